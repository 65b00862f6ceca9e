/*
 * Supplies the CreationExtras that ViewModelLazy hands to the view-model factory. It uses whatever
 * extrasProducer returns and falls back to the activity's default extras when the producer is null
 * or returns null. WlWeatherActivity builds it with a null producer, so there the defaults are
 * always used.
 */
package com.base.weatherlib.weather;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WlWeatherActivity$CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 function0 = this.extrasProducer;
        // The null check throws rather than return null, so the caller never receives null extras.
        if (function0 == null || (defaultViewModelCreationExtras = (CreationExtras) function0.invoke()) == null) {
            defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        }
        return defaultViewModelCreationExtras;
    }

    public WlWeatherActivity$CreationExtrasProvider(Function0 producer, ComponentActivity componentActivity) {
        super(0);
        extrasProducer = producer;
        activity = componentActivity;
    }
}
