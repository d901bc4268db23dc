/*
 * Inflates its layout and sets a toolbar title when its view is created, and has no other
 * behaviour.
 */
package com.brarevio.lottery.function.other;

import android.os.Bundle;

import com.brarevio.lotterymanNew.ui.base.BaseFragment;
import com.brarevio.lotteryman.R;

public class MainMovementsFragment extends BaseFragment {
    public static final String TAG = "MainMovementsFragment";

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_main_movements);

        initToolbar("走势图", null, 0);
    }

}
