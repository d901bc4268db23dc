package state;

import com.google.android.material.tabs.TabLayout;
import com.pririrex.daren.page.main.ParamType;

import navigation.DigitTabNavigator;

/**
 * Which game the home page's digit-lottery page shows when the home page is asked for one
 * (CHANGE_HOME_TOP_TAB). The home page names the game as an index of
 * {@link ParamType#getHomeDigitHomeArrays()}, where all 快乐8 games share one entry; the sub game
 * set last tells them apart. The digit page (HomeDigitFragment) has one tab per game of
 * {@link ParamType#getHomeDigitArrays()}.
 */
public final class HomeDigitTabState {

    private static ParamType kl8SubType = ParamType.PARAM_FC_KL8_X10;

    private HomeDigitTabState() {
    }

    public static void setKl8SubType(ParamType subType) {
        kl8SubType = subType;
    }

    /**
     * Selects the digit page's tab of that game; nothing happens while the digit page has no view.
     */
    public static void setSelectedIndex(int index) {
        ParamType type = ParamType.getHomeDigitHomeArrays()[index];
        if (ParamType.isKl8SubType(type)) {
            type = kl8SubType;
        }
        ParamType[] tabs = ParamType.getHomeDigitArrays();
        TabLayout tabLayout = DigitTabNavigator.tabLayout;
        for (int i = 0; i < tabs.length && tabLayout != null; i++) {
            if (tabs[i] == type) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.select();
                }
                return;
            }
        }
    }
}
