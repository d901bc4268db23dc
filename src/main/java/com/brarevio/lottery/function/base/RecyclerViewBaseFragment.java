package com.brarevio.lottery.function.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.event.EasyRecyclerViewScrollEvent;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 列表页基类：一个可下拉刷新的 EasyRecyclerView，数据来自 Retrofit 调用。
 * <p>
 * {@link #getFirstCall()} loads the first page (at start and on refresh) and
 * {@link #getNextCall()} the next one while {@link #needLoadMore} says there is one; each answer
 * goes to {@link #executeData}. A lazy page ({@link #needLazyLoad()}) builds its list only when it
 * first comes on screen, so the pages of a pager load one at a time. A change of the list's scroll
 * state is posted as {@link EasyRecyclerViewScrollEvent}.
 *
 * @param <R> the answer of the calls
 * @param <K> the list's adapter
 */
public abstract class RecyclerViewBaseFragment<R, K extends RecyclerArrayAdapter> extends BaseFragment {
    protected K adapter;
    protected EasyRecyclerView recyclerView;
    private boolean lazyCreated;

    public abstract K getAdapter();

    public abstract Call<R> getFirstCall();

    public abstract Call<R> getNextCall();

    /** Whether another page follows the one in {@code response}. */
    public abstract boolean needLoadMore(Response<R> response);

    /** Puts the answer into the list; {@code isRefresh} is true for the first page. */
    public abstract void executeData(Response<R> response, boolean isRefresh);

    protected boolean needLazyLoad() {
        return false;
    }

    protected boolean needGetFirstData() {
        return true;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /** Whether the footer is hidden once there is nothing more to load. */
    protected boolean hideShowNoMoreView() {
        return false;
    }

    protected boolean isAddDivider() {
        return true;
    }

    /** Whether a refresh keeps the rows it had (the answer's handling replaces them itself). */
    protected boolean isSaveOldDatas() {
        return false;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(com.brarevio.lotteryman.R.layout.fragment_recycler_view_base);
        recyclerView = findViewById(com.brarevio.lotteryman.R.id.erv_root);
        lazyCreated = false;
        if (!needLazyLoad()) {
            lazyCreated = true;
            onCreateViewLazy(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyCreated && recyclerView != null) {
            lazyCreated = true;
            onCreateViewLazy(null);
        }
    }

    /**
     * Builds the list and, unless {@link #needGetFirstData()} is false, loads the first page.
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        adapter = getAdapter();
        recyclerView.setLayoutManager(getLayoutManager());
        if (isAddDivider()) {
            recyclerView.addItemDecoration(new DividerDecoration(getResources().getColor(com.brarevio.lotteryman.R.color.color_gray_e2e4e9),
                    getResources().getDimensionPixelSize(com.brarevio.lotteryman.R.dimen.strokeDividerWidth), 0, 0));
        }
        recyclerView.setAdapter(adapter);
        recyclerView.getSwipeToRefresh().setEnabled(true);
        recyclerView.getSwipeToRefresh().setOnRefreshListener(this::onRefresh);
        // The hall slides its floating advert half away while a list moves.
        recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                EventBus.getDefault().post(new EasyRecyclerViewScrollEvent(newState != RecyclerView.SCROLL_STATE_IDLE));
            }
        });
        if (needGetFirstData()) {
            getFirstData();
        }
    }

    public void onRefresh() {
        getFirstData();
    }

    public void getFirstData() {
        Call<R> call = getFirstCall();
        if (call == null || adapter == null) {
            return;
        }
        recyclerView.setRefreshing(true);
        call.enqueue(new MyRetrofitCallback<R>() {
            @Override
            protected void responseSuccessful(Response<R> response) {
                if (!isAdded()) {
                    return;
                }
                recyclerView.setRefreshing(false);
                if (!isSaveOldDatas()) {
                    adapter.clear();
                }
                executeData(response, true);
                afterPage(response);
            }

            @Override
            protected void responseFail(Response<R> response) {
                onFail();
            }
        });
    }

    private void getNextData() {
        Call<R> call = getNextCall();
        if (call == null) {
            return;
        }
        call.enqueue(new MyRetrofitCallback<R>() {
            @Override
            protected void responseSuccessful(Response<R> response) {
                if (!isAdded()) {
                    return;
                }
                executeData(response, false);
                afterPage(response);
            }

            @Override
            protected void responseFail(Response<R> response) {
                onFail();
            }
        });
    }

    /** Adds the "more" footer while pages follow; else stops it. */
    private void afterPage(Response<R> response) {
        if (needLoadMore(response)) {
            View more = LayoutInflater.from(getContext()).inflate(com.brarevio.lotteryman.R.layout.view_more, null, false);
            adapter.setMore(more, new RecyclerArrayAdapter.OnMoreListener() {
                @Override
                public void onMoreShow() {
                    getNextData();
                }

                @Override
                public void onMoreClick() {
                    getNextData();
                }
            });
        } else if (hideShowNoMoreView()) {
            adapter.stopMore();
        }
    }

    private void onFail() {
        if (!isAdded()) {
            return;
        }
        recyclerView.setRefreshing(false);
        if (isVisible()) {
            ToastUtils.showNetwrong(getActivity());
        }
    }
}
