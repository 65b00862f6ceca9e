/*
 * Makes a single g0_2.a call with a modifier from SizeKt.i and the value 20, registered as
 * lambda_3 under key 1654428490. Like lambda_1, it takes an item receiver and change flags and
 * unboxes them in the generic invoke. It skips when ($changed & 81) equals 16 and composer.v() is
 * true.
 */
package com.ralterix.bc.translation.ui;

import fg.p_2;
import fg.q_2;

import h3.h_2;

import i1.l_2;
import i1.o_2;

import rf.y_2;

import s0.g0_2;

import t0.b_2;

import u1.i_2;

final class ComposableSingletons$ArticleResultTranslationActivityKt$3 extends q_2 implements eg.q_2 {
    public static final ComposableSingletons$ArticleResultTranslationActivityKt$3 INSTANCE = new ComposableSingletons$ArticleResultTranslationActivityKt$3();

    ComposableSingletons$ArticleResultTranslationActivityKt$3() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((b_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return y_2.a;
    }

    public final void invoke(b_2 item, l_2 composer, int $changed) {
        p_2.f(item, "$this$item");
        if (($changed & 81) == 16 && composer.v()) {
            composer.A();
            return;
        }
        if (o_2.G()) {
            o_2.S(1654428490, $changed, -1, "com.ralterix.bc.translation.ui.ComposableSingletons$ArticleResultTranslationActivityKt.lambda-3.<anonymous> (ArticleResultTranslationActivity.kt:657)");
        }
        // Unlike the Box-based lambdas, no composer group calls surround this one call.
        g0_2.a(androidx.compose.foundation.layout.SizeKt.i(i_2.a_5, h_2.f((float) 20)), composer, 6);
        if (o_2.G()) {
            o_2.R();
        }
    }
}
