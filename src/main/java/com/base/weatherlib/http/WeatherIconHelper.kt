package com.base.weatherlib.http

/**
 * The big weather picture of the main card for a day's weather text.
 */
object WeatherIconHelper {
    fun getWeatherIcon(textDay: String?): Int = WeatherRepository.INSTANCE.getSevenDayBigIcon(textDay)
}
