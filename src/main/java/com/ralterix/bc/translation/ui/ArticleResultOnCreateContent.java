/*
 * Renders a stored EnglishResult as Compose UI. When the result is non-null it goes to the
 * activity's ArticleResultScreenContent; otherwise the activity's ErrorScreen runs instead. The
 * local it records which branch ran, and the check after the bracketed block reads it to choose
 * between the two screens.
 */
package com.ralterix.bc.translation.ui;

import com.youdao.compositioncorrection.model.EnglishResult;

import eg.Function2;

import fg.Lambda;

import i1.Composer;
import i1.ComposerKt;

import rf.Unit;

final class ArticleResultOnCreateContent extends Lambda implements Function2 {
    final EnglishResult englishResult;
    final ArticleResultTranslationActivity activity;

    /**
     * Untyped entry point for the two-argument call. It casts the first argument to Composer,
     * unboxes the second as the int change mask, and returns Unit.a once the typed overload
     * finishes.
     */
    @Override public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.v()) {
            $composer.A();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1571436633, $changed, -1, "com.ralterix.bc.translation.ui.ArticleResultTranslationActivity.onCreate.<anonymous> (ArticleResultTranslationActivity.kt:104)");
        }
        EnglishResult result = this.englishResult;
        $composer.f(319620546);
        // it stays null unless the content branch runs, so the null check below shows the error
        // screen only when englishResult is null.
        Unit it = null;
        if (result != null) {
            this.activity.ArticleResultScreenContent(result, $composer, 8);
            it = Unit.a;
        }
        $composer.L();
        // Without a result, show the error screen
        if (it == null) {
            this.activity.ErrorScreen($composer, 0);
        }
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    /**
     * The 2 passed to the superclass equals the number of parameters the untyped invoke accepts.
     */
    ArticleResultOnCreateContent(EnglishResult englishResult, ArticleResultTranslationActivity activity) {
        super(2);
        this.englishResult = englishResult;
        this.activity = activity;
    }
}
