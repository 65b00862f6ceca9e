/*
 * Sends asynchronous HTTP requests through one OkHttp client and reports each outcome to a
 * NetCallback, or for normPost to a raw OkHttp Callback. doGet, doPostForDiscern and normPost
 * prefix the path with mServerHost, while doPostForMeiTuan takes a full URL. Every NetCallback
 * path reads the body through readBody, which sends a failed read back into the same Callback's
 * onFailure, so the caller sees code -1. doGet and doPostForDiscern post success to the main
 * looper; doPostForMeiTuan calls onSuccess on OkHttp's worker thread. getInstance hands out the
 * instance created in Holder.
 */
package com.ralrobex.scanlibrary.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpManager {
    private static final String TAG = "HttpManager";
    private final OkHttpClient client;
    /**
     * Base URL placed before the path in doGet, doPostForDiscern and normPost; doPostForMeiTuan
     * uses it only in its log line.
     */
    private String mServerHost = "https://aip.baidubce.com/";

    public HttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .connectTimeout(5L, TimeUnit.SECONDS)
                .build();
    }

    private String getHost() {
        return mServerHost;
    }

    /**
     * Returns Holder.holder, which is created when Holder is first initialized, normally on the
     * first call here.
     */
    public static HttpManager getInstance() {
        return HttpManager.Holder.holder;
    }

    public void doGet(String request, String param, final NetCallback callback) {
        Request requ = new Request.Builder()
                .url(getHost() + request + param)
                .get()
                .build();
        Call call = client.newCall(requ);
        // enqueue returns at once; both methods below run later on an OkHttp background thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null)
                    callback.onFailure(-1, e);
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body is reported as code -1 and never reaches readBody.
                if (response.body() == null) {
                    if (callback != null)
                        callback.onFailure(-1, new Exception("response is null"));
                    return;
                }
                // Passing this routes a read failure through the onFailure above, which gives the
                // caller code -1 and logs it; the null return then stops this method.
                String result = readBody(this, call, response);
                if (result == null)
                    return;
                Log.d(TAG, "onResponse: " + result);

                // Delivered on the main thread, where the callers' LiveData may be set.
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
            }
        });
    }


    /**
     * The body as text, or null after a failed read has been handed to the call's onFailure.
     */
    private static String readBody(Callback okCallback, Call call, Response response) {
        try {
            // string() reads the whole body into memory and closes it, so the body can be read
            // only once per response.
            return response.body().string();
        } catch (IOException e) {
            okCallback.onFailure(call, e);
            return null;
        }
    }

    /**
     * The caller builds the form-encoded body; the headers only declare it and ask for a JSON
     * reply.
     */
    public void doPostForDiscern(String request, RequestBody body, final NetCallback callback) {
        Request requ = new Request.Builder()
                .url(getHost() + request)
                .post(body)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Accept", "application/json")
                .build();
        Call call = client.newCall(requ);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null)
                    callback.onFailure(-1, e);
                Log.d(TAG, "onFailure: " + e.toString());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null)
                        callback.onFailure(-1, new Exception("response is null"));
                    return;
                }
                String result = readBody(this, call, response);
                if (result == null)
                    return;
                Log.d(TAG, "onResponse: " + result);
                // An empty body is reported as failure code -1.
                if (!TextUtils.isEmpty(result))
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
                else if (callback != null)
                    callback.onFailure(-1, new Exception("response is empty"));
            }
        });
    }

    /**
     * request must be an absolute URL; the host is prefixed only in the log message.
     */
    public void doPostForMeiTuan(String request, RequestBody body, final NetCallback callback) {
        Log.d(TAG, "doPostForMeiTuan>> " + getHost() + request + "参数》》" + body);
        Request requ = new Request.Builder()
                .url(request)
                .post(body)
                .addHeader("Content-Type", "application/json")
                .build();
        Call call = client.newCall(requ);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null)
                    callback.onFailure(-1, e);
                Log.d(TAG, "onFailure: " + e.toString());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null)
                        callback.onFailure(-1, new Exception("response is null"));
                    return;
                }
                String result = readBody(this, call, response);
                if (result == null)
                    return;
                Log.d(TAG, "onResponse: " + result);
                // No main-looper post here, so onSuccess runs on OkHttp's worker thread and the
                // callback must switch threads itself before touching views.
                if (!TextUtils.isEmpty(result))
                    callback.onSuccess(result);
                else if (callback != null)
                    callback.onFailure(-1, new Exception("response is empty"));
            }
        });
    }

    /**
     * The fields map becomes the JSON body. The caller's Callback gets the raw call results directly,
     * without the null-body handling the other methods do.
     */
    public void normPost(String interfaceName, TreeMap fields, Callback callback) {
        // fields is a raw TreeMap, so its entries are not type-checked; JSONObject(Map) turns each
        // entry into one JSON member.
        JSONObject paramJsonObject = new JSONObject(fields);

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");

        Request requ = new Request.Builder()
                .url(getHost() + interfaceName)
                .addHeader("Connection", "Keep-Alive")
                .post(RequestBody.create(mediaType, paramJsonObject.toString()))
                .addHeader("Content-Type", "application/json")
                .build();
        // The given Callback receives OkHttp's results as they are, on its worker thread.
        client.newCall(requ).enqueue(callback);
    }

    /**
     * Nested holder, so the shared instance is built when Holder is first initialized rather than
     * when HttpManager loads.
     */
    public static class Holder {
        public static HttpManager holder = new HttpManager();
    }
}
