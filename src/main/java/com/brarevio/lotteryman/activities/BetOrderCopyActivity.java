/*
 * Loads the page in a WebView taken from the fragment_main_world_cup layout, with JavaScript on.
 * The URL is the host root plus the page path, passed through Common to add the shared parameters.
 */
package com.brarevio.lotteryman.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

/**
 * 跟单中心: the bet orders users share to copy, the site's page.
 */
public class BetOrderCopyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main_world_cup);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Common.urlAddCommonParameter(ApiAddressHelper.getHostRoot() + "m/bet_copy.html"));
    }
}
