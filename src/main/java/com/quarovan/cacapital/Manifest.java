/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package com.quarovan.cacapital;

public final class Manifest {
    public final static class permission {
        public final static java.lang.String C2D_MESSAGE = "com.quarovan.cacapital.permission.C2D_MESSAGE";
    }
}
