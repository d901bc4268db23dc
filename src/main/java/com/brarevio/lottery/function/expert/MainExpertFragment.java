package com.brarevio.lottery.function.expert;

import android.os.Bundle;

import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseFragment;

/**
 * The old shell's expert tab. The expert list is the newer generation's expert tab; its layout
 * hosts that fragment.
 */
public class MainExpertFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_expert);
    }
}
