/*
 * Builds and binds the extra home-list rows for a single digit game, on top of the rows handled by
 * MainBaseFragmentAdapter. OnCreateViewHolder and OnBindViewHolder must agree on the same
 * view-type numbers; any type they don't handle goes to the superclass. OnBindViewHolder always
 * runs the superclass bind first, then casts the row's getData() to the type its case expects and
 * passes it to the matching execute* method. Every row reads the shared gameModel for its game
 * code and name. Rows with nested widgets create their inner adapter once and then refill it on
 * later binds.
 */
package com.brarevio.lottery.function.home;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevio.lottery.function.common.BannerImageLoader;
import com.brarevio.lottery.function.lottery.LotteryOpenActivity;
import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.LuckNumberModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.view.MyBanner;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutMainDigitLucknumberBinding;
import com.brarevio.lotteryman.databinding.LayoutMainDiscountPackageBinding;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class MainDigitFragmentAdapter extends MainBaseFragmentAdapter{

    public MainDigitFragmentAdapter(Context context,GameModel model) {
        super(context,model);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = null;

        switch (viewType){

            case 1:
                vh = new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.layout_main_digit_lucknumber, parent, false));
                break;
            case 2:
                vh = new RecyclerViewHolder<>(parent,R.layout.layout_main_digit_yunshi);
                break;
            case 800:
                vh = new RecyclerViewHolder<>(parent, R.layout.layout_main_digit_hotmaster);
                break;
            case 1100:
                vh = new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.layout_main_discount_package, parent, false));
                break;
            case 1103:
                vh = new RecyclerViewHolder<>(parent,R.layout.layout_horizontal_tab_recycleview);
                break;
            case 1900:
                vh = new RecyclerViewHolder<>(parent,R.layout.layout_main_sporttery_middle_banner);
                break;

                default:
                    vh= super.OnCreateViewHolder(parent,viewType);
                    break;
        }
        return vh;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The superclass bind runs for every type, even the ones handled below. Each cast below
        // must match what the data source put into the row for that view type, or a
        // ClassCastException is thrown.
        super.OnBindViewHolder(holder,position);
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                executeLuckNumber((RecyclerViewHolder) holder,(LuckNumberModel) mObjects.get(position).getData());
                break;
            case 2:
                executeYunShi((RecyclerViewHolder) holder,(AdModel) mObjects.get(position).getData());
                break;
            case 800:
                executeHotmaster((RecyclerViewHolder) holder,(LinkedHashMap<String,ArrayList<HotmasterModel>>) mObjects.get(position).getData());
                break;
            case 1100:
                executeDiscountPackage((RecyclerViewHolder) holder,(DiscountPackageModel) mObjects.get(position).getData());
                break;
            case 1103:
                executeDiscountPackageKl8((RecyclerViewHolder) holder,(ArrayList<RecyclerViewBaseModel>) mObjects.get(position).getData());
                break;
            case 1900:
                executeBanner((RecyclerViewHolder) holder, (ArrayList<AdModel>) mObjects.get(position).getData(),0);
                break;


        }
    }


    /**
     * Fills the data-bound row from the model, then wires two clicks: one opens the forecast page
     * only after a login check, the other opens the draw results for this issue.
     */
    private void executeLuckNumber(final RecyclerViewHolder holder, final LuckNumberModel itme){
        final LayoutMainDigitLucknumberBinding binding = (LayoutMainDigitLucknumberBinding)holder.getBinding();
        binding.setModel(itme);
        binding.setIslogin(Common.isLogin());
        // executePendingBindings applies the model now rather than on the next frame, so a
        // recycled holder does not briefly show the previous row's data.
        binding.executePendingBindings();

        Common.setRxClicks(binding.forecastBtn, (o) -> {
                if(Common.checkLogin()){
                    CommonOpenBrowserUtil.toNumberForecast(holder.itemView.getContext(),gameModel.gameCode);
                }
        });

        Common.setRxClicks(binding.llBallNum, (o) -> {
            Bundle bundle = new Bundle();
            bundle.putString("gamecode",gameModel.gameCode);
            bundle.putString("gamename",gameModel.gameName);
            bundle.putString("issue",itme.issue);
            Common.toActivity(holder.itemView.getContext(), LotteryOpenActivity.class,bundle);
        });

        // The red span skips the fixed four-character prefix and the one-character suffix, so it
        // covers only the count. For a membercount of "120", the text has 4+3+1 = 8 characters and
        // the span covers indices 4 to 7.
        SpannableString msSpanStr = new SpannableString("本期带红"+itme.membercount+"人");//"本期带红 1.34万人"
        msSpanStr.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_red_c3403b)),4
                , msSpanStr.length()-1
                , android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.memberCountTv.setText(msSpanStr);

    }

    /**
     * The holder's root view is cast to MyBanner, so the row layout for type 1900 must have a
     * MyBanner as its root. The only call shown passes tag 0 to the image loader.
     */
    private void executeBanner(RecyclerViewHolder holder, ArrayList<AdModel> itme, int tag){
        MyBanner banner = (MyBanner) holder.itemView;
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader(tag));
        banner.setImages(itme);
        // start() comes after the loader, images and delay are set, so the banner begins cycling
        // with this row's list and its 4000 delay.
        banner.setDelayTime(4000);
        banner.start();
    }


    /**
     * Shows the ad's image as a circle, using the avatar placeholder until it loads. A click
     * appends the common URL parameters before opening the page.
     */
    private void executeYunShi(final RecyclerViewHolder holder, final AdModel itme){
        ImageLoaderUtil.loadCircleImage(holder.itemView.getContext(),itme.img,R.drawable.avatar_place_holder,holder.getImageView(R.id.imageIv));
        holder.setText(R.id.titleTv,itme.t);
        Common.setRxClicks(holder.itemView,(o)->{
            String url = Common.urlAddCommonParameter(itme.url);
            CommonOpenBrowserUtil.openActivity(holder.itemView.getContext(),url);
        });
    }

    /**
     * Besides binding the model and its backgrounds, this row needs memberid and gameCode captured
     * in finals for its two click handlers: the avatar opens the master's record, and the rest of
     * the row opens the package page.
     */
    private void executeDiscountPackage(final RecyclerViewHolder holder,final  DiscountPackageModel item){
        LayoutMainDiscountPackageBinding binding = (LayoutMainDiscountPackageBinding) holder.getBinding();

        binding.setModel(item);
        final String memberid = item.getMemberid();
        final String gameCode = gameModel.gameCode;

        holder.itemView.setBackgroundResource(item.getBgResId());
        binding.nicknameTv.setBackgroundResource(item.getBgTextResId());
        Common.setRxClicks(binding.ivLeft,o -> Common.startMasterRecord(getContext(), memberid, gameCode));
        Common.setRxClicks(holder.itemView,o -> CommonOpenBrowserUtil.toDiscountPackage(getContext(),gameCode,memberid));

        // Award lines are joined with newlines. Because the builder starts empty, the first entry
        // sits at index 0, so only the first line gets bold and 15dp. For ["ab","cd"] the text is
        // "ab\ncd" and the span covers 0 to 2. With a null or empty list the remark is cleared.
        List<String> awardList = item.getAwardlist();
        if(awardList!=null && !awardList.isEmpty()){
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            for(String ball : awardList){
                spannableStringBuilder.append((spannableStringBuilder.length()==0 ?"":"\n")+ball);
            }
            int spanStart = 0;
            int spanEnd = awardList.get(0).length();
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), spanStart, spanEnd,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15,true), spanStart, spanEnd,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvRemark.setText(spannableStringBuilder);
        }else{
            binding.tvRemark.setText("");
        }

        //设置RecycleView Margin
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        params.topMargin = Common.dip2px(getContext(),5f);
        // posId parity picks the column margins. An even posId gets 12dp left and 0dp right, and
        // an odd one gets 11dp left and 12dp right; posId 3, for example, gets 11dp and 12dp.
        params.leftMargin =  Common.dip2px(getContext(),item.getPosId() % 2 == 0 ? 12f : 11f);
        params.rightMargin =  Common.dip2px(getContext(),item.getPosId() % 2 == 0 ? 0f : 12f);
        // The last item gets a 19dp bottom margin instead of 5dp, which leaves more space below
        // the final row.
        params.bottomMargin = Common.dip2px(getContext(),item.isLastPos() ? 19f : 5f);
        holder.itemView.setLayoutParams(params);
    }

    /**
     * Drives a horizontal, snapping pager of items with a dot indicator. The adapter's presence
     * marks whether this view was set up before.
     */
    private void executeDiscountPackageKl8(final RecyclerViewHolder holder, final ArrayList<RecyclerViewBaseModel> items){
        final RecyclerView tabRecyclerView = (RecyclerView) holder.getView(R.id.tabRecyclerView);
        final CommonTabLayout tabIndicator = (CommonTabLayout) holder.getView(R.id.tabIndicator);

        DiscountPackageKl8PageAdapter adapter = (DiscountPackageKl8PageAdapter)tabRecyclerView.getAdapter();
        // On the first bind, the layout manager, adapter, snap helper, indicator tabs and scroll
        // listener are created once. Doing this on every bind would stack scroll listeners and
        // snap helpers on a recycled view.
        if(adapter == null ){
            tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new DiscountPackageKl8PageAdapter(getContext(),items);
            tabRecyclerView.setAdapter(adapter);
            final LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(tabRecyclerView);

            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            // One indicator dot is made per item; the titles are empty, so only the selected and
            // unselected icons show.
            for (int i = 0; i < items.size(); i++) {
                CustomTabEntity tabEntity = new CustomTabEntity() {
                    @Override
                    public String getTabTitle() {
                        return "";
                    }

                    @Override
                    public int getTabSelectedIcon() {
                        return R.drawable.shape_banner_indicator_selected3;
                    }

                    @Override
                    public int getTabUnselectedIcon() {
                        return R.drawable.shape_banner_indicator_unselected3;
                    }
                };
                tabEntities.add(tabEntity);
            }
            tabIndicator.setTabData(tabEntities);
            tabRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                //当停止滑动，计算view在中间的位置
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling stops, the view the snap helper centres on gives the adapter
                    // position the indicator should highlight. Any exception, such as from a null
                    // snap view, is ignored and the indicator stays where it was.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getChildCount() > 0) {
                        try {
                            View snapView = linearSnapHelper.findSnapView(recyclerView.getLayoutManager());
                            int position = ((RecyclerView.LayoutParams) snapView.getLayoutParams()).getViewAdapterPosition();
                            tabIndicator.setCurrentTab(position);
                        }catch (Exception e){
                        }
                    }
                }
            });
        }else{
            // On a rebind the existing adapter is refilled with the new items rather than
            // replaced.
            adapter.clear();
            adapter.addAll(items);
        }
    }

    /**
     * Shows one tab per map key, in the map's insertion order, with a grid of that key's entries
     * under the selected tab.
     */
    public void executeHotmaster(final RecyclerViewHolder holder, final LinkedHashMap<String,ArrayList<HotmasterModel>> item){
        final NoScrollGridView gridView = (NoScrollGridView)holder.getView(R.id.layout_grid);
        final TabLayout tabLayout = (TabLayout)holder.getView(R.id.tabLayout);
        final TextView emptyTv = holder.getTextView(R.id.emptyTv);
        emptyTv.setVisibility(View.GONE);

        // Listeners are cleared before one is added, because this holder can be rebound; otherwise
        // each bind would add another listener and the grid would be refilled several times.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tabName = (String) tab.getText();
                List<HotmasterModel> items = new ArrayList<>();
                // The tab's text is the map key, so tab titles and keys must stay identical. The
                // list is copied, so the grid adapter does not hold the map's own list.
                items.addAll(item.get(tabName));

                emptyTv.setText("暂无数据");
                emptyTv.setVisibility(items.isEmpty()?View.VISIBLE:View.GONE);

                // The grid adapter is created on the first selection and refilled with replaceAll
                // after that.
                if(gridView.getAdapter()==null){
                    gridView.setAdapter(new HotmasterAdapter(items,gameModel));
                }else {
                    ((HotmasterAdapter) gridView.getAdapter()).replaceAll(items);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener is registered before the tabs are re-added. TabLayout auto-selects the
        // first tab added to an empty layout and fires onTabSelected, which fills the grid for the
        // first key without a tap.
        tabLayout.removeAllTabs();
        Set<String>keySet = item.keySet();
        for(String mkey : keySet){
            tabLayout.addTab(tabLayout.newTab().setText(mkey));
        }

    }
}
