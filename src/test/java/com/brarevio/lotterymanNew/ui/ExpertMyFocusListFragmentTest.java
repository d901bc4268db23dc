/*
 * Checks that the followed-experts list fills and then empties after an unfollow. Each test first
 * signs in through `signInOlder`, then hosts the fragment with the inherited `host`. An expert row
 * is bound and clicked apart from the fragment's list, yet the fragment's list must turn to its
 * empty view.
 */
package com.brarevio.lotterymanNew.ui;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutDalroLioItemBinding;
import com.brarevio.lotteryman.page.expert.StandInTest;
import com.brarevio.lotterymanNew.ui.expert.DalroLioViewHolder;
import com.brarevio.lotterymanNew.ui.expert.ExpertMyFocusListFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "我的关注" lists the posts of the experts the user follows; unfollowing the last one from an
 * expert row empties it, with the tip and experts to follow.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertMyFocusListFragmentTest extends StandInTest {

    @Before
    public void setUp() {
        // The list is loaded for a signed-in member, so sign-in must come before hosting.
        signInOlder();
    }

    @Test
    public void listsTheFollowedExpertsPostsAndEmptiesOnUnfollow() throws Exception {
        ExpertMyFocusListFragment fragment = host(new ExpertMyFocusListFragment());
        EasyRecyclerView list = fragment.requireView().findViewById(R.id.erv_root);
        // The stand-in's user follows one football expert, who has three posts.
        await(() -> list.getAdapter() instanceof RecyclerArrayAdapter && ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount() == 3);

        RanklistModel expert = new RanklistModel();
        // `isfollow` is true, so the star's click is an unfollow of expert 20001.
        expert.MemberId = "20001";
        expert.Raking = 1;
        expert.isfollow = true;
        // A null parent keeps the row out of any view tree; only its click handler is used.
        LayoutDalroLioItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(hostActivity.get()), R.layout.layout_dalro_lio_item, null, false);
        new DalroLioViewHolder(row).setData(new RecyclerViewBaseModel<>(expert, 0));
        row.tvFocus.performClick();

        // Waits until the empty view exists and holds `tv_tips`, because the text is read from it
        // next.
        await(() -> list.getEmptyView() != null && list.getEmptyView().findViewById(R.id.tv_tips) != null);
        assertEquals("您还未关注任何专家", ((TextView) list.getEmptyView().findViewById(R.id.tv_tips)).getText().toString());
    }
}
