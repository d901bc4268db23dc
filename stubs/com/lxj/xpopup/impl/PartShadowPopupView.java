package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's drop-down panel (XPopup is not available here): shown full width from the
 * top of the screen, the rest of the screen dimmed.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        popupGravity = Gravity.TOP;
    }
}
