package com.youdao.sdk.ocr.translate;

import com.youdao.sdk.app.Language;

/**
 * Stand-in for the Youdao OCR-translate SDK's request parameters (vendor jar, not served).
 */
public class OcrTranslateParameters {
    final int timeout;
    final Language from;
    final Language to;

    private OcrTranslateParameters(Builder builder) {
        this.timeout = builder.timeout;
        this.from = builder.from;
        this.to = builder.to;
    }

    public static class Builder {
        private int timeout = 10000;
        private Language from;
        private Language to;

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public OcrTranslateParameters build() {
            return new OcrTranslateParameters(this);
        }
    }
}
