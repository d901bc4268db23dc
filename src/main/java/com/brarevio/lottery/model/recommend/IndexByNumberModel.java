package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A digit game's home page (双色球, 大乐透, 福彩3D...): banner (1900), the lucky-number card (1),
 * the fortune entries (2), the hot masters by list (800), the discount packages (2100 title, 1100
 * per package; 快乐8 shows them as one pager, 1103), the news ticker and the posts.
 */
public class IndexByNumberModel extends IndexByBaseModel {
    private LuckNumberModel luck;
    private ArrayList<AdModel> yunshi;
    /** Hot masters by list name (e.g. 人气榜, 命中榜), in the server's order. */
    private LinkedHashMap<String, ArrayList<HotmasterModel>> hotmaster;
    private ArrayList<DiscountPackageModel> packages;

    @Override
    public List<RecyclerViewBaseModel> getItemList(String gameCode) {
        List<RecyclerViewBaseModel> items = new ArrayList<>();
        if (has(banner)) {
            items.add(new RecyclerViewBaseModel(banner, 1900));
        }
        if (luck != null) {
            items.add(new RecyclerViewBaseModel(luck, 1));
        }
        if (has(yunshi)) {
            for (AdModel a : yunshi) {
                items.add(new RecyclerViewBaseModel(a, 2));
            }
        }
        if (hotmaster != null && !hotmaster.isEmpty()) {
            items.add(new RecyclerViewBaseModel(hotmaster, 800));
        }
        if (has(packages)) {
            items.add(new RecyclerViewBaseModel(new TabEntity("包周推荐", "baoZhou", "更多", null), 2100));
            if (com.brarevio.lottery.uitl.GameCodeUtil.isKl8(gameCode)) {
                ArrayList<RecyclerViewBaseModel> pages = new ArrayList<>();
                for (DiscountPackageModel p : packages) {
                    pages.add(new RecyclerViewBaseModel(p, 0));
                }
                items.add(new RecyclerViewBaseModel(pages, 1103));
            } else {
                for (int i = 0; i < packages.size(); i++) {
                    packages.get(i).setPos(i, i == packages.size() - 1);
                    items.add(new RecyclerViewBaseModel(packages.get(i), 1100));
                }
            }
        }
        addKuaixun(items);
        addNews(items, gameCode);
        return orPlaceholder(items);
    }
}
