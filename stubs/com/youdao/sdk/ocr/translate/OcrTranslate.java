package com.youdao.sdk.ocr.translate;

import android.util.Base64;

import com.youdao.sdk.text.translate.TranslateErrorCode;
import com.youdao.sdk.text.translate.TranslateListener;
import com.youdao.sdk.text.translate.TranslateModel;
import com.youdao.sdk.text.translate.TranslateParameters;
import com.youdao.sdk.text.translate.Translator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Youdao OCR-translate SDK (vendor jar, not served). It reads the text of the
 * image with Debian's Tesseract (tesseract-ocr, -eng, -chi-sim) and translates each line with the
 * text Translator stand-in; one region per line.
 */
public class OcrTranslate {
    /** Larger Base64 input is refused, as the service refuses big images. */
    private static final int MAX_BASE64_LENGTH = 8 * 1024 * 1024;

    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    public void lookup(final String base64, final String requestId, final OcrTranslateListener listener) {
        new Thread(() -> run(base64, requestId, listener), "ocr-translate").start();
    }

    private void run(String base64, String requestId, OcrTranslateListener listener) {
        if (base64 == null || base64.isEmpty()) {
            listener.onError(com.youdao.sdk.ocr.translate.TranslateErrorCode.TRANS_EMPTY_IMG_FILE, requestId);
            return;
        }
        if (base64.length() > MAX_BASE64_LENGTH) {
            listener.onError(com.youdao.sdk.ocr.translate.TranslateErrorCode.TRANS_QUERY_IMAGE_TOO_LARGE, requestId);
            return;
        }
        List<String> lines;
        try {
            lines = recognize(Base64.decode(base64, Base64.DEFAULT));
        } catch (Exception e) {
            listener.onError(com.youdao.sdk.ocr.translate.TranslateErrorCode.OCR_FAILED, requestId);
            return;
        }
        List<Region> regions = new ArrayList<>();
        for (String line : lines) {
            regions.add(new Region(line, translate(line, requestId)));
        }
        listener.onResult(new OCRTranslateResult(regions), base64, requestId);
    }

    /** Runs tesseract on the image and returns its non-blank lines. */
    static List<String> recognize(byte[] image) throws Exception {
        File in = File.createTempFile("ocr", ".img");
        try {
            Files.write(in.toPath(), image);
            ProcessBuilder builder = new ProcessBuilder("tesseract", in.getAbsolutePath(), "stdout", "-l", "eng+chi_sim", "--psm", "6")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // --psm 6 reads the picture as one block of text: the automatic page layout finds no
            // text in a plain line of Chinese.
            // One thread: Tesseract's OpenMP workers spin and crawl when the cores are busy.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream stream = process.getInputStream()) {
                stream.transferTo(out);
            }
            if (process.waitFor() != 0) {
                throw new IllegalStateException("tesseract failed");
            }
            List<String> lines = new ArrayList<>();
            for (String line : out.toString(StandardCharsets.UTF_8).split("\n")) {
                // Tesseract spaces out Chinese characters; the spaces between them are dropped.
                String text = line.replaceAll("(?<=\\p{IsHan})\\s+(?=\\p{IsHan})", "").trim();
                if (!text.isEmpty()) {
                    lines.add(text);
                }
            }
            return lines;
        } finally {
            in.delete();
        }
    }

    /** Translates one line through the text Translator; an unanswered line stays untranslated. */
    private String translate(String line, String requestId) {
        final String[] answer = {null};
        final CountDownLatch done = new CountDownLatch(1);
        Translator.getInstance(new TranslateParameters.Builder().from(parameters.from).to(parameters.to).build())
                .lookup(line, requestId, new TranslateListener() {
                    @Override
                    public void onError(TranslateErrorCode error, String id) {
                        done.countDown();
                    }

                    @Override
                    public void onResult(TranslateModel result, String input, String id) {
                        List<String> translations = result.getTranslations();
                        if (translations != null && !translations.isEmpty()) {
                            answer[0] = translations.get(0);
                        }
                        done.countDown();
                    }

                    @Override
                    public void onResult(List<TranslateModel> results, List<String> inputs, List<TranslateErrorCode> errors, String id) {
                        done.countDown();
                    }
                });
        try {
            done.await(parameters.timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer[0] != null ? answer[0] : line;
    }
}
