/*
 * Shows a paged list of posts for one game, fetched from the special-list endpoint or the
 * more-posts endpoint depending on an intent flag. onCreateView starts the first load and also
 * starts a gift-price lookup; that lookup stores the price and reloads page 1, so the new adapter
 * receives it. Each response sets pn from the page number the server returns: page 1 replaces the
 * adapter and installs a load-more footer, and later pages are appended through addData. The
 * refresh listener, the footer callback and updateNewPrice all share pn, and each resets or
 * advances it before calling loadData.
 */
package com.brarevio.lottery.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NYuanGiftActivityCanBuyReceiveModel;
import com.brarevio.lottery.model.NewsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.MyRetrofitCallback;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.FragmentMainTabBinding;
import com.brarevio.lotteryman.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class GetMorePostFragment extends RecyclerViewBaseFragment<FragmentMainTabBinding> {

    /**
     * Read from the hosting activity's intent under game_model; its gameCode selects the posts in
     * every request.
     */
    private GameModel gameModel;

    /**
     * True picks getSpeciallistModels instead of getMorePostModels; read from the intent extra
     * named boolean, and false when that extra is absent.
     */
    private boolean isSpecial;
    /**
     * Gift price passed to each newly built adapter; it stays 0 until getNYuanGiftActivity
     * answers, so the first render can happen before the price is known.
     */
    private double mPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mEasyRecyclerView.getSwipeToRefresh().setEnabled(true);
        gameModel = getActivity().getIntent().getParcelableExtra("game_model");
        isSpecial = getActivity().getIntent().getBooleanExtra("boolean", false);
        // Pull-to-refresh restarts from the first page, which rebuilds the adapter instead of
        // appending.
        mEasyRecyclerView.getSwipeToRefresh().setOnRefreshListener(() -> {
            pn = 1;
            loadData();
        });
        loadData();
        // Its callback reloads page 1 again through updateNewPrice, so on open the list is
        // normally fetched twice.
        getNYuanGiftActivity();

        mEasyRecyclerView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp), 0, 0);

        return mBinding.getRoot();
    }


    final void loadData() {
        // The spinner is turned off only in the success handler.
        mEasyRecyclerView.getSwipeToRefresh().setRefreshing(true);
        Observable<BaseDataModel<NewsModel>> observable = null;
        if (isSpecial) {
            observable = NetworkService.INSTANCE.getNetworkServiceInterface().getSpeciallistModels(gameModel.gameCode, "" + pn);

        } else {
            observable = NetworkService.INSTANCE.getNetworkServiceInterface().getMorePostModels(gameModel.gameCode, "" + pn);
        }
        // Results are handled on the main thread because they touch views. The server's pn, not
        // the requested one, decides between rebuilding and appending; a response with pn below 1
        // only stops the spinner.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            // The fragment may be detached by the time the response arrives; nothing is drawn
            // then.
            if (getActivity() == null) {
                return;
            }
            mEasyRecyclerView.getSwipeToRefresh().setRefreshing(false);
            if (model.model.pn == 1) {
                // A new list starts after page 1.
                pn = model.model.pn;
                if (model.model.list.isEmpty()) {
                    showEmpty();
                    return;
                }
                MainTabFragment.MainTabAdapter adapter;
                List<RecyclerViewBaseModel> list = getRecyclerViewBaseModels(model);
                adapter = new MainTabFragment.MainTabAdapter(getActivity(), list,gameModel,mPrice);
                mEasyRecyclerView.setAdapter(adapter);
                // The footer is inflated with the application context and no parent, and the cast
                // below requires its image to hold an AnimationDrawable.
                ViewGroup moreView = (ViewGroup) LayoutInflater.from(LotteryManApplication.context).inflate(R.layout.view_normal_refresh_footer, null, false);
                ImageView iv = moreView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                AnimationDrawable drawable = (AnimationDrawable)iv.getDrawable();

                adapter.setMore(moreView, new RecyclerArrayAdapter.OnMoreListener() {
                    @Override
                    public void onMoreShow() {
                        drawable.start();
                        // Asks for the page after the last one loaded (pn). Loading stops at the
                        // last page. With pn 3 and totalPage 3, no request is made, though the
                        // footer animation still starts.
                        if(pn < model.model.totalPage){
                            pn = pn + 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onMoreClick() {

                    }
                });

            }else if(model.model.pn > 1){
                // Keeps pn in step with the page the server returned, so the footer's next request
                // asks for the following page.
                pn = model.model.pn;
                addData(model);
            }
        }, e -> setError(e, null));
    }

    /**
     * Copies the page-level first-coupon fields onto each item and wraps it with view type 300.
     * fromIterable with no scheduler emits synchronously, so the list is complete when it is
     * returned.
     */
    private List<RecyclerViewBaseModel> getRecyclerViewBaseModels(BaseDataModel<NewsModel> model) {
        List<RecyclerViewBaseModel> list = new ArrayList<>();
        Observable.fromIterable(model.model.list).subscribe(newModel -> {
            newModel.ishavefirstcoupon = model.model.ishavefirstcoupon;
            newModel.firstcouponmoney =model.model.firstcouponmoney;
            list.add(new RecyclerViewBaseModel(newModel, 300));

        }, e -> setError(e, null));

        return list;
    }

    private void addData(BaseDataModel<NewsModel> model) {
        // No adapter means page 1 has not been shown yet, and the later page is dropped.
        if (mBinding.ervRoot.getAdapter() == null) {
            return;
        }
        MainTabFragment.MainTabAdapter adapter = (MainTabFragment.MainTabAdapter) mBinding.ervRoot.getAdapter();
        // Ends the footer's loading state before the new rows are added.
        adapter.stopMore();
        List<RecyclerViewBaseModel> list = getRecyclerViewBaseModels(model);
        adapter.addAll(list);
    }

    private void getNYuanGiftActivity() {
        // Each branch ends in updateNewPrice. It uses the receive offer's price when the error is
        // 未登录 or the result is true, the buy offer's price after 已领取, and 0.00 otherwise. Example:
        // result true with a data price of 9.9 sets mPrice to 9.9 and reloads page 1.
        NetworkService.INSTANCE.getDrService().getNYuanGiftActivityCanReceiveInfo().enqueue(new MyRetrofitCallback<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>>() {
            // Shared by the outer and nested callbacks; holds the last price passed on.
            Double price = 0.00;

            @Override
            protected void responseSuccessful(Response<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>> response) {
                super.responseSuccessful(response);
                boolean isNotLogin = "未登录".equals(response.body().model.getError());
                boolean canReceive = response.body().model.getResult();
                if (isNotLogin || canReceive) {
                    price = response.body().model.getData().getPrice();
                    updateNewPrice(price);
                } else if ("已领取".equals(response.body().model.getError())) {
                    // Already received: fall back to the purchasable offer's price
                    NetworkService.INSTANCE.getDrService().getNYuanGiftActivityCanBuyInfo().enqueue(new MyRetrofitCallback<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>>() {
                        @Override
                        protected void responseSuccessful(Response<BaseDataModel<NYuanGiftActivityCanBuyReceiveModel>> response) {
                            super.responseSuccessful(response);
                            if (response.body().model.getResult()) {
                                price = response.body().model.getData().getPrice();
                                updateNewPrice(price);
                            } else {
                                price = 0.00;
                                updateNewPrice(price);

                            }
                        }
                    });

                } else {
                    price = 0.00;
                    updateNewPrice(price);

                }

            }
        });
    }
    /**
     * Resetting pn to 1 makes the reload build a fresh adapter, which is the only place mPrice is
     * applied.
     */
    private void updateNewPrice(Double price) {
        mPrice = price;
        pn = 1;
        loadData();
    }
}
