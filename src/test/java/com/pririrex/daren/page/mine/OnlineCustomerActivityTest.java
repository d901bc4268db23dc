/*
 * Drives the customer-service chat screen against the stub server after signing in, and checks the
 * message list the adapter holds. Messages "from another device" go through a separate
 * LeaveWordModel, so they reach the server without touching the open screen, which learns of them
 * only through its own loads. The screen is opened through CustomerServiceRouter, and the intent
 * it queues is replayed into a Robolectric activity. Clock time is moved with idleFor, which is
 * how the tests reach the load-more request and the timed page-1 reload.
 */
package com.pririrex.daren.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.pririrex.daren.page.home.data.OnlineMsgItemsBean;
import com.pririrex.daren.page.mine.activity.EditHeadPicDialogActivity;
import com.pririrex.daren.page.mine.activity.OnlineCustomerActivity;
import com.pririrex.daren.page.mine.vm.LeaveWordModel;
import com.pririrex.ydl.utils.MMUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import adapter.OnlineMsgAdapter;
import router.CustomerServiceRouter;

/**
 * The customer-service chat against the API stand-in: history, paging, text with emoji, pictures,
 * resending and the page-1 reload. The app's start installs the refresh footer that loads older pages.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineCustomerActivityTest extends StandInTest {
    /**
     * The signed-in token, kept so a test can put it back after swapping in a refused one.
     */
    private String token;
    private OnlineCustomerActivity activity;

    @Before
    public void setUp() {
        token = signIn();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs everything due by then, delayed
        // and repeating posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Sends messages as another device of the same user would. */
    private static void sendElsewhere(String... texts) {
        LeaveWordModel vm = new LeaveWordModel();
        for (String text : texts) {
            // Each text is its own send, in order, so the last text becomes the newest message.
            vm.sendMsg(0, text);
        }
        // A short idle lets the replies to these sends run on the main looper before the chat
        // opens.
        idle(10);
    }

    private void open() {
        // openChat only starts an activity; the queued intent is passed to buildActivity so the
        // screen gets the same extras.
        CustomerServiceRouter.openChat("");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(OnlineCustomerActivity.class, intent).setup().get();
        // 100 ms lets the first page load finish before the list is read.
        idle(100);
    }

    private OnlineMsgAdapter messages() {
        return (OnlineMsgAdapter) ((RecyclerView) activity.findViewById(R.id.rv_msg)).getAdapter();
    }

    private List<OnlineMsgItemsBean> data() {
        return messages().getData();
    }

    @Test
    public void historyLoadsNewestFirstAndPagesOlderMessages() {
        // The stub already holds a two-message exchange, so ten sends bring it to 12.
        for (int i = 1; i <= 10; i++) {
            sendElsewhere("消息" + i);
        }
        open();
        // 12 messages: page 1 holds the 10 newest, index 0 the newest.
        assertEquals(10, data().size());
        assertEquals("消息10", data().get(0).getContent());
        // Item type 1 is a message from the user; type 2 further down is an answer from the
        // service.
        assertEquals(1, data().get(0).getItemType());

        ((SmartRefreshLayout) activity.findViewById(R.id.srl_msg)).autoLoadMore();
        // 2000 ms gives the load-more request and the footer time to finish.
        idle(2000);
        assertEquals(12, data().size());
        // The oldest two come last: the user's question, then the service's answer above it.
        assertEquals("您好，在“我的-充值”里选择金额即可。", data().get(10).getContent());
        assertEquals(2, data().get(10).getItemType());
        assertEquals("请问怎么充值？", data().get(11).getContent());

        // The page-1 reload every 10 seconds keeps the older page.
        idle(10_000);
        assertEquals(12, data().size());
        assertEquals("请问怎么充值？", data().get(11).getContent());
    }

    @Test
    public void anOlderPageAfterASendLeavesOutTheRowItRepeats() {
        // Exactly ten sends fill page 1, so one more send pushes 消息1 onto page 2.
        sendElsewhere("消息1", "消息2", "消息3", "消息4", "消息5", "消息6", "消息7", "消息8", "消息9", "消息10");
        open();
        ((EditText) activity.findViewById(R.id.et_text)).setText("新消息");
        activity.findViewById(R.id.iv_commit).performClick();
        idle(10);
        // The send moved "消息1" from page 1 to page 2 on the server.
        ((SmartRefreshLayout) activity.findViewById(R.id.srl_msg)).autoLoadMore();
        idle(2000);
        // Before the load the list held 11 rows: the new message plus 消息10 down to 消息1. Page 2
        // brings 消息1 again along with the two old rows, and only those two are added, so there are
        // 13 rows and 消息1 appears once, at index 10.
        assertEquals(13, data().size());
        assertEquals("消息1", data().get(10).getContent());
        assertEquals("请问怎么充值？", data().get(12).getContent());
    }

    @Test
    public void sendsTextWithEmojiAndRefreshesPageOneOnItsTimer() {
        open();
        EditText input = activity.findViewById(R.id.et_text);
        input.setText("你好");
        // The caret after the two typed characters is where the emoji is inserted.
        input.setSelection(2);
        activity.findViewById(R.id.iv_treaty).performClick();
        GridView panel = activity.findViewById(R.id.gv_emjio);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // No keyboard height is stored yet, and the panel still has room.
        assertTrue(panel.getLayoutParams().height > 0);
        // Grid item 0 goes in as its bracketed text with a single ImageSpan over it.
        panel.getAdapter().getView(0, null, panel).performClick();
        assertEquals("你好[微笑]", input.getText().toString());
        assertEquals(1, ((Spanned) input.getText()).getSpans(0, input.length(), ImageSpan.class).length);

        activity.findViewById(R.id.iv_commit).performClick();
        idle(10);
        // A successful send clears the input and puts the message at index 0 with showS 0; a
        // failed send gets showS 1, as the resend test shows.
        assertEquals("", input.getText().toString());
        assertEquals("你好[微笑]", data().get(0).getContent());
        assertEquals(0, data().get(0).getShowS());

        sendElsewhere("另一台手机发的");
        // Ten seconds fires the timed page-1 reload, which places the other device's message above
        // the user's own.
        idle(10_000);
        assertEquals("另一台手机发的", data().get(0).getContent());
        assertEquals("你好[微笑]", data().get(1).getContent());
    }

    @Test
    public void aFailedMessageResendsInPlace() {
        open();
        int before = data().size();
        // Swapping in a refused token makes this send fail and mark its row with showS 1.
        MMUtils.appUserInfo().put("USER_ACCESS_TOKEN", "expired");
        ((EditText) activity.findViewById(R.id.et_text)).setText("在吗");
        activity.findViewById(R.id.iv_commit).performClick();
        idle(10);
        assertEquals(1, data().get(0).getShowS());

        MMUtils.appUserInfo().put("USER_ACCESS_TOKEN", token);
        RecyclerView list = activity.findViewById(R.id.rv_msg);
        // Measuring and laying out the list makes the holder at position 0 exist, so its resend
        // icon can be reached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View resend = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSendFail);
        // A new message goes out just before the resend, and each gets its own answer.
        idle(1000);
        ((EditText) activity.findViewById(R.id.et_text)).setText("你好");
        // The new send goes out first and the resend right after it; both are answered within the
        // next idle.
        activity.findViewById(R.id.iv_commit).performClick();
        resend.performClick();
        idle(10);
        // Two rows more than before: the failed message, still only once, and 你好. Both end with
        // showS 0, so each send got its own reply.
        assertEquals(before + 2, data().size());
        assertEquals("在吗", data().get(0).getContent());
        assertEquals(0, data().get(0).getShowS());
        assertEquals("你好", data().get(1).getContent());
        assertEquals(0, data().get(1).getShowS());
    }

    @Test
    public void aPictureIsUploadedAndSentAsItsUrl() throws Exception {
        open();
        activity.findViewById(R.id.iv_picture).performClick();
        // The picture button opens EditHeadPicDialogActivity, which is built from its queued
        // intent so the test can continue inside it.
        Intent dialogIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditHeadPicDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(EditHeadPicDialogActivity.class, dialogIntent).setup().get();
        dialog.findViewById(R.id.tvSelectAlbum).performClick();
        // Choosing the album starts a pick for a result, which the test answers below.
        Intent pick = shadowOf(dialog).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg");
        // A real 64×48 JPEG in the cache directory gives the upload an actual file to read.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // Delivering RESULT_OK with the file's Uri runs the dialog's result handling just as a
        // gallery's return would.
        shadowOf(dialog).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle(10);
        assertTrue(dialog.isFinishing());
        OnlineMsgItemsBean sent = data().get(0);
        assertEquals(1, sent.getContentType());
        // Content type 1 marks a picture message; its content is the uploaded file's URL on the
        // stub, under files/chat-.
        assertTrue(sent.getContent(), sent.getContent().startsWith(server.baseUrl() + "files/chat-"));
        assertEquals(0, sent.getShowS());
    }
}
