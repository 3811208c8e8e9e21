/*
 * Exposes a single permission name string as a constant for the app.
 */
package com.prilanex.importcontacts;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.prilanex.importcontacts.permission.C2D_MESSAGE";
    }
}
