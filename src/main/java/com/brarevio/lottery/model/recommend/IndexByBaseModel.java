package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecycleNewsModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.uitl.GameCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A home page's data ({@code GetIndexBy*.action}): the games of the hall's tabs ({@code head}) and
 * the sections of one game's page. {@link #getItemList(String)} turns the sections into the rows
 * of the page's list, each with the item type its adapter draws.
 */
public abstract class IndexByBaseModel {
    /** The hall's tabs: {@code name} and {@code game} (its code). */
    protected List<HashMap<String, String>> head = new ArrayList<>();
    protected ArrayList<AdModel> banner;
    protected List<RecycleNewsModel> kuaixun;
    /** The experts' latest posts of this game. */
    protected List<NewsBriefModel> news;

    public List<HashMap<String, String>> getHead() {
        return head;
    }

    /** The head entries as games, in order. */
    public ArrayList<GameModel> getHeadTabList() {
        ArrayList<GameModel> list = new ArrayList<>();
        if (head != null) {
            for (HashMap<String, String> h : head) {
                list.add(new GameModel(h.get("game"), h.get("name")));
            }
        }
        return list;
    }

    /** The rows of the page of game {@code gameCode}; a page with nothing shows a placeholder. */
    public abstract List<RecyclerViewBaseModel> getItemList(String gameCode);

    protected static boolean has(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /** The news ticker (1700), one row for all headlines. */
    protected void addKuaixun(List<RecyclerViewBaseModel> items) {
        if (has(kuaixun)) {
            items.add(new RecyclerViewBaseModel(kuaixun, 1700));
        }
    }

    /**
     * The posts: a title (2100; 快乐8 has the 选十/选五 tabs), a row (300) per post and the
     * "more" footer (500).
     */
    protected void addNews(List<RecyclerViewBaseModel> items, String gameCode) {
        if (!has(news)) {
            return;
        }
        List<String> tabs = null;
        if (GameCodeUtil.isKl8(gameCode)) {
            tabs = new ArrayList<>();
            tabs.add("选十");
            tabs.add("选五");
        }
        items.add(new RecyclerViewBaseModel(new TabEntity("达人推荐", null, null, tabs), 2100));
        for (NewsBriefModel n : news) {
            items.add(new RecyclerViewBaseModel(n, 300));
        }
        items.add(new RecyclerViewBaseModel(null, 500));
    }

    /** A page with no rows shows the "not supported" placeholder (2900). */
    protected static List<RecyclerViewBaseModel> orPlaceholder(List<RecyclerViewBaseModel> items) {
        if (items.isEmpty()) {
            items.add(new RecyclerViewBaseModel(null, 2900));
        }
        return items;
    }
}
