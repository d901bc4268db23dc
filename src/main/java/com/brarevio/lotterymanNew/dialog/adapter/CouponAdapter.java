/*
 * Binds each VoteActivityCooupaon in the list to the shared item_guessed_coupon row layout.
 * convert picks the row's look from item.getType(): a red packet shows its whole-number value and
 * the text badge. A voucher reads getExpand() and shows either discount × 10 with a smaller
 * trailing suffix, or a truncated whole amount with the image badge.
 */
package com.brarevio.lotterymanNew.dialog.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.VoteActivityCooupaon;
import com.brarevio.lotteryman.R;
import util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CouponAdapter extends BaseQuickAdapter<VoteActivityCooupaon, BaseViewHolder> {

    /**
     * Values of item.getType() that convert handles; for any other type the intro text is set to
     * null.
     */
    public static final int RED_PACKET = 1;
    public static final int VOUCHER = 3;

    public CouponAdapter() {
        super(R.layout.item_guessed_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteActivityCooupaon item) {

        // Rows are recycled, so both badges are hidden first and each branch turns on at most one
        // of them.
        ImageView iv_type = helper.findView(R.id.iv_type);
        iv_type.setVisibility(View.GONE);
        TextView tv_type = helper.findView(R.id.tv_type);
        tv_type.setVisibility(View.GONE);
        TextView tv_price = helper.findView(R.id.tv_price);
        TextView tv_price_intro = helper.findView(R.id.tv_price_intro);
        
        String price = null;
        String priceIntro = null;

        if (item.getType() == RED_PACKET) {
            // The value string is parsed and then truncated toward zero, so "12.9" shows as 12; a
            // non-numeric value throws NumberFormatException.
            price = (int) Double.parseDouble(item.getValue()) + "";
            tv_price.setText(price);
            priceIntro = "提现红包";
            tv_type.setVisibility(View.VISIBLE);
        } else if (item.getType() == VOUCHER) {
            int voucherType = item.getExpand().getType();
            // Subtypes 1 and 3 render discount × 10, and 4 and 8 render the truncated amount; any
            // other subtype leaves tv_price unset and priceIntro null.
            switch (voucherType) {
                case 1:
                case 3:
                    // The float product keeps its decimal part: a discount of 0.8 gives 8.0
                    // followed by the one-character suffix, and only that last character is
                    // resized below.
                    price = (float) item.getExpand().getDiscount() * 10.0F + "折";
                    SpannableString sp = new SpannableString(price);
                    sp.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getContext(), 10)), price.length() - 1, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字号
                    tv_price.setText(sp);
                    priceIntro = "折扣券*" + item.getExpand().getCount() + "张";
                    break;
                case 4:
                case 8:
                    price = (int) item.getExpand().getDiscount() + "";
                    tv_price.setText(price);
                    priceIntro = "代金券*" + item.getExpand().getCount() + "张";
                    iv_type.setVisibility(View.VISIBLE);
                    break;
            }
        }

        tv_price_intro.setText(priceIntro);
    }


}
