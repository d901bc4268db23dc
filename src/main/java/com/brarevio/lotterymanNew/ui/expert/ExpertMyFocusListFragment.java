/*
 * Shows a paged list of posts from followed experts, with pull-to-refresh, load-more and an
 * optional discounted price on each row. loadData fetches page pn. On page one it builds a fresh
 * ExpertRecyclerViewAdapter, or an empty view with recommended experts when the list is empty;
 * later pages are appended through addData. getNYuanGiftActivity fetches the offer amount when the
 * view is created and passes it to updateNewPrice, which stores it in mPrice and reloads page one
 * so new rows pick it up. Further reloads come from onResume, visibility changes and two EventBus
 * events, all through refreshData.
 */
package com.brarevio.lotterymanNew.ui.expert;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.event.RefreshData;
import com.brarevio.lottery.event.UpdateMasterFocusEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.ExpertModels;
import com.brarevio.lottery.model.NYuanGiftActivityCanBuyReceiveModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.databinding.LayoutExpertMyFocusItemBinding;
import com.brarevio.lotteryman.databinding.LayoutExpertMyfocusEmptyViewBinding;
import com.brarevio.lotteryman.databinding.LayoutRecMasterItemBinding;
import com.brarevio.lotteryman.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * pn, mEasyRecyclerView and setError are not declared here and come from RecyclerViewBaseFragment.
 * pn is the page that the next loadData call requests.
 */
