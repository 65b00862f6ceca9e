/*
 * Emits a Box holding the fixed message 无法加载批改结果 ("unable to load the correction results"), offset
 * from the top by the c() value of the padding argument it receives. The INSTANCE is wrapped under
 * key -1448074514 as lambda_2 by ComposableSingletons$ArticleResultTranslationActivityKt. The
 * generic invoke unboxes its arguments and forwards them to the typed invoke. The typed invoke
 * folds the padding argument's state into its change flags and may skip. Otherwise it sets up the
 * Box through the composer in the same order of calls as lambda_1.
 */
package com.ralterix.bc.translation.ui;

import a2.p1_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;

import eg.a_2;

import fg.p_2;
import fg.q_2;

import g1.o0_2;

import i1.e_2;
import i1.l_2;
import i1.o_2;
import i1.q2_2;
import i1.u3_2;
import i1.w_2;

import n2.b0_2;
import n2.t_2;

import p2.g_2;

import rf.y_2;

import s0.v_2;

import u1.c_2;
import u1.i_2;

final class ComposableSingletons$ArticleResultTranslationActivityKt$2 extends q_2 implements eg.q_2 {
    public static final ComposableSingletons$ArticleResultTranslationActivityKt$2 INSTANCE = new ComposableSingletons$ArticleResultTranslationActivityKt$2();

    ComposableSingletons$ArticleResultTranslationActivityKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((v_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return y_2.a;
    }

    public final void invoke(v_2 paddingValues, l_2 composer, int $changed) {
        p_2.f(paddingValues, "paddingValues");
        int $dirty = $changed;
        // composer.Q(paddingValues) picks between flag 4 and flag 2 only when the caller left the
        // bits under mask 14 at zero.
        if (($changed & 14) == 0) {
            $dirty |= composer.Q(paddingValues) ? 4 : 2;
        }
        // For $changed 0 with Q false, $dirty is 2 and 2 & 91 = 2, so it draws; for $changed 16
        // with Q false, $dirty is 18 and 18 & 91 = 18, so it may skip if composer.v() is true.
        if (($dirty & 91) == 18 && composer.v()) {
            composer.A();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1448074514, $changed, -1, "com.ralterix.bc.translation.ui.ComposableSingletons$ArticleResultTranslationActivityKt.lambda-2.<anonymous> (ArticleResultTranslationActivity.kt:285)");
        }
        i_2 modifier = androidx.compose.foundation.layout.SizeKt.f(i_2.a_5, 0.0f, 1, null);
        // Unlike lambda_1, the top offset comes from paddingValues.c() instead of a fixed 20, so
        // this body does read its argument.
        i_2 modifier2 = PaddingKt.l(modifier, 0.0f, paddingValues.c(), 0.0f, 0.0f, 13, null);
        c_2 center = c_2.a.c();
        // The closing calls after the content must stay paired with these f calls and
        // composer.u(), as in lambda_1.
        composer.f(733328855);
        b0_2 measurePolicy = BoxKt.g(center, false, composer, 6);
        composer.f(-1323940314);
        int compoundKeyHash = i1.i_2.a(composer, 0);
        w_2 currentCompositionLocalMap = composer.D();
        g_2.a_2 companion = g_2.h0;
        a_2 factory = companion.a();
        eg.q_2 materializerOf = t_2.a(modifier2);
        if (!(composer.w() instanceof e_2)) {
            i1.i_2.c();
        }
        composer.u();
        if (composer.n()) {
            composer.s(factory);
        } else {
            composer.F();
        }
        l_2 composer2 = u3_2.a(composer);
        u3_2.b(composer2, measurePolicy, companion.c());
        u3_2.b(composer2, currentCompositionLocalMap, companion.e());
        eg.p_2 setCompositeKeyHash = companion.b();
        // The hash is rewritten only on the composer2.n() path or when the stored value differs
        // from compoundKeyHash.
        if (composer2.n() || !p_2.a(composer2.g(), compoundKeyHash)) {
            composer2.G(compoundKeyHash);
            composer2.i(compoundKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // No a3.p_2 value is given here, and the flag arguments 3462 and 131058 differ from
        // lambda_1's.
        o0_2.b("无法加载批改结果", null, p1_2.d(4283256141L), h3.w_2.e(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        composer.L();
        composer.M();
        composer.L();
        composer.L();
        if (o_2.G()) {
            o_2.R();
        }
    }
}
