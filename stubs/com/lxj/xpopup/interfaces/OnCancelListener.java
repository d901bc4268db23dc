package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's cancel callback (XPopup is not available here): the cancel button of a
 * confirm popup was tapped.
 */
public interface OnCancelListener {
    void onCancel();
}
