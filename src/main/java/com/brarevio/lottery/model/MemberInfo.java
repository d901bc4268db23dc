package com.brarevio.lottery.model;

/**
 * The logged-in member's profile from the member API: avatar url, nickname, whether the member is
 * an expert ("达人"), the signature and how many items the member has collected.
 */
public class MemberInfo {
    public String pic;
    public String name;
    public boolean ismaster;
    public String remark;
    public int collectioncount;
}
