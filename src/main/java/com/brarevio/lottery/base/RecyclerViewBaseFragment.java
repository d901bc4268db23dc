package com.brarevio.lottery.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

/**
 * The list fragment of {@link com.brarevio.lottery.fragment.RecyclerViewBaseFragment} as the paged
 * lists use it: the binding and list under the names they read ({@link #mBinding},
 * {@link #mEasyRecyclerView}), the page to load ({@link #pn}), the empty state and the error of a
 * failed load.
 */
public abstract class RecyclerViewBaseFragment<B extends ViewDataBinding> extends com.brarevio.lottery.fragment.RecyclerViewBaseFragment<B> {
    protected B mBinding;
    protected EasyRecyclerView mEasyRecyclerView;
    /** The page to load next, from 1. */
    protected int pn = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        mBinding = binding;
        mEasyRecyclerView = recyclerView;
        if (isAddDivider()) {
            mEasyRecyclerView.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_gray_e2e4e9),
                    getDividerHeight(), 0, 0));
        }
        return root;
    }

    /** Whether rows are set apart by a divider of {@link #getDividerHeight()}. */
    protected boolean isAddDivider() {
        return false;
    }

    /** The divider's height: a hairline unless a list asks for more. */
    protected int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth);
    }

    /** Shows "暂无数据" in place of the list. */
    public void showEmpty() {
        mEasyRecyclerView.setRefreshing(false);
        if (mEasyRecyclerView.getEmptyView() == null) {
            TextView empty = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_load_empty, mEasyRecyclerView, false);
            empty.setText("暂无数据");
            mEasyRecyclerView.setEmptyView(empty);
        }
        mEasyRecyclerView.showEmpty();
    }

    /** A load failed: the refresh stops and the network error shows. */
    public void setError(Throwable e, Object tag) {
        if (mEasyRecyclerView != null) {
            mEasyRecyclerView.setRefreshing(false);
        }
        if (getActivity() != null) {
            ToastUtils.showNetwrong(getActivity());
        }
    }
}
