package com.brarevio.lottery.model;

/**
 * An expert in the home "hot masters" tiles and ranking rows: who ({@code memberid},
 * {@code nickname}, {@code avatar}) and a short record ({@code remark}, e.g. "7连红"). A tile with
 * no member is the "more" tile.
 */
public class HotmasterModel {
    public String memberid;
    public String nickname;
    public String avatar;
    public String remark;

    public HotmasterModel() {
    }

    public HotmasterModel(String nickname) {
        this.nickname = nickname;
    }
}
