package com.brarevio.lottery.model;

/**
 * One row of the older lists: its data and its item type, which picks the row's layout (for the
 * home pages: 300 post, 500 "more", 800 hot master, 1900 banner...).
 */
public class RecyclerViewBaseModel<T> {
    private final T data;
    private final int itemType;

    public RecyclerViewBaseModel(T data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }
}
