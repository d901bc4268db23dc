package com.brarevio.lottery.model;

import com.brarevio.lotteryman.R;

import java.util.List;

/**
 * A discount package (包周) cell of the digit home page: the expert, the package's recent hits
 * ({@code awardlist}, the first line is the headline) and its price. The page sets its position in
 * the two-column grid, which picks its colours.
 */
public class DiscountPackageModel {
    private String memberid;
    public String nickname;
    public String avatar;
    public String price;
    private List<String> awardlist;
    private int posId;
    private boolean lastPos;

    public String getMemberid() {
        return memberid;
    }

    public List<String> getAwardlist() {
        return awardlist;
    }

    public int getPosId() {
        return posId;
    }

    public boolean isLastPos() {
        return lastPos;
    }

    public void setPos(int posId, boolean lastPos) {
        this.posId = posId;
        this.lastPos = lastPos;
    }

    /** Left and right cells take turns in two colours. */
    public int getBgResId() {
        return posId % 2 == 0 ? R.drawable.shape_discount_package_bg_red : R.drawable.shape_discount_package_bg_blue;
    }

    public int getBgTextResId() {
        return posId % 2 == 0 ? R.drawable.shape_discount_package_name_red : R.drawable.shape_discount_package_name_blue;
    }
}
