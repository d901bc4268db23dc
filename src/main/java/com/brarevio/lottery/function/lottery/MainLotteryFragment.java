package com.brarevio.lottery.function.lottery;

import android.os.Bundle;

import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;

/**
 * The old shell's draw-results tab (开奖). The results are the newer generation's award tab; its
 * layout hosts that fragment.
 */
public class MainLotteryFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_lottery);
    }
}
