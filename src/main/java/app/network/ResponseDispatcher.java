/*
 * Pairs a request with the Handler on whose thread its successful result is delivered.
 */
package app.network;

import android.os.Handler;

public final class ResponseDispatcher {
    public final RequestTask request;
    public final Handler handler;

    public ResponseDispatcher(RequestTask request, Handler handler) {
        this.request = request;
        this.handler = handler;
    }
}
