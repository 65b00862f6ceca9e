/*
 * Draws the first item of the preview's lazy column. It passes the mock result to the activity's
 * ScoreCard, with flags derived from the dirty value that ArticleResultPreviewList captured and
 * handed in.
 */
package com.ralterix.bc.translation.ui;

import eg.Function3;

import fg.Intrinsics;
import fg.Lambda;

import i1.Composer;
import i1.ComposerKt;

import rf.Unit;

import t0.LazyItemScope;

/** Score card shown as the first item of the preview list. */
final class ArticleResultPreviewScoreCard extends Lambda implements Function3 {
    final ArticleResultTranslationActivity activity;
    final ArticleCorrectionResult mockResult;
    final int dirty;

    @Override public Object invoke(Object p1, Object p2, Object p3) {
        invoke((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }

    public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.f($this$item, "$this$item");
        // When the masked bits equal 16 and the composer check passes, it returns without drawing
        // the card.
        if (($changed & 81) == 16 && $composer.v()) {
            $composer.A();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-2141712031, $changed, -1, "com.ralterix.bc.translation.ui.ArticleResultTranslationActivity.ArticleResultPreview.<anonymous>.<anonymous>.<anonymous> (ArticleResultTranslationActivity.kt:653)");
        }
        // Shifting dirty left by three and masking with 112 moves dirty bits 2, 4 and 8 to 16, 32
        // and 64, then 8 is always set. For example, dirty = 6 gives 48 | 8 = 56, while dirty = 16
        // gives 128 & 112 = 0, leaving 8.
        activity.ScoreCard(mockResult, $composer, (dirty << 3) & 112 | 8);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    ArticleResultPreviewScoreCard(ArticleResultTranslationActivity activity, ArticleCorrectionResult mockResult, int $receiver) {
        super(3);
        this.activity = activity;
        this.mockResult = mockResult;
        this.dirty = $receiver;
    }
}
