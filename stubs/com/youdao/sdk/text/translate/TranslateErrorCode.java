// Stand-in for the Youdao SDK's com.youdao.sdk.text.translate.TranslateErrorCode (vendor jar).
package com.youdao.sdk.text.translate;

public enum TranslateErrorCode {
    INPUT_PARAM_ILLEGAL(101),
    UNSUPPORTED_LANGUAGE(102),
    TRANSLATE_FAILED(303);

    private final int code;

    TranslateErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
