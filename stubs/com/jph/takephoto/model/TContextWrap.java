package com.jph.takephoto.model;

import android.app.Activity;

/**
 * Stand-in for the TakePhoto library's context holder (the library is not available here): wraps
 * the screen a permission check is made for. The stand-in's checks need nothing from it.
 */
public class TContextWrap {

    private TContextWrap() {
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap();
    }
}
