package com.brarevio.lotteryman.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import event.EventPoster;

/**
 * 分页列表页基类：列表末尾总有一个状态行（加载中 / 已加载全部 / 可继续加载），滑到底部加载下一页。
 * <p>
 * The layout ({@link #getLayoutId()}) must hold a RecyclerView with the id recyclerView (it may be
 * the root); a SmartRefreshLayout with the id refreshLayout is optional, and
 * {@link #refreshLayout} stays null without one. Until the first page arrives the list shows
 * {@link #createLoadingView()}.
 * <p>
 * Paging: {@link #loadData(int)} asks for {@link #currentPage}; the subclass answers with
 * {@link #handleData(List, int)} (the rows and the total page count) or {@link #onLoadFailed()}.
 * Page 1 replaces the list, later pages are appended. While pages remain, reaching the bottom of
 * the list shows the loading row and asks for the next page.
 */
public abstract class BaseListFragment2<T> extends Fragment {

    protected BaseQuickAdapter<T, ? extends BaseViewHolder> listAdapter;

    protected RecyclerView recyclerView;

    /**
     * Null when the layout has no refresh layout.
     */
    protected SmartRefreshLayout refreshLayout;

    /**
     * The page asked for last, from 1.
     */
    protected int currentPage = 1;

    private int totalPage = 1;

    /**
     * A next page is on its way, so the bottom of the list asks for no other.
     */
    private boolean loadingMore;

    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> createAdapter();

    /** The status row shown while a next page loads. */
    protected abstract T createLoadingItem();

    /** The status row after the last page. */
    protected abstract T createLoadFinishItem();

    /** The status row while more pages can be loaded. */
    protected abstract T createNoneStateItem();

    /**
     * Requests one page of the list.
     */
    protected abstract void loadData(int page);

    /**
     * The view shown while the list is still empty; none by default.
     */
    protected ViewBinding createLoadingView() {
        return null;
    }

    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventPoster.register(this);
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

    /**
     * Finds the list and builds its adapter; a subclass sets what createAdapter reads before
     * calling super.
     */
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        listAdapter = createAdapter();
        // setDiffNewData, which the pages use, does nothing without a diff callback.
        listAdapter.setDiffCallback(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.equals(newItem);
            }
        });
        ViewBinding loading = createLoadingView();
        if (loading != null) {
            listAdapter.setEmptyView(loading.getRoot());
        }
        recyclerView.setAdapter(listAdapter);
    }

    protected void initListener() {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(layout -> {
                currentPage = 1;
                loadData(1);
            });
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy <= 0 || loadingMore || currentPage >= totalPage) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                if (manager != null && manager.findLastVisibleItemPosition() >= listAdapter.getItemCount() - 1) {
                    loadNextPage();
                }
            }
        });
    }

    protected void initData() {
    }

    private void loadNextPage() {
        loadingMore = true;
        currentPage++;
        replaceStatusRow(createLoadingItem());
        loadData(currentPage);
    }

    /**
     * Takes one page of rows ({@code data} may be null) out of {@code totalPage} pages.
     */
    protected void handleData(List<T> data, int totalPage) {
        this.totalPage = totalPage;
        loadingMore = false;
        onDataLoaded(data == null ? new ArrayList<>() : data, totalPage);
    }

    /**
     * Shows the rows of {@link #currentPage}: page 1 replaces the list, a later page goes in
     * place of the status row; a new status row ends the list.
     */
    public void onDataLoaded(List<T> data, int totalPage) {
        List<T> rows = new ArrayList<>();
        if (currentPage > 1) {
            rows.addAll(listAdapter.getData());
            if (!rows.isEmpty()) {
                rows.remove(rows.size() - 1);
            }
        }
        rows.addAll(data);
        rows.add(currentPage < totalPage ? createNoneStateItem() : createLoadFinishItem());
        listAdapter.setDiffNewData(rows);
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * A page could not be loaded: a failed next page gives way to the status row again, so the
     * bottom of the list can ask for it once more.
     */
    protected void onLoadFailed() {
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
            replaceStatusRow(createNoneStateItem());
        }
    }

    /**
     * Removes the loading view, so an empty answer shows an empty list.
     */
    protected void hideLoading() {
        if (listAdapter.hasEmptyView()) {
            listAdapter.removeEmptyView();
        }
    }

    private void replaceStatusRow(T row) {
        int last = listAdapter.getData().size() - 1;
        if (last >= 0) {
            listAdapter.setData(last, row);
        } else {
            listAdapter.addData(row);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventPoster.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage event) {
    }
}
