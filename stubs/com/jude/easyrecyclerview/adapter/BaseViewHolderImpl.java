package com.jude.easyrecyclerview.adapter;

import androidx.viewbinding.ViewBinding;

/**
 * Not a stand-in for a library class (EasyRecyclerView has none of this name): the app's row
 * holder over a generated binding, written in the package the app imports it from. The row is the
 * binding's root, and {@link #mBinding} gives the row's views to {@link #setData}.
 */
public class BaseViewHolderImpl<B extends ViewBinding, M> extends BaseViewHolder<M> {

    protected final B mBinding;

    public BaseViewHolderImpl(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }
}
