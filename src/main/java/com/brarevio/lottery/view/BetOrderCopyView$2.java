package com.brarevio.lottery.view;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.brarevio.lotteryman.databinding.LayoutBetOrderCopyFilterWindowBinding;

import io.reactivex.e_2;
import io.reactivex.functions.Consumer;

/**
 * Consumer that unchecks every box in one filter column, given that column's child index in
 * columns. Used when “全部” is checked.
 */
class BetOrderCopyView$2 implements Consumer<Integer> {
    final BetOrderCopyView view;
    final LayoutBetOrderCopyFilterWindowBinding filterBinding;

    BetOrderCopyView$2(BetOrderCopyView view, LayoutBetOrderCopyFilterWindowBinding filterBinding) {
        this.view = view;
        this.filterBinding = filterBinding;
    }

    // 取消该列中的所有选项
    @Override
    public void accept(Integer integer) {
        // The index must point at a LinearLayout whose children are all CheckBoxes, or the casts
        // throw ClassCastException.
        final LinearLayout lineView = (LinearLayout) filterBinding.columns.getChildAt(integer);
        e_2.a(0, lineView.getChildCount()).a(new Consumer<Integer>() {
            @Override
            public void accept(Integer j) throws Exception {
                ((CheckBox) lineView.getChildAt(j)).setChecked(false);
            }
        });
    }
}
