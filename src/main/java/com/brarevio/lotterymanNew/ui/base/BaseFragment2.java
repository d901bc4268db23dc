package com.brarevio.lotterymanNew.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Template for the newer (AndroidX) fragments: the subclass names its layout in
 * {@link #getContentLayoutId()}, then {@link #initWidget(View)} and {@link #initData()} run once
 * the view exists, in that order.
 */
public abstract class BaseFragment2 extends Fragment {

    protected abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget(view);
        initData();
    }

    /** Finds and sets up the views of {@code root}. */
    protected void initWidget(View root) {
    }

    /** Loads the data to show. */
    protected void initData() {
    }
}
