package com.brarevio.lottery.uitl;

import android.content.Context;

import com.brarevio.lotteryman.LotteryManApplication;
import com.mob.MobSDK;

import java.util.UUID;

/**
 * Start-up calls of the main screen that several screens share.
 */
public class CommonRequestMethod {
    private static final String KEY_VID = "cache_vid";

    /**
     * Tells the share SDK whether the user agreed to the privacy notice, once: the answer is
     * remembered under {@code grand_mobsdk_privacy}.
     */
    public static void submitPrivacyGrantResult(Context context) {
        MobSDK.submitPolicyGrantResult(Common.hasShowPrivacy(context));
        CacheUtil.setCache(context, "grand_mobsdk_privacy", "1");
    }

    /**
     * The visitor id of this install ({@link LotteryManApplication#vid}): made once and kept.
     */
    public static void initVid(Context context) {
        String vid = CacheUtil.getCache(context, KEY_VID);
        if (StrUtil.isBlank(vid)) {
            vid = UUID.randomUUID().toString().replace("-", "");
            CacheUtil.setCache(context, KEY_VID, vid);
        }
        LotteryManApplication.vid = vid;
    }
}
