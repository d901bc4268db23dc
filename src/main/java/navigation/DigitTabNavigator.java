package navigation;

import com.google.android.material.tabs.TabLayout;

/**
 * The tabs of the home page's digit-lottery page (HomeDigitFragment), kept where the home page can
 * reach them: the tab row and its listener while the page's view exists, and the game last
 * shown.
 */
public final class DigitTabNavigator {

    /** The game of the tab shown (ParamType.paramEn). */
    public static String currentTypeEn;

    /** The digit page's tab row; null while the page has no view. */
    public static TabLayout tabLayout;

    public static TabLayout.OnTabSelectedListener tabSelectedListener;

    private DigitTabNavigator() {
    }

    /** Records the game of the tab shown; the list category is not kept, as nothing reads it. */
    public static void updateNavigation(String typeEn, String categoryEn) {
        currentTypeEn = typeEn;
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
