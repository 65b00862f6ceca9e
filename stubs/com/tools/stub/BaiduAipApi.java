/*
 * Stand-in for Baidu AIP (aip.baidubce.com), part of the web stand-in (WebStub). It issues access
 * tokens (oauth/2.0/token) and answers the recognition and image endpoints the app posts to, in
 * each endpoint's JSON shape, from the posted image itself: text endpoints run Tesseract on it;
 * plant, animal, ingredient, dish, red wine and general (posture) recognition, which no served
 * package can do, name things from the image's dominant colours through the small table in
 * baiduaip.txt; the image-process endpoints apply a plain filter to the image. A request without a
 * valid token, with an image that does not decode or with one outside the API's size limits
 * (shortest side under 15 px, longest over 4096 px) gets the API's error shape.
 */
package com.tools.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Serves every path from one handler. The token path hands out a random token for any non-empty
 * client id and secret, with no check against registered apps. Every other path needs a token
 * issued by this instance; issued tokens are kept in memory and never expire, although the reply
 * states 30 days. Scores are shares of the image's pixels in a colour, not model confidences:
 * classify returns at most five names and lowers the score by a fifth for each further row of a
 * colour, dish calories are 100 plus 40 per row, and OCR lines carry no positions.
 */
public final class BaiduAipApi implements HttpHandler {
    private static final String[] BUCKETS = {"red", "yellow", "green", "blue", "purple", "neutral"};
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = WebStub.query(exchange);
        if (path.equals("/oauth/2.0/token")) {
            token(exchange, query);
            return;
        }
        if (!tokens.contains(query.getOrDefault("access_token", ""))) {
            error(exchange, 110, "Access token invalid or no longer valid");
            return;
        }
        Map<String, String> form = form(exchange.getRequestBody());
        String image = form.get("image");
        if (image == null || image.isEmpty()) {
            error(exchange, 216100, "invalid param");
            return;
        }
        byte[] bytes;
        BufferedImage img;
        try {
            bytes = Base64.getMimeDecoder().decode(image);
            img = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException e) {
            img = null;
            bytes = null;
        }
        if (img == null) {
            error(exchange, 216201, "image format error");
            return;
        }
        if (Math.min(img.getWidth(), img.getHeight()) < 15 || Math.max(img.getWidth(), img.getHeight()) > 4096) {
            error(exchange, 216202, "image size error");
            return;
        }
        long logId = System.nanoTime();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        switch (endpoint) {
            case "plant":
            case "animal":
            case "ingredient":
            case "dish":
                classify(exchange, logId, endpoint, img);
                break;
            case "advanced_general":
                general(exchange, logId, img);
                break;
            case "redwine":
                redWine(exchange, logId, img);
                break;
            case "general_basic":
            case "numbers":
                ocr(exchange, logId, bytes, endpoint.equals("numbers"));
                break;
            case "style_trans":
            case "colourize":
            case "selfie_anime":
            case "dehaze":
            case "contrast_enhance":
            case "remove_moire":
                String option = endpoint.equals("style_trans") ? form.getOrDefault("option", "") : endpoint;
                String out = Base64.getEncoder().encodeToString(png(filter(img, option)));
                String key = endpoint.equals("remove_moire") ? "image_processed" : "image";
                WebStub.send(exchange, 200, "{\"log_id\":" + logId + ",\"" + key + "\":" + WebStub.str(out) + "}");
                break;
            default:
                error(exchange, 3, "Unsupported openapi method");
        }
    }

    private void token(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (!"client_credentials".equals(query.get("grant_type"))
                || query.getOrDefault("client_id", "").isEmpty() || query.getOrDefault("client_secret", "").isEmpty()) {
            WebStub.send(exchange, 401, "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}");
            return;
        }
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        WebStub.send(exchange, 200, "{\"refresh_token\":\"25." + UUID.randomUUID().toString().replace("-", "")
                + "\",\"expires_in\":2592000,\"scope\":\"public brain_all_scope\",\"access_token\":\"" + token + "\"}");
    }

    private static void error(HttpExchange exchange, int code, String msg) throws IOException {
        WebStub.send(exchange, 200, "{\"error_code\":" + code + ",\"error_msg\":" + WebStub.str(msg) + "}");
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** Share of the image's pixels in each colour bucket, largest first. */
    private static List<Map.Entry<String, Double>> colours(BufferedImage img) {
        double[] counts = new double[BUCKETS.length];
        int total = 0;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                float[] hsb = java.awt.Color.RGBtoHSB((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, null);
                int bucket;
                if (hsb[1] < 0.2f || hsb[2] < 0.15f) {
                    bucket = 5;
                } else {
                    float h = hsb[0] * 360f;
                    bucket = h < 20 || h >= 330 ? 0 : h < 70 ? 1 : h < 170 ? 2 : h < 260 ? 3 : 4;
                }
                counts[bucket]++;
                total++;
            }
        }
        List<Map.Entry<String, Double>> out = new ArrayList<>();
        for (int i = 0; i < BUCKETS.length; i++) {
            if (counts[i] > 0) {
                out.add(Map.entry(BUCKETS[i], counts[i] / total));
            }
        }
        out.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        return out;
    }

    private static List<String[]> rows(String kind, String bucket) {
        List<String[]> out = new ArrayList<>();
        for (String[] row : WebStub.data("baiduaip.txt", kind)) {
            if (row[0].equals(bucket)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Names of the dominant colour first, each scored by the colour's share. */
    private static void classify(HttpExchange exchange, long logId, String kind, BufferedImage img) throws IOException {
        StringBuilder result = new StringBuilder();
        int n = 0;
        for (Map.Entry<String, Double> colour : colours(img)) {
            List<String[]> names = rows(kind, colour.getKey());
            for (int i = 0; i < names.size() && n < 5; i++, n++) {
                double score = colour.getValue() * (1 - 0.2 * i);
                if (result.length() > 0) {
                    result.append(',');
                }
                String name = WebStub.str(names.get(i)[1]);
                String s = String.format(Locale.ROOT, "%.4f", score);
                if (kind.equals("dish")) {
                    result.append("{\"name\":").append(name).append(",\"calorie\":\"").append(100 + 40 * i)
                            .append("\",\"has_calorie\":true,\"probability\":\"").append(s).append("\"}");
                } else {
                    result.append("{\"name\":").append(name).append(",\"score\":\"").append(s).append("\"}");
                }
            }
        }
        String extra = kind.equals("dish") ? ",\"result_num\":" + n : "";
        WebStub.send(exchange, 200, "{\"log_id\":" + logId + extra + ",\"result\":[" + result + "]}");
    }

    private static void general(HttpExchange exchange, long logId, BufferedImage img) throws IOException {
        StringBuilder result = new StringBuilder();
        int n = 0;
        for (Map.Entry<String, Double> colour : colours(img)) {
            for (String[] row : rows("general", colour.getKey())) {
                if (n > 0) {
                    result.append(',');
                }
                result.append("{\"score\":").append(String.format(Locale.ROOT, "%.4f", colour.getValue()))
                        .append(",\"root\":").append(WebStub.str(row[2])).append(",\"keyword\":").append(WebStub.str(row[1])).append('}');
                n++;
            }
        }
        WebStub.send(exchange, 200, "{\"log_id\":" + logId + ",\"result_num\":" + n + ",\"result\":[" + result + "]}");
    }

    private static void redWine(HttpExchange exchange, long logId, BufferedImage img) throws IOException {
        String[] wine = rows("wine", colours(img).get(0).getKey()).get(0);
        WebStub.send(exchange, 200, "{\"log_id\":" + logId + ",\"result\":{\"wineNameCn\":" + WebStub.str(wine[1])
                + ",\"wineNameEn\":" + WebStub.str(wine[2]) + ",\"countryCn\":" + WebStub.str(wine[3])
                + ",\"regionCn\":" + WebStub.str(wine[4]) + ",\"wineryCn\":" + WebStub.str(wine[5])
                + ",\"classifyByColor\":" + WebStub.str(wine[6]) + ",\"grapeCn\":" + WebStub.str(wine[7])
                + ",\"description\":\"\",\"hasdetail\":1}}");
    }

    /** Text lines that Tesseract reads in the image (digits only for the numbers endpoint). */
    private static void ocr(HttpExchange exchange, long logId, byte[] image, boolean numbers) throws IOException {
        File file = File.createTempFile("aip", ".img");
        List<String> lines = new ArrayList<>();
        try {
            Files.write(file.toPath(), image);
            List<String> command = new ArrayList<>(List.of("tesseract", file.getPath(), "stdout", "-l", "chi_sim+eng", "--psm", "6"));
            if (numbers) {
                Collections.addAll(command, "-c", "tessedit_char_whitelist=0123456789.");
            }
            ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
            // one thread: Tesseract's OpenMP threads make it many times slower on a busy machine
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor(60, TimeUnit.SECONDS);
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            file.delete();
        }
        StringBuilder result = new StringBuilder();
        for (String line : lines) {
            if (result.length() > 0) {
                result.append(',');
            }
            result.append("{\"words\":").append(WebStub.str(line)).append('}');
        }
        WebStub.send(exchange, 200, "{\"log_id\":" + logId + ",\"words_result_num\":" + lines.size()
                + ",\"words_result\":[" + result + "]}");
    }

    /** A plain filter per style or process: posterize, pencil (grey edges), tints, contrast stretch, blur. */
    private static BufferedImage filter(BufferedImage img, String option) {
        int w = img.getWidth();
        int h = img.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int min = 255;
        int max = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int g = grey(img.getRGB(x, y));
                min = Math.min(min, g);
                max = Math.max(max, g);
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = img.getRGB(x, y);
                int r = (rgb >> 16) & 0xFF;
                int g = (rgb >> 8) & 0xFF;
                int b = rgb & 0xFF;
                int grey = grey(rgb);
                switch (option) {
                    case "cartoon":
                    case "selfie_anime":
                        r = r / 64 * 64 + 32;
                        g = g / 64 * 64 + 32;
                        b = b / 64 * 64 + 32;
                        break;
                    case "pencil":
                    case "color_pencil": {
                        int right = grey(img.getRGB(Math.min(x + 1, w - 1), y));
                        int down = grey(img.getRGB(x, Math.min(y + 1, h - 1)));
                        int edge = 255 - Math.min(255, 4 * (Math.abs(grey - right) + Math.abs(grey - down)));
                        if (option.equals("pencil")) {
                            r = g = b = edge;
                        } else {
                            r = r * edge / 255;
                            g = g * edge / 255;
                            b = b * edge / 255;
                        }
                        break;
                    }
                    case "warm":
                        r = Math.min(255, r + 40);
                        b = Math.max(0, b - 40);
                        break;
                    case "colourize":
                        r = Math.min(255, grey + 40);
                        g = Math.min(255, grey + 20);
                        b = Math.max(0, grey - 20);
                        break;
                    case "dehaze":
                    case "contrast_enhance": {
                        int range = Math.max(1, max - min);
                        r = clamp((r - min) * 255 / range);
                        g = clamp((g - min) * 255 / range);
                        b = clamp((b - min) * 255 / range);
                        break;
                    }
                    case "remove_moire": {
                        int[] sum = new int[3];
                        int count = 0;
                        for (int dy = -1; dy <= 1; dy++) {
                            for (int dx = -1; dx <= 1; dx++) {
                                int p = img.getRGB(Math.max(0, Math.min(w - 1, x + dx)), Math.max(0, Math.min(h - 1, y + dy)));
                                sum[0] += (p >> 16) & 0xFF;
                                sum[1] += (p >> 8) & 0xFF;
                                sum[2] += p & 0xFF;
                                count++;
                            }
                        }
                        r = sum[0] / count;
                        g = sum[1] / count;
                        b = sum[2] / count;
                        break;
                    }
                    default:
                        r = g = b = grey;
                }
                out.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    private static int grey(int rgb) {
        return (((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
