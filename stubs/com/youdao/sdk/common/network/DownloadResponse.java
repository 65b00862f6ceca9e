// Stand-in for the Youdao SDK's network response (vendor jar): the body is read at once, since the
// caller closes the stream after building it.
package com.youdao.sdk.common.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class DownloadResponse {
    private final byte[] body;
    private final int statusCode;
    private final Map<String, List<String>> headers;

    public DownloadResponse(InputStream in, int statusCode, Map<String, List<String>> headers) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while (in != null && (n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        this.body = out.toByteArray();
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public byte[] getByteArray() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }
}
