// Stand-in for the Youdao SDK's com.youdao.sdk.text.translate.TranslateListener (vendor jar).
package com.youdao.sdk.text.translate;

import java.util.List;

public interface TranslateListener {
    void onError(TranslateErrorCode error, String requestId);

    void onResult(TranslateModel result, String input, String requestId);

    void onResult(List<TranslateModel> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId);
}
