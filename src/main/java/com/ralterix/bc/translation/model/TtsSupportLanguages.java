/*
 * Answers whether a language display name is in a fixed set of names, using a plain set lookup.
 */
package com.ralterix.bc.translation.model;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class TtsSupportLanguages {

    public static final TtsSupportLanguages INSTANCE = new TtsSupportLanguages();
    public static final int $stable = 8;
    private static final Set<String> supportedLanguages = SetsKt.setOf("中文", "英文", "日文", "韩文", "法文", "西班牙文", "葡萄牙文", "俄文", "德文", "阿拉伯文", "印尼文", "加泰隆文", "捷克文", "丹麦文", "希腊文", "芬兰文", "希伯来文", "印地文", "匈牙利文", "意大利文", "荷兰文", "挪威文", "波兰文", "罗马尼亚文", "斯洛伐克文", "瑞典文", "泰文", "土耳其文", "粤语", "繁体中文");

    private TtsSupportLanguages() {
    }

    /**
     * Matching is exact and case-sensitive, so any name written differently from the set entries
     * yields false.
     */
    public final boolean isTtsSupported(String language) {
        return supportedLanguages.contains(language);
    }
}
