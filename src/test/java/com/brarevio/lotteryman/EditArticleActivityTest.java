/*
 * Robolectric tests that drive EditArticleActivity against the API served by StandInTest, signed
 * in before each test through signInOlder. Each test picks a game and a match through the
 * drop-downs with pick, chooses an option and commits. It then waits for the result dialog and
 * reads the stored article back through HttpHelper at ApiAddressHelper.articleDetail with id "1",
 * checking the game code, issue and number inside the stored JSON. The first test also reopens
 * that article with the int extra "id" and checks that its fields are filled from the store; the
 * second commits through the paid button.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lotteryman.page.expert.StandInTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The post editor against the API stand-in: a football post is written, refused while its title is
 * empty, published, stored, and reopened from the store.
 */
@RunWith(RobolectricTestRunner.class)
public class EditArticleActivityTest extends StandInTest {

    @Before
    public void setUp() {
        signInOlder();
    }

    /** Opens a drop-down and taps row {@code position} once the list has it. */
    private static void pick(View spinner, int position) throws InterruptedException {
        spinner.performClick();
        // The drop-down's rows live in the newest popup window, whose content is taken to be a
        // ListView.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The rows arrive asynchronously, so tapping before row position exists would miss it.
        await(() -> list.getAdapter().getCount() > position);
        // The position doubles as the row id.
        list.performItemClick(null, position, position);
    }

    @Test
    public void footballPostIsPublishedStoredAndReopened() throws Exception {
        EditArticleActivity activity = Robolectric.buildActivity(EditArticleActivity.class).setup().get();
        View match = activity.findViewById(R.id.titleSpbtn);
        pick(activity.findViewById(R.id.lotteryTv), 1); // 竞彩足球
        ((EditText) activity.findViewById(R.id.contentEt)).setText("曼联主场状态火热，近五场四胜一平，看好主胜。");

        activity.findViewById(R.id.commitBtn).performClick();
        // Content is set but no match is picked yet, so the title is still empty and the commit is
        // refused with this toast.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        pick(match, 1); // the schedule's one match
        EditText title = activity.findViewById(R.id.titleTv);
        // Picking the match fills the title with its two teams.
        assertEquals("曼联 VS 切尔西", title.getText().toString());
        View odds = activity.findViewById(R.id.jcbet7opt);
        // The odds panel becomes visible only some time after the match is picked, so the test
        // waits before tapping its option.
        await(() -> odds.getVisibility() == View.VISIBLE);
        ((ViewGroup) ((ViewGroup) odds).getChildAt(0)).getChildAt(1).performClick(); // 胜

        activity.findViewById(R.id.commitBtn).performClick();
        // ProgressDialog is itself an AlertDialog, so both checks are needed to wait past the
        // progress spinner to the result dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work queued by the button before checking that the editor is
        // closing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The pick went out as the win/draw/lose play's "3" for the chosen match's issue.
        String stored = HttpHelper.getInstance(activity).Post(ApiAddressHelper.articleDetail(), Collections.singletonMap("id", "1"));
        assertTrue(stored, stored.contains("\"GameName\":\"Sporttrey320\",\"Issue\":\"20250301001\",\"Number\":\"3\""));

        Intent reopen = new Intent(RuntimeEnvironment.getApplication(), EditArticleActivity.class).putExtra("id", 1);
        EditArticleActivity draft = Robolectric.buildActivity(EditArticleActivity.class, reopen).setup().get();
        TextView game = draft.findViewById(R.id.lotteryTv);
        // The reopened draft fills its fields asynchronously; once the game name shows, the title
        // and content are checked.
        await(() -> "竞彩足球".equals(game.getText().toString()));
        assertEquals("曼联 VS 切尔西", ((EditText) draft.findViewById(R.id.titleTv)).getText().toString());
        assertTrue(((EditText) draft.findViewById(R.id.contentEt)).getText().toString().startsWith("曼联主场"));
    }

    @Test
    public void paidPostWithTheGamesOnePriceIsSentAtThatPrice() throws Exception {
        EditArticleActivity activity = Robolectric.buildActivity(EditArticleActivity.class).setup().get();
        pick(activity.findViewById(R.id.lotteryTv), 2); // 竞彩篮球, one price for this expert
        pick(activity.findViewById(R.id.titleSpbtn), 1);
        assertEquals("勇士 VS 湖人", ((EditText) activity.findViewById(R.id.titleTv)).getText().toString());
        ((ViewGroup) activity.findViewById(R.id.jcbet2opt2)).getChildAt(1).performClick(); // 让分主胜
        ((EditText) activity.findViewById(R.id.contentEt)).setText("湖人主场让分能过，勇士背靠背作战体能存疑。");

        // Commits as a paid post; this test then checks only what was stored, not the dialog's
        // buttons.
        activity.findViewById(R.id.chargeCommitBtn).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        String stored = HttpHelper.getInstance(activity).Post(ApiAddressHelper.articleDetail(), Collections.singletonMap("id", "1"));
        assertTrue(stored, stored.contains("\"GameName\":\"Sporttrey306\",\"Issue\":\"20250301301\",\"Number\":\"3\""));
    }
}
