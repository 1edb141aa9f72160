/*
 * Declares the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.beldelor.beldelor;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "com.beldelor.beldelor.permission.C2D_MESSAGE";
    }
}
