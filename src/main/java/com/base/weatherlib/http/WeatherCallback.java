/*
 * Converts raw HTTP results for the forecast request made by WeatherRepository.getWeather7d into
 * WeatherListener calls, delivered on the main thread via WeatherRepository.dispatchToMain. A body
 * is parsed with the shared Gson into a WlWeatherBeanInfo and passed to onWeather only when its
 * code is "200"; transport errors, unparsable bodies and any other code all call onFailure.
 */
package com.base.weatherlib.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherCallback implements WeatherHttpClient.ResponseListener {
    final WeatherRepository.WeatherListener listener;

    WeatherCallback(WeatherRepository.WeatherListener weatherListener) {
        this.listener = weatherListener;
    }

    @Override
    public void onFailure(int code, Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The error code and exception are dropped, so the listener only learns that the request
        // failed.
        WeatherRepository.dispatchToMain(WeatherRepository.INSTANCE, new WeatherFailureTask(listener));
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final class WeatherParseTask extends Lambda implements Function0 {
            WeatherParseTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // A response that cannot be parsed counts as a failure.
                WlWeatherBeanInfo wlWeatherBeanInfo;
                try {
                    wlWeatherBeanInfo = (WlWeatherBeanInfo) WeatherRepository.getGson().fromJson(data, WlWeatherBeanInfo.class);
                } catch (Throwable th) {
                    wlWeatherBeanInfo = null;
                }
                // A parsed body whose code is null or differs from "200" is treated the same as a
                // parse failure.
                if (wlWeatherBeanInfo != null && Intrinsics.areEqual(wlWeatherBeanInfo.getCode(), "200")) {
                    listener.onWeather(wlWeatherBeanInfo);
                } else {
                    listener.onFailure();
                }
            }
        }
        WeatherRepository.dispatchToMain(WeatherRepository.INSTANCE, new WeatherParseTask());
    }
}
