/*
 * Answers the file-translation, essay-grading and speech paths from the form fields and query
 * string alone, with no check of any appKey or signature, which the real Youdao file-translation
 * and essay-grading APIs require and refuse when wrong.
 */
package com.tools.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.text.translate.TranslateErrorCode;
import com.youdao.sdk.text.translate.TranslateListener;
import com.youdao.sdk.text.translate.TranslateModel;
import com.youdao.sdk.text.translate.TranslateParameters;
import com.youdao.sdk.text.translate.Translator;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.text.PDFTextStripper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for openapi.youdao.com (the Youdao open API), for the stand-in web server.
 * - file_trans/upload, /query, /download: keeps the uploaded document, reads its text (docx through
 *   its XML, pdf through PDFBox; doc is refused), translates it line by line with the glossary
 *   Translator and serves the translation as a PDF; the query reports status 4 (done) for a known
 *   flownumber.
 * - ttsapi: the translator's speak URLs; the text read as a short WAV clip (a tone per character).
 * - v3/correct_writing_text: grades an English essay from its text (word and sentence counts,
 *   lexical variety, mechanical checks: a sentence that starts without a capital, a repeated word,
 *   a lower-case "i", a missing end mark), each error with its position.
 */
public class YoudaoApi implements HttpHandler {
    private static final Gson GSON = new Gson();
    /** flownumber -> translated PDF */
    private static final Map<String, byte[]> DOCUMENTS = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            switch (path) {
                case "/file_trans/upload":
                    sendJson(exchange, upload(form));
                    break;
                case "/file_trans/query":
                    sendJson(exchange, query(form));
                    break;
                case "/file_trans/download":
                    download(exchange, form);
                    break;
                case "/v3/correct_writing_text":
                    sendJson(exchange, correct(form));
                    break;
                case "/ttsapi":
                    speech(exchange);
                    break;
                default:
                    sendJson(exchange, error("404", "unknown api"));
            }
        } finally {
            exchange.close();
        }
    }

    // ---------- speech (the translator's speak URLs) ----------

    /** The text read as a WAV clip: one short tone per character, its pitch from the character. */
    private static void speech(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String q = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("q=")) {
                q = URLDecoder.decode(pair.substring(2), "UTF-8");
            }
        }
        int rate = 8000, perChar = rate / 8;
        byte[] pcm = new byte[Math.max(1, q.length()) * perChar];
        for (int i = 0; i < pcm.length; i++) {
            char c = q.isEmpty() ? ' ' : q.charAt(i / perChar);
            double hz = 200 + (c % 40) * 15;
            pcm[i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate));
        }
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length);
        wav.write(header.array());
        wav.write(pcm);
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, wav.size());
        try (OutputStream out = exchange.getResponseBody()) {
            wav.writeTo(out);
        }
    }

    // ---------- document translation ----------

    private Map<String, Object> upload(Map<String, String> form) {
        String q = form.get("q");
        String fileType = form.getOrDefault("fileType", "").toLowerCase(Locale.ROOT);
        if (q == null || q.isEmpty() || form.get("fileName") == null) {
            return error("101", "缺少必填参数");
        }
        List<String> lines;
        try {
            byte[] file = Base64.getDecoder().decode(q);
            if ("docx".equals(fileType)) {
                lines = docxLines(file);
            } else if ("pdf".equals(fileType)) {
                lines = pdfLines(file);
            } else {
                // Only docx and pdf are read here, so other types that the real document
                // translation accepts, such as doc or ppt, get error 2003.
                return error("2003", "不支持的文件类型");
            }
        } catch (IOException | IllegalArgumentException e) {
            return error("2002", "文件解析失败");
        }
        List<String> translated = new ArrayList<>();
        for (String line : lines) {
            translated.add(translate(line, form.get("langFrom"), form.get("langTo")));
        }
        String flownumber = UUID.randomUUID().toString().replace("-", "");
        try {
            DOCUMENTS.put(flownumber, pdf(translated));
        } catch (IOException e) {
            return error("2004", "生成文件失败");
        }
        Map<String, Object> result = ok();
        result.put("flownumber", flownumber);
        return result;
    }

    private Map<String, Object> query(Map<String, String> form) {
        if (!DOCUMENTS.containsKey(form.getOrDefault("flownumber", ""))) {
            return error("2001", "任务不存在");
        }
        Map<String, Object> result = ok();
        // Because upload translates and stores the whole file before it answers, any known
        // flownumber is reported finished at once, whereas the real service translates in the
        // background and reports its earlier stages first.
        result.put("status", 4);
        result.put("statusString", "Generated");
        return result;
    }

    private void download(HttpExchange exchange, Map<String, String> form) throws IOException {
        byte[] file = DOCUMENTS.get(form.getOrDefault("flownumber", ""));
        if (file == null) {
            sendJson(exchange, error("2001", "任务不存在"));
            return;
        }
        if (!"pdf".equalsIgnoreCase(form.getOrDefault("downloadFileType", "pdf"))) {
            sendJson(exchange, error("2003", "不支持的下载类型"));
            return;
        }
        send(exchange, "application/pdf", file);
    }

    /** One line through the glossary Translator stand-in; an unanswered line stays as it is. */
    static String translate(String line, String fromCode, String toCode) {
        final String[] answer = {line};
        final CountDownLatch done = new CountDownLatch(1);
        Translator.getInstance(new TranslateParameters.Builder().from(language(fromCode)).to(language(toCode)).build())
                .lookup(line, "file_trans", new TranslateListener() {
                    @Override
                    public void onError(TranslateErrorCode error, String requestId) {
                        done.countDown();
                    }

                    @Override
                    public void onResult(TranslateModel result, String input, String requestId) {
                        if (result.getTranslations() != null && !result.getTranslations().isEmpty()) {
                            answer[0] = result.getTranslations().get(0);
                        }
                        done.countDown();
                    }

                    @Override
                    public void onResult(List<TranslateModel> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId) {
                        done.countDown();
                    }
                });
        try {
            done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer[0];
    }

    private static Language language(String code) {
        for (Language language : Language.values()) {
            if (language.getCode().equals(code)) {
                return language;
            }
        }
        return Language.AUTO;
    }

    /** The text of each paragraph (w:p) of word/document.xml. */
    static List<String> docxLines(byte[] docx) throws IOException {
        String xml = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(docx))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("word/document.xml")) {
                    xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        if (xml == null) {
            throw new IOException("not a docx");
        }
        List<String> lines = new ArrayList<>();
        Matcher paragraph = Pattern.compile("<w:p[ >].*?</w:p>", Pattern.DOTALL).matcher(xml);
        while (paragraph.find()) {
            StringBuilder text = new StringBuilder();
            Matcher run = Pattern.compile("<w:t(?: [^>]*)?>([^<]*)</w:t>").matcher(paragraph.group());
            while (run.find()) {
                text.append(unescape(run.group(1)));
            }
            if (text.toString().trim().length() > 0) {
                lines.add(text.toString().trim());
            }
        }
        return lines;
    }

    static List<String> pdfLines(byte[] pdf) throws IOException {
        try (PDDocument document = PDDocument.load(pdf)) {
            List<String> lines = new ArrayList<>();
            for (String line : new PDFTextStripper().getText(document).split("\\r?\\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            return lines;
        }
    }

    /**
     * One page per 40 lines in Adobe's standard Chinese font STSong-Light (not embedded; readers
     * supply it), text written as UCS-2, so both Chinese and Latin text show and can be copied.
     */
    static byte[] pdf(List<String> lines) throws IOException {
        COSDictionary info = new COSDictionary();
        info.setString(COSName.REGISTRY, "Adobe");
        info.setString(COSName.ORDERING, "GB1");
        info.setInt(COSName.SUPPLEMENT, 4);
        COSDictionary descriptor = new COSDictionary();
        descriptor.setItem(COSName.TYPE, COSName.FONT_DESC);
        descriptor.setName(COSName.FONT_NAME, "STSong-Light");
        descriptor.setInt(COSName.FLAGS, 6);
        COSArray box = new COSArray();
        for (int v : new int[]{-25, -254, 1000, 880}) {
            box.add(COSInteger.get(v));
        }
        descriptor.setItem(COSName.FONT_BBOX, box);
        descriptor.setInt(COSName.ITALIC_ANGLE, 0);
        descriptor.setInt(COSName.ASCENT, 880);
        descriptor.setInt(COSName.DESCENT, -120);
        descriptor.setInt(COSName.CAP_HEIGHT, 880);
        descriptor.setInt(COSName.STEM_V, 93);
        COSDictionary cid = new COSDictionary();
        cid.setItem(COSName.TYPE, COSName.FONT);
        cid.setItem(COSName.SUBTYPE, COSName.CID_FONT_TYPE0);
        cid.setName(COSName.BASE_FONT, "STSong-Light");
        cid.setItem(COSName.CIDSYSTEMINFO, info);
        cid.setItem(COSName.FONT_DESC, descriptor);
        COSArray descendants = new COSArray();
        descendants.add(cid);
        COSDictionary font = new COSDictionary();
        font.setItem(COSName.TYPE, COSName.FONT);
        font.setItem(COSName.SUBTYPE, COSName.TYPE0);
        font.setName(COSName.BASE_FONT, "STSong-Light-UniGB-UCS2-H");
        font.setName(COSName.ENCODING, "UniGB-UCS2-H");
        font.setItem(COSName.DESCENDANT_FONTS, descendants);
        COSDictionary fonts = new COSDictionary();
        fonts.setItem(COSName.getPDFName("F1"), font);

        try (PDDocument document = new PDDocument()) {
            for (int start = 0; start == 0 || start < lines.size(); start += 40) {
                PDPage page = new PDPage();
                PDResources resources = new PDResources();
                resources.getCOSObject().setItem(COSName.FONT, fonts);
                page.setResources(resources);
                document.addPage(page);
                StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 740 Td\n");
                for (String line : lines.subList(start, Math.min(lines.size(), start + 40))) {
                    text.append('<');
                    for (char c : line.toCharArray()) {
                        text.append(String.format("%04X", (int) c));
                    }
                    text.append("> Tj T*\n");
                }
                text.append("ET\n");
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.appendRawCommands(text.toString());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    // ---------- essay correction ----------

    private static final Pattern SENTENCE = Pattern.compile("[^.!?]+[.!?]*");
    private static final Pattern WORD = Pattern.compile("[A-Za-z']+");

    private Map<String, Object> correct(Map<String, String> form) {
        String essay = form.get("q");
        if (essay == null || essay.trim().isEmpty()) {
            return error("101", "缺少必填参数");
        }
        List<Map<String, Object>> feedback = new ArrayList<>();
        int wordNum = 0;
        int errorNum = 0;
        Set<String> distinct = new HashSet<>();
        Matcher sentence = SENTENCE.matcher(essay);
        int sentId = 0;
        while (sentence.find()) {
            String raw = sentence.group();
            int lead = raw.length() - raw.replaceAll("^\\s+", "").length();
            raw = raw.trim();
            if (raw.isEmpty()) {
                continue;
            }
            int start = sentence.start() + lead;
            List<Map<String, Object>> errors = new ArrayList<>();
            Matcher word = WORD.matcher(raw);
            String previous = null;
            while (word.find()) {
                String w = word.group();
                wordNum++;
                distinct.add(w.toLowerCase(Locale.ROOT));
                if (previous == null && Character.isLowerCase(w.charAt(0))) {
                    errors.add(errorPos(start + word.start(), w, Character.toUpperCase(w.charAt(0)) + w.substring(1), "句首字母应大写", "Capitalization"));
                } else if (w.equals("i")) {
                    errors.add(errorPos(start + word.start(), w, "I", "代词 I 应大写", "Capitalization"));
                }
                if (w.equalsIgnoreCase(previous)) {
                    errors.add(errorPos(start + word.start(), w, "", "单词重复：" + w, "Repetition"));
                }
                previous = w;
            }
            String corrected = raw.replaceAll("(?i)\\b([a-z']+)(\\s+\\1\\b)+", "$1").replaceAll("\\bi\\b", "I");
            corrected = Character.toUpperCase(corrected.charAt(0)) + corrected.substring(1);
            char last = raw.charAt(raw.length() - 1);
            if (last != '.' && last != '!' && last != '?') {
                errors.add(errorPos(start + raw.length(), "", ".", "句末缺少标点", "Punctuation"));
                corrected = corrected + ".";
            }
            errorNum += errors.size();
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("rawSent", raw);
            sent.put("rawSegSent", raw);
            sent.put("correctedSent", corrected);
            sent.put("errorPosInfos", errors);
            sent.put("isContainGrammarError", !errors.isEmpty());
            sent.put("isContainTypoError", false);
            sent.put("isValidLangSent", true);
            // Every sentence gets paragraph 0, even when paraNum counts several paragraphs; the
            // real grader numbers each sentence by the paragraph it is in.
            sent.put("paraId", 0);
            sent.put("sentId", sentId++);
            sent.put("sentStartPos", start);
            sent.put("sentScore", errors.isEmpty() ? 1.0 : Math.max(0, 1.0 - 0.25 * errors.size()));
            sent.put("sentFeedback", errors.isEmpty() ? "" : errors.size() + " 处问题");
            sent.put("synInfo", new ArrayList<>());
            feedback.add(sent);
        }
        int sentNum = feedback.size();
        double grammar = Math.max(0, 100 - 15.0 * errorNum);
        double word = wordNum == 0 ? 0 : Math.min(100, 100.0 * distinct.size() / wordNum + Math.min(20, wordNum / 5.0));
        double structure = Math.min(100, 40 + 12.0 * sentNum);
        double topic = Math.min(100, 2.0 * wordNum);
        double total = Math.round((grammar + word + structure + topic) / 4 * 10) / 10.0;

        Map<String, Object> major = new LinkedHashMap<>();
        major.put("emphasis", 0);
        major.put("grammarScore", round(grammar));
        major.put("grammarAdvice", errorNum == 0 ? "未发现语法与拼写问题" : "发现 " + errorNum + " 处问题，请逐条修改");
        major.put("wordScore", round(word));
        major.put("wordAdvice", "共 " + distinct.size() + " 个不同的词");
        major.put("structureScore", round(structure));
        major.put("structureAdvice", "共 " + sentNum + " 句");
        major.put("topicScore", round(topic));

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("rawEssay", essay);
        result.put("title", form.getOrDefault("title", ""));
        result.put("stLevel", form.getOrDefault("grade", "default"));
        result.put("wordNum", wordNum);
        result.put("sentNum", sentNum);
        result.put("paraNum", essay.trim().split("\\n\\s*\\n").length);
        result.put("fullScore", 100.0);
        result.put("totalScore", total);
        result.put("majorScore", major);
        result.put("essayFeedback", Map.of("sentsFeedback", feedback));
        result.put("totalEvaluation", "共 " + wordNum + " 词、" + sentNum + " 句，发现 " + errorNum + " 处错误。");
        result.put("essayAdvice", errorNum == 0 ? "书写规范，继续保持。" : "注意句首大写、重复用词与句末标点。");
        Map<String, Object> response = ok();
        response.put("Result", result);
        return response;
    }

    private static Map<String, Object> errorPos(int start, String org, String fix, String reason, String type) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("startPos", start);
        error.put("endPos", start + org.length());
        error.put("orgChunk", org);
        error.put("correctChunk", fix);
        error.put("reason", reason);
        error.put("errorTypeTitle", type);
        error.put("type", type);
        return error;
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    // ---------- plumbing ----------

    private static Map<String, Object> ok() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("errorCode", "0");
        return map;
    }

    private static Map<String, Object> error(String code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("errorCode", code);
        map.put("msg", msg);
        return map;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void sendJson(HttpExchange exchange, Map<String, Object> json) throws IOException {
        send(exchange, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
