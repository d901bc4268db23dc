package com.jude.easyrecyclerview.adapter;

import androidx.viewbinding.ViewBinding;

/**
 * Row holder over a generated binding, in EasyRecyclerView's package as the app imports it (the
 * library is not available here): the row is the binding's root, and {@link #mBinding} gives the
 * row's views to {@link #setData}.
 */
public class BaseViewHolderImpl<B extends ViewBinding, M> extends BaseViewHolder<M> {

    protected final B mBinding;

    public BaseViewHolderImpl(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }
}
