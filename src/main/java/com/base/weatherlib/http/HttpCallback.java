package com.base.weatherlib.http;

import android.util.Log;

import fh.c0_2;
import fh.d0_2;
import fh.e_2;
import fh.f_2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the HTTP callback to ResponseListener; every failure is reported with code -1.
 */
public final class HttpCallback implements f_2 {
    final WeatherHttpClient.ResponseListener listener;

    HttpCallback(WeatherHttpClient.ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override
    public void onFailure(e_2 call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i("wl_http", "onFailure=" + e);
        this.listener.onFailure(-1, e);
    }

    @Override
    public void onResponse(e_2 call, c0_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The status code is not examined; any non-null body text reaches onSuccess, and a missing
        // body becomes an "empty body" failure.
        d0_2 body = response.a();
        String bodyText = body != null ? body.Q() : null;
        Log.i("wl_http", "onResponse=" + bodyText);
        if (bodyText != null) {
            this.listener.onSuccess(bodyText);
        } else {
            this.listener.onFailure(-1, new IOException("empty body"));
        }
    }
}
