package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevio.apistub.ApiStubServer;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.pririrex.daren.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The program's start as its users see it (README "Start"): the API stand-in on loopback, the
 * application from the manifest and its launcher under Robolectric; prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AppStart {

    /** Lets queued work and network answers land. */
    public static void idle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts the stand-in and points the app at it; the caller stops it. */
    public static ApiStubServer startServer() throws Exception {
        ApiStubServer server = ApiStubServer.start(0);
        ApiAddressHelper.SERVERHOST = server.baseUrl() + "api/";
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        return server;
    }

    /** The texts of the shown views under {@code view} that lie on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void start() throws Exception {
        ApiStubServer server = startServer();
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        System.out.println(String.join("\n", texts(launcher.get().getWindow().getDecorView())));
        launcher.destroy();
        RxJavaPlugins.reset();
        server.stop();
    }
}
