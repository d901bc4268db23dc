package tabview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.brarevio.lotteryman.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tab views built for a tab bar and restyled as the selection moves.
 */
@RunWith(RobolectricTestRunner.class)
public class TabViewHelperTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final TabLayout tabLayout = new TabLayout(context);

    private static boolean bold(TextView view) {
        return view.getTypeface() != null && view.getTypeface().getStyle() == Typeface.BOLD;
    }

    @Test
    public void selectionRestylesTheTabsOwnView() {
        TabLayout.Tab tab = tabLayout.newTab();
        Pair<View, TextView> selected = TabViewHelper.bindMainTab(context, true, tab);
        tab.setCustomView(selected.first);
        View line = selected.first.findViewById(R.id.line);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(true, bold(selected.second));
        int selectedColor = selected.second.getCurrentTextColor();

        Pair<View, TextView> unselected = TabViewHelper.bindMainTab(context, false, tab);
        assertSame(selected.first, unselected.first);
        assertSame(selected.second, unselected.second);
        assertEquals(View.INVISIBLE, line.getVisibility());
        assertEquals(false, bold(unselected.second));
        assertNotEquals(selectedColor, unselected.second.getCurrentTextColor());
    }

    @Test
    public void eachBarGetsItsOwnLayout() {
        View home = TabViewHelper.bindHomeTab(context, true, tabLayout.newTab(), 0);
        assertNotNull(home.findViewById(R.id.tv_tab_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_tab_icon).getVisibility());

        Pair<View, TextView> match = TabViewHelper.updateTabView(context, false, tabLayout.newTab());
        assertEquals(View.INVISIBLE, match.first.findViewById(R.id.line).getVisibility());
        Pair<View, TextView> rank = TabViewHelper.styleExpertTab(context, true, tabLayout.newTab());
        assertEquals(View.VISIBLE, rank.first.findViewById(R.id.line).getVisibility());
        Pair<View, TextView> tag = TabViewHelper.bindSubTab(context, true, tabLayout.newTab());
        assertNotNull(tag.second.getBackground());
    }
}
