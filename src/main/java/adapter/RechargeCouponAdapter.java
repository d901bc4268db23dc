/*
 * Fills each row of the recharge coupon picker from the item's coupon: face value, name and
 * expiry. The item's own flag drives the row's selected mark.
 */
package adapter;

import androidx.annotation.NonNull;

import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.daren.page.home.data.RechargeCouponData;
import com.pririrex.daren.page.home.data.RechargeCouponItemData;

import java.text.DecimalFormat;

/**
 * 充值优惠券列表（选择弹窗里）：面额、名称、有效期和选中标记。
 */
public class RechargeCouponAdapter extends BaseQuickAdapter<RechargeCouponItemData, BaseViewHolder> {

    public RechargeCouponAdapter() {
        super(R.layout.item_popup_recharge_coupon);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RechargeCouponItemData item) {
        RechargeCouponData coupon = item.getCoupon();
        // The #.## pattern drops a zero fraction and keeps at most two decimals, so 10.0 shows
        // "10" and 5.5 shows "5.5".
        holder.setText(R.id.tv_price, new DecimalFormat("#.##").format(coupon.getMoney()));
        holder.setText(R.id.tv_title, coupon.getName());
        holder.setText(R.id.tv_date, "有效期至" + coupon.getExpireTime());
        // The drawable is set on every bind. setSelected on the next line then lets that drawable
        // show the item's selected flag.
        holder.setImageResource(R.id.iv_select, R.drawable.mine_select_state);
        holder.getView(R.id.iv_select).setSelected(item.isSelected());
    }
}
