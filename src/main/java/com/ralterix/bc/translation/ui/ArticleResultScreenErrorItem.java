/*
 * Draws one row of the result screen's error list. It looks up the ErrorItem at the row index in
 * the captured list and hands it to the activity's ErrorItemCard, numbered from one, with Dp.f(0)
 * as the second padding value. ArticleResultScreenList only creates it when the error list is
 * non-empty and passes that list's size as the row count.
 */
package com.ralterix.bc.translation.ui;

import androidx.compose.foundation.layout.PaddingKt;

import eg.Function4;

import fg.Lambda;

import h3.Dp;

import i1.Composer;
import i1.ComposerKt;

import java.util.List;

import rf.Unit;

import t0.LazyItemScope;

import u1.Modifier;

public final class ArticleResultScreenErrorItem extends Lambda implements Function4 {
    final List items;
    final ArticleResultTranslationActivity activity;
    /**
     * Flags from the enclosing result screen; only the bits that survive the shift and mask below
     * reach the card.
     */
    final int dirty;

    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.a;
    }

    public final void invoke(LazyItemScope $this$itemsIndexed, int index, Composer $composer, int $changed) {
        int aly_changed = $changed;
        // Work out change flags for the scope and index when the caller left them unknown
        if (($changed & 14) == 0) {
            aly_changed = (($composer.Q($this$itemsIndexed)) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            aly_changed |= (($composer.j(index)) ? 32 : 16);
        }
        // When these masked bits equal 146 and the composer check passes, the row returns after
        // $composer.A() without touching the list.
        if ((aly_changed & 731) == 146 && $composer.v()) {
            $composer.A();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1091073711, aly_changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
        }
        // Any element that is not an ErrorItem throws ClassCastException at this cast.
        ErrorItem item = (ErrorItem) items.get(index);
        // dirty << 6 & 7168 keeps dirty bits 16, 32 and 64 as 1024, 2048 and 4096. For example,
        // dirty = 48 gives 3072, while dirty = 8 gives 512, which the mask drops to 0. Unlike the
        // preview row, 384 is not set and the padding value is 0 dp.
        activity.ErrorItemCard(index + 1, item, PaddingKt.l(Modifier.a_5, 0.0F, Dp.f(0), 0.0F, 0.0F, 13, null), $composer, ((aly_changed & 112) | (aly_changed & 14)) >> 3 & 112 | (dirty << 6) & 7168, 0);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    public ArticleResultScreenErrorItem(List items, ArticleResultTranslationActivity activity, int dirty) {
        super(4);
        this.items = items;
        this.activity = activity;
        this.dirty = dirty;
    }
}
