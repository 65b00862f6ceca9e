/*
 * Turns raw HTTP results for an air-quality request into calls on an AirListener. Both transport
 * failures and response bodies go through WeatherRepository.dispatchToMain, so the listener runs
 * on the main thread. The body is parsed there with the shared Gson into a WlWeatherBeanInfo, and
 * only a parsed bean whose code is the string "200" reaches onWeather; every other outcome calls
 * onFailure with no details.
 */
package com.base.weatherlib.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AirCallback implements WeatherHttpClient.ResponseListener {
    final WeatherRepository.AirListener listener;

    AirCallback(WeatherRepository.AirListener airListener) {
        this.listener = airListener;
    }

    @Override
    public void onFailure(int code, Exception e) {
        // The code argument is not used, so every transport failure looks the same to the
        // listener.
        Intrinsics.checkNotNullParameter(e, "e");
        WeatherRepository.dispatchToMain(WeatherRepository.INSTANCE, new AirFailureTask(listener));
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final class AirParseTask extends Lambda implements Function0 {
            AirParseTask() {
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
                    // Parsing happens inside the dispatched task, so it runs on the main thread
                    // rather than on the network callback thread.
                    wlWeatherBeanInfo = (WlWeatherBeanInfo) WeatherRepository.getGson().fromJson(data, WlWeatherBeanInfo.class);
                } catch (Throwable th) {
                    wlWeatherBeanInfo = null;
                }
                // A bean with any other code, such as "404", or with a null code goes to
                // onFailure.
                if (wlWeatherBeanInfo != null && Intrinsics.areEqual(wlWeatherBeanInfo.getCode(), "200")) {
                    listener.onWeather(wlWeatherBeanInfo);
                } else {
                    listener.onFailure();
                }
            }
        }
        WeatherRepository.dispatchToMain(WeatherRepository.INSTANCE, new AirParseTask());
    }
}
