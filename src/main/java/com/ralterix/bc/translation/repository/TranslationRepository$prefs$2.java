/*
 * Supplies the initializer for TranslationRepository's lazy preferences: a stateless singleton
 * function that returns the SharedPreferences held by GlobalPreferenceManager when it is invoked.
 */
package com.ralterix.bc.translation.repository;

import android.content.SharedPreferences;

import com.shared.preferences.GlobalPreferenceManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TranslationRepository$prefs$2 extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final TranslationRepository$prefs$2 INSTANCE = new TranslationRepository$prefs$2();

    TranslationRepository$prefs$2() {
        // The 0 passed up is the function's arity, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return GlobalPreferenceManager.INSTANCE.getPrefs();
    }
}
