/*
 * Reads a title and content from the starting intent, storing empty strings for missing extras,
 * and hands ContentLambda with this activity to d.c_2.b. ContentLambda calls ScreenContent with
 * the stored text; ScreenContent either takes its skip branch or calls e0_2.b with a
 * ScanIntroduceBodyLambda holding a fresh scroll state, then registers a RestartLambda so the same
 * call can run again.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import eg.p_2;

import fg.h_2;
import fg.q_2;

import g1.e0_2;

import i1.e2_2;
import i1.l_2;
import i1.o2_2;
import i1.o_2;

import o0.n0_2;
import o0.o0_2;

import rf.y_2;

public final class ScanIntroduceActivity extends ComponentActivity {
    /**
     * The companion holds no state; its public constructor ignores its marker argument.
     */
    public static final ScanIntroduceActivity.ScanIntroduceCompanion Companion = new ScanIntroduceActivity.ScanIntroduceCompanion(null);
    public static final int $stable;
    /**
     * Both fields start empty and onCreate replaces them with non-null values, so the getters
     * never return null.
     */
    private String title = "";
    private String content = "";

    static {
        $stable = 8;
    }

    /**
     * $default marks omitted arguments: bit 0 replaces title with an empty string and bit 1
     * replaces content, so $default 3 yields two empty strings and 0 keeps both.
     */
    public final void ScreenContent(String title, String content, l_2 composer, int $changed, int $default) {
        l_2 restartComposer = composer.q(2037311143);
        String screenTitle;
        String screenContent;
        // When bit 0 of $changed is clear and restartComposer.v() returns true, only
        // restartComposer.A() runs and the arguments pass through unchanged; e0_2.b is not called.
        if (($changed & 1) == 0 && restartComposer.v()) {
            restartComposer.A();
            screenTitle = title;
            screenContent = content;
        } else {
            screenContent = "";
            screenTitle = ($default & 1) != 0 ? "" : title;
            if (($default & 2) == 0) {
                screenContent = content;
            }
            if (o_2.G()) {
                o_2.S(2037311143, $changed, -1,
                        "com.ralterix.bc.accounts.ui.ScanIntroduceActivity.ScanIntroduceScreenContent (ScanIntroduceActivity.kt:59)");
            }
            // The scroll state is created here and captured by the body lambda, which passes it to
            // n0_2.d with its modifier.
            final o0_2 scrollState = n0_2.a(0, restartComposer, 0, 1);
            e0_2.b(null, null, null, null, null, 0, 0L, 0L, null,
                    q1.c_2.b(restartComposer, -1949502730, true, new ScanIntroduceBodyLambda(scrollState)),
                    restartComposer, 805306368, 511);

            if (o_2.G()) {
                o_2.R();
            }
        }

        // When restartComposer.y() returns null, no RestartLambda is registered.
        o2_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            final String var6 = screenTitle;
            final String var7 = screenContent;
            // Recomposes this screen with the same arguments
            final class RestartLambda extends q_2 implements p_2 {
                @Override
                public Object invoke(Object p1, Object p2) {
                    this.invoke((l_2) p1, ((Number) p2).intValue());
                    return y_2.a;
                }

                public final void invoke(l_2 nextComposer, int i) {
                    // Re-enters ScreenContent with the title and content resolved in this call,
                    // $changed with bit 0 set before e2_2.a, and the original $default.
                    ScanIntroduceActivity.this.ScreenContent(var6, var7, nextComposer, e2_2.a($changed | 1), $default);
                }

                RestartLambda() {
                    super(2);
                }
            }
            updateScope.a(new RestartLambda());
        }
    }

    public final String getContentText() {
        return this.content;
    }

    public final String getTitleText() {
        return this.title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        this.title = title != null ? title : "";

        String content = getIntent().getStringExtra("content");
        this.content = content != null ? content : "";

        com.gyf.immersionbar.g_2.r0(this)
                .q(true)
                .m0(true)
                .H();

        final class ContentLambda extends q_2 implements p_2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                this.invoke((l_2) p1, ((Number) p2).intValue());
                return y_2.a;
            }

            public final void invoke(l_2 composer, int i) {
                // The body is skipped only when (i & 11) equals 2 and composer.v() is true; i of 2
                // reaches the v() check, while i of 0 or 3 always calls ScreenContent.
                if ((i & 11) == 2 && composer.v()) {
                    composer.A();
                } else {
                    if (o_2.G()) {
                        o_2.S(1314336190, i, -1,
                                "com.ralterix.bc.accounts.ui.ScanIntroduceActivity.onCreate.<anonymous> (ScanIntroduceActivity.kt:53)");
                    }

                    // $changed 512 leaves bit 0 clear, and $default 0 marks both arguments as
                    // supplied.
                    ScanIntroduceActivity.this.ScreenContent(ScanIntroduceActivity.this.getTitleText(),
                            ScanIntroduceActivity.this.getContentText(),
                            composer,
                            512,
                            0);

                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }

            ContentLambda() {
                super(2);
            }
        }
        d.c_2.b(this, null, q1.c_2.c(1314336190, true, new ContentLambda()), 1, null);
    }

    public static final class ScanIntroduceCompanion {
        public ScanIntroduceCompanion(h_2 marker) {
            this();
        }

        private ScanIntroduceCompanion() {
        }
    }
}
