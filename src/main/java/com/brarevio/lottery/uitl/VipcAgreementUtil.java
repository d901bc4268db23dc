package com.brarevio.lottery.uitl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Links in the app's own {@code vipc://} scheme, found in its web pages.
 */
public class VipcAgreementUtil {

    /**
     * Opens the screen of this app that handles {@code url}; a link no screen of the app handles
     * is ignored.
     */
    public static void vipcAgreement(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Common.Log("vipcAgreement: no screen for " + url);
        }
    }
}
