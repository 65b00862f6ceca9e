/*
 * Stand-in for the whyta.cn text APIs (/api/tx/joke, dujitang, naowan, xingzuo) used by the
 * toolslibrary screens in activity.xiaoyanxiaoyu. Answers come from whyta.txt beside this file,
 * picked by the key and the day, honouring num and me, in the {"code":200,"msg":..,"result":..}
 * shape the screens parse; an empty key or an unknown sign gets the API's error answer.
 */
package com.tools.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

public final class WhytaApi implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = WebStub.query(exchange);
        String key = q.getOrDefault("key", "");
        if (key.isEmpty()) {
            WebStub.send(exchange, 200, "{\"code\":230,\"msg\":\"key错误或为空\"}");
            return;
        }
        LocalDate today = LocalDate.now();
        int start = Math.floorMod(key.hashCode() + today.getDayOfYear(), 1 << 16);
        String path = exchange.getRequestURI().getPath();
        String result;
        switch (path) {
            case "/api/tx/joke":
                result = list(WebStub.data("whyta.txt", "joke"), start, num(q), "title", "content");
                break;
            case "/api/tx/naowan":
                result = list(WebStub.data("whyta.txt", "teaser"), start, num(q), "quest", "result");
                break;
            case "/api/tx/dujitang": {
                List<String[]> soups = WebStub.data("whyta.txt", "soup");
                result = "{\"content\":" + WebStub.str(soups.get(start % soups.size())[0]) + "}";
                break;
            }
            case "/api/tx/xingzuo":
                result = horoscope(q.getOrDefault("me", ""), today);
                break;
            default:
                WebStub.send(exchange, 404, "{\"code\":404,\"msg\":\"接口不存在\"}");
                return;
        }
        if (result == null) {
            WebStub.send(exchange, 200, "{\"code\":250,\"msg\":\"数据返回为空\"}");
        } else {
            WebStub.send(exchange, 200, "{\"code\":200,\"msg\":\"success\",\"result\":" + result + "}");
        }
    }

    private static int num(Map<String, String> q) {
        try {
            return Math.max(1, Integer.parseInt(q.getOrDefault("num", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** {"list":[...]} of up to num rows from start on, each row's fields under the given names. */
    private static String list(List<String[]> rows, int start, int num, String first, String second) {
        StringBuilder b = new StringBuilder("{\"list\":[");
        int n = Math.min(num, rows.size());
        for (int i = 0; i < n; i++) {
            String[] row = rows.get((start + i) % rows.size());
            b.append(i == 0 ? "" : ",").append("{\"id\":").append((start + i) % rows.size() + 1)
                    .append(",\"").append(first).append("\":").append(WebStub.str(row[0]))
                    .append(",\"").append(second).append("\":").append(WebStub.str(row[1])).append('}');
        }
        return b.append("]}").toString();
    }

    /** The sign's reading with the day's index, lucky number and colour computed from sign and date. */
    private static String horoscope(String sign, LocalDate day) {
        List<String[]> signs = WebStub.data("whyta.txt", "sign");
        String[] colours = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色"};
        for (int i = 0; i < signs.size(); i++) {
            String[] s = signs.get(i);
            if (s[0].equals(sign)) {
                int seed = (i + 1) * 37 + day.getDayOfYear() * 11 + day.getYear();
                int index = 60 + seed % 40;
                int lucky = 1 + seed % 9;
                String content = sign + " " + day + " 综合指数" + index + "%，幸运数字" + lucky + "，幸运颜色"
                        + colours[seed % colours.length] + "。" + s[1];
                return "{\"name\":" + WebStub.str(sign) + ",\"date\":" + WebStub.str(day.toString())
                        + ",\"content\":" + WebStub.str(content) + "}";
            }
        }
        return null;
    }
}
