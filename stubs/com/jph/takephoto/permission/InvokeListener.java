package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

/**
 * Stand-in for the TakePhoto library's permission hook (the library is not available here): the
 * screen decides whether a picker call may run now.
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
