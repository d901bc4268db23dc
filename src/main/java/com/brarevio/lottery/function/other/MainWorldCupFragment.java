/*
 * Shows the bet page named by the shared bet-button switch in a JavaScript-enabled WebView, with
 * the common parameters added to its address.
 */
package com.brarevio.lottery.function.other;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.LotteryManApplication;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;

/**
 * The world-cup tab, shown while the bet switch says so: the bet page the switch names
 * ({@code betButtonModel.url}).
 */
public class MainWorldCupFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_world_cup);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The switch is a static field on the application and may not be loaded yet; in that case
        // this method loads nothing and the WebView stays blank.
        if (LotteryManApplication.betButtonModel != null) {
            webView.loadUrl(Common.urlAddCommonParameter(LotteryManApplication.betButtonModel.url));
        }
    }
}
