package com.youdao.sdk.ocr.translate;

/**
 * Stand-in for one text region of a Youdao OCR-translate result: the line read from the image
 * (context) and its translation (tranContent).
 */
public class Region {
    private final String context;
    private final String tranContent;

    public Region(String context, String tranContent) {
        this.context = context;
        this.tranContent = tranContent;
    }

    public String getContext() {
        return context;
    }

    public String getTranContent() {
        return tranContent;
    }
}
