/*
 * A three-tab switch that inflates its own layout, restyles the tab labels, and slides an
 * indicator image under the selected tab. The selected tab's label turns bold, 18 sp and the
 * selected color, and only its icon is shown; the others get the normal style, 16 sp and a GONE
 * icon. Clicks and setSelectedPosition update the stored position and the styles at once, and the
 * indicator move is posted so it runs with laid-out widths. The first successful placement snaps
 * and sets initialized; later changes animate through one ValueAnimator, which is cancelled on a
 * new move and on detach. Only clicks that change the tab reach the listener.
 */
package com.brarevio.lotteryman.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MatchTopTabSwitchView extends FrameLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Colors as ARGB ints, parsed once per class.
     */
    private static final int selectedColor = Color.parseColor("#FFFF433D");
    private static final int unselectedColor = Color.parseColor("#FF3D3D3D");

    private View firstTab;
    private View secondTab;
    private View thirdTab;

    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private ImageView firstIcon;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    private ImageView indicator;

    /**
     * Starts at 0, matching updateTabs(0) in initView; setSelectedPosition stores only 0, 1 or 2.
     */
    private int selectedPosition;
    private boolean initialized;
    private OnTabSelectedListener listener;
    private ValueAnimator animator;

    public MatchTopTabSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchTopTabSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.match_top_tab_switch, this, true);
        indicator = findViewById(R.id.indicator);
        firstTab = findViewById(R.id.btn_futou);
        secondTab = findViewById(R.id.btn_yupan);
        thirdTab = findViewById(R.id.btn_zixun);
        firstLabel = findViewById(R.id.lbl_futou);
        secondLabel = findViewById(R.id.lbl_yupan);
        thirdLabel = findViewById(R.id.lbl_zixun);
        firstIcon = findViewById(R.id.icon_futou);
        secondIcon = findViewById(R.id.icon_yupan);
        thirdIcon = findViewById(R.id.icon_zixun);

        firstTab.setOnClickListener(v -> {
            selectTab(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        secondTab.setOnClickListener(v -> {
            selectTab(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        thirdTab.setOnClickListener(v -> {
            selectTab(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only the styles are set here; the indicator is first placed when setSelectedPosition
        // posts a move.
        updateTabs(0);
    }

    private void selectTab(int position) {
        // Re-clicking the selected tab does nothing and does not notify the listener.
        if (selectedPosition == position) {
            return;
        }
        setSelectedPosition(position, true);
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    private void updateTabs(int position) {
        styleTab(firstLabel, firstIcon, position == 0);
        styleTab(secondLabel, secondIcon, position == 1);
        styleTab(thirdLabel, thirdIcon, position == 2);
    }

    private void styleTab(TextView label, ImageView icon, boolean selected) {
        label.setTextColor(selected ? selectedColor : unselectedColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 16);
        label.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // Text size and GONE icons can change a tab's width, so the indicator target is computed
        // later from laid-out sizes rather than here.
        icon.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position, boolean animate) {
        // Out-of-range positions are ignored silently and leave all state unchanged.
        if (position < 0 || position > 2) {
            return;
        }
        // Captured before the overwrite, so re-selecting the current position snaps the indicator
        // instead of animating.
        boolean changed = selectedPosition != position;
        selectedPosition = position;
        updateTabs(position);
        // Posted so the tabs report real widths; each lambda keeps its own position, so the last
        // of several quick calls wins.
        post(() -> postMoveIndicator(position, animate, changed));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void postMoveIndicator(int position, boolean animate, boolean changed) {
        // Animates only when the caller asked for it, the indicator has been placed once, and the
        // position changed.
        moveIndicator(position, animate && initialized && changed);
    }

    private void moveIndicator(int position, boolean animate) {
        View targetTab = getTabView(position);
        // A null tab can only come from a position outside 0 to 2. A zero width means the tab is
        // not laid out yet; the move is dropped and initialized stays false.
        if (targetTab == null || targetTab.getWidth() == 0) {
            return;
        }

        int indicatorWidth = getIndicatorWidth();
        // Centers the indicator on the tab: left 400, width 200 and indicator 60 give 400 + 70 =
        // 470.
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
        // Starting from the current translation lets an interrupted animation continue from its
        // current spot.
        int startX = (int) indicator.getTranslationX();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(220);
        animator.setInterpolator(new DecelerateInterpolator());
        // With start 0 and target 470, a decelerated fraction of 0.5 places the indicator at 235.
        animator.addUpdateListener(animation ->
                setIndicatorX(startX + Math.round((targetX - startX) * (float) animation.getAnimatedValue())));
        animator.start();
    }

    private int getIndicatorWidth() {
        // Falls back to the layout params width before layout; that is a pixel size only when it
        // was declared as one.
        int width = indicator.getWidth();
        if (width > 0) {
            return width;
        }
        ViewGroup.LayoutParams lp = indicator.getLayoutParams();
        return lp == null ? 0 : lp.width;
    }

    @Nullable
    private View getTabView(int position) {
        switch (position) {
            case 0:
                return firstTab;
            case 1:
                return secondTab;
            case 2:
                return thirdTab;
            default:
                return null;
        }
    }

    private void setIndicatorX(int x) {
        indicator.setTranslationX(x);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the update listener from moving the indicator after detach.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
