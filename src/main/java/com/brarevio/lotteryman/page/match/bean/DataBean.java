/*
 * Holds one date entry, made of a numeric id, a display date string and a match name, all set by
 * the constructor and changeable through setters.
 */
package com.brarevio.lotteryman.page.match.bean;

import androidx.annotation.Keep;

/**
 * 赛事日期的实体类
 */
@Keep
public class DataBean {
    private String date;
    private long dateId;
    private String matchName;

    /**
     * Arguments come in the order id, date, name, which differs from the order the fields are
     * declared in.
     */
    public DataBean(long dateId,String date, String matchName) {
        this.dateId = dateId;
        this.date = date;
        this.matchName = matchName;
    }

    public String getDate() {
        return date;
    }

    public long getDateId() {
        return dateId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateId(long dateId) {
        this.dateId = dateId;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

}
