package com.brarevio.lottery.listen;

import com.brarevio.lottery.model.ReviewModel;

/**
 * What the expert tools ({@link com.brarevio.lottery.view.DarenToolView}) report back to the row
 * or page that uses them.
 */
public interface DarenToolListener {
    void paySucceed(String reviewId);

    void doCollectionRecommendFinish(int isCancel);

    void doAddGoodFinish(Boolean isAddGood, int LikeNumber, int recommendId);

    void doAddReviewSuccess(int responsedata, ReviewModel reviewModel);

    void doRewardSuccess(int reward, boolean isRefresh);

    /** A follow or unfollow went through. */
    void doFollowFinish();
}
