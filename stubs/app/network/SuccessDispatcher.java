package app.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youdao.compositioncorrection.CompositionCorrection;
import com.youdao.compositioncorrection.CorrectCallback;
import com.youdao.compositioncorrection.model.EnglishResult;

import java.nio.charset.StandardCharsets;

import errors.HttpErrorCodes;

/**
 * Stand-in for the Youdao correction SDK's success dispatcher (vendor jar, not served). Posted to
 * the main thread with the response body: a non-zero errorCode goes to the listener's onError, a
 * "Result" object is parsed into EnglishResult and goes to onResult.
 */
public final class SuccessDispatcher implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final StreamToBytes body;

    public SuccessDispatcher(ResponseDispatcher dispatcher, StreamToBytes body) {
        this.dispatcher = dispatcher;
        this.body = body;
    }

    @Override
    public void run() {
        CorrectCallback callback = (CorrectCallback) dispatcher.request.callback;
        try {
            JsonObject json = JsonParser.parseString(new String(body.data, StandardCharsets.UTF_8)).getAsJsonObject();
            String errorCode = json.has("errorCode") ? json.get("errorCode").getAsString() : "";
            if (!"0".equals(errorCode)) {
                JsonElement msg = json.get("msg");
                callback.listener2.onError(errorCode.matches("\\d+") ? Integer.valueOf(errorCode) : HttpErrorCodes.code(HttpErrorCodes.EMPTY_RESPONSE),
                        msg != null ? msg.getAsString() : null, callback.url);
                return;
            }
            EnglishResult result = CompositionCorrection.mGson.fromJson(json.get("Result"), EnglishResult.class);
            callback.listener2.onResult(result, callback.url);
        } catch (RuntimeException e) {
            callback.listener2.onError(HttpErrorCodes.code(HttpErrorCodes.PARSE_ERROR), e.getMessage(), callback.url);
        }
    }
}
