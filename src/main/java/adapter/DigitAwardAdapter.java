/*
 * Each draw bean is bound into the shared award row. Its main numbers and special numbers are
 * flattened into one string list. The index where the specials start tells the nested BallAdapter
 * which balls get the special colour. The banner header is inflated once and kept, then added or
 * removed on each setBannerData call, depending on whether TrendFragment.bindBanner accepts the
 * images.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.award.bean.DigitAwardDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.databinding.ItemAwardSportteryBinding;
import com.pririrex.daren.page.home.data.HomeImagesBean;
import com.pririrex.daren.page.main.IMainKt;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import trend.TrendFragment;

/**
 * 数字彩开奖列表：每种彩票最新一期的期号、开奖时间、开奖号码（红球在前，蓝球在后）和奖池。
 * 列表顶部是走势图聚合页的 banner（{@link #setBannerData}），没有 banner 图时不显示。
 */
public class DigitAwardAdapter extends BaseQuickAdapter<DigitAwardDetailBean, BaseViewHolder> {

    /**
     * Inflated on the first setBannerData call and reused after that, so later calls rebind the
     * same header instead of inflating a new one.
     */
    private View bannerView;

    public DigitAwardAdapter() {
        super(R.layout.item_award_sporttery);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DigitAwardDetailBean bean) {
        // The row layout is bound again for every item, because recycled holders come back
        // carrying another bean's views.
        ItemAwardSportteryBinding vb = ItemAwardSportteryBinding.bind(holder.itemView);
        // This row shows only the ball list, so the lySfc block of the shared layout stays hidden.
        vb.lySfc.setVisibility(View.GONE);
        vb.tvName.setText(bean.getGameName());
        vb.tvDate.setText("第" + bean.getIssue() + "期  " + bean.getStartTime());
        // 福彩3D 等没有奖池的玩法不显示奖池
        vb.tvContent.setText(bean.getTotalBonus() > 0 ? "奖池：" + IMainKt.formatMoney(bean.getTotalBonus()) : "");

        List<String> balls = new ArrayList<>();
        for (Integer n : bean.getNumbers()) {
            balls.add(String.valueOf(n));
        }
        // Taken before the specials are appended. With 6 main numbers and 1 special, the list
        // holds 7 strings and specialFrom is 6, so only index 6 is coloured as a special.
        int specialFrom = balls.size();
        for (Integer n : bean.getSpecials()) {
            balls.add(String.valueOf(n));
        }
        // A new BallAdapter is made on every bind, replacing whatever the recycled row held
        // before.
        vb.rvNumber.setAdapter(new BallAdapter(balls, specialFrom));
    }

    /**
     * Shows the trend page's banner images above the list, or removes the banner when they hold
     * none.
     */
    public void setBannerData(List<HomeImagesBean> data) {
        if (bannerView == null) {
            // Inflated against the RecyclerView for its layout params but not attached, because
            // addHeaderView attaches it.
            bannerView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_banner_container, getRecyclerView(), false);
        }
        Banner<?, ?> banner = bannerView.findViewById(R.id.homeBanner);
        if (TrendFragment.bindBanner(banner, data)) {
            // Repeated calls reuse the same view, so this check stops the header from being added
            // twice.
            if (!hasHeaderLayout()) {
                addHeaderView(bannerView);
            }
        } else {
            // This removes every header, not only the banner.
            removeAllHeaderView();
        }
    }

    /**
     * 开奖号码：下标 specialFrom 起为特别号（蓝球），之前为红球。
     */
    public static class BallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private final int specialFrom;

        public BallAdapter(List<String> balls, int specialFrom) {
            super(R.layout.item_award_ball, balls);
            this.specialFrom = specialFrom;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String ball) {
            holder.setText(R.id.tv_ball, ball);
            // Holder positions from specialFrom onward get the special colour and earlier ones get
            // the other colour, so the list order decides the colour.
            holder.getView(R.id.tv_ball).setBackgroundColor(
                    holder.getBindingAdapterPosition() >= specialFrom ? Color.parseColor("#FF2F7BEA") : Color.parseColor("#FFFF433D"));
        }
    }
}
