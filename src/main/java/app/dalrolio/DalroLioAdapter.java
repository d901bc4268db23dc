/*
 * A RecyclerView adapter that renders a ranked expert list mixed with a banner row and a
 * loading-footer row, each item type mapped to its own layout. A DiffUtil callback matches rows by
 * type and user id and compares their displayed fields. For expert rows, convert derives the shown
 * rank by counting expert rows up to the row's position. It shows either bonus/win figures or
 * hit-rate/streak figures, depending on paramType and paramCode, and attaches debounced follow and
 * open-detail click handlers. paramCode has no default and the non-winner branch calls
 * paramCode.equals, so setParamCode must supply a non-null code before those rows are bound.
 */
package app.dalrolio;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.brarevio.lotteryman.R;
import com.pririrex.daren.page.home.data.DalroLioBean;
import com.brarevio.lotteryman.page.home.data.HomeSchemeItemType;
import com.pririrex.daren.page.main.IMainKt;
import com.pririrex.daren.page.main.ParamType;
import com.pririrex.daren.page.mine.vm.MineViewModel;
import com.pririrex.daren.sensors.SensorsHelper;
import com.pririrex.daren.view.refresLayout.RefreshLayoutFooterView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import app.banner.HomePageBinder;
import app.common.ImageLoader;
import router.LoginRouter;
import app.navigation.PageRouter;

