/*
 * An abstract base for home-tab list fragments: each loads one index response, turns its model
 * into adapter items and lays them out in a four-column grid. During lazy creation it reads the
 * game model from the arguments. When a "datainfo" argument is present, the first network load is
 * switched off and the subclass fills the adapter through initDataByArguments instead. The
 * fragment listens on the default EventBus: RefreshData reloads the list, and RefreshMainTab
 * reloads with a new issue for the "ZuCai14" game only. Paging is disabled, so the whole list
 * comes from a single call.
 */
package com.brarevio.lottery.function.home;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.RefreshMainTab;
import com.brarevio.lottery.function.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.IndexByBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public abstract class MainBaseFragment<T extends IndexByBaseModel, K extends MainBaseFragmentAdapter> extends RecyclerViewBaseFragment<BaseDataModel<T>, K> {
    protected GameModel gameModel;
    protected String issue;
    /**
     * Handed to the base class through needGetFirstData(); it is false when the arguments carry
     * prefetched data.
     */
    private boolean needGetFirstData;

    @Override
    public boolean needLoadMore(Response<BaseDataModel<T>> response) {
        // The list is a single page, so the base class is never asked for a next page.
        return false;
    }

    @Override
    public Call<BaseDataModel<T>> getNextCall() {
        // Never needed, because needLoadMore always returns false.
        return null;
    }

    @Override
    public void executeData(Response<BaseDataModel<T>> response, boolean isNext) {
        // A body or model that is missing counts as a data error, not as an empty list.
        BaseDataModel<T> body = response.body();
        if (body != null && body.model != null) {
            // The token from the response's addition field is updated before the items are added.
            Common.updateToken(body.addition);
            // The item list depends on the game code; an empty string is passed when no game model
            // was supplied.
            adapter.addAll(body.model.getItemList(gameModel != null ? gameModel.gameCode : ""));
        } else {
            // The error toast is shown only while the fragment is visible, so hidden tabs fail
            // silently.
            if (isVisible()) {
                ToastUtils.showDataError(getActivity());
            }
        }
    }

    @Override
    protected boolean needLazyLoad() {
        return true;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // gameModel and the flag are set before the super call, so base setup already sees them.
        gameModel = getArguments().getParcelable("game_model");
        needGetFirstData = !getArguments().containsKey("datainfo");
        super.onCreateViewLazy(savedInstanceState);
        // This runs after super.onCreateViewLazy because subclass implementations add to adapter.
        initDataByArguments();
        // The check keeps a second lazy creation from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    protected abstract String getCacheKey();

    protected abstract void initDataByArguments();

    @Override
    protected boolean needGetFirstData() {
        return needGetFirstData;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                try {
                    if (adapter.getAllData() != null && adapter.getAllData().size() > 0) {
                        // Grid items take one of four columns, item type 1100 takes half a row, the rest a full row
                        switch (adapter.getAllData().get(i).getItemType()) {
                            case 2:
                            case 2000:
                                return 1;
                            case 1100:
                                return 2;
                            default:
                                return 4;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns 0 when the list is empty or the lookup throws, for example on a position
                // past the end.
                return 0;
            }
        });

        return layoutManager;
    }

    @Override
    protected boolean hideShowNoMoreView() {
        return true;
    }

    @Override
    protected boolean isAddDivider() {
        return false;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh clears any issue set by a RefreshMainTab event before reloading.
        issue = "";
        super.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshData event) {
        // This calls the base refresh directly, skipping the override, so the current issue is
        // kept.
        super.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMainTab refreshMainTab) {
        // Only the "ZuCai14" game reacts. It stores the event's issue and then reloads the first
        // page.
        switch (gameModel.gameCode) {
            case "ZuCai14":
                issue = refreshMainTab.getIssue();
                getFirstData();
                break;
        }
    }
}
