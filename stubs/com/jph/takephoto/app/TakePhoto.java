package com.jph.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import com.jph.takephoto.model.TResult;

/**
 * Stand-in for the TakePhoto library's picker (the library is not available here; a device
 * feature, kept plain). The hosting screen forwards its life-cycle calls and its activity result.
 */
public interface TakePhoto {

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /**
     * Opens the system gallery; the pick comes back through {@link #onActivityResult}.
     */
    void onPickFromGallery();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** Receives the outcome of a pick. */
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
