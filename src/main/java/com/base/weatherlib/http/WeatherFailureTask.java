/*
 * Main-thread task that reports a failed forecast request by calling the listener's onFailure;
 * invoke returns Unit so it fits the Function0 that WeatherRepository.dispatchToMain runs.
 */
package com.base.weatherlib.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WeatherFailureTask extends Lambda implements Function0 {
    final WeatherRepository.WeatherListener listener;

    WeatherFailureTask(WeatherRepository.WeatherListener weatherListener) {
        super(0);
        this.listener = weatherListener;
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
