package com.brarevio.lottery.jcanalysis;

import android.content.Intent;

import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.BrowserActivity;

/**
 * 竞彩足球赛事分析: the analysis page of match {@code scheduleId} (extra), opened on tab
 * {@code tabIndex}, in the in-app browser under the extra {@code title}.
 */
public class JingjicaiAnalysisActivity extends BrowserActivity {

    @Override
    protected void AppInit() {
        Intent intent = getIntent();
        intent.putExtra("url", Common.urlAddCommonParameter(ApiAddressHelper.getHostRoot() + page()
                + "?scheduleId=" + intent.getStringExtra("scheduleId") + "&tab=" + intent.getIntExtra("tabIndex", 0)));
        super.AppInit();
    }

    /** The analysis page of the game, relative to the server root. */
    protected String page() {
        return "m/jczq_analysis.html";
    }
}
