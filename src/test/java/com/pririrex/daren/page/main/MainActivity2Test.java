package com.pririrex.daren.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarevio.lotteryman.LoginActivity;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.pririrex.daren.bus.EventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import event.EventMessage;
import event.EventPoster;

/** The pay test screen: login, user and wallet, then an Alipay order that the pay stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test extends StandInTest {

    /** utilcode shows its toasts in its own view; the text sits in the message view. */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void alipayOrderIsCreatedAndReportedUnpaid() throws Exception {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        View pay = activity.findViewById(R.id.zfbPayBtn);
        assertEquals(View.GONE, pay.getVisibility());

        activity.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // What the login screen leaves behind: the session token and the user-info message.
        signIn();
        EventPoster.post(new EventMessage(EventType.UPDATE_USER_INFO, "13800000001"));
        shadowOf(Looper.getMainLooper()).idle();
        String info = ((TextView) activity.findViewById(R.id.tvUserInfo)).getText().toString();
        assertTrue(info, info.contains("红单小王"));
        assertEquals(View.VISIBLE, pay.getVisibility());

        ((EditText) activity.findViewById(R.id.edit1)).setText("10");
        pay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(latestToast(), latestToast().startsWith("创建订单成功"));
        // The pay call runs on its own thread and answers on the main thread: no success is reported.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
