/*
 * Emits a Box holding the fixed message 作文没有发现明显错误 ("no obvious errors were found in the essay"),
 * laid out by a modifier chain with offset, shape, background and inner padding. The INSTANCE
 * singleton is wrapped under key -1366862479 as lambda_1 by
 * ComposableSingletons$ArticleResultTranslationActivityKt. The generic invoke casts and unboxes
 * its three arguments and forwards them to the typed invoke. The typed invoke may skip all work
 * when its change flags allow. Otherwise it builds the modifiers, sets up the Box through the
 * composer and passes the message to o0_2.b inside it.
 */
package com.ralterix.bc.translation.ui;

import a2.n1_2;
import a2.p1_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import eg.a_2;

import fg.p_2;
import fg.q_2;

import g1.o0_2;

import h3.h_2;

import i1.l_2;
import i1.o_2;
import i1.q2_2;
import i1.u3_2;
import i1.w_2;

import n2.b0_2;
import n2.t_2;

import rf.y_2;

import t0.b_2;

import u1.i_2;

import x1.e_2;
import x1.k_2;

import y0.g_2;

final class ComposableSingletons$ArticleResultTranslationActivityKt$1 extends q_2 implements eg.q_2 {
    public static final ComposableSingletons$ArticleResultTranslationActivityKt$1 INSTANCE = new ComposableSingletons$ArticleResultTranslationActivityKt$1();

    /**
     * Arity 3 matches the item receiver, composer and change-flag arguments taken by the typed
     * invoke.
     */
    ComposableSingletons$ArticleResultTranslationActivityKt$1() {
        super(3);
    }

    /**
     * Untyped bridge: it casts the receiver and composer, unboxes the Number flags to int, and
     * returns y_2.a once the typed call finishes.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((b_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return y_2.a;
    }

    public final void invoke(b_2 item, l_2 composer, int $changed) {
        p_2.f(item, "$this$item");
        // Skip check: for $changed 16, 16 & 81 = 16, so it may return early if composer.v() is
        // true; for 17, 17 & 81 = 17, so it never skips.
        if (($changed & 81) == 16 && composer.v()) {
            composer.A();
            return;
        }
        // Tracing runs only when o_2.G() is true, and the closing o_2.R() at the end is guarded
        // the same way.
        if (o_2.G()) {
            o_2.S(-1366862479, $changed, -1, "com.ralterix.bc.translation.ui.ComposableSingletons$ArticleResultTranslationActivityKt.lambda-1.<anonymous> (ArticleResultTranslationActivity.kt:237)");
        }
        i_2 modifier = androidx.compose.foundation.layout.SizeKt.h(i_2.a_5, 0.0f, 1, null);
        // The value 20 is used twice, as the top offset here and as the inner padding below.
        float f = (float) 20;
        i_2 modifier2 = PaddingKt.l(modifier, 0.0f, h_2.f(f), 0.0f, 0.0f, 13, null);
        float f2 = (float) 4;
        // The value 10 is handed through g_2.c to both k_2.b and e_2.a, so both calls build their
        // shape from the same size.
        float f3 = (float) 10;
        // Shadowed, rounded card clipped to its shape, then background and inner padding
        i_2 modifier3 = e_2.a(k_2.b(modifier2, h_2.f(f2), g_2.c(h_2.f(f3)), false, 0L, p1_2.b(637534208), 12, null), g_2.c(h_2.f(f3)));
        i_2 modifier4 = PaddingKt.h(BackgroundKt.d(modifier3, n1_2.b.g(), null, 2, null), h_2.f(f));
        u1.c_2 center = u1.c_2.a.c();
        // Keep the four closing calls after the content in step with these f calls and
        // composer.u(); they pair up in count and in reverse order.
        composer.f(733328855);
        b0_2 measurePolicy = BoxKt.g(center, false, composer, 6);
        composer.f(-1323940314);
        int compoundKeyHash = i1.i_2.a(composer, 0);
        w_2 currentCompositionLocalMap = composer.D();
        p2.g_2.a_2 companion = p2.g_2.h0;
        a_2 factory = companion.a();
        eg.q_2 materializerOf = t_2.a(modifier4);
        if (!(composer.w() instanceof i1.e_2)) {
            i1.i_2.c();
        }
        composer.u();
        // factory is handed to composer.s only on the composer.n() branch; otherwise composer.F()
        // is called instead.
        if (composer.n()) {
            composer.s(factory);
        } else {
            composer.F();
        }
        l_2 composer2 = u3_2.a(composer);
        u3_2.b(composer2, measurePolicy, companion.c());
        u3_2.b(composer2, currentCompositionLocalMap, companion.e());
        eg.p_2 setCompositeKeyHash = companion.b();
        // The key hash is written again only when composer2.n() is true or composer2.g() no longer
        // matches compoundKeyHash.
        if (composer2.n() || !p_2.a(composer2.g(), compoundKeyHash)) {
            composer2.G(compoundKeyHash);
            composer2.i(compoundKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Besides the message, only p1_2.d(...), h3.w_2.e(14) and a3.p_2.b.b() are supplied; the
        // other positions get nulls, zeros and false.
        o0_2.b("作文没有发现明显错误", null, p1_2.d(4279611644L), h3.w_2.e(14), null, a3.p_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        composer.L();
        composer.M();
        composer.L();
        composer.L();
        if (o_2.G()) {
            o_2.R();
        }
    }
}
