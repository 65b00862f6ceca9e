/*
 * Every field is a nullable string, so any value may be missing and numbers arrive as text;
 * readers must supply fallbacks and units themselves.
 */
package com.base.weatherlib.http

/**
 * A QWeather answer: daily for v7/weather/7d, now for v7/air/now; code "200" on success.
 */
data class WlWeatherBeanInfo(
    val code: String?,
    val updateTime: String?,
    val daily: List<Weather7D>?,
    val now: AirNow?
) {
    /**
     * One day of the forecast list. Temperatures, wind, humidity and pressure are kept as the
     * received strings.
     */
    data class Weather7D(
        val fxDate: String?,
        val sunrise: String?,
        val sunset: String?,
        val tempMax: String?,
        val tempMin: String?,
        val iconDay: String?,
        val textDay: String?,
        val textNight: String?,
        val windDirDay: String?,
        val windScaleDay: String?,
        val windSpeedDay: String?,
        val humidity: String?,
        val pressure: String?
    )

    /**
     * Current air quality, with the index and the particle values also kept as strings.
     */
    data class AirNow(
        val pubTime: String?,
        val aqi: String?,
        val level: String?,
        val category: String?,
        val pm2p5: String?,
        val pm10: String?
    )
}
