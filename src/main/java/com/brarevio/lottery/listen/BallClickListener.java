package com.brarevio.lottery.listen;

import com.brarevio.lottery.model.BallChooseItemModel;

/**
 * Taps on the items of a number or play chooser.
 */
public interface BallClickListener {
    /** After a tap changed the item's selection. */
    void onBallClicked(BallChooseItemModel ballItem);

    /** Before a tap changes the item ({@code isSel} still tells its current state): false keeps it as it is. */
    boolean canSelectBall(BallChooseItemModel ballItem);
}
