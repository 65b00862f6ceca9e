// Stand-in for the Youdao SDK's com.youdao.sdk.app.Language (vendor jar, not on any registry):
// the languages by the display names the app uses, with their Youdao codes.
package com.youdao.sdk.app;

public enum Language {
    AUTO("自动", "auto"),
    CHINESE("中文", "zh-CHS"),
    CHINESE_TRADITIONAL("繁体中文", "zh-CHT"),
    ENGLISH("英文", "en"),
    JAPANESE("日文", "ja"),
    KOREAN("韩文", "ko"),
    FRENCH("法文", "fr"),
    RUSSIAN("俄文", "ru"),
    SPANISH("西班牙文", "es"),
    PORTUGUESE("葡萄牙文", "pt"),
    VIETNAMESE("越南文", "vi"),
    GERMAN("德文", "de"),
    ARABIC("阿拉伯文", "ar"),
    INDONESIAN("印尼文", "id"),
    ITALIAN("意大利文", "it"),
    THAI("泰文", "th"),
    HINDI("印地文", "hi");

    private final String name;
    private final String code;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /** The language with this display name, or null when the name is not known. */
    public static Language getLanguageByName(String name) {
        for (Language language : values()) {
            if (language.name.equals(name)) {
                return language;
            }
        }
        return null;
    }
}
