package com.base.weatherlib.bean

/**
 * Immutable city row holding an id and province, city, district names.
 */
data class WlCitys(val id:Int,val province:String,val city:String,val district:String) {
}
