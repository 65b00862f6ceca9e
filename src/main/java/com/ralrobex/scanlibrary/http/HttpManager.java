package com.ralrobex.scanlibrary.http;

import android.text.TextUtils;
import android.util.Log;

import fh.a0_2;
import fh.b0_2;
import fh.c0_2;
import fh.e_2;
import fh.f_2;
import fh.x_2;
import fh.y_2;

import java.io.IOException;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Shared HTTP helper. Every request except doPostForMeiTuan is sent to mServerHost followed by the
 * caller's path.
 */
public class HttpManager {
    private static final String TAG = "HttpManager";
    private final y_2 client;
    private String mServerHost = "https://aip.baidubce.com/";

    public HttpManager() {
        client = new y_2.a_2()
                .b(5L, TimeUnit.SECONDS)
                .b(5L, TimeUnit.SECONDS)
                .a();
    }

    private String getHost() {
        return mServerHost;
    }

    /**
     * Returns the single instance held by Holder, which is built when Holder is first loaded. The
     * constructor is still public, so other instances can also be created.
     */
    public static HttpManager getInstance() {
        return HttpManager.Holder.holder;
    }

    /**
     * The host, request and param are joined with no separators, so the caller must supply any
     * "/", "?" or "&". For example, "rest/x" plus "?a=1" gives the host followed by "rest/x?a=1".
     */
    public void doGet(String request, String param, final NetCallback callback) {
        a0_2 requ = new a0_2.a_2()
                .l(getHost() + request + param)
                .d()
                .b();
        e_2 call = client.a(requ);
        call.u0(new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(e_2 call, c0_2 response) {
                // A response with no body is reported as failure code -1 instead of being passed
                // to onSuccess.
                if (response.a() == null) {
                    if (callback != null)
                        callback.onFailure(-1, new Exception("response is null"));
                    return;
                }
                String result = response.a().Q();
                Log.d(TAG, "onResponse: " + result);

                callback.onSuccess(result);
            }
        });
    }


    public void doPostForDiscern(String request, b0_2 body, final NetCallback callback) {
        a0_2 requ = new a0_2.a_2()
                .l(getHost() + request)
                .h(body)
                .a("Content-Type", "application/x-www-form-urlencoded")
                .a("Accept", "application/json")
                .b();
        e_2 call = client.a(requ);
        call.u0(new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                if (callback != null)
                    callback.onFailure(-1, e);
                Log.d(TAG, "onFailure: " + e.toString());
            }
            @Override
            public void onResponse(e_2 call, c0_2 response) {
                if (response.a() == null) {
                    if (callback != null)
                        callback.onFailure(-1, new Exception("response is null"));
                    return;
                }
                String result = response.a().Q();
                Log.d(TAG, "onResponse: " + result);
                // An empty body reaches neither onSuccess nor onFailure, so the caller hears
                // nothing back.
                if (!TextUtils.isEmpty(result))
                    callback.onSuccess(result);
            }
        });
    }

    /**
     * request is used as the complete URL. The host appears only in the log line.
     */
    public void doPostForMeiTuan(String request, b0_2 body, final NetCallback callback) {
        Log.d(TAG, "doPostForMeiTuan>> " + getHost() + request + "参数》》" + body);
        a0_2 requ = new a0_2.a_2()
                .l(request)
                .h(body)
                .a("Content-Type", "application/json")
                .b();
        e_2 call = client.a(requ);
        call.u0(new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                if (callback != null)
                    callback.onFailure(-1, e);
                Log.d(TAG, "onFailure: " + e.toString());
            }
            @Override
            public void onResponse(e_2 call, c0_2 response) {
                if (response.a() == null) {
                    if (callback != null)
                        callback.onFailure(-1, new Exception("response is null"));
                    return;
                }
                String result = response.a().Q();
                Log.d(TAG, "onResponse: " + result);
                if (!TextUtils.isEmpty(result))
                    callback.onSuccess(result);
            }
        });
    }

    /**
     * The fields map becomes the JSON body. The caller's f_2 gets the raw call results directly,
     * without the null-body handling the other methods do.
     */
    public void normPost(String interfaceName, TreeMap fields, f_2 callback) {
        JSONObject paramJsonObject = new JSONObject(fields);

        x_2 mediaType = x_2.f("application/json; charset=utf-8");

        a0_2 requ = new a0_2.a_2()
                .l(getHost() + interfaceName)
                .a("Connection", "Keep-Alive")
                .h(b0_2.c(mediaType, paramJsonObject.toString()))
                .a("Content-Type", "application/json")
                .b();
        client.a(requ).u0(callback);
    }

    public static class Holder {
        public static HttpManager holder = new HttpManager();
    }
}
