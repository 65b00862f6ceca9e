package com.ralrobex.scanlibrary.camera.utils;

import android.util.Base64;

/**
 * Base64 for the image uploads: one line, no line breaks, as the recognition API expects.
 */
public class Base64Util {

    public static String encode(byte[] from) {
        return Base64.encodeToString(from, Base64.NO_WRAP);
    }
}
