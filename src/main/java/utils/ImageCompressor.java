package utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Shrinks a picture before it is uploaded (the pictures sent in the customer-service chat). Runs
 * on a background thread: it reads and writes files.
 */
public final class ImageCompressor {

    /** Longest side kept, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private ImageCompressor() {
    }

    /**
     * Writes a JPEG copy of the picture, scaled down to about {@link #MAX_SIDE} pixels on its
     * longest side, into the app's cache folder.
     *
     * @return the copy, or the original file when it cannot be decoded or the copy cannot be
     * written
     */
    public static File compress(String path) {
        File source = new File(path);
        Bitmap bitmap = ImageUtils.getBitmap(source, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            return source;
        }
        File out = new File(Utils.getApp().getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        boolean saved = ImageUtils.save(bitmap, out, Bitmap.CompressFormat.JPEG, JPEG_QUALITY, true);
        return saved ? out : source;
    }
}
