/*
 * Hosts HomeDigitFragment in a bare AppCompatActivity, runs the main looper, then reads the game
 * tabs and the list on each tab's child page. Each test relies on setUp having committed the
 * fragment at once and idled the looper, so the tab views and the first child page exist before
 * any assertion. The second test opens the filter dialog, changes the selected game there and
 * checks that confirming it moves the tab selection.
 */
package com.pririrex.daren.page.home.digit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The digit part of the home tab (HomeDigitFragment) hosted in a plain activity, its schemes from
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDigitFragmentTest extends StandInTest {
    private HomeDigitFragment digit;

    @Before
    public void setUp() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        digit = HomeDigitFragment.newInstance();
        // commitNow builds the fragment's view before it returns, so requireView works straight
        // after setUp.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, digit).commitNow();
        idle();
    }

    /**
     * Advances the main looper in six steps of 100 ms, 600 ms of clock time in all, so work posted
     * with a delay inside that span runs too, not only work already due.
     */
    protected static void idle() {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private TabLayout tabs() {
        return digit.requireView().findViewById(R.id.tabLayout_expert);
    }

    /** The nickname on the first row of the game tab at {@code position}. */
    private String firstExpert(int position) {
        // Child pages are found by the tag "f" plus the position; a page not yet made gives null,
        // and requireView on the next line then throws.
        Fragment page = digit.getChildFragmentManager().findFragmentByTag("f" + position);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // getChildAt counts attached rows, so this is the first data row only while the list sits
        // at its top.
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void nineGameTabsEachListTheirExpertsSchemes() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs().getTabCount(); i++) {
            names.add(((TextView) tabs().getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        }
        assertEquals(List.of("双色球", "大乐透", "福彩3D", "排列三", "排列五", "七星彩", "快乐8选10", "快乐8选5", "七乐彩"), names);
        assertEquals("双色球王", firstExpert(0));

        // Selecting tab 2 and then idling gives its page time to be made and to load before its
        // first row is read.
        tabs().getTabAt(2).select();
        idle();
        assertEquals("3D老张", firstExpert(2));
    }

    @Test
    public void theFilterPopupSelectsTheChosenGamesTab() {
        digit.requireView().findViewById(R.id.tabfilter).performClick();
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView types = popup.findViewById(R.id.rv_digit_type);
        // 排列五, the fifth game.
        assertTrue(selected(types, 0));
        // The tap has to move the selected state: row 4 gains it and row 0 loses it, both checked
        // before confirming.
        types.getChildAt(4).performClick();
        idle();
        assertTrue(selected(types, 4));
        assertFalse(selected(types, 0));
        popup.findViewById(R.id.tv_confirm).performClick();
        idle();

        // Confirming selects the tab at the same index as the chosen row, here 4, and closes the
        // dialog.
        assertEquals(4, tabs().getSelectedTabPosition());
        assertFalse(popup.isShowing());
    }

    private static boolean selected(RecyclerView types, int position) {
        // The row must already be attached, because getChildAt indexes the laid-out children, not
        // adapter positions.
        return types.getChildAt(position).findViewById(R.id.tv_name).isSelected();
    }
}
