/*
 * Builds the draw-results page address from the intent's gamecode and issue extras, titles the
 * screen with the game name, and loads that page in a WebView that keeps navigation inside the
 * app.
 */
package com.brarevio.lottery.function.lottery;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

/**
 * 开奖: the draw results of a game ({@code gamecode}, {@code gamename}) from issue {@code issue},
 * the site's page.
 */
public class LotteryOpenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main_world_cup);
        // Without extras an empty bundle is used, so each lookup below falls back to an empty
        // string instead of failing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        setTitle(extras.getString("gamename", "") + "开奖");
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        // Both values are URI-encoded so that characters such as & cannot split the query, and the
        // common parameters are added only after the full address is built.
        webView.loadUrl(Common.urlAddCommonParameter(ApiAddressHelper.getHostRoot() + "m/lottery_open.html?gamecode="
                + Uri.encode(extras.getString("gamecode", "")) + "&issue=" + Uri.encode(extras.getString("issue", ""))));
    }
}
