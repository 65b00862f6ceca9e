/*
 * Adapts raw HTTP results for a city lookup into a CityListener. Both transport failures and
 * response bodies are routed through WeatherRepository.dispatchToMain, so listener calls happen on
 * the main thread. The body is parsed with the shared Gson into a WlWeatherCityBean, and only its
 * first location is reported through onCity. A failed request, an unparsable body, or a missing or
 * empty location list all end in onNotFound, so callers cannot tell a network error from an
 * unknown city.
 */
package com.base.weatherlib.http;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityCallback implements WeatherHttpClient.ResponseListener {
    final WeatherRepository.CityListener listener;

    CityCallback(WeatherRepository.CityListener cityListener) {
        this.listener = cityListener;
    }

    @Override
    public void onFailure(int code, Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        WeatherRepository.dispatchToMain(WeatherRepository.INSTANCE, new CityFailureTask(listener));
    }

    @Override
    public void onSuccess(final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final class CityParseTask extends Lambda implements Function0 {
            CityParseTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // A response that cannot be parsed counts as no result.
                WlWeatherCityBean wlWeatherCityBean;
                try {
                    wlWeatherCityBean = (WlWeatherCityBean) WeatherRepository.getGson().fromJson(data, WlWeatherCityBean.class);
                } catch (Throwable th) {
                    wlWeatherCityBean = null;
                }
                // No response code is checked here; any parsed bean with at least one location
                // counts as found.
                if (wlWeatherCityBean != null) {
                    Collection<?> location = wlWeatherCityBean.getLocation();
                    if (location != null && !location.isEmpty()) {
                        WeatherRepository.CityListener cityListener = CityCallback.this.listener;
                        // When several places match the name, only the one at index 0 is passed on
                        // and the rest are dropped.
                        Object first = wlWeatherCityBean.getLocation().get(0);
                        Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                        cityListener.onCity((WlWeatherCityBean.CityLocation) first);
                        // Returning here skips the onNotFound call below, so each response
                        // triggers exactly one listener call.
                        return;
                    }
                }
                CityCallback.this.listener.onNotFound();
            }
        }
        WeatherRepository.dispatchToMain(WeatherRepository.INSTANCE, new CityParseTask());
    }
}
