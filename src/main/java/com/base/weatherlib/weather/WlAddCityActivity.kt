/*
 * Lets the user pick a weather city from a fixed grid of hot cities, or from a lookup run on each
 * edit of the search field. Typed text goes to WeatherRepository.getCityInfo, whose callback puts
 * at most one match into searchCities. Tapping either list saves only the city name through
 * WlWeatherViewModel.saveCity and closes the page. Both adapters read the activity's lists
 * directly, so showSearch must notify after it changes searchCities.
 */
package com.base.weatherlib.weather

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.weatherlib.bean.WlCityBean
import com.base.weatherlib.databinding.WlAcAddCityBinding
import com.base.weatherlib.databinding.WlHotCityItemBinding
import com.base.weatherlib.databinding.WlListitemSearchingBinding
import com.base.weatherlib.http.WeatherRepository
import com.base.weatherlib.http.WlWeatherCityBean
import viewmodel.WlWeatherViewModel

/**
 * Choosing the weather city: hot cities, or a name looked up while it is typed. The chosen city
 * is saved for the weather page, which loads it when it resumes.
 */
class WlAddCityActivity : AppCompatActivity() {
    private lateinit var binding: WlAcAddCityBinding
    /**
     * Shown three to a row. They are plain names, so choosing one saves the name with no id or
     * coordinates.
     */
    private val hotCities = listOf("北京市", "上海市", "广州市", "深圳市", "杭州市", "成都市", "武汉市", "西安市", "南京市")
    /**
     * Backing list of the search adapter. showSearch clears it each time, so it holds zero or one
     * city.
     */
    private val searchCities = ArrayList<WlCityBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WlAcAddCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvClose.setOnClickListener {
            finish()
        }
        binding.rvHotCity.layoutManager = GridLayoutManager(this, 3)
        binding.rvHotCity.adapter = HotCityAdapter()
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = SearchCityAdapter()
        // Spaces at either end are trimmed, and a field that becomes blank empties the result list
        // without a request.
        binding.etSearch.doAfterTextChanged {
            search(it.toString().trim())
        }
    }

    private fun search(name: String) {
        if (name.isEmpty()) {
            showSearch(null)
            return
        }
        WeatherRepository.INSTANCE.getCityInfo(name, object : WeatherRepository.CityListener {
            override fun onCity(cityLocation: WlWeatherCityBean.CityLocation) {
                // An answer is dropped unless the field still shows the name it was asked for, so
                // a slow reply for "广" cannot replace the result for "广州" typed after it.
                if (name == binding.etSearch.text.toString().trim()) {
                    showSearch(
                        WlCityBean(
                            cityLocation.id.orEmpty(), cityLocation.name.orEmpty(), false,
                            cityLocation.lon + "," + cityLocation.lat
                        )
                    )
                }
            }

            override fun onNotFound() {
                if (name == binding.etSearch.text.toString().trim()) {
                    showSearch(null)
                }
            }
        })
    }

    private fun showSearch(city: WlCityBean?) {
        searchCities.clear()
        if (city != null) {
            searchCities.add(city)
        }
        // A full refresh is enough for a list of at most one row.
        binding.rvSearch.adapter?.notifyDataSetChanged()
    }

    private fun chooseCity(name: String) {
        WlWeatherViewModel.saveCity(this, name)
        finish()
    }

    private inner class HotCityAdapter : RecyclerView.Adapter<HotCityAdapter.Holder>() {
        inner class Holder(val item: WlHotCityItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(WlHotCityItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.tvCityName.text = hotCities[position]
            /**
             * position is captured at bind time, and the hot list does not change, so it stays
             * valid.
             */
            holder.item.root.setOnClickListener {
                chooseCity(hotCities[position])
            }
        }

        override fun getItemCount() = hotCities.size
    }

    private inner class SearchCityAdapter : RecyclerView.Adapter<SearchCityAdapter.Holder>() {
        inner class Holder(val item: WlListitemSearchingBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(WlListitemSearchingBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val city = searchCities[position]
            holder.item.tvCity.text = city.cityName
            holder.item.root.setOnClickListener {
                // The listener keeps the bound city object, so it saves that city's name even if
                // the list changes later.
                chooseCity(city.cityName)
            }
        }

        override fun getItemCount() = searchCities.size
    }
}
