package com.brarevio.lottery.model;

/**
 * The envelope every API answer comes in: {@code status} 0 means success, {@code msg} carries the
 * server's message, {@code model} the payload and {@code addition} the session extras that
 * {@code Common.updateToken} stores.
 */
public class BaseDataModel<T> {
    public int status;
    public String msg;
    public T model;
    public Addition addition;

    /**
     * Extras sent with every answer: the server time ({@code yyyy-MM-ddTHH:mm:ss}, UTC) and, when
     * the server renews the session, the new token.
     */
    public static class Addition {
        public String systime;
        public String token;
    }
}
