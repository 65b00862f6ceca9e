package com.youdao.sdk.ocr.translate;

/**
 * Stand-in for the Youdao OCR-translate SDK's error codes (vendor jar, not served).
 */
public enum TranslateErrorCode {
    CONTEXT_ERROR(1),
    HTTP_REQUEST_ERROR(2),
    JSON_PARSE_ERROR(3),
    INPUT_PARAM_ILLEGAL(101),
    INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG(102),
    TRANS_QUERY_IMAGE_TOO_LARGE(1001),
    TRANS_EMPTY_IMG_FILE(1002),
    OCR_FAILED(1003);

    private final int code;

    TranslateErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
