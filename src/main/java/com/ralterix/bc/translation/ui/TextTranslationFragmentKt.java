/*
 * Holds an input limit of 3000 and the package-wide ThemeBlue value.
 */
package com.ralterix.bc.translation.ui;

import a2.p1_2;

public final class TextTranslationFragmentKt {
    private static final int MAX_INPUT_LENGTH = 3000;
    static final long ThemeBlue = p1_2.d(4279208445L);
}
