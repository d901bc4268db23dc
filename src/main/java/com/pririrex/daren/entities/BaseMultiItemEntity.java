/*
 * Abstract base for items shown by multi-type adapters. itemType, returned through
 * MultiItemEntity's getItemType, selects the item's view type, and loadedState holds a
 * RefreshState that starts at None. The no-argument constructor leaves itemType at 0.
 */
package com.pririrex.daren.entities;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

@Keep
public abstract class BaseMultiItemEntity implements MultiItemEntity, IData {
    protected int itemType;
    protected RefreshState loadedState = RefreshState.None;

    public int getItemType() {
        return this.itemType;
    }

    public RefreshState getLoadedState() {
        return this.loadedState;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLoadedState(RefreshState loadedState) {
        this.loadedState = loadedState;
    }

    public BaseMultiItemEntity() {
    }

    public BaseMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }
}
