package com.mob;

import android.content.Context;

/**
 * Stand-in for the MobTech SDK (share and sign-in services, not rebuilt here). Initialisation is
 * accepted and starts nothing.
 */
public final class MobSDK {

    private MobSDK() {
    }

    public static void init(Context context) {
    }

    /**
     * Records whether the user agreed to the privacy policy; the stand-in keeps nothing.
     */
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
