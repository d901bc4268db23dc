/*
 * Binds one ranked expert row from a RanklistModel wrapped in a RecyclerViewBaseModel. The model
 * is pushed into the data binding, a rank badge is chosen from Raking, and two click handlers are
 * attached. Tapping the header opens the member's record. Tapping the follow button asks a
 * DarenToolView to toggle the follow state, and when that finishes an UpdateMasterFocusEvent is
 * posted on EventBus so that subscribers such as ExpertMyFocusListFragment reload.
 */
package com.brarevio.lotterymanNew.ui.expert;

import android.graphics.Color;

import com.brarevio.lottery.event.UpdateMasterFocusEvent;
import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutDalroLioItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolderImpl;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DalroLioViewHolder extends BaseViewHolderImpl<LayoutDalroLioItemBinding, RecyclerViewBaseModel<RanklistModel>> {

    public DalroLioViewHolder(LayoutDalroLioItemBinding binding) {
        super(binding);
    }

    @Override
    public void setData(RecyclerViewBaseModel<RanklistModel> recyclerViewBaseModel) {
        RanklistModel model = recyclerViewBaseModel.getData();
        mBinding.setModel(model);
        mBinding.executePendingBindings();

        // Games for which GameCodeUtil.isKl8 is true use the overload that takes a fixed key plus
        // a map carrying the game code; every other game passes its own code directly.
        Common.setRxClicks(mBinding.rlHeader, o -> {
            if (GameCodeUtil.isKl8(model.gameCode)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("kuaileba", model.gameCode);
                Common.startMasterRecord(getContext(), model.MemberId, "KuaiLeBa_x10", map);
            } else {
                Common.startMasterRecord(getContext(), model.MemberId, model.gameCode);
            }
        });

        // Only ranks 1 to 3 get a badge drawable. Any other value, including 0 or negatives, sets
        // a transparent background so a recycled row does not keep an earlier badge.
        switch (model.Raking) {
            case 1:
                mBinding.tvRank.setBackgroundResource(R.drawable.icon_rank_1);
                break;
            case 2:
                mBinding.tvRank.setBackgroundResource(R.drawable.icon_rank_2);
                break;
            case 3:
                mBinding.tvRank.setBackgroundResource(R.drawable.icon_rank_3);
                break;
            default:
                mBinding.tvRank.setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        // A new DarenToolView is created on every bind and serves only to perform the follow.
        // Every listener callback except doFollowFinish is left empty.
        DarenToolView darenToolView = new DarenToolView(getContext());
        darenToolView.setDarenToolListener(new DarenToolListener() {
            @Override
            public void paySucceed(String reviewId) {

            }

            @Override
            public void doCollectionRecommendFinish(int isCancel) {

            }

            @Override
            public void doAddGoodFinish(Boolean isAddGood, int LikeNumber, int recommendId) {

            }

            @Override
            public void doAddReviewSuccess(int responsedata, ReviewModel reviewModel) {

            }

            @Override
            public void doRewardSuccess(int reward, boolean isRefresh) {

            }

            @Override
            public void doFollowFinish() {
                EventBus.getDefault().post(new UpdateMasterFocusEvent());
            }
        });

        Common.setRxClicks(mBinding.tvFocus, o -> {
            // The flag sent is the opposite of the current state: "0" when already followed, "1"
            // otherwise. isfollow is read from the captured model at click time, not at bind time.
            darenToolView.doFollow(model.MemberId, model.isfollow ? "0" : "1");
        });

    }
}
