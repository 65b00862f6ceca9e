/*
 * Stand-in for the QWeather API (your-api-host.qweatherapi.com: geo/v2/city/lookup,
 * v7/weather/7d, v7/air/now) used by com.base.weatherlib. Cities come from qweather.txt beside
 * this file; the forecast is computed from the city's latitude/longitude and the date (seasonal
 * temperature, sunrise and sunset from the sun's declination, weather and air picked by city and
 * day). An unknown city or id gets the API's {"code":"404"}.
 */
package com.tools.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

public final class QWeatherApi implements HttpHandler {
    private static final String NOT_FOUND = "{\"code\":\"404\"}";
    private static final String[] SKY = {"晴", "晴", "多云", "多云", "阴", "小雨", "中雨", "雷阵雨"};
    private static final String[] WIND = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = WebStub.query(exchange);
        if (q.getOrDefault("key", "").isEmpty()) {
            WebStub.send(exchange, 200, "{\"code\":\"401\"}");
            return;
        }
        String location = q.getOrDefault("location", "");
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        String path = exchange.getRequestURI().getPath();
        String[] city = null;
        for (String[] c : WebStub.data("qweather.txt", "city")) {
            boolean byName = !location.isEmpty() && (c[1].startsWith(location) || location.startsWith(c[1])
                    || c[2].startsWith(location));
            if (path.startsWith("/geo/") ? byName : c[0].equals(location)) {
                city = c;
                break;
            }
        }
        if (city == null) {
            WebStub.send(exchange, 200, NOT_FOUND);
            return;
        }
        switch (path) {
            case "/geo/v2/city/lookup":
                WebStub.send(exchange, 200, "{\"code\":\"200\",\"location\":[{\"name\":" + WebStub.str(city[1])
                        + ",\"id\":" + WebStub.str(city[0]) + ",\"lat\":" + WebStub.str(city[4]) + ",\"lon\":"
                        + WebStub.str(city[5]) + ",\"adm2\":" + WebStub.str(city[3]) + ",\"adm1\":"
                        + WebStub.str(city[2]) + ",\"country\":\"中国\"}]}");
                break;
            case "/v7/weather/7d":
                WebStub.send(exchange, 200, forecast(city, today));
                break;
            case "/v7/air/now":
                WebStub.send(exchange, 200, air(city, today));
                break;
            default:
                WebStub.send(exchange, 404, NOT_FOUND);
        }
    }

    private static int seed(String[] city, LocalDate day) {
        int h = (city[0] + day).hashCode() * 0x9E3779B1;
        return (h ^ (h >>> 15)) >>> 12;
    }

    private static String forecast(String[] city, LocalDate today) {
        double lat = Double.parseDouble(city[4]);
        double lon = Double.parseDouble(city[5]);
        StringBuilder b = new StringBuilder("{\"code\":\"200\",\"updateTime\":" + WebStub.str(today + "T08:00+08:00")
                + ",\"daily\":[");
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            int s = seed(city, day);
            int n = day.getDayOfYear();
            // yearly mean falls with latitude; the coldest day is mid-January
            double mean = 33 - 0.5 * lat - 0.6 * (lat - 15) * Math.cos(2 * Math.PI * (n - 15) / 365.0);
            long max = Math.round(mean + 4 + s % 5 - 2);
            long min = Math.round(mean - 4 + s / 7 % 5 - 2);
            String sky = SKY[s % SKY.length];
            if (max <= 6 && sky.contains("雨")) {
                sky = "小雪";
            }
            // sunrise/sunset: declination of the sun, hour angle at the horizon, China time (120°E)
            double decl = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + n) / 365.0));
            double hours = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(lat)) * Math.tan(decl))) / 15;
            double noon = 12 + (120 - lon) / 15;
            b.append(i == 0 ? "" : ",").append("{\"fxDate\":").append(WebStub.str(day.toString()))
                    .append(",\"sunrise\":").append(WebStub.str(clock(noon - hours)))
                    .append(",\"sunset\":").append(WebStub.str(clock(noon + hours)))
                    .append(",\"tempMax\":\"").append(max).append("\",\"tempMin\":\"").append(min)
                    .append("\",\"iconDay\":\"").append(100 + s % SKY.length).append("\",\"textDay\":")
                    .append(WebStub.str(sky)).append(",\"textNight\":").append(WebStub.str(SKY[s / 3 % 5]))
                    .append(",\"windDirDay\":").append(WebStub.str(WIND[s / 11 % WIND.length]))
                    .append(",\"windScaleDay\":\"").append(1 + s / 13 % 4).append("\",\"windSpeedDay\":\"")
                    .append(3 + s / 17 % 22).append("\",\"humidity\":\"").append(30 + s / 19 % 60)
                    .append("\",\"pressure\":\"").append(1000 + s / 23 % 30).append("\"}");
        }
        return b.append("]}").toString();
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static String air(String[] city, LocalDate today) {
        int aqi = 20 + seed(city, today) % 160;
        String[] level = aqi <= 50 ? new String[]{"1", "优"} : aqi <= 100 ? new String[]{"2", "良"}
                : aqi <= 150 ? new String[]{"3", "轻度污染"} : new String[]{"4", "中度污染"};
        return "{\"code\":\"200\",\"now\":{\"pubTime\":" + WebStub.str(today + "T08:00+08:00") + ",\"aqi\":\"" + aqi
                + "\",\"level\":\"" + level[0] + "\",\"category\":" + WebStub.str(level[1]) + ",\"pm2p5\":\""
                + aqi * 2 / 3 + "\",\"pm10\":\"" + aqi + "\"}}";
    }
}
