/*
 * A two-tab switch that inflates its own layout, shows the icon on the selected tab and the label
 * on the other, and slides an indicator image under the selected tab. Clicks and
 * setSelectedPosition update the stored position and the visuals at once. The indicator move is
 * posted, because it needs the tabs' laid-out widths. The first successful placement only snaps
 * the indicator and sets initialized; later changes animate with a ValueAnimator, which is
 * cancelled when a new move starts and on detach. The listener hears only about clicks that change
 * the tab, not about programmatic changes.
 */
package com.brarevio.lotteryman.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HomeTopTabSwitchView extends FrameLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private View firstTab;
    private View secondTab;
    private TextView firstLabel;
    private TextView secondLabel;
    private ImageView firstIcon;
    private ImageView secondIcon;
    private ImageView indicator;

    /**
     * Starts at 0, matching setSelectedVisuals(0) in initView; setSelectedPosition stores only 0
     * or 1.
     */
    private int selectedPosition;
    /**
     * Becomes true once the indicator has been placed against a tab with nonzero width; until then
     * every move snaps without animating.
     */
    private boolean initialized;
    private OnTabSelectedListener listener;
    private ValueAnimator animator;

    public HomeTopTabSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopTabSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_top_tab_switch, this, true);
        indicator = findViewById(R.id.indicator);
        firstTab = findViewById(R.id.btn_shuzi);
        secondTab = findViewById(R.id.btn_jingcai);
        firstLabel = findViewById(R.id.lbl_shuzi);
        secondLabel = findViewById(R.id.lbl_jingcai);
        firstIcon = findViewById(R.id.icon_shuzi);
        secondIcon = findViewById(R.id.icon_jingcai);

        firstTab.setOnClickListener(v -> {
            selectTab(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        secondTab.setOnClickListener(v -> {
            selectTab(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only the visuals are set here; the indicator stays at translation 0 until a
        // setSelectedPosition call posts the first placement.
        setSelectedVisuals(0);
    }

    private void selectTab(int position) {
        // Clicking the tab that is already selected does nothing and does not notify the listener.
        if (selectedPosition == position) {
            return;
        }
        // State and visuals change before the listener runs, so getSelectedPosition already
        // returns the new value inside onTabSelected.
        setSelectedPosition(position, true);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    // The selected tab shows its icon, the other one shows its label
    private void setSelectedVisuals(int position) {
        boolean firstSelected = position == 0;
        firstLabel.setVisibility(firstSelected ? View.INVISIBLE : View.VISIBLE);
        firstIcon.setVisibility(firstSelected ? View.VISIBLE : View.INVISIBLE);
        secondLabel.setVisibility(firstSelected ? View.VISIBLE : View.INVISIBLE);
        secondIcon.setVisibility(firstSelected ? View.INVISIBLE : View.VISIBLE);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTabContent(@StringRes int firstLabelRes,
                              @DrawableRes int firstIconRes,
                              @StringRes int secondLabelRes,
                              @DrawableRes int secondIconRes) {
        firstLabel.setText(firstLabelRes);
        firstIcon.setImageResource(firstIconRes);
        secondLabel.setText(secondLabelRes);
        secondIcon.setImageResource(secondIconRes);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position, boolean animate) {
        // Out-of-range positions are ignored silently and leave all state unchanged.
        if (position < 0 || position > 1) {
            return;
        }
        // Captured before the field is overwritten, so a call with the current position snaps the
        // indicator into place instead of animating, for example to place it after layout.
        boolean changed = selectedPosition != position;
        selectedPosition = position;
        setSelectedVisuals(position);
        // Running after pending layout lets the tabs report real widths; each posted lambda holds
        // its own position, so quick successive calls run in order and the last one wins.
        post(() -> postMoveIndicator(position, animate, changed));
    }

    private void postMoveIndicator(int position, boolean animate, boolean changed) {
        // Animates only when the caller asked for it, the indicator has been placed once, and the
        // position actually changed.
        moveIndicator(position, animate && initialized && changed);
    }

    private void moveIndicator(int position, boolean animate) {
        View targetTab = position == 0 ? firstTab : secondTab;
        // Before layout the tab width is 0; the move is dropped rather than retried, and
        // initialized stays false, so the next successful move snaps.
        if (targetTab.getWidth() == 0) {
            return;
        }
        int indicatorWidth = getIndicatorWidth();
        // Centers the indicator under the tab in this view's coordinates: a tab with left 200 and
        // width 300 and an indicator 60 wide give 200 + (300 - 60) / 2 = 320.
        int targetX = Math.round(targetTab.getLeft() + (targetTab.getWidth() - indicatorWidth) / 2f);
        if (!initialized) {
            setIndicatorX(targetX);
            initialized = true;
            return;
        }
        if (!animate) {
            setIndicatorX(targetX);
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current translation lets an interrupted animation continue from where
        // it stopped, not from the previous target.
        int startX = (int) indicator.getTranslationX();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(220);
        animator.setInterpolator(new DecelerateInterpolator());
        // The animated value is the decelerated fraction from 0 to 1; with start 0 and target 320,
        // a value of 0.5 places the indicator at 160.
        animator.addUpdateListener(animation ->
                setIndicatorX(startX + Math.round((targetX - startX) * (float) animation.getAnimatedValue())));
        animator.start();
    }

    private int getIndicatorWidth() {
        // Uses the laid-out width when there is one; otherwise it falls back to the width in the
        // layout params, which is a pixel size only when it was declared as one.
        int width = indicator.getWidth();
        if (width > 0) {
            return width;
        }
        ViewGroup.LayoutParams lp = indicator.getLayoutParams();
        return lp == null ? 0 : lp.width;
    }

    private void setIndicatorX(int x) {
        indicator.setTranslationX(x);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the update listener from moving the indicator after the view
        // has left the window.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
