package com.brarevio.lottery.uitl;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures that web pages hand over as base64 data URLs.
 */
public class Base64Util {

    /**
     * Writes the picture of a {@code data:image/png;base64,...} URL to a file in the app's
     * pictures folder.
     *
     * @return the file's path, or "" when the data can't be decoded or written
     */
    public static String savePicture(Context context, String dataUrl) {
        try {
            byte[] bytes = Base64.decode(dataUrl.substring(dataUrl.indexOf(',') + 1), Base64.DEFAULT);
            File dir = context.getExternalFilesDir("Pictures");
            if (dir == null) dir = context.getFilesDir();
            File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file.getAbsolutePath();
        } catch (IOException | IllegalArgumentException e) {
            Common.Log("savePicture e:" + e);
            return "";
        }
    }
}
