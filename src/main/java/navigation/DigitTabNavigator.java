package navigation;

import com.google.android.material.tabs.TabLayout;

/**
 * The tabs of the home page's digit-lottery page (HomeDigitFragment), kept where the home page can
 * reach them: the tab row and its listener while the page's view exists, and the game and
 * category last shown.
 */
public final class DigitTabNavigator {

    /** The game of the tab shown (ParamType.paramEn). */
    public static String currentTypeEn;

    /** The category of the lists under that tab (ParamType.paramEn, e.g. "recommend"). */
    public static String currentCategoryEn;

    /** The digit page's tab row; null while the page has no view. */
    public static TabLayout tabLayout;

    public static TabLayout.OnTabSelectedListener tabSelectedListener;

    private DigitTabNavigator() {
    }

    public static void updateNavigation(String typeEn, String categoryEn) {
        currentTypeEn = typeEn;
        currentCategoryEn = categoryEn;
    }

    /**
     * Lets go of the page's tab row and listener when its view goes.
     */
    public static void release() {
        if (tabLayout != null && tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabLayout = null;
        tabSelectedListener = null;
    }
}
