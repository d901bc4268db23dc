/*
 * Base list fragment whose onCreateView inflates the layout from getLayoutId, gives its
 * EasyRecyclerView (id erv_root) a vertical LinearLayoutManager, and adds a divider when
 * isDividerEnabled returns true. Subclasses supply the layout and adapter. Callers use the scroll
 * helpers, which do nothing or return false until onCreateView has run.
 */
package com.brarevio.lottery.fragment;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

/**
 * 封装一个列表fragment，
 */
public abstract class RecyclerViewBaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T binding;
    protected EasyRecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Every layout returned by getLayoutId must contain an EasyRecyclerView with id erv_root,
        // or this cast or later calls fail.
        recyclerView = (EasyRecyclerView)binding.getRoot().findViewById(R.id.erv_root);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if(isDividerEnabled()) {
            // The divider is color_gray_e2e4e9, one stroke wide and inset 12dp on both sides; it
            // is drawn after the last item but not around headers or footers.
            DividerDecoration divider = new DividerDecoration(
                    getResources().getColor(R.color.color_gray_e2e4e9),
                    getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth),
                    getResources().getDimensionPixelSize(R.dimen.view_padding_12dp),
                    getResources().getDimensionPixelSize(R.dimen.view_padding_12dp));
            divider.setDrawLastItem(true);
            divider.setDrawHeaderFooter(false);
            recyclerView.addItemDecoration(divider);
        }
        return binding.getRoot();
    }

    protected boolean isDividerEnabled() {
        return false;
    }

    protected int getLayoutId() {
        return R.layout.fragment_main_tab;
    }

    /**
     * True only when no adapter is set and no empty view is showing; unlike the other helpers, it
     * needs recyclerView to exist.
     */
    public boolean isAdapterEmpty() {
        return recyclerView.getAdapter() == null && (recyclerView.getEmptyView() == null || recyclerView.getEmptyView().getVisibility() != View.VISIBLE);
    }

    public void scrollToTop() {
        if(recyclerView != null && recyclerView.getRecyclerView() != null) recyclerView.getRecyclerView().scrollToPosition(0);
    }

    public boolean isAtTop() {
        if(recyclerView == null || recyclerView.getRecyclerView() == null) return false;
        // The cast relies on the LinearLayoutManager set in onCreateView; an empty list reports no
        // visible position (-1), so this returns false.
        return ((LinearLayoutManager)(recyclerView.getRecyclerView().getLayoutManager())).findFirstVisibleItemPosition() == 0;
    }

    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        if(recyclerView == null || recyclerView.getRecyclerView() == null) return;
        recyclerView.getRecyclerView().addOnScrollListener(listener);
    }
}
