package com.brarevio.lottery.uitl;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * The in-app browser's chrome client; the browser overrides the title and file-chooser calls.
 */
public class MyWebChromeClient extends WebChromeClient {

    protected final Activity activity;

    public MyWebChromeClient(Activity activity) {
        this.activity = activity;
    }
}
