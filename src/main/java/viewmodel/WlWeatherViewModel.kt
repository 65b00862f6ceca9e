/*
 * Holds the weather page's state in StateFlows: the shown city name, the full forecast, today's
 * forecast and the current air. refreshWeather reads the saved city, which is DEFAULT_CITY when
 * none is stored, and asks WeatherRepository for its location. Once it has an id, it sets the city
 * and starts two independent requests, one for the forecast and one for air. Each callback updates
 * only its own flows, and failures leave the old values in place. The other methods turn forecast
 * data into display rows and measure how far the day has moved from sunrise to sunset.
 */
package viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import com.base.weatherlib.http.WeatherRepository
import com.base.weatherlib.http.WlWeatherBeanInfo
import com.base.weatherlib.http.WlWeatherCityBean
import com.base.weatherlib.weather.WlAddCityActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Calendar

/**
 * State of the weather page: the chosen city (kept in prefs), its seven days and its air.
 */
class WlWeatherViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One display row: the day label, an icon resource, the high and low as given in the forecast
     * text, and the date as MM/dd.
     */
    data class DayItem(val dayName: String, val icon: Int, val high: String, val low: String, val date: String)

    private val _city = MutableStateFlow("")
    val city: StateFlow<String> = _city

    private val _weatherInfo = MutableStateFlow<WlWeatherBeanInfo?>(null)
    val weatherInfo: StateFlow<WlWeatherBeanInfo?> = _weatherInfo

    private val _todayWeather = MutableStateFlow<WlWeatherBeanInfo.Weather7D?>(null)
    val todayWeather: StateFlow<WlWeatherBeanInfo.Weather7D?> = _todayWeather

    private val _airNow = MutableStateFlow<WlWeatherBeanInfo.AirNow?>(null)
    val airNow: StateFlow<WlWeatherBeanInfo.AirNow?> = _airNow

    /** Looks the saved city up, then loads its seven days and air; a city not found changes nothing. */
    fun refreshWeather() {
        val name = savedCity(getApplication())
        WeatherRepository.INSTANCE.getCityInfo(name, object : WeatherRepository.CityListener {
            override fun onCity(cityLocation: WlWeatherCityBean.CityLocation) {
                // A location without an id stops here, so the city and all the flows stay
                // unchanged.
                val id = cityLocation.id ?: return
                // The city is set before the forecast arrives, so for a moment the new name can
                // show with the old weather.
                _city.value = name
                WeatherRepository.INSTANCE.getWeather7d(id, object : WeatherRepository.WeatherListener {
                    override fun onWeather(wlWeatherBeanInfo: WlWeatherBeanInfo) {
                        _weatherInfo.value = wlWeatherBeanInfo
                        // The first daily entry is taken as today; a null or empty daily list
                        // gives null.
                        _todayWeather.value = wlWeatherBeanInfo.daily?.firstOrNull()
                    }

                    // Failures are ignored, so the previous forecast stays shown; the air request
                    // below behaves the same way.
                    override fun onFailure() {
                    }
                })
                WeatherRepository.INSTANCE.getAirNow(id, object : WeatherRepository.AirListener {
                    override fun onWeather(wlWeatherBeanInfo: WlWeatherBeanInfo) {
                        _airNow.value = wlWeatherBeanInfo.now
                    }

                    override fun onFailure() {
                    }
                })
            }

            override fun onNotFound() {
            }
        })
    }

    fun onCityClick(activity: Activity) {
        // refreshWeather reads the city from prefs, so a new choice shows only after saveCity and
        // another refresh.
        activity.startActivity(Intent(activity, WlAddCityActivity::class.java))
    }

    /** One item per forecast day: "今天" then the weekday, the small icon, high, low and "MM/dd". */
    fun getSevenDayItems(info: WlWeatherBeanInfo?): List<DayItem> {
        val weekdays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        // Splits fxDate on dashes. With three parts the calendar is set to that day; otherwise the
        // calendar keeps today's date for the weekday and the date text is empty. A part that is
        // not a number makes toInt throw.
        return info?.daily.orEmpty().mapIndexed { index, day ->
            val date = day.fxDate.orEmpty().split("-")
            val calendar = Calendar.getInstance()
            if (date.size == 3) {
                calendar.set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt())
            }
            // Index 0 is labeled 今天 whatever its date. DAY_OF_WEEK runs from 1 (Sunday) to 7, so
            // subtracting 1 indexes the array starting at 周日.
            DayItem(
                if (index == 0) "今天" else weekdays[calendar.get(Calendar.DAY_OF_WEEK) - 1],
                WeatherRepository.INSTANCE.getSevenDayIcon(day.textDay),
                day.tempMax.orEmpty(),
                day.tempMin.orEmpty(),
                if (date.size == 3) date[1] + "/" + date[2] else ""
            )
        }
    }

    /** Part of the day between sunrise and sunset ("HH:mm") that has passed now, 0 to 1. */
    fun getDaylightProgress(sunrise: String?, sunset: String?): Float {
        // Example: sunrise 06:00 and sunset 18:00 give 360 and 1080. At 12:00 the current value is
        // 720, so the result is (720-360)/720 = 0.5. Before sunrise the result clamps to 0 and
        // after sunset to 1. Times that don't parse, or a sunset not after sunrise, give 0.
        val rise = minutes(sunrise) ?: return 0f
        val set = minutes(sunset) ?: return 0f
        if (set <= rise) {
            return 0f
        }
        val now = Calendar.getInstance()
        val current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        return ((current - rise).toFloat() / (set - rise)).coerceIn(0f, 1f)
    }

    private fun minutes(time: String?): Int? {
        // Needs exactly one colon and numeric parts: "06:30" gives 390, while "6" or "ab:cd" give
        // null. Values such as "25:99" are taken as they are and give 1599.
        val parts = time?.split(":") ?: return null
        if (parts.size != 2) {
            return null
        }
        val hours = parts[0].toIntOrNull() ?: return null
        val mins = parts[1].toIntOrNull() ?: return null
        return hours * 60 + mins
    }

    companion object {
        const val DEFAULT_CITY = "北京市"
        private const val PREFS = "wl_weather"
        private const val KEY_CITY = "city"

        /**
         * Returns DEFAULT_CITY when no city is stored.
         */
        fun savedCity(context: Context): String =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CITY, null) ?: DEFAULT_CITY

        fun saveCity(context: Context, name: String) {
            // apply writes in the background, but a savedCity call right after already sees the
            // new name.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_CITY, name).apply()
        }
    }
}
