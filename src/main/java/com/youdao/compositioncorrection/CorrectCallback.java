/*
 * Pairs a request's URL with the caller's CorrectListener so results can be reported per endpoint.
 */
package com.youdao.compositioncorrection;

import app.network.OkHttpRequests;
import app.network.ResultCallback;

public final class CorrectCallback extends OkHttpRequests implements ResultCallback{

    public final CorrectListener listener2;
    public final String url;

    public CorrectCallback(String url, CorrectListener listener) {
        this.listener2 = listener;
        this.url = url;
    }
}
