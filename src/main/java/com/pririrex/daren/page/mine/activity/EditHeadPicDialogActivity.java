package com.pririrex.daren.page.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.pririrex.daren.databinding.ActivityEditHeadPicDialogBinding;

import java.io.File;

/**
 * 选择图片弹窗：拍照、从相册选择或取消。The picture goes back to the screen that opened it (the chat's
 * picture message, the ID-card upload of a web page) as a file: result 0 with the {@link File},
 * anything else with null.
 */
public class EditHeadPicDialogActivity extends AppCompatActivity implements TakePhoto.TakeResultListener {

    /** Result of a picked picture; the data is its {@link File}. */
    public static final int RESULT_PICKED = 0;
    /** Result when no picture was picked (cancelled or failed); the data is null. */
    public static final int RESULT_NONE = 1;

    private static final int REQUEST_CAMERA = 1006;

    /** Waits for the one dialog open at a time; handed its answer once. */
    private static OnPicResultListener pending;

    private TakePhoto takePhoto;

    public interface OnPicResultListener {
        void onResult(int resultCode, Object data);
    }

    public static void open(Activity activity, OnPicResultListener listener) {
        pending = listener;
        activity.startActivity(new Intent(activity, EditHeadPicDialogActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditHeadPicDialogBinding vb = ActivityEditHeadPicDialogBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        takePhoto = new TakePhotoImpl(this, this);
        takePhoto.onCreate(savedInstanceState);
        vb.tvSelectAlbum.setOnClickListener(v -> takePhoto.onPickFromGallery());
        vb.tvTakePhoto.setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        vb.tvCancle.setOnClickListener(v -> deliver(RESULT_NONE, null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            takePhoto.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Without an output file the camera hands back its picture in the "data" extra.
        Object picture = resultCode == RESULT_OK && data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        if (picture instanceof Bitmap && ImageUtils.save((Bitmap) picture, file, Bitmap.CompressFormat.JPEG)) {
            deliver(RESULT_PICKED, file);
        } else {
            deliver(RESULT_NONE, null);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        deliver(RESULT_PICKED, new File(result.getImage().getOriginalPath()));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        deliver(RESULT_NONE, null);
    }

    @Override
    public void takeCancel() {
        deliver(RESULT_NONE, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving with Back answers "none" too, so the opener never waits for good.
        if (isFinishing()) {
            deliver(RESULT_NONE, null);
        }
    }

    private void deliver(int resultCode, Object data) {
        OnPicResultListener listener = pending;
        pending = null;
        finish();
        if (listener != null) {
            listener.onResult(resultCode, data);
        }
    }
}
