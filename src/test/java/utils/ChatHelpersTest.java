package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import loading.LoadingDialogHelper;

/**
 * The helpers of the customer-service chat: the reload countdown, emoji in the input box and the
 * loading dialog around requests.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHelpersTest {

    @Test
    public void countdownFinishesOnceAndNotAfterCancel() {
        AtomicInteger finished = new AtomicInteger();
        CountdownTimer.TimerCallback callback = new CountdownTimer.TimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                finished.incrementAndGet();
            }
        };
        CountdownTimer timer = new CountdownTimer(10_000);
        timer.start(callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(0, finished.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, finished.get());

        timer.start(callback);
        timer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(1, finished.get());
    }

    @Test
    public void knownEmojiDescriptionsBecomePictures() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        String text = "你好[微笑]和[不存在]";
        Spanned formatted = (Spanned) EmojiUtils.formatText(RuntimeEnvironment.getApplication(), editText, text);
        assertEquals(text, formatted.toString());
        ImageSpan[] spans = formatted.getSpans(0, formatted.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, formatted.getSpanStart(spans[0]));
        assertEquals(6, formatted.getSpanEnd(spans[0]));
    }

    @Test
    public void oneLoadingDialogPerScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialogHelper.getInstance().show(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        LoadingDialogHelper.getInstance().show(activity);
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertTrue(first.isShowing());
        LoadingDialogHelper.getInstance().dismiss(activity);
        assertFalse(first.isShowing());
        LoadingDialogHelper.getInstance().dismiss(activity);
        LoadingDialogHelper.getInstance().show(null);
    }
}
