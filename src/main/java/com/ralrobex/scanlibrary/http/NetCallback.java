/*
 * Receives the outcome of an HttpManager request: an error code with its cause, or the response
 * text.
 */
package com.ralrobex.scanlibrary.http;

public interface  NetCallback {
    void onFailure(int errorCode, Throwable err);

    void onSuccess(String s);

}
