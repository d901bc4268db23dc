package com.pririrex.daren.page.web.bean;

import androidx.annotation.Keep;

/**
 * What an H5 page asks the app to open (JSON from the page): the client screen's name, such as
 * "RechargeActivity", "MatchFragment" or "LeaveWordActivity", and one parameter for it (the match
 * tab for "MatchFragment").
 */
@Keep
public class SkipToActivityBean {

    private String activityName;
    private String param1;

    public String getActivityName() {
        return activityName;
    }

    public String getParam1() {
        return param1;
    }
}
