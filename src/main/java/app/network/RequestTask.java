/*
 * Runnable that carries one request's settings, runs the blocking POST through OkHttpRequests, and
 * routes the outcome to the main thread: success is posted from inside executeRequest, and any
 * thrown exception is posted here as an ErrorDispatcher.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.youdao.compositioncorrection.CorrectCallback;

import java.util.Map;

import util.LogUtils;

public final class RequestTask implements Runnable {
    public final String url;
    public final int timeoutMs;
    public final int maxIdleConnections;
    public final long keepAliveDurationMs;
    public final Map headers;
    public final ResponseCallback callback;

    public RequestTask(String url, int timeoutMs, int maxIdleConnections,
                       long keepAliveDurationMs, Map headers, CorrectCallback callback) {
        this.url = url;
        this.timeoutMs = timeoutMs;
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationMs = keepAliveDurationMs;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Created on each run so that both success and error callbacks land on the main looper,
        // whatever thread runs this task.
        Handler handler = new Handler(Looper.getMainLooper());

        try {
            OkHttpRequests.executeRequest(this.url, this.timeoutMs, this.maxIdleConnections, this.keepAliveDurationMs, this.headers,
                    new ResponseDispatcher(this, handler));
        } catch (Exception e) {
            LogUtils.error("postRequestByOkHttp: " + e.getMessage());
            handler.post(new ErrorDispatcher(this, e));
        }
    }
}
