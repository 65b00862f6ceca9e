// Stand-in for the Youdao SDK's com.youdao.sdk.text.translate.TranslateParameters (vendor jar):
// holds the options a Translator works with.
package com.youdao.sdk.text.translate;

import com.youdao.sdk.app.Language;

public final class TranslateParameters {
    private final String source;
    private final Language from;
    private final Language to;
    private final boolean ttsVoiceStrict;
    private final String strict;

    private TranslateParameters(Builder builder) {
        source = builder.source;
        from = builder.from;
        to = builder.to;
        ttsVoiceStrict = builder.ttsVoiceStrict;
        strict = builder.strict;
    }

    public String getSource() {
        return source;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public boolean isTtsVoiceStrict() {
        return ttsVoiceStrict;
    }

    public String getStrict() {
        return strict;
    }

    public static final class Builder {
        private String source;
        private Language from;
        private Language to;
        private boolean ttsVoiceStrict;
        private String strict;

        public Builder source(String source) {
            this.source = source;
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

        public Builder ttsVoiceStrict(boolean ttsVoiceStrict) {
            this.ttsVoiceStrict = ttsVoiceStrict;
            return this;
        }

        public Builder strict(String strict) {
            this.strict = strict;
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
