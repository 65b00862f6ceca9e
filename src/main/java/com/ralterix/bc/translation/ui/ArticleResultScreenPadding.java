/*
 * Receives padding values from its caller, applies both paddingValues.c() and paddingValues.a() to
 * a modifier from SizeKt.f, and lays out a LazyDslKt.a column. The column's content is an
 * ArticleResultScreenList built from the same result, activity and dirty value. That list forwards
 * the dirty value to the score card and to each error row.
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

/** Scaffold content of the result screen: a padded lazy column. */
final class ArticleResultScreenPadding extends Lambda implements Function3 {
    final ArticleCorrectionResult result;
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
            // aly_changed already holds $changed, so this only adds 4 or 2 on top, depending on
            // the composer check on paddingValues.
            aly_changed |= (($composer.Q(paddingValues)) ? 4 : 2) | $changed;
        }
        // When the masked bits equal 18 and the composer check passes, the body returns before
        // building the column.
        if ((aly_changed & 91) == 18 && $composer.v()) {
            $composer.A();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-314395591, $changed, -1, "com.ralterix.bc.translation.ui.ArticleResultTranslationActivity.ArticleResultScreenContent.<anonymous>.<anonymous> (ArticleResultTranslationActivity.kt:215)");
        }
        // Two values from paddingValues are applied here, with mask 5, while the preview applies
        // only c() with mask 13.
        Modifier modifier = PaddingKt.l(SizeKt.f(Modifier.a_5, 0.0F, 1, null), 0.0F, paddingValues.c(), 0.0F, paddingValues.a(), 5, null);
        // One value feeds both PaddingKt.b arguments, so changing it changes both paddings at
        // once; the preview uses 20 and 0 instead.
        float padding = 20;
        LazyDslKt.a(modifier, null, PaddingKt.b(Dp.f(padding), Dp.f(padding)), false, null, null, null, false, new ArticleResultScreenList(result, activity, dirty), $composer, 384, 250);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    ArticleResultScreenPadding(ArticleCorrectionResult result, ArticleResultTranslationActivity activity, int $receiver) {
        super(3);
        this.result = result;
        this.activity = activity;
        this.dirty = $receiver;
    }
}
