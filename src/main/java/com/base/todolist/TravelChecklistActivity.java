/*
 * Launches a screen whose whole content is a composable checklist. onCreate first runs the
 * immersion-bar builder chain on the window, then hands the host a ChecklistContent lambda that
 * renders TravelChecklistScreen with this activity as an argument; Companion.start is how other
 * code opens it.
 */
package com.base.todolist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import eg.p_2;

import fg.h_2;
import fg.q_2;

import i1.l_2;
import i1.o_2;

import app.travel.ui.TravelChecklistScreenKt;

import rf.y_2;

public final class TravelChecklistActivity extends ComponentActivity {
    public static final Companion companion = new Companion(null);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.gyf.immersionbar.g_2.r0(this)
                .q(true)
                .m0(true)
                .H();
        d.c_2.b(this, null, q1.c_2.c(510038112, true, new ChecklistContent()), 1, null);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the private no-argument
         * constructor.
         */
        public Companion(h_2 marker) {
            this();
        }
        private Companion() {}

        public final void start(Context context) {
            fg.p_2.f(context, "context");
            // Uses an explicit intent naming this activity, so no intent resolution is involved.
            context.startActivity(new Intent(context, TravelChecklistActivity.class));
        }
    }

    // Composable content passed to the activity's compose host
    final class ChecklistContent extends q_2 implements p_2 {
        /**
         * Generic two-argument entry point: it casts the composer and the packed int, delegates to
         * the typed overload and returns y_2.a.
         */
        @Override
        public Object invoke(Object object, Object object2) {
            invoke((l_2) object, ((Number) object2).intValue());
            return y_2.a;
        }

        public final void invoke(l_2 composer, int i) {
            // When the bits selected by 11 equal 2 (for example i = 2 or i = 6) and composer.v()
            // is true, composer.A() is called and the screen is not rendered on this pass.
            if ((i & 11) == 2 && composer.v()) {
                composer.A();
                return;
            }
            if (o_2.G()) {
                o_2.S(510038112, i, -1, "com.base.todolist.TravelChecklistActivity.onCreate.<anonymous> (TravelChecklistActivity.kt:25)");
            }
            TravelChecklistScreenKt.TravelChecklistScreen(null, TravelChecklistActivity.this, composer, 0, 1);
            if (o_2.G()) {
                o_2.R();
            }
        }

        ChecklistContent() {
            // Declares an arity of two, matching invoke(Object, Object).
            super(2);
        }
    }
}
