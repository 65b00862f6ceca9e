/*
 * Holds three composable lambdas built at class load. Each is made by c_2.c from the INSTANCE of
 * the matching numbered class, using the same key that class passes to o_2.S.
 */
package com.ralterix.bc.translation.ui;

import eg.q_2;

import q1.c_2;

public final class ComposableSingletons$ArticleResultTranslationActivityKt {
    public static final ComposableSingletons$ArticleResultTranslationActivityKt INSTANCE = new ComposableSingletons$ArticleResultTranslationActivityKt();
    /**
     * These fields are public static and not final, so code can reassign them; the getters return
     * whatever they hold at that moment.
     */
    public static q_2 lambda_1 = c_2.c(-1366862479, false, ComposableSingletons$ArticleResultTranslationActivityKt$1.INSTANCE);
    public static q_2 lambda_2 = c_2.c(-1448074514, false, ComposableSingletons$ArticleResultTranslationActivityKt$2.INSTANCE);
    public static q_2 lambda_3 = c_2.c(1654428490, false, ComposableSingletons$ArticleResultTranslationActivityKt$3.INSTANCE);

    public final q_2 getLambda_1$toolsbox_release() {
        return lambda_1;
    }

    public final q_2 getLambda_2$toolsbox_release() {
        return lambda_2;
    }

    public final q_2 getLambda_3$toolsbox_release() {
        return lambda_3;
    }
}
