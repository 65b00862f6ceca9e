/*
 * Holds one shared OkHttpClient and builds GET requests for the weather service. Each request runs
 * asynchronously, and its result is delivered through an HttpCallback to a ResponseListener.
 * lookupCity encodes a free-text city name into the geo lookup query, while requestWithKey puts a
 * caller-supplied path and city id into the URL as given. Access goes through
 * COMPANION.getInstance(), which returns the single eagerly created instance, so all requests
 * share one connection pool and one set of timeouts.
 */
package com.base.weatherlib.http;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherHttpClient {
    public static final int MAX_POOL_SIZE = 8;
    private final OkHttpClient client;
    private static final WeatherHttpClient INSTANCE = new WeatherHttpClient();
    public static final Companion COMPANION = new Companion();

    public interface ResponseListener {
        void onFailure(int i, Exception exc);

        void onSuccess(String str);
    }

    private WeatherHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Both connect and read time out after 120 seconds, so a slow server can hold a request
        // that long before onFailure is reached.
        this.client = builder.connectTimeout(120L, timeUnit).readTimeout(120L, timeUnit).build();
    }

    private final void enqueue(Request request, ResponseListener responseListener) {
        // enqueue returns at once; the listener is called later on an OkHttp dispatcher thread,
        // not on the caller's thread.
        this.client.newCall(request).enqueue(new HttpCallback(responseListener));
    }

    public final void lookupCity(String city, ResponseListener listener) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The name is user input; encode it so it cannot add query parameters.
        String location;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch only satisfies the
            // checked exception.
            location = URLEncoder.encode(city, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            location = city;
        }
        enqueue(new Request.Builder().url("https://your-api-host.qweatherapi.com/geo/v2/city/lookup?location=" + location + "&key=YOUR_API_KEY").addHeader("Connection", "Keep-Alive").addHeader("Content-Type", "application/json; charset=utf-8").get().build(), listener);
    }

    public final void requestWithKey(String url, String cityID, ResponseListener listener) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cityID, "cityID");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Neither url nor cityID is encoded, so both must already be valid URL text; for example
        // url "v7/weather/7d" yields the path /v7/weather/7d with location set to cityID.
        enqueue(new Request.Builder().url("https://your-api-host.qweatherapi.com/" + url + "?location=" + cityID + "&key=YOUR_API_KEY").addHeader("Connection", "Keep-Alive").addHeader("Content-Type", "application/json; charset=utf-8").get().build(), listener);
    }

    public static final class Companion {
        private Companion() {
        }

        public final WeatherHttpClient getInstance() {
            return WeatherHttpClient.INSTANCE;
        }
    }
}
