/*
 * Supplies the do-nothing default for ContrastTranslationScreen's onBackClick: one shared INSTANCE
 * whose invoke runs the empty invoke_2 and returns Unit.a.
 */
package com.ralterix.bc.translation.ui;

import eg.Function0;

import fg.Lambda;

import rf.Unit;

final class ContrastTranslationActivityKt$ContrastTranslationScreen$1 extends Lambda implements Function0 {
    public static final ContrastTranslationActivityKt$ContrastTranslationScreen$1 INSTANCE = new ContrastTranslationActivityKt$ContrastTranslationScreen$1();

    ContrastTranslationActivityKt$ContrastTranslationScreen$1() {
        super(0);
    }

    public final void invoke_2() {
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.a;
    }
}
