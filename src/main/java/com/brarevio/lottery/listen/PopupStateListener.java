package com.brarevio.lottery.listen;

/**
 * A drop-down list opened or closed.
 */
public interface PopupStateListener {
    void onOpen();

    void onClose();
}
