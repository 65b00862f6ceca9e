/*
 * Reports a failed request to its listener; RequestTask posts it to the main-thread Handler along
 * with the exception that stopped the request.
 */
package app.network;

import android.util.Log;

import com.youdao.compositioncorrection.CorrectCallback;

import errors.HttpErrorCodes;

public final class ErrorDispatcher implements Runnable {
    public final RequestTask request;
    public final Exception error;

    public ErrorDispatcher(RequestTask request, Exception exception) {
        this.request = request;
        this.error = exception;
    }

    @Override
    public final void run() {
        ResponseCallback callback = request.callback;
        Throwable throwable = this.error;
        // The cast holds because RequestTask's constructor only accepts a CorrectCallback.
        CorrectCallback correctCallback = (CorrectCallback) callback;
        Log.e("CorrectionSdk", "onError HttpErrorCode:".concat(HttpErrorCodes.name(5)));
        // Code 5 is sent for every exception; only the message, or null, varies.
        correctCallback.listener2.onError(HttpErrorCodes.code(5), throwable != null ? throwable.getMessage() : null, null);
    }

}
