package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's confirm callback (XPopup is not available here): the confirm button of a
 * confirm popup was tapped.
 */
public interface OnConfirmListener {
    void onConfirm();
}
