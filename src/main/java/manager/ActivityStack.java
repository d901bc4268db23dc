/*
 * A single process-wide list of activities in the order they were added; adding appends without
 * checking, so an activity added twice is held twice, and removing drops only its first match.
 */
package manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：当前存活的 Activity，按打开顺序。BaseActivity 在创建时加入、销毁时移出；树中尚无读取它的地方。
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
