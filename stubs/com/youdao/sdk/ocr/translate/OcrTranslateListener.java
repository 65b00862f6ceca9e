package com.youdao.sdk.ocr.translate;

/**
 * Stand-in for the Youdao OCR-translate SDK's listener (vendor jar, not served).
 */
public interface OcrTranslateListener {
    void onError(TranslateErrorCode error, String requestId);

    void onResult(OCRTranslateResult result, String input, String requestId);
}