public class DalroLioAdapter extends BaseMultiItemQuickAdapter<DalroLioBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime. It chooses the winner or accuracy display and is passed to
     * the banner binder and the detail page.
     */
    private final ParamType paramType;
    /**
     * Used only as the source value in the rank click analytics event.
     */
    private final String source;
    /**
     * Mutable and set through setParamCode. It selects which statistic an expert row shows and
     * derives the game type for analytics.
     */
    private String paramCode;

    public DalroLioAdapter(ParamType paramType, String source) {
        // Starts with an empty list; rows are supplied later through the base adapter's data
        // methods.
        super(new ArrayList<>());
        this.paramType = paramType;
        this.source = source;
        // A bean's itemType value selects which of these three layouts is inflated for its row.
        addItemType(HomeSchemeItemType.VIEW_TYPE_ITEM.getItemType(), R.layout.item_expert_rank_list);
        addItemType(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType(), R.layout.item_refresh_footer);
        addItemType(HomeSchemeItemType.VIEW_TYPE_BANNER.getItemType(), R.layout.item_home_banner_container);
        setDiffCallback(new DiffUtil.ItemCallback<DalroLioBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull DalroLioBean oldItem, @NonNull DalroLioBean newItem) {
                // Rows of different types are never the same item.
                if (oldItem.getItemType() == newItem.getItemType()) {
                    if (oldItem.getItemType() == HomeSchemeItemType.VIEW_TYPE_BANNER.getItemType()) {
                        // Any two banner rows count as the same item, so a banner row is rebound
                        // in place instead of being removed and reinserted.
                        return true;
                    }
                    return Objects.equals(oldItem.getUserId(), newItem.getUserId());
                }
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull DalroLioBean oldItem, @NonNull DalroLioBean newItem) {
                // Only these fields decide whether a matched row is rebound. A newly displayed
                // field must be added here too, or changes to it alone will not refresh the row.
                return Objects.equals(oldItem.getNickname(), newItem.getNickname())
                        && Objects.equals(oldItem.getAvatar(), newItem.getAvatar())
                        && oldItem.isFocus() == newItem.isFocus()
                        && oldItem.getRecommendQuantityOnSale() == newItem.getRecommendQuantityOnSale()
                        && Objects.equals(oldItem.getHitRate(), newItem.getHitRate())
                        && Objects.equals(oldItem.getStreak(), newItem.getStreak())
                        && Objects.equals(oldItem.getLoadedState(), newItem.getLoadedState())
                        && Objects.equals(oldItem.getBannerImages(), newItem.getBannerImages());
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder holder, DalroLioBean bean) {
        switch (HomeSchemeItemType.findItemType(bean.getItemType())) {
            case VIEW_TYPE_BANNER: {
                // A banner bean with null or empty images leaves the row's views untouched.
                if (bean.getBannerImages() == null || bean.getBannerImages().isEmpty()) {
                    return;
                }
                HomePageBinder.bindTopBanner(holder, bean.getBannerImages(), paramType, getRecyclerView());
                break;
            }
            case VIEW_TYPE_LOADING: {
                switch (bean.getLoadedState()) {
                    case Loading:
                        holder.setText(R.id.footer_text, RefreshLayoutFooterView.LOADING_FOOTER_LOADING);
                        break;
                    case LoadFinish:
                        holder.setText(R.id.footer_text, RefreshLayoutFooterView.LOADING_FOOTER_NO_MORE);
                        break;
                    // Every load state other than Loading and LoadFinish shows the failure footer
                    // text.
                    default:
                        holder.setText(R.id.footer_text, RefreshLayoutFooterView.LOADING_FOOTER_FAIL);
                        break;
                }
                break;
            }
            case VIEW_TYPE_ITEM: {
                ImageFilterView ivPortrait = holder.getView(R.id.iv_portrait);
                ImageLoader.loadImageWithFallback(getContext(), bean.getAvatar(), ivPortrait);
                holder.setText(R.id.tv_name, bean.getNickname());
                holder.setText(R.id.tv_jincai, String.valueOf(bean.getRecommendQuantityOnSale()));
                // The on-sale count is hidden when it is zero or below.
                holder.setVisible(R.id.tv_jincai, bean.getRecommendQuantityOnSale() > 0);
                TextView rankTV = holder.getView(R.id.tv_rank);
                // getItemPosition returns -1 when the bean is not in the data. The loop then does
                // not run and the rank stays 0.
                int position = getItemPosition(bean);
                // Example: for data [banner, expert, expert], the second expert at position 2
                // counts positions 0 to 2 and finds two expert rows, so its rank is 2. Banner and
                // footer rows never add to the count.
                int number = 0;
                // 排名只统计当前位置及之前的专家条目
                for (int i = 0; position != -1 && i <= position; i++) {
                    if (HomeSchemeItemType.findItemType(getData().get(i).getItemType()) == HomeSchemeItemType.VIEW_TYPE_ITEM) {
                        number += 1;
                    }
                }
                rankTV.setText(String.valueOf(number));

                ConstraintLayout clBg = holder.findView(R.id.cl_bg);
                TextView tvRight = holder.findView(R.id.tv_right);
                TextView tvNumber = holder.findView(R.id.tv_number);
                tvNumber.setTypeface(ResourcesCompat.getFont(getContext(), R.font.bebasneue_regular));
                TextView tvCompany = holder.findView(R.id.tv_company);
                TextView tvUnit = holder.findView(R.id.tv_unit);
                TextView tvName = holder.findView(R.id.tv_name);
                TextView tvDescription = holder.findView(R.id.tv_description);

                boolean isWinner = ParamType.isWinnerLottery(paramType);
                String description;
                if (isWinner) {
                    // Example: a bonus of 125000 divided by 10000 gives 12.5, shown with unit 万;
                    // "#.#" keeps at most one decimal. Under an award-count code, the win count is
                    // shown instead, with unit 次.
                    float k = bean.getSfc14Bonus() / 10000f;
                    DecimalFormat decimalFormat = new DecimalFormat("#.#");
                    String digit_1 = decimalFormat.format(k);
                    tvNumber.setText(ParamType.isAwardCount(paramCode) ? bean.getSfc14Wins() : digit_1);
                    // In the winner branch the description is always empty, so tvRight is hidden
                    // below.
                    description = "";
                    tvCompany.setText("");
                    tvUnit.setText(ParamType.isAwardCount(paramCode) ? "次" : "万");
                    tvDescription.setText("");
                    tvDescription.setTextColor(Color.parseColor("#FFFF433D"));
                } else {
                    description = "";
                    // The description is empty for the max-streak code. Otherwise it is the day
                    // count, 中, then the red count, with a 近7日 prefix for the streak code.
                    // Example: 10 and 7 give "10中7".
                    description += (paramCode.equals(ParamType.PARAM_MAX_STREAK.getParamEn()) ? "" : ((paramCode.equals(ParamType.PARAM_STREAK.getParamEn()) ? "近7日" : "") + bean.getCountByDay() + "中" + bean.getRedCountByDay()));
                    // hitRate must be a numeric string, or parseDouble throws. Example: "0.856"
                    // times 100 is 85.6, rounded to 86, shown as "86" followed by "%".
                    double rate = Double.parseDouble(bean.getHitRate()) * 100;
                    double temp = Math.round(rate);
                    tvNumber.setText(ParamType.isLianHong(paramCode) ? bean.getStreak() : String.valueOf((int) temp));
                    tvDescription.setText(ParamType.isLianHong(paramCode) ? "连红" : "准确率");
                    tvCompany.setText(ParamType.isLianHong(paramCode) ? "" : "%");
                    tvUnit.setText("");
                    tvDescription.setTextColor(Color.parseColor(ParamType.isLianHong(paramCode) ? "#FFFF433D" : "#FFAEAFB2"));
                }
                tvRight.setText(description);
                // With no description, tvRight is removed and the name is centred vertically (bias
                // 0.5). Otherwise the name moves to the top (bias 0) to make room.
                tvRight.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
                ConstraintLayout.LayoutParams paramsName = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
                paramsName.verticalBias = TextUtils.isEmpty(description) ? 0.5f : 0;
                tvName.setLayoutParams(paramsName);


                ImageView focusButton = holder.findView(R.id.focus_button);
                // The follow button's selected state mirrors the bean's focus flag on every bind.
                focusButton.setSelected(bean.isFocus());
                // A new debounced listener is set on each bind, replacing the one left from the
                // view's previous row. Rapid repeat taps are ignored.
                ClickUtils.applySingleDebouncing(focusButton, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Logged-out users are sent to login, and the selection is not toggled.
                        if (!IMainKt.isLogined()) {
                            LoginRouter.open(0, null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // The selection flips before the request, so focusUser receives the new
                        // state: true to follow, false to unfollow.
                        focusButton.setSelected(!focusButton.isSelected());
                        MineViewModel.getInstance().focusUser(focusButton.isSelected(), bean.getUserId(), 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ClickUtils.applySingleDebouncing(clBg, new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The detail page receives paramType's code, while the analytics game type
                        // is derived from paramCode.
                        PageRouter.openExpertDetail(bean.getUserId(), paramType.getParamEn());
                        SensorsHelper.onRankClick(paramType.getParamCn(), bean.getNickname(),
                                bean.getUserId(), ParamType.findGameType(paramCode).getGameExpert(), source);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The background is reset on every bind so recycled rows all show white.
                clBg.setBackgroundColor(Color.WHITE);

                // Ranks 1 to 3 replace the number set above with medal drawables and empty text.
                // Other ranks show "N." with no background; rank 0 (row not found) shows "0.".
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
                        // The text colour is set only in this branch, so rows ranked 1 to 3 keep
                        // the layout's colour.
                        rankTV.setText(number + ".");
                        rankTV.setBackgroundResource(0);
                        rankTV.setTextColor(Color.parseColor("#FF000000"));
                        break;
                }

                break;
            }
            default:
                break;
        }
    }

    public void setParamCode(String paramCode) {
        // Only stores the code without notifying the adapter, so rows already bound keep their old
        // figures until they are bound again.
        this.paramCode = paramCode;
    }
}
