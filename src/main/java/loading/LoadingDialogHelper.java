package loading;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The loading dialog shown over a screen while its request runs. Each activity has at most one;
 * showing it again while it shows changes nothing, and dismissing it when none shows is harmless,
 * so the LOADING / SUCCESS / ERROR branches of several requests can call it freely.
 * <p>
 * Call on the main thread. A null, finishing or destroyed activity is ignored (fragments pass
 * {@code getActivity()}, which is null once detached).
 */
public final class LoadingDialogHelper {

    private static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();

    private final Map<Activity, Dialog> dialogs = new WeakHashMap<>();

    /**
     * Whether the application tells this helper of destroyed activities. A dialog holds its activity,
     * so the weak map alone would never let go of a screen whose dialog was never dismissed.
     */
    private boolean lifecycleRegistered;

    private LoadingDialogHelper() {
    }

    public static LoadingDialogHelper getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!lifecycleRegistered) {
            lifecycleRegistered = true;
            activity.getApplication().registerActivityLifecycleCallbacks(
                    new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                        }

                        @Override
                        public void onActivityStarted(Activity a) {
                        }

                        @Override
                        public void onActivityResumed(Activity a) {
                        }

                        @Override
                        public void onActivityPaused(Activity a) {
                        }

                        @Override
                        public void onActivityStopped(Activity a) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity a) {
                            dialogs.remove(a);
                        }
                    });
        }
        Dialog dialog = dialogs.get(activity);
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(activity));
            // Back still closes it, so a request that never answers cannot lock the screen.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogs.put(activity, dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
