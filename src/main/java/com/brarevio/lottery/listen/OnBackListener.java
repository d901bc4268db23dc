package com.brarevio.lottery.listen;

/**
 * The back button of a {@link com.brarevio.lottery.view.TopView} was pressed.
 */
public interface OnBackListener {
    void onBack();
}
