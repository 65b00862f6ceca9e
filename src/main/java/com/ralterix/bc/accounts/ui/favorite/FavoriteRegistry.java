/*
 * Holds one static list of favorite features for the whole process. Callers reach it through
 * Companion.getFavorites, which returns the list itself rather than a copy, so they change the
 * shared state directly.
 */
package com.ralterix.bc.accounts.ui.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public abstract class FavoriteRegistry {
    private static final List favorites = (List) (new ArrayList());
    public static final com.ralterix.bc.accounts.ui.favorite.FavoriteRegistry.Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public final List getFavorites() {
            List list = FavoriteRegistry.favorites;
            return list;
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor; the static Companion field is the only instance
         * this code creates.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
