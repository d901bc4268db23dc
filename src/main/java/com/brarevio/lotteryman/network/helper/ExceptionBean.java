/*
 * Mutable holder for a failure payload: an int code, an error string, untyped data and extras, and
 * a long timestamp. Each field is read and written through a plain getter and setter with no
 * checks. @Keep asks code shrinkers to retain the class and its members.
 */
package com.brarevio.lotteryman.network.helper;

import androidx.annotation.Keep;

@Keep
public class ExceptionBean {
    private int code;
    private Object data;
    private String errors;
    private Object extras;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getErrors() {
        return errors;
    }

    public Object getExtras() {
        return extras;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
