/*
 * A LinearLayout that inflates the copy-order center layout, finds the BetOrderCopyCenterFragment
 * in the main activity, and drives its loading from pull-to-refresh and a filter popup. Only the
 * one-argument constructor does this setup; the XML constructor leaves binding and centerFragment
 * null. Pull-down refresh is turned on only when the fragment's list comes to rest at its top.
 * showFilterWindow lays out the fragment's nav entries as checkboxes in two columns beside an
 * "all" box, and on confirm writes each checked state back into the nav models and reloads.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.brarevio.lottery.fragment.BetOrderCopyCenterFragment;
import com.brarevio.lottery.model.BetOrderCopyNav;
import com.brarevio.lottery.uitl.UiUtil;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityBetOrderCopyCenterBinding;
import com.brarevio.lotteryman.databinding.LayoutBetOrderCopyFilterWindowBinding;
import com.brarevio.lotteryman.databinding.LayoutCheckBoxBlueBinding;

import io.reactivex.e_2;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

public class BetOrderCopyView extends LinearLayout implements BGARefreshLayout.BGARefreshLayoutDelegate {
    BetOrderCopyCenterFragment centerFragment;
    ActivityBetOrderCopyCenterBinding binding;

    public BetOrderCopyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetOrderCopyView(Context context) {
        super(context);
        // Passing attachToRoot true adds the inflated layout as a child of this view.
        binding = (ActivityBetOrderCopyCenterBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_bet_order_copy_center, this, true);
        // Found by id fr_bet_order_copy, so that fragment must already be in the main activity's
        // fragment manager when this view is built.
        centerFragment = (BetOrderCopyCenterFragment) LotteryManApplication.mainActivity.getSupportFragmentManager().findFragmentById(R.id.fr_bet_order_copy);
        binding.refreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.a_2 refreshViewHolder = new cn.bingoogolapple.refreshlayout.a_2(getContext(), false);
        binding.refreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Starts the first load at page 1 and hands the fragment the refresh layout.
        centerFragment.loadData(binding.refreshLayout, 1);
        centerFragment.addScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state updates the pull-down switch, so it keeps its value while
                // dragging or settling; for example, stopping at position 0 enables it and
                // stopping lower down disables it.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (centerFragment.isAtTop()) {
                            binding.refreshLayout.setPullDownRefreshEnable(true);
                        } else {
                            binding.refreshLayout.setPullDownRefreshEnable(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void showFilterWindow() {
        // Does nothing until the fragment has data, because the nav list comes from that data.
        if (centerFragment.getData() != null) {
            final LayoutBetOrderCopyFilterWindowBinding filterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_bet_order_copy_filter_window, null, false);
            filterBinding.getRoot().setFocusableInTouchMode(true);
            // The popup's height is this view's height plus the mainRgsHeight dimension, and the
            // last argument makes it focusable.
            final PopupWindow popupWindow = new PopupWindow(filterBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                    getHeight() + getResources().getDimensionPixelOffset(R.dimen.mainRgsHeight), true);

            // The same BetOrderCopyNav objects are used each time the popup opens, so checked
            // states saved on confirm show up again next time.
            List<BetOrderCopyNav> nav = centerFragment.getData().getO().nav;
            // 选中“全部”时清除两列中的所有选项
            filterBinding.allItem.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking "all" does nothing here, and unchecking an item does not touch
                    // "all", so the item and "all" listeners never set each other off in a loop.
                    if (isChecked) {
                        // The predicate keeps only the ll_left and ll_right children, and
                        // ColumnUnchecker unchecks every box in each of them.
                        e_2.a(0, filterBinding.columns.getChildCount()).c(new Predicate<Integer>() {
                            @Override
                            public boolean test(Integer i) throws Exception {
                                return filterBinding.columns.getChildAt(i.intValue()).getId() == R.id.ll_left
                                        || filterBinding.columns.getChildAt(i.intValue()).getId() == R.id.ll_right;
                            }
                        }).a(new ColumnUnchecker(BetOrderCopyView.this, filterBinding));
                    }
                }
            });
            // The first size / 2 entries go to the left column and the rest to the right; for
            // example, five entries give two on the left and three on the right, and an empty list
            // leaves both columns empty.
            e_2.a(nav.subList(0, nav.size() / 2)).a(
                    new Consumer<BetOrderCopyNav>() {
                        @Override
                        public void accept(BetOrderCopyNav nav) throws Exception {
                            LayoutCheckBoxBlueBinding binding = createNavItem(filterBinding, nav);
                            filterBinding.leftColumn.addView(binding.getRoot());
                        }
                    }
            );

            e_2.a(nav.subList(nav.size() / 2, nav.size())).a(
                    new Consumer<BetOrderCopyNav>() {
                        @Override
                        public void accept(BetOrderCopyNav nav) throws Exception {
                            LayoutCheckBoxBlueBinding binding = createNavItem(filterBinding, nav);
                            filterBinding.rightColumn.addView(binding.getRoot());
                        }
                    }
            );

            //确定
            UiUtil.setOnClick(filterBinding.confirmView, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Visits every box in the ll_left and ll_right containers and copies each
                    // box's checked state into the nav held in its tag.
                    e_2.a(0, filterBinding.columns.getChildCount()).c(new Predicate<Integer>() {
                        @Override
                        public boolean test(Integer i) throws Exception {
                            return filterBinding.columns.getChildAt(i.intValue()).getId() == R.id.ll_left
                                    || filterBinding.columns.getChildAt(i.intValue()).getId() == R.id.ll_right;
                        }
                    }).a(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer i) throws Exception {
                            final LinearLayout lineView = (LinearLayout) filterBinding.columns.getChildAt(i);
                            e_2.a(0, lineView.getChildCount()).a(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer j) throws Exception {
                                    // Each column child is cast to CheckBox and must carry a
                                    // BetOrderCopyNav tag, which createNavItem sets on its root.
                                    CheckBox checkBox = (CheckBox)lineView.getChildAt(j);
                                    BetOrderCopyNav tag = (BetOrderCopyNav) checkBox.getTag();
                                    tag.setChecked(checkBox.isChecked());
                                    if (checkBox.isChecked()) {
                                        // Each checked item starts its own loadByNav at page 1.
                                        centerFragment.loadByNav(tag.getId(), 1);
                                    }
                                }
                            });
                        }
                    });
                    // With "all" checked, the full list is loaded with the refresh layout, as on
                    // first display.
                    if (filterBinding.allItem.checkBox.isChecked()) {
                        centerFragment.loadData(binding.refreshLayout, 1);
                    }
                    popupWindow.dismiss();
                }
            });

            //取消
            UiUtil.setOnClick(filterBinding.cancelView, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Cancel leaves the nav models as they were, so unconfirmed picks are dropped.
                    popupWindow.dismiss();
                }
            });

            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));	//要为popWindow设置一个背景才有效
            // Anchored below the main activity's toolbar rather than below this view.
            popupWindow.showAsDropDown(LotteryManApplication.mainActivity.getToolbar());
        }
    }

    /**
     * Builds one checkbox for a nav entry, starting from the nav's saved checked state and tagged
     * with the nav so confirm can write back to it.
     */
    final LayoutCheckBoxBlueBinding createNavItem(final LayoutBetOrderCopyFilterWindowBinding filterBinding, BetOrderCopyNav nav) {
        final LayoutCheckBoxBlueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_check_box_blue, null, false);
        binding.setName(nav.getName());
        binding.setChecked(nav.isChecked());
        binding.getRoot().setTag(nav);
        // 选中某一项时取消“全部”及其他选项
        binding.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Only a newly checked box acts; the boxes it unchecks call their listeners with
                // isChecked false, which return at once, so nothing more follows.
                if (isChecked) {
                    filterBinding.allItem.checkBox.setChecked(false);
                    e_2.a(0, filterBinding.columns.getChildCount()).c(new Predicate<Integer>() {
                        @Override
                        public boolean test(Integer i) throws Exception {
                            return filterBinding.columns.getChildAt(i.intValue()).getId() == R.id.ll_left
                                    || filterBinding.columns.getChildAt(i.intValue()).getId() == R.id.ll_right;
                        }
                    }).a(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer i) throws Exception {
                            final LinearLayout lineView = (LinearLayout) filterBinding.columns.getChildAt(i);
                            e_2.a(0, lineView.getChildCount()).c(new Predicate<Integer>() {
                                @Override
                                public boolean test(Integer j) throws Exception {
                                    // Leaves out this item's own root so it stays checked.
                                    return lineView.getChildAt(j) != binding.getRoot();
                                }
                            }).a(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer j) throws Exception {
                                    CheckBox checkBox = (CheckBox)lineView.getChildAt(j);
                                    checkBox.setChecked(false);
                                }
                            });
                        }
                    });
                }
            }
        });
        return binding;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Before any data exists, pulling runs a full loadData; after that, a pull reloads only
        // page 1.
        if (centerFragment.getData() == null) {
            centerFragment.loadData(refreshLayout, 1);
        } else {
            centerFragment.loadPage(1);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is not handled here and always returns false.
        return false;
    }

    /**
     * Takes an index into the columns container and unchecks every box in the child at that index.
     */
    static class ColumnUnchecker implements Consumer<Integer> {
        final BetOrderCopyView view;
        final LayoutBetOrderCopyFilterWindowBinding filterBinding;

        ColumnUnchecker(BetOrderCopyView view, LayoutBetOrderCopyFilterWindowBinding filterBinding) {
            this.view = view;
            this.filterBinding = filterBinding;
        }

        // 取消该列中的所有选项
        @Override
        public void accept(Integer integer) {
            // The child at the given index is cast to LinearLayout, so the index must name a
            // column container such as ll_left or ll_right.
            final LinearLayout lineView = (LinearLayout) filterBinding.columns.getChildAt(integer);
            e_2.a(0, lineView.getChildCount()).a(new Consumer<Integer>() {
                @Override
                public void accept(Integer j) throws Exception {
                    ((CheckBox) lineView.getChildAt(j)).setChecked(false);
                }
            });
        }
    }
}
