package com.brarevio.lotterymanNew.ui.home;

import androidx.fragment.app.Fragment;

import com.brarevio.lottery.function.home.MainSportteryFragment;
import com.brarevio.lotteryman.LotteryManApplication;

/**
 * The hall's fixed sport pages (足球 Sporttrey320, 篮球 Sporttrey307): the sporttery page of the game
 * with that code, which loads its own index.
 */
public final class MainSportteryFragment2 {

    private MainSportteryFragment2() {
    }

    public static Fragment newInstance(String gameCode) {
        return MainSportteryFragment.newInstance(LotteryManApplication.gameMap.get(gameCode), null);
    }
}
