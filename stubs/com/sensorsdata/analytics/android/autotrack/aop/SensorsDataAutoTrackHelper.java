package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Stand-in for the Sensors Analytics auto-track helper (SDK not available here). Its build
 * plugin inserted these calls into click and tab listeners; here they record nothing.
 */
public final class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
    }

    /**
     * Called from tab listeners with the listener itself and the selected tab.
     */
    public static void trackTabLayoutSelected(Object listener, Object tab) {
    }
}
