// Stand-in for the Youdao SDK's com.youdao.sdk.text.translate.Translator (vendor jar). It
// translates between Chinese and English word by word with the glossary shipped beside it
// (glossary.tsv), leaves unknown words as they are, and gives speak URLs on the Youdao host,
// which the stand-in web server answers. The lookup runs on a worker thread, as the SDK's does.
package com.youdao.sdk.text.translate;

import com.youdao.sdk.app.Language;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Translator {
    private static final String TTS_URL = "https://openapi.youdao.com/ttsapi?langType=%s&q=%s";
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static Map<String, String> zhToEn;
    private static Map<String, String> enToZh;
    private static int longestChinese;

    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(final String input, final String requestId, final TranslateListener listener) {
        lookup(input, requestId, listener, TranslateHelper.DomainType.GENERAL);
    }

    /**
     * This stub never reads domainType, so every domain gets the same glossary result, unlike the
     * SDK, which passes the domain on to its online service.
     */
    public void lookup(final String input, final String requestId, final TranslateListener listener,
                       TranslateHelper.DomainType domainType) {
        WORKER.execute(() -> {
            if (input == null || input.trim().isEmpty()) {
                listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
                return;
            }
            Language from = parameters.getFrom();
            if (from == null || from == Language.AUTO) {
                from = containsChinese(input) ? Language.CHINESE : Language.ENGLISH;
            }
            Language to = parameters.getTo();
            if (to == null) {
                listener.onError(TranslateErrorCode.UNSUPPORTED_LANGUAGE, requestId);
                return;
            }
            if (to == Language.AUTO) {
                to = from == Language.CHINESE ? Language.ENGLISH : Language.CHINESE;
            }
            String result;
            if (from == Language.CHINESE && to == Language.ENGLISH) {
                result = chineseToEnglish(input);
            } else if (from == Language.ENGLISH && to == Language.CHINESE) {
                result = englishToChinese(input);
            } else {
                result = input;
            }
            TranslateModel model = new TranslateModel(input, Collections.singletonList(result),
                    speakUrl(from, input), speakUrl(to, result));
            listener.onResult(model, input, requestId);
        });
    }

    private static String speakUrl(Language language, String text) {
        try {
            return String.format(TTS_URL, language.getCode(), URLEncoder.encode(text, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean containsChinese(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    /** Longest glossary match at each place; a character with no match is kept as it is. */
    private static String chineseToEnglish(String text) {
        loadGlossary();
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String word = null;
            int end = Math.min(text.length(), i + longestChinese);
            for (; end > i; end--) {
                word = zhToEn.get(text.substring(i, end));
                if (word != null) {
                    break;
                }
            }
            String piece = word != null ? word : text.substring(i, i + 1);
            boolean punctuation = piece.length() == 1 && !Character.isLetterOrDigit(piece.charAt(0));
            if (out.length() > 0 && !punctuation && out.charAt(out.length() - 1) != ' ') {
                out.append(' ');
            }
            out.append(piece);
            i = word != null ? end : i + 1;
        }
        return out.toString();
    }

    /** Each word looked up by its lower case; unknown words and everything between words stay. */
    private static String englishToChinese(String text) {
        loadGlossary();
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int end = i;
            while (end < text.length() && (Character.isLetter(text.charAt(end)) || text.charAt(end) == '\'')) {
                end++;
            }
            if (end == i) {
                char c = text.charAt(i);
                String mark = enToZh.get(String.valueOf(c));
                if (c != ' ' || !endsWithChinese(out)) {
                    out.append(mark != null ? mark : String.valueOf(c));
                }
                i++;
                continue;
            }
            String word = text.substring(i, end);
            String chinese = enToZh.get(word.toLowerCase(Locale.ROOT));
            out.append(chinese != null ? chinese : word);
            i = end;
        }
        return out.toString().trim();
    }

    private static boolean endsWithChinese(StringBuilder out) {
        return out.length() > 0 && Character.UnicodeScript.of(out.charAt(out.length() - 1)) == Character.UnicodeScript.HAN;
    }

    private static synchronized void loadGlossary() {
        if (zhToEn != null) {
            return;
        }
        Map<String, String> zh = new HashMap<>();
        Map<String, String> en = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Translator.class.getResourceAsStream("glossary.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] pair = line.split("\t");
                if (pair.length == 2 && containsChinese(pair[1])) { // an English-first line
                    pair = new String[] {pair[1], pair[0]};
                }
                if (pair.length == 2) {
                    zh.putIfAbsent(pair[0], pair[1]);
                    en.putIfAbsent(pair[1].toLowerCase(Locale.ROOT), pair[0]);
                    longestChinese = Math.max(longestChinese, pair[0].length());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        enToZh = en;
        zhToEn = zh;
    }
}
