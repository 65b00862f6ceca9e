// Stand-in for the Youdao SDK's com.youdao.sdk.text.translate.TranslateHelper (vendor jar):
// the translation domains that a lookup may name.
package com.youdao.sdk.text.translate;

public final class TranslateHelper {
    private TranslateHelper() {
    }

    public enum DomainType {
        GENERAL, MEDICINE, COMPUTERS, FINANCE, GAME
    }
}
