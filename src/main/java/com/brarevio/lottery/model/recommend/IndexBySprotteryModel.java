/*
 * Builds the rows of a sport game's home page from the server's sections, in a fixed order, each
 * row tagged with the item type its adapter draws. getItemList adds a section only when it holds
 * data, uses the base class for the ticker and the posts, and turns the list sections into
 * sub-rows with rows(). getZucai hands out the 胜负彩 matches apart from the list.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A sport game's home page (竞足, 竞篮, 胜负彩): top banner (1900), tool grid (2600), news ticker
 * (1700), hot masters (800, ending in the "more" tile), the 胜负彩 matches of an issue (2500), the
 * middle banner (1000), the daily inventory (103 title, 101) and winning (3100) lists, the daily
 * recommendations (102) and the posts.
 */
public class IndexBySprotteryModel extends IndexByBaseModel {
    private ZucaiModel zucai;
    private ArrayList<BannerTab> tools;
    private ArrayList<HotmasterModel> hotmaster;
    private ArrayList<AdModel> middlebanner;
    private ArrayList<HotmasterModel> inventory;
    private ArrayList<HotmasterModel> winning;
    private ArrayList<NewsBriefModel> recommend;

    public ZucaiModel getZucai() {
        return zucai;
    }

    @Override
    public List<RecyclerViewBaseModel> getItemList(String gameCode) {
        List<RecyclerViewBaseModel> items = new ArrayList<>();
        if (has(banner)) {
            items.add(new RecyclerViewBaseModel(banner, 1900));
        }
        if (has(tools)) {
            items.add(new RecyclerViewBaseModel(tools, 2600));
        }
        addKuaixun(items);
        if (has(hotmaster)) {
            items.add(new RecyclerViewBaseModel(new TabEntity("热门达人", null, null, null), 2100));
            for (HotmasterModel m : hotmaster) {
                items.add(new RecyclerViewBaseModel(m, 800));
            }
            // This extra 800 row carries only "更多", so the "more" tile sits in the masters' grid;
            // three masters give a title, three rows and this tile.
            items.add(new RecyclerViewBaseModel(new HotmasterModel("更多"), 800));
        }
        if (zucai != null) {
            items.add(new RecyclerViewBaseModel(zucai, 2500));
        }
        if (has(middlebanner)) {
            items.add(new RecyclerViewBaseModel(middlebanner, 1000));
        }
        if (has(inventory)) {
            // The inventory title (103) carries no data and is added only together with its list.
            items.add(new RecyclerViewBaseModel(null, 103));
            items.add(new RecyclerViewBaseModel(rows(inventory), 101));
        }
        if (has(winning)) {
            items.add(new RecyclerViewBaseModel(rows(winning), 3100));
        }
        if (has(recommend)) {
            items.add(new RecyclerViewBaseModel(rows(recommend), 102));
        }
        addNews(items, gameCode);
        // The closing row (2800) is added whatever the sections hold, after the posts.
        items.add(new RecyclerViewBaseModel(null, 2800));
        return orPlaceholder(items);
    }

    /**
     * Wraps each element as a type-0 sub-row, so one outer row carries a whole list; callers pass
     * only lists that has() accepted.
     */
    private static ArrayList<RecyclerViewBaseModel> rows(List<?> list) {
        ArrayList<RecyclerViewBaseModel> rows = new ArrayList<>();
        for (Object o : list) {
            rows.add(new RecyclerViewBaseModel(o, 0));
        }
        return rows;
    }
}
