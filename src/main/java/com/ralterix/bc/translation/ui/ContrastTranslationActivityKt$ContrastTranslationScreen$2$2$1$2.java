/*
 * Click action for the translated-text card's full-screen icon, created inside
 * ContrastTranslationScreen's content lambda: it holds the Context and translated string and, when
 * invoked, hands both with the label "译文" to TextDetailTranslationActivity.Companion.start.
 */
package com.ralterix.bc.translation.ui;

import android.content.Context;

import eg.Function0;

import fg.Lambda;

import rf.Unit;

final class ContrastTranslationActivityKt$ContrastTranslationScreen$2$2$1$2 extends Lambda implements Function0 {
    final Context $context;
    final String $translatedText;

    ContrastTranslationActivityKt$ContrastTranslationScreen$2$2$1$2(Context context, String str) {
        this.$context = context;
        this.$translatedText = str;
        super(0);
    }

    public final void invoke_2() {
        TextDetailTranslationActivity.Companion.start(this.$context, this.$translatedText, "译文");
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.a;
    }
}
