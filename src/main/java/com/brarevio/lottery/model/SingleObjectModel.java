package com.brarevio.lottery.model;

/**
 * An answer that carries one object, under {@code info}.
 */
public class SingleObjectModel<T> {
    public T info;
}
