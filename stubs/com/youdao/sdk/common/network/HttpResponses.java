// Stand-in for the Youdao SDK's response helper (vendor jar): the body as UTF-8 text.
package com.youdao.sdk.common.network;

import java.nio.charset.StandardCharsets;

public final class HttpResponses {
    private HttpResponses() {
    }

    public static String asResponseString(DownloadResponse response) {
        return response == null ? null : new String(response.getByteArray(), StandardCharsets.UTF_8);
    }
}
