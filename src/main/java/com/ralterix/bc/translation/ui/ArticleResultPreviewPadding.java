/*
 * Receives padding values from its caller and applies paddingValues.c() through PaddingKt.l to a
 * modifier built by SizeKt.f. It then lays out a LazyDslKt.a column whose content is an
 * ArticleResultPreviewList. The mock result, activity and dirty value pass through to that list
 * unchanged, and it forwards them to the score card and each error row. The content padding passed
 * in is PaddingKt.b(20 dp, 0 dp).
 */
package com.ralterix.bc.translation.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import eg.Function3;

import fg.Intrinsics;
import fg.Lambda;

import h3.Dp;

import i1.Composer;
import i1.ComposerKt;

import rf.Unit;

import s0.PaddingValues;

import t0.LazyDslKt;

import u1.Modifier;

/** Scaffold content of the preview: a padded lazy column. */
final class ArticleResultPreviewPadding extends Lambda implements Function3 {
    final ArticleCorrectionResult mockResult;
    final ArticleResultTranslationActivity activity;
    final int dirty;

    @Override public Object invoke(Object p1, Object p2, Object p3) {
        invoke((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }

    public final void invoke(PaddingValues paddingValues, Composer $composer, int $changed) {
        int aly_changed = $changed;
        Intrinsics.f(paddingValues, "paddingValues");
        if (($changed & 14) == 0) {
            // aly_changed already equals $changed here, so this ORs 4 or 2 into the incoming mask,
            // depending on the composer check on paddingValues.
            aly_changed |= (($composer.Q(paddingValues)) ? 4 : 2) | $changed;
        }
        // When the masked bits equal 18 and the composer check passes, it returns before building
        // the column.
        if ((aly_changed & 91) == 18 && $composer.v()) {
            $composer.A();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(129961589, $changed, -1, "com.ralterix.bc.translation.ui.ArticleResultTranslationActivity.ArticleResultPreview.<anonymous> (ArticleResultTranslationActivity.kt:647)");
        }
        // c() is the only value read from paddingValues, unlike the result screen, which also
        // applies a(). The mask 13 matches that single value.
        LazyDslKt.a(PaddingKt.l(SizeKt.f(Modifier.a_5, 0.0F, 1, null), 0.0F, paddingValues.c(), 0.0F, 0.0F, 13, null), null, PaddingKt.b(Dp.f(20), Dp.f(0)), false, null, null, null, false, new ArticleResultPreviewList(mockResult, activity, dirty), $composer, 384, 250);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    ArticleResultPreviewPadding(ArticleCorrectionResult mockResult, ArticleResultTranslationActivity activity, int $receiver) {
        super(3);
        this.mockResult = mockResult;
        this.activity = activity;
        this.dirty = $receiver;
    }
}
