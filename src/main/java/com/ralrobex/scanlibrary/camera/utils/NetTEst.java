package com.ralrobex.scanlibrary.camera.utils;

import android.util.Log;

import fh.a0_2;
import fh.b0_2;
import fh.x_2;
import fh.y_2;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public class NetTEst {

    /**
     * One client is built when the class loads and is shared by every request.
     */
    final static y_2 HTTP_CLIENT = new y_2().y().a();


    /**
     * base64Photo is put into the form body as is, so it must already be URL-encoded.
     */
    public static void toGetPic(String token, String base64Photo) {
        b0_2 body = b0_2.c(
                x_2.f("application/x-www-form-urlencoded"),
                "image=" + base64Photo
        );
        a0_2 request = new a0_2.a_2()
                .l("https://aip.baidubce.com/rest/2.0/image-classify/v1/animal" + "?access_token=" + token)
                .g("POST", body)
                .a("Content-Type", "application/x-www-form-urlencoded")
                .a("Accept", "application/json")
                .b();
        Log.i("HttpManager", "HttpManager====" + HTTP_CLIENT.a(request).v().a().Q());
    }


    static String getFileContentAsBase64(String path) throws IOException {
        byte[] buffer = Files.readAllBytes(Paths.get(path));
        return Base64.getEncoder().encodeToString(buffer);
    }

    /**
     * Plain Base64 can contain '+', '/' and '=', which form decoding would alter, so this variant
     * fits the form body of toGetPic.
     */
    static String getFileContentAsBase64Urlencoded(String path) throws IOException {
        return URLEncoder.encode(getFileContentAsBase64(path), "utf-8");
    }
}
