/*
 * Binds each row by its registered type, and for expert rows fills the avatar, name, on-sale
 * count, profile and ranked figure, then derives the rank from the row's place in the adapter's
 * data. Rank, banner and footer all read the same data list, so a row's rank changes when rows
 * before it are added or removed. The follow button writes its new state into the bean and to
 * MineViewModel; a tap on the row opens the expert's detail page and reports the tap.
 */
package app.dalrolio;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.ClickUtils;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.ExpertDigitRankBean;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.page.mine.vm.MineViewModel;
import com.pririrex.daren.sensors.SensorsHelper;
import com.pririrex.daren.view.refresLayout.RefreshLayoutFooterView;

import java.util.ArrayList;

import app.banner.HomePageBinder;
import app.common.ImageLoader;
import app.navigation.PageRouter;
import router.LoginRouter;

/**
 * 数字彩专家榜单：专家行、状态行和插入的 banner 行，按行类型选择布局（与竞彩的 DalroLioAdapter 同形）。
 * <p>
 * The ranked figure follows the list: the hot list ranks by recent wins (carryCount); otherwise a
 * bonus game (双色球, 大乐透...) by total bonus and a win-count game (福彩3D, 排列三...) by total wins.
 */
public class ExpertDigitRankAdapter extends BaseMultiItemQuickAdapter<ExpertDigitRankBean, BaseViewHolder> {

    private final ParamType paramType;
    /**
     * When true, the hot-list figure wins over the play type's own figure.
     */
    private final boolean isHot;
    /** The list's name (热门榜, 连红榜...), reported with a tap on an expert. */
    private final String gameExpert;

    public ExpertDigitRankAdapter(ParamType paramType, boolean isHot, String gameExpert) {
        super(new ArrayList<>());
        this.paramType = paramType;
        this.isHot = isHot;
        this.gameExpert = gameExpert;
        // convert maps each bean's itemType back to one of these three types; any other type
        // reaches the default branch and is left unbound.
        addItemType(HomeSchemeItemType.VIEW_TYPE_ITEM.getItemType(), R.layout.item_expert_rank_list);
        addItemType(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType(), R.layout.item_refresh_footer);
        addItemType(HomeSchemeItemType.VIEW_TYPE_BANNER.getItemType(), R.layout.item_home_banner_container);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExpertDigitRankBean bean) {
        switch (HomeSchemeItemType.findItemType(bean.getItemType())) {
            case VIEW_TYPE_BANNER:
                // A banner row with null or empty images skips the binder and keeps whatever the
                // holder showed before.
                if (bean.getBannerImages() != null && !bean.getBannerImages().isEmpty()) {
                    HomePageBinder.bindTopBanner(holder, bean.getBannerImages(), paramType, getRecyclerView());
                }
                break;
            case VIEW_TYPE_LOADING:
                // Only Loading and LoadFinish have their own texts; every other load state shows
                // the failure text.
                switch (bean.getLoadedState()) {
                    case Loading:
                        holder.setText(R.id.footer_text, RefreshLayoutFooterView.LOADING_FOOTER_LOADING);
                        break;
                    case LoadFinish:
                        holder.setText(R.id.footer_text, RefreshLayoutFooterView.LOADING_FOOTER_NO_MORE);
                        break;
                    default:
                        holder.setText(R.id.footer_text, RefreshLayoutFooterView.LOADING_FOOTER_FAIL);
                        break;
                }
                break;
            case VIEW_TYPE_ITEM:
                bindExpert(holder, bean);
                break;
            default:
                break;
        }
    }

    private void bindExpert(BaseViewHolder holder, ExpertDigitRankBean bean) {
        ImageFilterView ivPortrait = holder.getView(R.id.iv_portrait);
        ImageLoader.loadImageWithFallback(getContext(), bean.getAvatar(), ivPortrait);
        holder.setText(R.id.tv_name, bean.getNickname());
        holder.setText(R.id.tv_jincai, String.valueOf(bean.getRecommendQuantityOnSale()));
        // The on-sale count is hidden when zero, so an expert with nothing on sale shows no badge.
        holder.setVisible(R.id.tv_jincai, bean.getRecommendQuantityOnSale() > 0);
        // A null or empty profile is written as an empty string, so a reused holder does not show
        // another expert's profile.
        holder.setText(R.id.tv_right, TextUtils.isEmpty(bean.getProfile()) ? "" : bean.getProfile());
        holder.setText(R.id.tv_company, "");

        // isHot is checked first, so on the hot list every play type shows carryCount in 次.
        if (isHot) {
            holder.setText(R.id.tv_number, String.valueOf(bean.getCarryCount()));
            holder.setText(R.id.tv_unit, "次");
            holder.setText(R.id.tv_description, "近期中奖");
        } else if (ParamType.isDigitRankJiangJin(paramType)) {
            holder.setText(R.id.tv_number, String.valueOf(bean.getTotalBonus()));
            holder.setText(R.id.tv_unit, "元");
            holder.setText(R.id.tv_description, "累计奖金");
        } else {
            holder.setText(R.id.tv_number, String.valueOf(bean.getTotalAward()));
            holder.setText(R.id.tv_unit, "次");
            holder.setText(R.id.tv_description, "累计中奖");
        }

        // 排名只统计当前位置及之前的专家条目，banner 行不计
        int position = getItemPosition(bean);
        int number = 0;
        for (int i = 0; position != -1 && i <= position; i++) {
            if (HomeSchemeItemType.findItemType(getData().get(i).getItemType()) == HomeSchemeItemType.VIEW_TYPE_ITEM) {
                number += 1;
            }
        }
        TextView rankTV = holder.getView(R.id.tv_rank);
        // Ranks 1 to 3 get a medal image and no text. Every other rank shows "n." and clears the
        // background with 0, so a reused holder drops an earlier medal.
        switch (number) {
            case 1:
                rankTV.setText("");
                rankTV.setBackgroundResource(R.drawable.icon_rank_first);
                break;
            case 2:
                rankTV.setText("");
                rankTV.setBackgroundResource(R.drawable.icon_rank_second);
                break;
            case 3:
                rankTV.setText("");
                rankTV.setBackgroundResource(R.drawable.icon_rank_third);
                break;
            default:
                rankTV.setText(number + ".");
                rankTV.setBackgroundResource(0);
                rankTV.setTextColor(Color.parseColor("#FF000000"));
                break;
        }

        ImageView focusButton = holder.getView(R.id.focus_button);
        // At bind time the button mirrors the bean's isFocus.
        focusButton.setSelected(bean.isFocus());
        ClickUtils.applySingleDebouncing(focusButton, v -> {
            // Logged out, the login screen opens and the button keeps its state.
            if (!IMainKt.isLogined()) {
                LoginRouter.open(0, null);
                return;
            }
            // The view is toggled first and its new state is copied into the bean, so a rebind
            // keeps it. The request then sends that same state with the expert's userId.
            focusButton.setSelected(!focusButton.isSelected());
            bean.setFocus(focusButton.isSelected());
            MineViewModel.getInstance().focusUser(focusButton.isSelected(), bean.getUserId(), 0);
        });
        ClickUtils.applySingleDebouncing(holder.getView(R.id.cl_bg), (View v) -> {
            // The detail page opens for this adapter's play type. The tap report carries the list
            // name and the fixed tag "数字彩排行榜".
            PageRouter.openExpertDetail(bean.getUserId(), paramType.getParamEn());
            SensorsHelper.onRankClick(paramType.getParamCn(), bean.getNickname(), bean.getUserId(), gameExpert, "数字彩排行榜");
        });
    }
}
