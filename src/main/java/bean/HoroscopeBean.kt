package bean

/**
 * result of the horoscope API for one sign and day.
 */
data class HoroscopeBean(val name: String?, val date: String?, val content: String?)
