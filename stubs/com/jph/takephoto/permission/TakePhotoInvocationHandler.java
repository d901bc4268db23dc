package com.jph.takephoto.permission;

/**
 * Stand-in for the TakePhoto library's permission proxy (the library is not available here; a
 * device feature, kept plain). The stand-in asks for no permission before picking, so it hands
 * the picker back as it is.
 */
public class TakePhotoInvocationHandler {

    private TakePhotoInvocationHandler() {
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler();
    }

    public Object bind(Object target) {
        return target;
    }
}
