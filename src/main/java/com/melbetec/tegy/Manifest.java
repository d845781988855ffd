/*
 * Exposes this package's C2D_MESSAGE permission name as a constant.
 */
package com.melbetec.tegy;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.melbetec.tegy.permission.C2D_MESSAGE";
    }
}
