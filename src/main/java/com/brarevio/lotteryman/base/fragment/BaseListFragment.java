package com.brarevio.lotteryman.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 下拉刷新列表页基类：一个 SmartRefreshLayout 包着一个 RecyclerView，数据一次整页给出。
 * <p>
 * The layout ({@link #getLayoutId()}, fragment_base_list by default) must hold the ids
 * refreshLayout and recyclerView. {@link #initView(View)} finds them and sets up the list, so a
 * subclass calls super first and may then use {@link #refreshLayout}. A pull to refresh calls
 * {@link #loadData(int)} with page 1; the subclass answers with {@link #onDataLoaded(List)} or
 * {@link #onLoadFailed()}. The first load is the subclass's own, from initData.
 */
public abstract class BaseListFragment<T> extends Fragment {

    protected SmartRefreshLayout refreshLayout;

    protected RecyclerView recyclerView;

    protected BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;

    /**
     * True once the page has been resumed, so a later onResume is a return to it.
     */
    protected boolean loaded;

    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> createAdapter();

    /**
     * Requests the list again; page is 1 for a pull to refresh.
     */
    protected abstract void loadData(int page);

    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    /**
     * Spacing of the rows; none by default.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();
    }

    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
    }

    protected void initListener() {
        refreshLayout.setOnRefreshListener(layout -> loadData(1));
    }

    protected void initData() {
    }

    /**
     * Shows {@code data} as the whole list and ends a running refresh.
     */
    protected void onDataLoaded(List<T> data) {
        adapter.setList(data);
        refreshLayout.finishRefresh();
    }

    /**
     * Ends a running refresh as failed; the list keeps what it showed.
     */
    protected void onLoadFailed() {
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loaded = true;
    }
}
