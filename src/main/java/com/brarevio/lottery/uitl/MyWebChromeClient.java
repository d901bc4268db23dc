package com.brarevio.lottery.uitl;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * The in-app browser's chrome client; the browser overrides the title and file-chooser calls.
 */
public class MyWebChromeClient extends WebChromeClient {

    /** {@code activity} is the browser the client serves; the base client needs nothing of it. */
    public MyWebChromeClient(Activity activity) {
    }
}
