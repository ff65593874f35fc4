/*
 * Exposes one package-qualified permission name as a compile-time string constant, nested under a
 * permission class.
 */
package com.alrevel.games.froggycrossingtheroad;

public final class Manifest {
    public static final class permission {
        public static final String
                C2D_MESSAGE = "com.alrevel.games.froggycrossingtheroad.permission.C2D_MESSAGE";
    }
}
