package com.base.weatherlib.http

/**
 * Answer of geo/v2/city/lookup: the matching locations, best first.
 */
data class WlWeatherCityBean(val code: String?, val location: List<CityLocation>?) {
    data class CityLocation(
        val name: String?,
        val id: String?,
        val lat: String?,
        val lon: String?,
        val adm1: String?,
        val adm2: String?
    )
}
