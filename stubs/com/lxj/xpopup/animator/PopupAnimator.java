package com.lxj.xpopup.animator;

/**
 * Stand-in for XPopup's show/dismiss animation type (XPopup is not available here). The app's
 * popups keep the default, which is none: a popup appears as a platform dialog does.
 */
public abstract class PopupAnimator {
}
