/*
 * Main-thread task that reports an air-quality failure by calling the listener's onFailure; invoke
 * returns Unit so the task fits the Function0 that WeatherRepository.dispatchToMain accepts.
 */
package com.base.weatherlib.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AirFailureTask extends Lambda implements Function0 {
    final WeatherRepository.AirListener listener;

    AirFailureTask(WeatherRepository.AirListener airListener) {
        super(0);
        this.listener = airListener;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.listener.onFailure();
    }
}
