package com.brarevio.lotteryman.page.home.data;

/**
 * 列表行类型：专家或方案行、状态行（加载中 / 已加载全部）、插入的 banner 行、"更多"行。
 * <p>
 * Rows that come from the server are built by Gson and keep the item type 0, so
 * {@link #VIEW_TYPE_ITEM} is 0; the pages make the other rows themselves.
 */
public enum HomeSchemeItemType {
    VIEW_TYPE_ITEM(0),
    VIEW_TYPE_LOADING(1),
    VIEW_TYPE_BANNER(2),
    VIEW_TYPE_MORE(3);

    private final int itemType;

    HomeSchemeItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * The type of an item type number; an unknown number counts as an ordinary row.
     */
    public static HomeSchemeItemType findItemType(int itemType) {
        for (HomeSchemeItemType type : values()) {
            if (type.itemType == itemType) {
                return type;
            }
        }
        return VIEW_TYPE_ITEM;
    }
}
