package com.brarevio.lottery.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of "我的关注": the posts of the experts the user follows ({@code list}, with each post's
 * plan count at the same index of {@code listcount}), the page number and the last page, whether
 * the user is logged in, how many experts they follow, and experts to recommend ({@code r}) for
 * an empty first page.
 */
public class ExpertModels {
    public int pn;
    public int maxpn;
    public int followcount;
    private boolean islogin;
    private List<NewsBriefModel> list = new ArrayList<>();
    private List<Integer> listcount = new ArrayList<>();
    private List<NewsBriefModel> r = new ArrayList<>();

    public boolean getIslogin() {
        return islogin;
    }

    public List<NewsBriefModel> getList() {
        return list;
    }

    public List<Integer> getListcount() {
        return listcount;
    }

    public List<NewsBriefModel> getR() {
        return r;
    }
}
