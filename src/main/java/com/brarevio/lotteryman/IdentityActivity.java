package com.brarevio.lotteryman;

import com.brarevio.lottery.uitl.Common;

/**
 * 实名认证: the site's identity verification page, in the in-app browser (posting needs a
 * verified identity).
 */
public class IdentityActivity extends BrowserActivity {

    @Override
    protected void AppInit() {
        getIntent().putExtra("url", Common.buildUrl("m/identity.html"));
        getIntent().putExtra("title", "实名认证");
        super.AppInit();
    }
}
