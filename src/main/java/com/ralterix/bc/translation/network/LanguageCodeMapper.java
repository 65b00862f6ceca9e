/*
 * Maps language display names to the codes an API expects, and lists the names it knows. Unknown
 * names fall back to "auto", the same code that the "自动" entry maps to.
 */
package com.ralterix.bc.translation.network;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class LanguageCodeMapper {

    public static final LanguageCodeMapper INSTANCE = new LanguageCodeMapper();
    /**
     * mapOf keeps insertion order, so getSupportedLanguages returns the names in the order written
     * here, beginning with "自动".
     */
    private static final Map<String, String> languageMap = MapsKt.mapOf(TuplesKt.to("自动", "auto"), TuplesKt.to("中文", "zh-CHS"), TuplesKt.to("英文", "en"), TuplesKt.to("日文", "ja"), TuplesKt.to("韩文", "ko"), TuplesKt.to("法文", "fr"), TuplesKt.to("俄文", "ru"), TuplesKt.to("西班牙文", "es"), TuplesKt.to("葡萄牙文", "pt"), TuplesKt.to("德文", "de"), TuplesKt.to("意大利文", "it"), TuplesKt.to("越南文", "vi"), TuplesKt.to("印尼文", "id"), TuplesKt.to("阿拉伯文", "ar"), TuplesKt.to("荷兰文", "nl"), TuplesKt.to("泰文", "th"), TuplesKt.to("繁体中文", "zh-CHT"));
    public static final int $stable = 8;

    private LanguageCodeMapper() {
    }

    public final List<String> getSupportedLanguages() {
        return CollectionsKt.toList(languageMap.keySet());
    }

    public final String toApiCode(String languageName) {
        String apiCode = languageMap.get(languageName);
        // For example, "中文" gives "zh-CHS", while "粤语", which is not a key, gives "auto" rather
        // than null.
        return apiCode == null ? "auto" : apiCode;
    }
}
