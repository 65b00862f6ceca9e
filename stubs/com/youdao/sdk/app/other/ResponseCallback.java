// Stand-in for the Youdao SDK's network callback (vendor jar).
package com.youdao.sdk.app.other;

import com.youdao.sdk.app.HttpErrorCode;
import com.youdao.sdk.common.network.DownloadResponse;

public interface ResponseCallback {
    void onResponse(DownloadResponse response);

    void onError(HttpErrorCode code, Exception e);
}