public class ExpertMyFocusListFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {
    /**
     * 新人抵用金活动 金额
     */
    private double mPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Swipe refresh is turned back on here because an empty first page turns it off.
        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);

        // Pulling down always restarts from page one, which rebuilds the adapter instead of
        // appending.
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> {
            pn = 1;
            loadData();
        });
        mEasyRecyclerView.getRecyclerView().setPadding(0, getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp), 0, 0);
        // The first load is posted so it runs after the view is attached. getNYuanGiftActivity
        // later triggers a second page-one load once the offer amount arrives.
        mEasyRecyclerView.post(this::loadData);

        getNYuanGiftActivity();

        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated onCreateView from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected boolean isAddDivider() {
        return true;
    }

    @Override
    protected int getDividerHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
    }

    /**
     * The branch is chosen by the page number echoed in the response, not by the local pn. A value
     * of 1 rebuilds the list, a value above 1 appends, and any other value is ignored. Failures go
     * to setError.
     */
    private void loadData() {
        NetworkService.INSTANCE.getNetworkServiceInterface().getExpertModels(pn + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseDataModel -> {
                    mEasyRecyclerView.setRefreshing(false);
                    if (baseDataModel.model.pn == 1) {
                        if (baseDataModel.model.getList().isEmpty()) {
                            // On an empty first page, the list is replaced by an empty view. That
                            // view holds a grid of recommended experts from getR and a login
                            // button bound to the login state.
                            LayoutExpertMyfocusEmptyViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_expert_myfocus_empty_view, null, false);
                            binding.setIsLogin(baseDataModel.model.getIslogin());
                            binding.layoutGrid.setAdapter(new RecMasterAdapter(baseDataModel.model.getR()));
                            Common.setRxClicks(binding.btnLogin, o -> {
                                // The button opens the login screen only when no user is logged
                                // in; otherwise the tap does nothing.
                                if (!Common.isLogin()) {
                                    Common.toActivity(LotteryManApplication.context, LoginActivity.class, null);
                                }
                            });

                            // There are three tip texts: logged in and following at least one
                            // expert (followcount > 0) but with no posts, logged in and following
                            // no one, and not logged in.
                            binding.tvTips.setText(baseDataModel.model.getIslogin() ?
                                    baseDataModel.model.followcount > 0 ?
                                            "您关注的专家暂时没有发帖" :
                                            "您还未关注任何专家" :
                                    "您还没有登录，点击进行登录。");
                            // Swipe refresh stays off while the empty view shows. refreshData and
                            // onCreateView turn it back on.
                            mEasyRecyclerView.getSwipeToRefresh().setEnabled(false);
                            mEasyRecyclerView.setEmptyView(binding.getRoot());
                            mEasyRecyclerView.showEmpty();
                            return;
                        }
                        List<RecyclerViewBaseModel<NewsBriefModel>> baseModels = getRecyclerViewBaseModels(baseDataModel);

                        // Each page-one load creates a new adapter and passes it the mPrice
                        // current at that moment. A later price change only reaches rows through
                        // another page-one load.
                        ExpertRecyclerViewAdapter arrayAdapter = new ExpertRecyclerViewAdapter(getContext(), baseModels, mPrice);
                        mEasyRecyclerView.setAdapter(arrayAdapter);

                        ViewGroup spinner = (ViewGroup) LayoutInflater.from(LotteryManApplication.context).inflate(R.layout.view_normal_refresh_footer, null, false);
                        ImageView loadImageView = spinner.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                        AnimationDrawable animationDrawable = (AnimationDrawable) loadImageView.getDrawable();
                        // maxpn is read from the page-one response captured here. For example,
                        // with maxpn 3, the footer loads page 2 and then page 3; on its next
                        // showing pn equals maxpn, so stopMore is called.
                        arrayAdapter.setMore(spinner, new RecyclerArrayAdapter.OnMoreListener() {
                            @Override
                            public void onMoreShow() {
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                animationDrawable.start();
                                if (pn < baseDataModel.model.maxpn) {
                                    pn = pn + 1;
                                    loadData();
                                } else {
                                    arrayAdapter.stopMore();
                                }
                            }

                            // A tap on the footer follows the same rule as its appearing: load the
                            // next page while pn is below maxpn, otherwise stop.
                            @Override
                            public void onMoreClick() {
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                animationDrawable.start();

                                if (pn < baseDataModel.model.maxpn) {
                                    pn = pn + 1;
                                    loadData();
                                } else {
                                    arrayAdapter.stopMore();
                                }
                            }
                        });
                    } else if (baseDataModel.model.pn > 1) {
                        // pn is synced to the page the server actually returned before the items
                        // are appended.
                        pn = baseDataModel.model.pn;
                        addData(baseDataModel);
                    }
                }, throwable -> setError(throwable, null));
    }

    /**
     * Wraps each post with item type 2200, which is the only type OnCreateViewHolder handles. Each
     * post also gets its planCount from the list that runs in parallel with it.
     */
    private List<RecyclerViewBaseModel<NewsBriefModel>> getRecyclerViewBaseModels(BaseDataModel<ExpertModels> baseDataModel) {
        List<RecyclerViewBaseModel<NewsBriefModel>> baseModels = new ArrayList<>();
        Observable.fromIterable(baseDataModel.model.getList()).subscribe(newsBriefModel -> {
            RecyclerViewBaseModel<NewsBriefModel> model = new RecyclerViewBaseModel<>(newsBriefModel, 2200);
            // planCount is taken from listcount at the post's index in the list. For example, the
            // post at index 2 gets listcount[2].
            newsBriefModel.planCount = baseDataModel.model.getListcount().get(baseDataModel.model.getList().indexOf(newsBriefModel));
            baseModels.add(model);
        }, throwable -> setError(throwable, null));
        return baseModels;
    }

    private void addData(BaseDataModel<ExpertModels> baseDataModel) {
        // If no adapter exists yet, for example because page one came back empty, the appended
        // page is dropped.
        if (mBinding.ervRoot.getAdapter() == null) return;
        ExpertRecyclerViewAdapter adapter = (ExpertRecyclerViewAdapter) mBinding.ervRoot.getAdapter();
        adapter.stopMore();
        adapter.addAll(getRecyclerViewBaseModels(baseDataModel));
    }

    class RecMasterAdapter extends BaseAdapter {
        private List<NewsBriefModel> mValues = new ArrayList<>();

        public RecMasterAdapter(List<NewsBriefModel> values) {
            mValues = values;
        }

        @Override
        public int getCount() {
            return mValues.size();
        }

        @Override
        public NewsBriefModel getItem(int position) {
            // Returns null for a position outside the list instead of throwing.
            if (mValues != null && position < mValues.size()) {
                return mValues.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new binding is inflated on every call, and convertView is not reused.
            LayoutRecMasterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context), R.layout.layout_rec_master_item, null, false);
            NewsBriefModel newsBriefModel = getItem(position);
            binding.setModel(newsBriefModel);
            binding.executePendingBindings();

            // The click opens the record of the expert at this position, using a game code
            // resolved from the game name and code.
            Common.setRxClicks(binding.getRoot(), o -> Common.startMasterRecord(getActivity(), mValues.get(position).memberid, GameCodeUtil.getValidGameCode(newsBriefModel.gamename, newsBriefModel.gamecode)));
            return binding.getRoot();
        }
    }

    class ExpertMyFocusViewHolder extends BaseViewHolderImpl<LayoutExpertMyFocusItemBinding, RecyclerViewBaseModel> {
        /**
         * This value is always replaced by the constructor argument. The adapter passes in the
         * fragment's mPrice.
         */
        private Double nYuanGiftActivityPrice = 0.0;

        public ExpertMyFocusViewHolder(LayoutExpertMyFocusItemBinding binding, Double mPrice) {
            super(binding);

            nYuanGiftActivityPrice = mPrice;
        }

        @Override
        public void setData(RecyclerViewBaseModel recyclerViewBaseModel) {
            NewsBriefModel model = (NewsBriefModel) recyclerViewBaseModel.getData();
            mBinding.setModel(model);
            mBinding.executePendingBindings();

            if (model != null && model.payentity != null) {
                // && binds tighter than ||, so the row counts as buyable only when the post is not
                // finished and at least one of these holds: it is neither bought nor stopped, it
                // is not a paid post, or its status is 2.
                boolean isBuy = !model.isfinish && (!model.payentity.IsBuy && !model.payentity.IsStopPay || !model.ispay || model.status == 2);
                // The price is rounded to the nearest whole number, so 4.6 becomes 5. A result of
                // 0 means there is no offer. Math.toIntExact throws if the rounded value is
                // outside the int range.
                int newMasterManDePrice = Math.toIntExact(Math.round(nYuanGiftActivityPrice));
                // The offer replaces the price only when the default price block is currently
                // visible.
                if (isBuy && newMasterManDePrice != 0 && mBinding.layoutContent.layoutVs.layoutPrice.layoutPrice.getVisibility() == View.VISIBLE) {
                    String text = "新人" + newMasterManDePrice + "钻";

                    // The text is two leading characters, the number and one trailing character.
                    // For a price of 5 the text has length 4, so the span [2, 3) enlarges only the
                    // "5". A two-digit price such as 10 gives [2, 4).
                    SpannableString spanStr = new SpannableString(text);
                    AbsoluteSizeSpan bigSizelSpan = new AbsoluteSizeSpan(22, true);
                    // 放大价格数字部分
                    spanStr.setSpan(bigSizelSpan, 2, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.layoutContent.layoutVs.tvNewPrice.setText(spanStr);
                    // The current default price text is copied into a struck-through label before
                    // the default block is hidden.
                    mBinding.layoutContent.layoutVs.tvInitialPrice.setText(mBinding.layoutContent.layoutVs.layoutPrice.layoutPrice.getText());
                    mBinding.layoutContent.layoutVs.tvInitialPrice.setStrikeThrough(true);

                    mBinding.layoutContent.layoutVs.tvInitialPrice.setVisibility(View.VISIBLE);
                    mBinding.layoutContent.layoutVs.tvNewPrice.setVisibility(View.VISIBLE);

                    mBinding.layoutContent.layoutVs.layoutPrice.layoutPrice.setVisibility(View.GONE);
                } else {
                    // 显示默认价格
                    mBinding.layoutContent.layoutVs.layoutPrice.layoutPrice.setVisibility(View.VISIBLE);
                    // Whenever the offer does not apply, the default price is restored, so a
                    // recycled row does not keep an offer from an earlier bind.
                    mBinding.layoutContent.layoutVs.tvNewPrice.setVisibility(View.GONE);
                    mBinding.layoutContent.layoutVs.tvInitialPrice.setVisibility(View.GONE);
                }
            }

            // The header opens the expert's record, and the content area opens the post's detail
            // page.
            Common.setRxClicks(mBinding.rlHeader, o -> Common.startMasterRecord(getActivity(), model.memberid, GameCodeUtil.getValidGameCode(model.gamename, model.gamecode)));
            Common.setRxClicks(mBinding.layoutContent.rlContent, o -> Common.intoArticleDetail(getActivity(),model));

            // Special posts center the record text both ways; other posts only center it
            // vertically.
            int gravity = model.isspecial ? Gravity.CENTER : Gravity.CENTER_VERTICAL;
            mBinding.tvRecord.setGravity(gravity);
        }
    }

    class ExpertRecyclerViewAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel<NewsBriefModel>> {
        private Double nYuanGiftActivityPrice = 0.0;

        public ExpertRecyclerViewAdapter(Context context, List<RecyclerViewBaseModel<NewsBriefModel>> objects, Double mPrice) {
            super(context, objects);
            nYuanGiftActivityPrice = mPrice;

        }

        @Override
        public int getViewType(int position) {
            // The view type comes from the wrapper's item type, which getRecyclerViewBaseModels
            // always sets to 2200.
            return mObjects.get(position).getItemType();
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            // Only type 2200 gets a holder; any other type returns null.
            switch (viewType) {
                case 2200:
                    return new ExpertMyFocusViewHolder(
                            DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_expert_my_focus_item, parent, false), nYuanGiftActivityPrice);

            }
            return null;
        }
    }

    /**
     * Does nothing before the recycler view exists. Otherwise it turns swipe refresh back on,
     * because an empty page may have turned it off, and reloads page one. Exceptions are only
     * printed.
     */
    private void refreshData() {
        try {
            if (mEasyRecyclerView == null) return;
            mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
            pn = 1;
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取 新人抵用金金额
     */
    private void getNYuanGiftActivity() {
        // The offer price is used when the user is not logged in or the result is true. When the
        // error text reads "已领取" (already claimed), a second request asks for the purchasable
        // offer. In every other case the price is 0, which hides offers. Every path ends in
        // updateNewPrice.
        NetworkService.INSTANCE.getDrService().getNYuanGiftActivityCanReceiveInfo().enqueue(new MyRetrofitCallback<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>>() {
            Double price = 0.0;

            @Override
            protected void responseSuccessful(Response<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>> response) {
                super.responseSuccessful(response);

                boolean isNotLogin = "未登录".equals(response.body().model.getError());
                boolean result = response.body().model.getResult();

                if (isNotLogin || result) {
                    price = response.body().model.getData().getPrice();
                    updateNewPrice(price);
                } else if ("已领取".equals(response.body().model.getError())) {
                    // The second request uses its price only when its result is true; otherwise it
                    // sets 0.
                    NetworkService.INSTANCE.getDrService().getNYuanGiftActivityCanBuyInfo().enqueue(new MyRetrofitCallback<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>>() {
                        @Override
                        protected void responseSuccessful(Response<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>> response) {
                            super.responseSuccessful(response);
                            if (response.body().model.getResult()) {
                                price = response.body().model.getData().getPrice();
                                updateNewPrice(price);
                            } else {
                                price = 0.0;
                                updateNewPrice(price);
                            }
                        }
                    });
                } else {
                    price = 0.0;
                    updateNewPrice(price);
                }
            }
        });
    }

    /**
     * 更新 新人抵用金金额
     */
    private void updateNewPrice(Double newPrice) {
        // Stores the price and reloads page one, so a new adapter and new holders receive it. Rows
        // that are already bound keep the old amount until then.
        mPrice = newPrice;
        pn = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only when the fragment is attached and marked visible to the user.
        if (isAdded() && getUserVisibleHint()) {
            refreshData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while attached reloads page one.
        if (isVisibleToUser && isAdded()) {
            refreshData();
        }
    }

    /**
     * Posted when data or followed experts change elsewhere, for example after a follow in
     * DalroLioViewHolder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshData refreshData) {
        refreshData();
    }

    /**
     * DalroLioViewHolder posts this event after a follow or unfollow completes, so the followed
     * list is reloaded from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMasterFocusEvent refreshData) {
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onCreateView and stops event delivery after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
