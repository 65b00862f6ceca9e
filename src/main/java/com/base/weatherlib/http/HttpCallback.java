/*
 * Bridges OkHttp's Callback to a WeatherHttpClient.ResponseListener, logging each outcome under
 * the wl_http tag. It runs on OkHttp's callback thread and forwards a readable body to onSuccess.
 * A network error, an error while reading the body or a null body all go to onFailure with code
 * -1.
 */
package com.base.weatherlib.http;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class HttpCallback implements Callback {
    final WeatherHttpClient.ResponseListener listener;

    HttpCallback(WeatherHttpClient.ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i("wl_http", "onFailure=" + e);
        this.listener.onFailure(-1, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any HTTP status reaches this point; the body of a non-2xx response is forwarded like any
        // other, and the callbacks decide from its parsed content.
        ResponseBody body = response.body();
        String bodyText;
        try {
            // string() reads the whole body into memory, and an OkHttp body can be consumed only
            // once.
            bodyText = body != null ? body.string() : null;
        } catch (IOException e) {
            Log.i("wl_http", "onFailure=" + e);
            this.listener.onFailure(-1, e);
            return;
        }
        Log.i("wl_http", "onResponse=" + bodyText);
        if (bodyText != null) {
            this.listener.onSuccess(bodyText);
        } else {
            this.listener.onFailure(-1, new IOException("empty body"));
        }
    }
}
