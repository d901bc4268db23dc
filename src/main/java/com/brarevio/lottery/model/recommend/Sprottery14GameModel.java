package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.RecyclerViewBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest 胜负彩 draw: game, issue and draw time ({@code info}), the 14 results and the prize
 * table with the rollover pool ({@code bonusdetail}). The sport page shows it as one card (3000).
 */
public class Sprottery14GameModel {
    private InfoBean info;
    private BonusdetailBean bonusdetail;

    public InfoBean getInfo() {
        return info;
    }

    public BonusdetailBean getBonusdetail() {
        return bonusdetail;
    }

    public List<RecyclerViewBaseModel> getItemList() {
        List<RecyclerViewBaseModel> items = new ArrayList<>();
        items.add(new RecyclerViewBaseModel(this, 3000));
        return items;
    }

    public static class InfoBean {
        private String gamename;
        private String issue;
        private String time;

        public String getGamename() {
            return gamename;
        }

        public String getIssue() {
            return issue;
        }

        public String getTime() {
            return time;
        }
    }

    public static class BonusdetailBean {
        private List<String> numbers;
        private List<DetailsBean> details;
        /** The rollover pool; negative when not known. */
        private double pool = -1;

        public List<String> getNumbers() {
            return numbers;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public double getPool() {
            return pool;
        }

        /** One prize level: its name, how many won it and the prize. */
        public static class DetailsBean {
            private String awards;
            private String count;
            private String bonus;

            public DetailsBean(String awards, String count, String bonus) {
                this.awards = awards;
                this.count = count;
                this.bonus = bonus;
            }

            public String getAwards() {
                return awards;
            }

            public String getCount() {
                return count;
            }

            public String getBonus() {
                return bonus;
            }
        }
    }
}
