package com.jph.takephoto.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;

/**
 * Stand-in for the TakePhoto library's permission checks (the library is not available here; a
 * device feature, kept plain). Gallery picking needs no runtime permission here.
 */
public class PermissionManager {

    /** The state of a picker call's permissions. */
    public enum TPermissionType {
        GRANTED, DENIED, WAIT
    }

    private PermissionManager() {
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        return TPermissionType.GRANTED;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * Reports a failure when denied. No call is ever held back: the stand-in's picker asks for no
     * permission first ({@link TakePhotoInvocationHandler#bind} hands it back as it is).
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.DENIED) {
            listener.takeFail(null, "没有获取到权限");
        }
    }
}
