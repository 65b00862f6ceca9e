/*
 * Serializable city entry with defaults on every field for empty construction.
 */
package com.base.weatherlib.bean

import java.io.Serializable

data class WlCityBean(var areaCode:String = "",var cityName:String = "",var isLocal:Boolean = false,
                var lonlat:String = ""):Serializable{

}
