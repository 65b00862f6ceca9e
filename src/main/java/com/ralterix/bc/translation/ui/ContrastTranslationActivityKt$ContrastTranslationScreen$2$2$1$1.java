/*
 * Click action for the source-text card's full-screen icon, created inside
 * ContrastTranslationScreen's content lambda: it holds the Context and source string and, when
 * invoked, hands both with the label "原文" to TextDetailTranslationActivity.Companion.start.
 */
package com.ralterix.bc.translation.ui;

import android.content.Context;

import eg.Function0;

import fg.Lambda;

import rf.Unit;

final class ContrastTranslationActivityKt$ContrastTranslationScreen$2$2$1$1 extends Lambda implements Function0 {
    final Context $context;
    final String $sourceText;

    ContrastTranslationActivityKt$ContrastTranslationScreen$2$2$1$1(Context context, String str) {
        this.$context = context;
        this.$sourceText = str;
        super(0);
    }

    public final void invoke_2() {
        TextDetailTranslationActivity.Companion.start(this.$context, this.$sourceText, "原文");
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.a;
    }
}
