/*
 * Draws the first item of the result screen's lazy column. It passes the result to the activity's
 * ScoreCard, with flags taken from the dirty value that ArticleResultScreenList captured.
 */
package com.ralterix.bc.translation.ui;

import eg.Function3;

import fg.Intrinsics;
import fg.Lambda;

import i1.Composer;
import i1.ComposerKt;

import rf.Unit;

import t0.LazyItemScope;

/** Score card shown as the first item of the result list. */
final class ArticleResultScreenScoreCard extends Lambda implements Function3 {
    final ArticleResultTranslationActivity activity;
    final ArticleCorrectionResult result;
    final int dirty;

    @Override public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.f($this$item, "$this$item");
        // When the masked bits equal 16 and the composer check passes, it returns without calling
        // ScoreCard.
        if (($changed & 81) == 16 && $composer.v()) {
            $composer.A();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(313224909, $changed, -1, "com.ralterix.bc.translation.ui.ArticleResultTranslationActivity.ArticleResultScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleResultTranslationActivity.kt:223)");
        }
        // dirty & 112 keeps only bits 16, 32 and 64 with no shift, unlike the preview card's shift
        // by three, and 8 is always set. For example, dirty = 50 gives 48 | 8 = 56, while dirty =
        // 6 gives just 8.
        activity.ScoreCard(result, $composer, (dirty & 112) | 8);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    ArticleResultScreenScoreCard(ArticleResultTranslationActivity activity, ArticleCorrectionResult result, int $receiver) {
        super(3);
        this.activity = activity;
        this.result = result;
        this.dirty = $receiver;
    }
}
