package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

/**
 * Stand-in for the TakePhoto library's picker (the library is not available here; a device
 * feature, kept plain). It opens the system gallery and hands back the picked image's file path,
 * uncompressed.
 */
public class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_PICK = 1005;

    private final Activity activity;
    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
        } else if (uri == null) {
            listener.takeFail(null, "没有获取到图片");
        } else {
            String path = filePath(uri);
            listener.takeSuccess(TResult.of(TImage.of(path)));
        }
    }

    /** The file behind a gallery uri, or the uri's own path when the gallery has none. */
    private String filePath(Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // not a media-store uri
        }
        return uri.getPath();
    }
}
