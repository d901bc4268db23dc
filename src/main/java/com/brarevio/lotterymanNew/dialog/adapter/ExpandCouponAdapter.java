/*
 * Binds each GuessedExpandModel to the item_guessed_coupon row, reading the coupon from
 * getCoupon() and rendering it like the voucher branch of CouponAdapter. Subtypes 1 and 3 show
 * discount × 10 with a shrunken last character; 4 and 8 show a truncated whole amount with the
 * image badge.
 */
package com.brarevio.lotterymanNew.dialog.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.GuessedExpandModel;
import com.brarevio.lotteryman.R;
import util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExpandCouponAdapter extends BaseQuickAdapter<GuessedExpandModel, BaseViewHolder> {

    public ExpandCouponAdapter() {
        super(R.layout.item_guessed_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessedExpandModel item) {

        // Both badges are reset to GONE on every bind because recycled rows keep the visibility
        // set for an earlier item; tv_type is never shown here.
        ImageView iv_type = helper.findView(R.id.iv_type);
        iv_type.setVisibility(View.GONE);
        TextView tv_type = helper.findView(R.id.tv_type);
        tv_type.setVisibility(View.GONE);

        TextView tv_price = helper.findView(R.id.tv_price);
        TextView tv_price_intro = helper.findView(R.id.tv_price_intro);
        
        String price = null;
        String priceIntro = null;

        int voucherType = item.getCoupon().getType();
        // A subtype outside 1, 3, 4 and 8 matches no case, so tv_price is not set and
        // tv_price_intro receives null.
        switch (voucherType) {
            case 1:
            case 3:
                price = (float) item.getCoupon().getDiscount() * 10.0F + "折";
                SpannableString sp = new SpannableString(price);
                sp.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getContext(), 10)), price.length() - 1, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字号
                tv_price.setText(sp);
                priceIntro = "折扣券*" + item.getCoupon().getCount() + "张";
                break;
            case 4:
            case 8:
                // The int cast drops any fraction, so a discount of 50.9 shows as 50.
                price = (int) item.getCoupon().getDiscount() + "";
                tv_price.setText(price);
                priceIntro = "代金券*" + item.getCoupon().getCount() + "张";
                iv_type.setVisibility(View.VISIBLE);
                break;
        }


        tv_price_intro.setText(priceIntro);
    }
}
