/*
 * Builds the body that ScanIntroduceActivity's ScreenContent passes to e0_2.b: a container whose
 * modifier comes from paddingValues.a() and the shared scroll state, holding one image from
 * R.mipmap.ic_banner_detail. invoke either takes the skip branch, or it opens the container,
 * writes the measure policy, local map and composite key hash through the updater, runs the
 * materializer, emits the image and closes the container.
 */
package com.ralterix.bc.accounts.ui;

import androidx.compose.foundation.layout.m;

import com.tools.box.R;

import fg.p_2;
import fg.q_2;

import i1.e_2;
import i1.l_2;
import i1.o_2;
import i1.q2_2;
import i1.u3_2;
import i1.w_2;

import n2.b0_2;
import n2.t_2;

import o0.n0_2;
import o0.o0_2;
import o0.s_2;

import p2.g_2;

import rf.y_2;

import s0.b_2;
import s0.d_2;
import s0.f_2;
import s0.v_2;

import u1.c_2;
import u1.i_2;

final class ScanIntroduceBodyLambda extends q_2 implements eg.q_2 {
    /**
     * Scroll state created in ScreenContent; each invoke reads it and none creates a new one.
     */
    final o0_2 $scrollState;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.invoke((v_2) p1, (l_2) p2, ((Number) p3).intValue());
        return y_2.a;
    }

    public final void invoke(v_2 paddingValues, l_2 composer, int $changed) {
        // Bits 1-3 of $changed (mask 14) are filled from composer.Q(paddingValues) when clear, as
        // 4 if it returns true and 2 if not; the body is skipped only if the result masked by 91
        // equals 18 and composer.v() is true. Example: $changed 16 with Q false gives 18, so v()
        // decides; $changed 0 gives 2 and the body runs.
        if (((($changed & 14) == 0 ? (composer.Q(paddingValues) ? 4 : 2) | $changed : $changed) & 91) == 18
                && composer.v()) {
            composer.A();
        } else {
            if (o_2.G()) {
                o_2.S(-1949502730, $changed, -1,
                        "com.ralterix.bc.accounts.ui.ScanIntroduceActivity.ScanIntroduceScreenContent.<anonymous> (ScanIntroduceActivity.kt:63)");
            }

            i_2.a_2 modifierCompanion = i_2.a_5;
            // Only the fourth float argument to m.l comes from paddingValues; the result is
            // combined with $scrollState by n0_2.d.
            i_2 scrollModifier = n0_2.d(
                    m.l(androidx.compose.foundation.layout.p_2.f(modifierCompanion,
                    0.0F,
                    1,
                    null),
                    0.0F,
                    0.0F,
                    0.0F, paddingValues.a(), 7, null),
                    $scrollState,
                    false,
                    null,
                    false, 14, null);
            composer.f(-483455358);
            b0_2 columnMeasurePolicy = d_2.a(b_2.a.g(), c_2.a.i(), composer, 0);
            composer.f(-1323940314);
            int compositeKeyHash = i1.i_2.a(composer, 0);
            w_2 localMap = composer.D();
            g_2.a_2 companion = g_2.h0;
            eg.a_2 factory = companion.a();
            eg.q_2 materializerOf = t_2.a(scrollModifier);
            // If composer.w() is not an e_2, i1.i_2.c() is called before continuing.
            if (!(composer.w() instanceof e_2)) {
                i1.i_2.c();
            }

            composer.u();
            // When composer.n() is true the factory is handed to composer.s; otherwise
            // composer.F() is called.
            if (composer.n()) {
                composer.s(factory);
            } else {
                composer.F();
            }

            l_2 updater = u3_2.a(composer);
            u3_2.b(updater, columnMeasurePolicy, companion.c());
            u3_2.b(updater, localMap, companion.e());
            eg.p_2 setCompositeKeyHash = companion.b();
            // The composite key hash is written only when updater.n() is true or
            // p_2.a(updater.g(), compositeKeyHash) returns false.
            if (updater.n() || !p_2.a(updater.g(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.i(compositeKeyHash, setCompositeKeyHash);
            }

            materializerOf.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.f(2058660585);
            f_2 columnScope = f_2.a;
            s_2.a(s2.c_2.d(R.mipmap.ic_banner_detail, composer, 0),
                    "介绍",
                    androidx.compose.foundation.layout.p_2.t(
                    androidx.compose.foundation.layout.p_2.h(modifierCompanion,
                    0.0F,
                    1,
                    null), null, false, 3, null),
                    null, n2.f_2.a.c(), 0.0F, null, composer, 25016, 104);
            composer.L();
            composer.M();
            composer.L();
            composer.L();
            if (o_2.G()) {
                o_2.R();
            }

        }
    }

    ScanIntroduceBodyLambda(o0_2 scrollState) {
        super(3);
        this.$scrollState = scrollState;
    }
}
