/*
 * A singleton two-argument callback. The untyped invoke casts its arguments to l_2 and int and
 * runs the typed invoke. That method either calls composer.A() or calls s_2.b with a fixed label,
 * bracketed by o_2.S and o_2.R when o_2.G() is true.
 */
package app.travel.ui;

import a2.p1_2;

import eg.p_2;

import fg.q_2;

import g1.s_2;

import i1.l_2;
import i1.o_2;

import rf.y_2;

/* compiled from: TravelChecklistScreen.kt */
final class BackLabelContent extends q_2 implements p_2 {
    public static final BackLabelContent INSTANCE = new BackLabelContent();

    BackLabelContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2)obj, ((Number)obj2).intValue());
        return y_2.a;
    }

    public final void invoke(l_2 composer, int $changed) {
        // 11 is binary 1011, so this holds only when bit 1 is set and bits 0 and 3 are clear: 2
        // and 6 give 2, while 3 does not.
        if (($changed & 11) == 2 && composer.v()) {
            composer.A();
        } else {
            if (o_2.G()) {
                o_2.S(1377111506, $changed, -1, "com.base.todolist.ui.ComposableSingletons$TravelChecklistScreenKt.lambda-1.<anonymous> (TravelChecklistScreen.kt:124)");
            }
            s_2.b(e1.a_2.a(c1.b_2.a.a()), "\u8fd4\u56de", null, p1_2.d(4283190348L), composer, 3120, 4);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
