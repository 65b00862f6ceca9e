package com.base.weatherlib.bean

/**
 * Wraps a city search result as a list of WlCitys rows.
 */
data class WlSearchCityBean(val result:List<WlCitys>) {
}
