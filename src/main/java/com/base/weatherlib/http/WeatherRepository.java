/*
 * Single entry point for weather data. It starts city lookups, current air-quality requests and
 * seven-day forecast requests through the shared WeatherHttpClient, wrapping each listener in a
 * callback that parses the JSON with one shared Gson. The callbacks hand their work back through
 * dispatchToMain, which runs it at once when already on the main thread and otherwise posts it to
 * a Handler bound to the main Looper. It also maps a weather text to a forecast icon resource by
 * keyword.
 */
package com.base.weatherlib.http;

import android.os.Handler;
import android.os.Looper;

import com.base.weatherlib.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class WeatherRepository {
    public static final WeatherRepository INSTANCE = new WeatherRepository();
    public static final int MAX_POOL_SIZE = 8;
    private static final Gson gson = new Gson();
    /**
     * Created when the class loads; because it is bound to Looper.getMainLooper(), posted tasks
     * run on the main thread no matter which thread first touches the class.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface AirListener {
        void onFailure();

        void onWeather(WlWeatherBeanInfo wlWeatherBeanInfo);
    }

    public interface CityListener {
        void onCity(WlWeatherCityBean.CityLocation cityLocation);

        void onNotFound();
    }

    public interface WeatherListener {
        void onFailure();

        void onWeather(WlWeatherBeanInfo wlWeatherBeanInfo);
    }

    private WeatherRepository() {
    }

    private final void runOnMainThread(Function0 task) {
        // Comparing loopers tells whether the current thread is the main thread; running inline
        // there avoids a post and keeps the task ordered with the caller's own code.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            task.invoke();
        } else {
            // Otherwise the task is queued and runs later on the main thread, after any messages
            // already queued.
            mainHandler.post(() -> invokeTask(task));
        }
    }

    private static final void invokeTask(Function0 task) {
        task.invoke();
    }

    public final void getAirNow(String cityID, AirListener listener) {
        Intrinsics.checkNotNullParameter(cityID, "cityID");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // AirCallback parses this response into WlWeatherBeanInfo, the same bean used for the
        // forecast.
        WeatherHttpClient.COMPANION.getInstance().requestWithKey("v7/air/now", cityID, new AirCallback(listener));
    }

    public final void getCityInfo(String cityName, CityListener listener) {
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(listener, "listener");
        WeatherHttpClient.COMPANION.getInstance().lookupCity(cityName, new CityCallback(listener));
    }

    /**
     * Checks keywords in a fixed order: null, empty or the first keyword give the sun icon, then
     * the two cloud keywords give the cloudy icon. The keyword mapped to the thunderstorm icon is
     * tested before the rain one, so a text containing both gets thunderstorm. Text matching none
     * falls back to sun.
     */
    public final int getSevenDayBigIcon(String weather) {
        if (weather == null || weather.length() == 0 || kotlin.text.StringsKt.contains(weather, "晴", false)) {
            return R.mipmap.wl_ic_six_7day_big_sun;
        }
        if (kotlin.text.StringsKt.contains(weather, "阴", false) || kotlin.text.StringsKt.contains(weather, "多云", false)) {
            return R.mipmap.wl_ic_six_7day_big_cloudy;
        }
        return kotlin.text.StringsKt.contains(weather, "雷", false) ? R.mipmap.wl_ic_six_7day_big_thunderstorm : kotlin.text.StringsKt.contains(weather, "雨", false) ? R.mipmap.wl_ic_six_7day_big_rain : R.mipmap.wl_ic_six_7day_big_sun;
    }

    /**
     * Same keyword order as getSevenDayBigIcon but returns the smaller icon set; keep the two in
     * step when adding a keyword.
     */
    public final int getSevenDayIcon(String weather) {
        if (weather == null || weather.length() == 0 || kotlin.text.StringsKt.contains(weather, "晴", false)) {
            return R.mipmap.wl_ic_six_7day_sun;
        }
        if (kotlin.text.StringsKt.contains(weather, "阴", false) || kotlin.text.StringsKt.contains(weather, "多云", false)) {
            return R.mipmap.wl_ic_six_7day_cloudy;
        }
        return kotlin.text.StringsKt.contains(weather, "雷", false) ? R.mipmap.wl_ic_six_7day_thunderstorm : kotlin.text.StringsKt.contains(weather, "雨", false) ? R.mipmap.wl_ic_six_7day_rain : R.mipmap.wl_ic_six_7day_sun;
    }

    public final void getWeather7d(String cityID, WeatherListener listener) {
        Intrinsics.checkNotNullParameter(cityID, "cityID");
        Intrinsics.checkNotNullParameter(listener, "listener");
        WeatherHttpClient.COMPANION.getInstance().requestWithKey("v7/weather/7d", cityID, new WeatherCallback(listener));
    }

    /**
     * Static entry used by the callbacks in this package to reach the private runOnMainThread.
     */
    public static final void dispatchToMain(WeatherRepository weatherRepository, Function0 task) {
        weatherRepository.runOnMainThread(task);
    }

    public static final Gson getGson() {
        return gson;
    }
}
