/*
 * Holds one shared p_2, built once at class load from BackLabelContent.INSTANCE with the same key
 * that BackLabelContent passes to o_2.S; the getter returns that static field.
 */
package app.travel.ui;

import eg.p_2;

import q1.c_2;

/* compiled from: TravelChecklistScreen.kt */
public final class TravelChecklistSingletons {
    public static final TravelChecklistSingletons INSTANCE = new TravelChecklistSingletons();

    public static p_2 backLabelLambda = c_2.c(1377111506, false, BackLabelContent.INSTANCE);

    public final p_2 getBackLabelLambda() {
        return backLabelLambda;
    }
}
