package com.base.weatherlib.weather;

import androidx.activity.ComponentActivity;

import eg.a_2;

import fg.p_2;
import fg.q_2;

/**
 * Supplies creation extras to the lazy holder.
 */
public final class WlWeatherActivity$CreationExtrasProvider extends q_2 implements a_2 {
    final a_2 extrasProducer;
    final ComponentActivity activity;

    @Override
    public final d4.a_2 invoke() {
        d4.a_2 defaultViewModelCreationExtras;
        a_2 function0 = this.extrasProducer;
        // A producer's result wins only when both the producer and its result are non-null.
        // Otherwise, including the null producer WlWeatherActivity passes, the activity's default
        // extras are used.
        if (function0 == null || (defaultViewModelCreationExtras = (d4.a_2) function0.invoke()) == null) {
            defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            p_2.e(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        }
        return defaultViewModelCreationExtras;
    }

    public WlWeatherActivity$CreationExtrasProvider(a_2 producer, ComponentActivity componentActivity) {
        super(0);
        extrasProducer = producer;
        activity = componentActivity;
    }
}
