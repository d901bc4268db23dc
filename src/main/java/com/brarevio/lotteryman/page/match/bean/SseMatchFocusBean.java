/*
 * Pairs a target id string with an int favorite type, and has no logic beyond its accessors. @Keep
 * keeps the shrinker from stripping or renaming the class.
 */
package com.brarevio.lotteryman.page.match.bean;

import androidx.annotation.Keep;

@Keep
public class SseMatchFocusBean {
    private String targetId;//赛事id
    private int userFavoriteType;//赛事类型

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getUserFavoriteType() {
        return userFavoriteType;
    }

    public void setUserFavoriteType(int userFavoriteType) {
        this.userFavoriteType = userFavoriteType;
    }

}
