/*
 * Sends a Base64 photo as a form-encoded POST to a remote animal-classification endpoint and logs
 * the raw reply; the helpers turn a file into Base64 text for it.
 */
package com.ralrobex.scanlibrary.camera.utils;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public class NetTEst {

    final static OkHttpClient HTTP_CLIENT = new OkHttpClient().newBuilder().build();


    public static void toGetPic(String token, String base64Photo) throws IOException {
        // The value is appended after "image=" without escaping, so callers should pass
        // URL-encoded Base64.
        RequestBody body = RequestBody.create(
                MediaType.get("application/x-www-form-urlencoded"),
                "image=" + base64Photo
        );
        Request request = new Request.Builder()
                .url("https://aip.baidubce.com/rest/2.0/image-classify/v1/animal" + "?access_token=" + token)
                .method("POST", body)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Accept", "application/json")
                .build();
        // execute() is synchronous and blocks the calling thread until the full body is read.
        Log.i("HttpManager", "HttpManager====" + HTTP_CLIENT.newCall(request).execute().body().string());
    }


    static String getFileContentAsBase64(String path) throws IOException {
        byte[] buffer = Files.readAllBytes(Paths.get(path));
        return Base64.getEncoder().encodeToString(buffer);
    }

    /**
     * Escapes Base64's '+', '/' and '=' as %2B, %2F and %3D, which suits the form body in
     * toGetPic.
     */
    static String getFileContentAsBase64Urlencoded(String path) throws IOException {
        return URLEncoder.encode(getFileContentAsBase64(path), "utf-8");
    }
}
