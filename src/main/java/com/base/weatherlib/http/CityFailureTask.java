/*
 * Main-thread task that turns a failed city lookup into the listener's onNotFound, the same
 * callback used when a response holds no location; invoke returns Unit to satisfy Function0.
 */
package com.base.weatherlib.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CityFailureTask extends Lambda implements Function0 {
    final WeatherRepository.CityListener listener;

    CityFailureTask(WeatherRepository.CityListener cityListener) {
        super(0);
        this.listener = cityListener;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.listener.onNotFound();
    }
}
