package com.brarevio.lottery.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.brarevio.lottery.listen.BallClickListener;
import com.brarevio.lottery.model.BallChooseItemModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lotteryman.LotteryManApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the play a post of a family of games is for (11选5: 广东11选5, 山东11选5...): one of
 * the app's games whose name ends with the family's name. One play at most is chosen.
 */
public class PlayCodeChooseView extends LinearLayout {

    private final BallChooseView plays;
    private BallClickListener listener;

    public PlayCodeChooseView(Context context) {
        super(context);
        plays = new BallChooseView(context);
        addView(plays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        plays.setOnBallClickListener(new BallClickListener() {
            @Override
            public void onBallClicked(BallChooseItemModel ballItem) {
                if (listener != null) listener.onBallClicked(ballItem);
            }

            @Override
            public boolean canSelectBall(BallChooseItemModel ballItem) {
                if (listener != null && !listener.canSelectBall(ballItem)) return false;
                // One play only: choosing another unchooses the last one.
                if (!ballItem.isSel) plays.clearSelected();
                return true;
            }
        });
    }

    /** Lists the plays of the family {@code gameName}, by game code. */
    public void setDate(String gameName) {
        List<GameModel> games = new ArrayList<>();
        for (GameModel game : LotteryManApplication.gameMap.values()) {
            if (game.gameName.endsWith(gameName) && !game.gameName.equals(gameName)) games.add(game);
        }
        games.sort((a, b) -> a.gameCode.compareTo(b.gameCode));
        List<BallChooseItemModel> items = new ArrayList<>();
        for (GameModel game : games) {
            BallChooseItemModel item = new BallChooseItemModel();
            item.textStr = game.gameName;
            item.textStr2 = game.gameCode;
            items.add(item);
        }
        plays.setItems(items, 3);
    }

    public void setOnBallClickListener(BallClickListener listener) {
        this.listener = listener;
    }

    /** The chosen play, or null. */
    public BallChooseItemModel getSelectedNum() {
        for (BallChooseItemModel item : plays.getItemList()) if (item.isSel) return item;
        return null;
    }

    /** Chooses the play whose game code is {@code gameCode}. */
    public void setSeletedNum(String gameCode) {
        for (BallChooseItemModel item : plays.getItemList()) {
            if (item.textStr2.equals(gameCode)) {
                plays.setSelectedNum(new String[]{item.textStr});
                return;
            }
        }
    }
}
