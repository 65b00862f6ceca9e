// Stand-in for the Youdao SDK's translation result (vendor jar): the fields the app reads.
package com.youdao.sdk.text.translate;

import java.io.Serializable;
import java.util.List;

/**
 * No code in this stub sets explains, webExplains, wfs, ukSpeakUrl or usSpeakUrl, so their getters
 * give null, unlike the SDK, which fills them from the dictionary part of the service's answer for
 * a word.
 */
public class TranslateModel implements Serializable {
    private String query;
    private List<String> translations;
    private List<String> explains;
    private List<WebExplain> webExplains;
    private List<WordForm> wfs;
    private String speakUrl;
    private String resultSpeakUrl;
    private String ukSpeakUrl;
    private String usSpeakUrl;

    public TranslateModel(String query, List<String> translations, String speakUrl, String resultSpeakUrl) {
        this.query = query;
        this.translations = translations;
        this.speakUrl = speakUrl;
        this.resultSpeakUrl = resultSpeakUrl;
    }

    public String getQuery() {
        return query;
    }

    public List<String> getTranslations() {
        return translations;
    }

    public List<String> getExplains() {
        return explains;
    }

    public List<WebExplain> getWebExplains() {
        return webExplains;
    }

    public List<WordForm> getWfs() {
        return wfs;
    }

    public String getSpeakUrl() {
        return speakUrl;
    }

    public String getResultSpeakUrl() {
        return resultSpeakUrl;
    }

    public String getUkSpeakUrl() {
        return ukSpeakUrl;
    }

    public String getUsSpeakUrl() {
        return usSpeakUrl;
    }

    @Override
    public String toString() {
        return "TranslateModel{query=" + query + ", translations=" + translations + "}";
    }

    public static class WebExplain implements Serializable {
        private String key;
        private List<String> means;

        public String getKey() {
            return key;
        }

        public List<String> getMeans() {
            return means;
        }
    }

    public static class WordForm implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
