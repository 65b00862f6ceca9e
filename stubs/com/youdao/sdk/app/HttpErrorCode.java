// Stand-in for the Youdao SDK's com.youdao.sdk.app.HttpErrorCode (vendor jar): the failures its
// network helper reports.
package com.youdao.sdk.app;

public enum HttpErrorCode {
    THREAD_ERROR,
    EMPTY_RESPONSE,
    REQUEST_ERROR
}
