/*
 * Exposes a custom permission name as a constant for code to reference.
 */
package com.brarevio.lotteryman;

public final class Manifest {
    public static final class permission{
        public static final String lotteryman = "getui.permission.GetuiService.com.cai88.lotteryman";
    }
}
