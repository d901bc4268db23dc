package tabview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pririrex.daren.databinding.LayoutBlueLineTabBinding;
import com.pririrex.daren.databinding.LayoutExpertTagTabBinding;
import com.pririrex.daren.databinding.LayoutRedLineShadowTabBinding;
import com.pririrex.daren.databinding.LayoutRedLineTabBinding;

import util.DensityUtil;

/**
 * Custom views of the app's tab bars, in their selected or unselected look.
 * <p>
 * A tab without a custom view gets a new one inflated from its layout; a tab that already has one
 * (the tab selection listeners call in again) is restyled in place. The caller sets the text and
 * hands the view to {@code tab.setCustomView}.
 */
public final class TabViewHelper {

    private static final int COLOR_NORMAL = Color.parseColor("#FF808080");
    private static final int COLOR_DARK = Color.parseColor("#FF1F2129");
    private static final int COLOR_RED = Color.parseColor("#FFE8361D");
    private static final int COLOR_BLUE = Color.parseColor("#FF2D6BF6");
    private static final int COLOR_PILL = Color.parseColor("#FFF2F3F5");

    private TabViewHelper() {
    }

    /**
     * A lottery type tab (the sport or digit types of the expert and home pages): red with a red
     * line when selected.
     */
    public static Pair<View, TextView> bindMainTab(Context context, boolean selected, TabLayout.Tab tab) {
        return redLine(context, selected, tab, 16, 15);
    }

    /**
     * A tab of the home scheme lists: the red-line look in a smaller size.
     */
    public static Pair<View, TextView> styleSchemeTab(Context context, boolean selected, TabLayout.Tab tab) {
        return redLine(context, selected, tab, 15, 14);
    }

    /**
     * A rank tab (the kinds of expert rank of one game): dark with a soft red band behind the name
     * when selected.
     */
    public static Pair<View, TextView> styleExpertTab(Context context, boolean selected, TabLayout.Tab tab) {
        View custom = tab.getCustomView();
        LayoutRedLineShadowTabBinding vb = custom != null ? LayoutRedLineShadowTabBinding.bind(custom)
                : LayoutRedLineShadowTabBinding.inflate(LayoutInflater.from(context));
        styleText(vb.tvTabName, selected, selected ? COLOR_DARK : COLOR_NORMAL, selected ? 15 : 14);
        vb.line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return new Pair<>(vb.getRoot(), vb.tvTabName);
    }

    /**
     * A match list tab (全部, 热门, 焦点, 关注...): blue with a blue line when selected.
     */
    public static Pair<View, TextView> updateTabView(Context context, boolean selected, TabLayout.Tab tab) {
        View custom = tab.getCustomView();
        LayoutBlueLineTabBinding vb = custom != null ? LayoutBlueLineTabBinding.bind(custom)
                : LayoutBlueLineTabBinding.inflate(LayoutInflater.from(context));
        styleText(vb.tvTabName, selected, selected ? COLOR_BLUE : COLOR_NORMAL, 15);
        vb.line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return new Pair<>(vb.getRoot(), vb.tvTabName);
    }

    /**
     * An expert tag tab: white on a red pill when selected, grey on a light pill otherwise.
     */
    public static Pair<View, TextView> bindSubTab(Context context, boolean selected, TabLayout.Tab tab) {
        View custom = tab.getCustomView();
        LayoutExpertTagTabBinding vb = custom != null ? LayoutExpertTagTabBinding.bind(custom)
                : LayoutExpertTagTabBinding.inflate(LayoutInflater.from(context));
        styleText(vb.tvTabName, selected, selected ? Color.WHITE : COLOR_NORMAL, 13);
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(DensityUtil.dp2px(14));
        pill.setColor(selected ? COLOR_RED : COLOR_PILL);
        vb.tvTabName.setBackground(pill);
        return new Pair<>(vb.getRoot(), vb.tvTabName);
    }

    private static Pair<View, TextView> redLine(Context context, boolean selected, TabLayout.Tab tab,
                                                int selectedSp, int normalSp) {
        View custom = tab.getCustomView();
        LayoutRedLineTabBinding vb = custom != null ? LayoutRedLineTabBinding.bind(custom)
                : LayoutRedLineTabBinding.inflate(LayoutInflater.from(context));
        styleText(vb.tvTabName, selected, selected ? COLOR_RED : COLOR_NORMAL, selected ? selectedSp : normalSp);
        vb.line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return new Pair<>(vb.getRoot(), vb.tvTabName);
    }

    private static void styleText(TextView name, boolean selected, int color, int sp) {
        name.setTextColor(color);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        name.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
