package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's popup settings (XPopup is not available here), as
 * {@link com.lxj.xpopup.XPopup.Builder} sets them.
 */
public class PopupInfo {
    /** The back key closes the popup. */
    public Boolean dismissOnBackPressed = true;
    /** A touch outside the popup closes it. */
    public Boolean dismissOnTouchOutside = true;
    /** Once closed, the popup is built anew on its next show. */
    public boolean isDestroyOnDismiss = false;
    /** Height limit in px; 0 for none. */
    public int maxHeight;
}
