package com.base.weatherlib.http;

import fh.a0_2;
import fh.y_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * One shared client, reached through COMPANION.getInstance(); the constructor is private.
 */
public final class WeatherHttpClient {
    public static final int MAX_POOL_SIZE = 8;
    private final y_2 client;
    private static final WeatherHttpClient INSTANCE = new WeatherHttpClient();
    public static final Companion COMPANION = new Companion();

    /**
     * Callbacks are not moved to the main thread here; WeatherRepository does that for its own
     * listeners.
     */
    public interface ResponseListener {
        void onFailure(int i, Exception exc);

        void onSuccess(String str);
    }

    private WeatherHttpClient() {
        y_2.a_2 builder = new y_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Two timeouts of 120 seconds each are set on the builder.
        this.client = builder.b(120L, timeUnit).H(120L, timeUnit).a();
    }

    private final void enqueue(a0_2 request, ResponseListener responseListener) {
        this.client.a(request).u0(new HttpCallback(responseListener));
    }

    public final void lookupCity(String city, ResponseListener listener) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The name is user input; encode it so it cannot add query parameters.
        String location;
        try {
            // Java requires every platform to support UTF-8, so the fallback is not expected to
            // run. For example, "New York" becomes "New+York".
            location = URLEncoder.encode(city, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            location = city;
        }
        enqueue(new a0_2.a_2().l("https://your-api-host.qweatherapi.com/geo/v2/city/lookup?location=" + location + "&key=YOUR_API_KEY").a("Connection", "Keep-Alive").a("Content-Type", "application/json; charset=utf-8").d().b(), listener);
    }

    public final void requestWithKey(String url, String cityID, ResponseListener listener) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cityID, "cityID");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // url is a path appended after the host; for "v7/air/now" the request goes to
        // /v7/air/now?location= followed by cityID as given.
        enqueue(new a0_2.a_2().l("https://your-api-host.qweatherapi.com/" + url + "?location=" + cityID + "&key=YOUR_API_KEY").a("Connection", "Keep-Alive").a("Content-Type", "application/json; charset=utf-8").d().b(), listener);
    }

    public static final class Companion {
        private Companion() {
        }

        public final WeatherHttpClient getInstance() {
            return WeatherHttpClient.INSTANCE;
        }
    }
}
