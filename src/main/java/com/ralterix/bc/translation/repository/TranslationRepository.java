/*
 * Stores and reads the user's chosen source and target translation languages in shared
 * preferences. The preferences are fetched lazily on first access through
 * TranslationRepository$prefs$2, so constructing the repository does not touch them. Reads fall
 * back to "自动" for the source and "中文" for the target when nothing is stored.
 */
package com.ralterix.bc.translation.repository;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TranslationRepository {

    private static final String DEFAULT_FROM_LANGUAGE = "自动";
    private static final String DEFAULT_TO_LANGUAGE = "中文";
    private static final String KEY_FROM_LANGUAGE = "translation_from_language";
    private static final String KEY_TO_LANGUAGE = "translation_to_language";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * LazyKt.lazy uses a synchronized initializer by default, so concurrent first reads fetch the
     * preferences only once.
     */
    private final Lazy prefs$delegate = LazyKt.lazy(TranslationRepository$prefs$2.INSTANCE);

    private final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }

    public final String getFromLanguage() {
        String string = getPrefs().getString(KEY_FROM_LANGUAGE, DEFAULT_FROM_LANGUAGE);
        // The null check keeps the result non-null even if getString returns null despite the
        // default.
        return string == null ? DEFAULT_FROM_LANGUAGE : string;
    }

    public final String getToLanguage() {
        String string = getPrefs().getString(KEY_TO_LANGUAGE, DEFAULT_TO_LANGUAGE);
        return string == null ? DEFAULT_TO_LANGUAGE : string;
    }

    public final void saveFromLanguage(String language) {
        // apply updates memory at once and writes to disk in the background, so a following read
        // sees the new value but a disk failure goes unreported.
        getPrefs().edit().putString(KEY_FROM_LANGUAGE, language).apply();
    }

    public final void saveToLanguage(String language) {
        getPrefs().edit().putString(KEY_TO_LANGUAGE, language).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
