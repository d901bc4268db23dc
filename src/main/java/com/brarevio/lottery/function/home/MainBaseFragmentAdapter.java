/*
 * Binds home-tab items to views according to each item's integer type. OnCreateViewHolder picks a
 * layout for the type and OnBindViewHolder sends the item's data to the matching execute method.
 * The field kl8GameCode is changed by the header tabs and shared by several binders: it decides
 * which top predictions are visible, which game the footer opens, and the extra passed from a
 * prediction header. The two animations are created once per adapter and are shared by every
 * news-ticker row, which cycles titles through them.
 */
package com.brarevio.lottery.function.home;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import com.google.android.material.tabs.TabLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.SfcBonusHistory;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.view.NoScrollGridView;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotteryman.databinding.LayoutBannerTabItemBinding;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeader3Binding;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainBaseFragmentAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    /**
     * Slides a ticker title in; its listener is set in executeKuaiXun.
     */
    private Animation viewInAnimation;
    /**
     * With fill-after set and a 4000 ms start offset, each title stays visible for about four
     * seconds before it slides out.
     */
    private Animation viewOutAnimation;
    protected GameModel gameModel;
    /**
     * The selected KL8 play variant; it starts as the ten-pick code and is switched by the header
     * tabs.
     */
    private String kl8GameCode = "KuaiLeBa_x10";

    public MainBaseFragmentAdapter(Context context, GameModel gameModel) {
        super(context);
        this.gameModel = gameModel;
        viewInAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_in);
        viewOutAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_out);
        viewOutAnimation.setFillAfter(true);
        viewOutAnimation.setStartOffset(4000);
    }


    @Override
    public int getViewType(int position) {
        // The view type is read from the item model, so OnCreateViewHolder and OnBindViewHolder
        // must handle the same type values.
        return mObjects.get(position).getItemType();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 300, 2000 and 2100 inflate data-binding layouts; the others use plain layouts.
        // Types not listed return null.
        switch (viewType) {
            case 300:
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_top_predictions, parent, false));
            case 500:
                return new RecyclerViewHolder(parent, R.layout.layout_main_tab_footer);
            case 1700:
                return new RecyclerViewHolder(parent, R.layout.layout_main_kuaixun);
            case 2900:
                return new RecyclerViewHolder(parent, R.layout.layout_empty_view2);
            case 2000:
                return new RecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_banner_tab_item, parent, false));
            case 2600:
                return new RecyclerViewHolder(parent, R.layout.layout_grid_view);
            case 2800:
                return new RecyclerViewHolder(parent, R.layout.view_horizontal_10dp);
            case 2100:
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.layout_main_title_header_3, parent, false));
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // The switch is on the holder's view type, which getViewType took from the item at
        // creation time.
        switch (holder.getItemViewType()) {
            case 300:
                executeTopPredictions((RecyclerViewHolder<LayoutTopPredictionsBinding>) holder, (NewsBriefModel) mObjects.get(position).getData());
                break;
            case 500: {
                // Footer "more" button. For KL8 games it opens the more-posts screen with a clone
                // whose game code is the selected variant, so the adapter's shared gameModel is
                // left unchanged.
                Common.setRxClicks(((RecyclerViewHolder) holder).getView(R.id.tv_more), o -> {
                    Intent intent = new Intent(getContext(), GetMorePostActivity.class);

                    if (GameCodeUtil.isKl8(gameModel.gameCode)) {
                        GameModel gameModelTemp = (GameModel) gameModel.clone();
                        gameModelTemp.gameCode = kl8GameCode;
                        intent.putExtra("game_model", gameModelTemp);
                    } else {
                        intent.putExtra("game_model", gameModel);
                    }

                    Common.toActivity(getContext(), intent);
                });
            }
            break;
            case 1700:
                executeKuaiXun((RecyclerViewHolder) holder, (List<RecycleNewsModel>) mObjects.get(position).getData());
                break;
            case 2000:
                executeBannerTab2(((RecyclerViewHolder<LayoutBannerTabItemBinding>) holder), (BannerTab) mObjects.get(position).getData());
                break;
            case 2600:
                executeBannerTab(((RecyclerViewHolder) holder), (ArrayList<BannerTab>) mObjects.get(position).getData());
                break;
            case 2100:
                executeHeadTitle(((RecyclerViewHolder) holder), (TabEntity) mObjects.get(position).getData());
                break;
            case 2900:
                ((TextView) holder.itemView).setText("暂不支持展示");
                break;
        }
    }

    /**
     * Header row: the "more" hint is shown only when the entry has a non-blank link.
     */
    private void executeHeadTitle(RecyclerViewHolder holder, TabEntity item) {
        LayoutMainTitleHeader3Binding binding = (LayoutMainTitleHeader3Binding) holder.getBinding();
        binding.setMore(StrUtil.isNotBlank(item.link));
        binding.setTitle(item.name);
        binding.setMoreText(item.moreText);

        // Tabs and their listener are added only while the tab layout is empty; otherwise every
        // rebind would add them again.
        if (item.tabs != null && binding.tabLayout.getTabCount() == 0) {
            for (String tab : item.tabs) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab));
            }

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab texts 选十 and 选五 select the KL8 variant code; any other tab text leaves
                    // the current code as it is.
                    if ("选十".equals(tab.getText())) {
                        kl8GameCode = "KuaiLeBa_x10";
                    } else if ("选五".equals(tab.getText())) {
                        kl8GameCode = "KuaiLeBa_x5";
                    }
                    // Rebinding every row lets executeTopPredictions hide or show predictions, and
                    // the footer picks up the new variant.
                    notifyDataSetChanged();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        // The row click acts only when the link is "baoZhou". KL8 games always pass the ten-pick
        // code, whichever tab is selected.
        Common.setRxClicks(binding.getRoot(), o -> {
            if ("baoZhou".equals(item.link)) {
                if (GameCodeUtil.isKl8(gameModel.gameCode)) {
                    CommonOpenBrowserUtil.toDiscountPackageList(getContext(), "KuaiLeBa_x10");
                } else {
                    CommonOpenBrowserUtil.toDiscountPackageList(getContext(), gameModel.gameCode);
                }
            }
        });
    }

    /**
     * News ticker. It expects at least one entry, and the text view's tag holds the index of the
     * title on show.
     */
    private void executeKuaiXun(RecyclerViewHolder helper, List<RecycleNewsModel> item) {
        TextView titleTv = helper.getTextView(R.id.titleTv);
        titleTv.setText(item.get(0).title);
        titleTv.setTag(0);

        // In-animation end, a 200 ms wait, then the out-animation with its 4000 ms offset. Because
        // the animations are shared, each bind replaces the listeners of the previous one.
        viewInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleTv.postDelayed(() -> {
                    titleTv.startAnimation(viewOutAnimation);
                }, 200l);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        viewOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleTv.postDelayed(() -> {
                    // The index advances and wraps to 0 after the last entry; with three titles
                    // the order is 0, 1, 2, 0.
                    int i = (int) titleTv.getTag();
                    if (i >= item.size() - 1)
                        i = 0;
                    else
                        i++;
                    titleTv.setTag(i);
                    titleTv.setText(item.get(i).title);
                    titleTv.startAnimation(viewInAnimation);
                }, 200l);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        titleTv.startAnimation(viewInAnimation);

        // A click opens the URL of the title on show, found from the current tag index.
        Common.setRxClicks(titleTv, o -> {
            CommonOpenBrowserUtil.openActivity(getContext(),
                    Common.urlAddCommonParameter(item.get((int) titleTv.getTag()).url));
        });
    }

    private void executeBannerTab(RecyclerViewHolder helper, ArrayList<BannerTab> item) {
        NoScrollGridView gridView = ((NoScrollGridView) helper.itemView);
        // Column count is the item count capped at 4, with a minimum of 1: 3 items give 3 columns,
        // 6 give 4, and 0 gives 1.
        gridView.setNumColumns(item.size() >= 4 ? 4 : item.size() == 3 ? 3 : item.size() == 2 ? 2 : 1);
        // A recycled grid keeps its adapter, and only its data is replaced.
        if (gridView.getAdapter() == null) {
            gridView.setAdapter(new BannerToolTabAdapter(item, gameModel));
        } else {
            ((BannerToolTabAdapter) gridView.getAdapter()).replaceAll(item);
        }
    }

    private void executeBannerTab2(RecyclerViewHolder<LayoutBannerTabItemBinding> helper, BannerTab item) {
        LayoutBannerTabItemBinding binding = helper.getBinding();
        binding.setModel(item);
        // Bindings are applied at once so the recycled view shows this item's data before layout.
        binding.executePendingBindings();
        Common.setRxClicks(helper.itemView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CommonOpenBrowserUtil.openActivity(helper.itemView.getContext(), Common.urlAddCommonParameter(item.link));
            }
        });
    }

    private void executeTopPredictions(RecyclerViewHolder<LayoutTopPredictionsBinding> helper, NewsBriefModel item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // For KL8 games a prediction is shown only when its game code matches the selected
        // variant. Otherwise it is hidden and given zero size so it takes no room in the grid.
        // Visibility is reset on every bind because holders are recycled.
        if (GameCodeUtil.isKl8(gameModel.gameCode)) {
            if (kl8GameCode.equals(item.gamecode)) {
                helper.itemView.setVisibility(View.VISIBLE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                helper.itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        helper.itemView.setLayoutParams(params);

        LayoutTopPredictionsBinding binding = helper.getBinding();
        binding.setModel(item);
        binding.executePendingBindings();

        if ("ZuCai14".equals(gameModel.gameCode)) {
            ArrayList<SfcBonusHistory> sfcBonusHistoryList = item.sfcBonusHistory;

            // The first two history entries are summed for tvRecord; for counts of 3 and 2 it
            // reads "14场中5期". The third entry fills tvRecord2 on its own.
            if (sfcBonusHistoryList.get(0) == null || sfcBonusHistoryList.get(1) == null) {
                binding.tvRecord.setVisibility(View.GONE);
            } else {
                binding.tvRecord.setVisibility(View.VISIBLE);
                int count0 = sfcBonusHistoryList.get(0).getCount();
                int count1 = sfcBonusHistoryList.get(1).getCount();
                binding.tvRecord.setText("14场中" + (count0 + count1) + "期");
                binding.tvRecord.setTextColor(Color.parseColor("#E3363E"));
                binding.tvRecord.setBackgroundResource(R.drawable.shape_square_box_radius_5_red_stroke_transparent);
            }

            if (sfcBonusHistoryList.get(2) == null) {
                binding.tvRecord2.setVisibility(View.GONE);
            } else {
                binding.tvRecord2.setVisibility(View.VISIBLE);
                binding.tvRecord2.setText("任九中" + sfcBonusHistoryList.get(2).getCount() + "期");
                binding.tvRecord2.setTextColor(Color.parseColor("#6699FF"));
                binding.tvRecord2.setBackgroundResource(R.drawable.shape_square_box_radius_5_blue_stroke_transparent);
            }

            // Totals of 100000 or more are shown in units of ten thousand with one decimal, so
            // 123456 becomes "12.3" followed by 万. The number part is made larger and bold.
            // Smaller totals leave the bound text as it is.
            if (item.sfcTotalBonus >= 100000) {
                String couponStr2 = (new DecimalFormat("##0.0").format(item.sfcTotalBonus / 10000f));
                String couponStr1 = "万";
                String separatorStr = "\n";
                String couponStr3 = "总奖金";
                SpannableString ss = new SpannableString(couponStr2 + couponStr1 + separatorStr + couponStr3);
                ss.setSpan(new AbsoluteSizeSpan(LotteryManApplication.context.getResources().getDimensionPixelSize(R.dimen.textsize_24sp), false), 0, couponStr2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, couponStr2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvWinningPercent.setText(ss);
            }
        }

        if (GameCodeUtil.isKl8(gameModel.gameCode)) {
            // The map takes the variant selected at bind time; a tab change rebinds all rows, so
            // the map is rebuilt. The record screen is always opened with the ten-pick code.
            HashMap extraParams = new HashMap();
            extraParams.put("kuaileba", kl8GameCode);
            Common.setRxClicks(binding.rlHeader, o -> {
                Common.startMasterRecord(binding.rlHeader.getContext(), item.memberid, "KuaiLeBa_x10", extraParams);
            });
        } else {
            Common.setRxClicks(binding.rlHeader, o -> {
                Common.startMasterRecord(binding.rlHeader.getContext(), item.memberid, gameModel.gameCode);
            });
        }

        // The content area opens the article detail for this prediction.
        Common.setRxClicks(binding.layoutContent.rlContent, o -> {
            Common.intoArticleDetail(binding.layoutContent.rlContent.getContext(), item);
        });
    }
}
