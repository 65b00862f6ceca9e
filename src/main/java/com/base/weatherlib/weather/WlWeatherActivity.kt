/*
 * Renders the weather page in Compose from three state flows of WlWeatherViewModel: the city for
 * the title, one forecast day for the main and sunrise cards, and the whole answer for the
 * seven-day rows. The view model is created on first use and asked to refresh in every onResume,
 * so data reloads when the page first shows and whenever the user comes back to it. Composables
 * only read state and fall back to literal values. The city title passes its clicks to the view
 * model.
 */
package com.base.weatherlib.weather

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import coil.compose.AsyncImage
import com.base.weatherlib.R
import com.base.weatherlib.http.WeatherIconHelper
import com.base.weatherlib.http.WlWeatherBeanInfo
import com.gyf.immersionbar.ImmersionBar
import viewmodel.WlWeatherViewModel

/**
 * Full-screen weather page: a top bar, the main card, the sunrise and sunset card and the
 * seven-day report, all from WlWeatherViewModel; every card shows fixed fallbacks until data comes.
 */
class WlWeatherActivity : ComponentActivity() {

    /**
     * ViewModelLazy builds the view model from the activity's store, factory and extras providers
     * on the first read of value, then returns the same instance on later reads.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy: Lazy<WlWeatherViewModel> = ViewModelLazy(
        WlWeatherViewModel::class,
        `WlWeatherActivity$ViewModelStoreProvider`(this) as () -> ViewModelStore,
        `WlWeatherActivity$ViewModelFactoryProvider`(this) as () -> ViewModelProvider.Factory,
        `WlWeatherActivity$CreationExtrasProvider`(null, this) as () -> CreationExtras
    )

    private val viewModel: WlWeatherViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps status-bar text light over the near-black page.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        setContent {
            WlWeatherScreen()
        }
    }

    /**
     * Each collectAsState subscribes while the screen is composed, and a new value triggers
     * recomposition. The cards receive plain values, not flows.
     */
    @Composable
    private fun WlWeatherScreen() {
        val todayState = viewModel.todayWeather.collectAsState()
        val weatherInfoState = viewModel.weatherInfo.collectAsState()
        val cityState = viewModel.city.collectAsState()
        // Only the top padding from the Scaffold is used. The column scrolls vertically, so the
        // cards may be taller than the screen.
        Scaffold(
            topBar = {
                TopBar(cityState.value)
            },
            containerColor = Color(0xFF0A0D0E)
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                MainWeatherCard(todayState.value)
                Spacer(modifier = Modifier.height(20.dp))
                SunriseSunsetCard(todayState.value)
                Spacer(modifier = Modifier.height(37.dp))
                SevenDayReport(weatherInfoState.value)
                // The 60 dp at the end leaves space after the last row when the page is scrolled
                // to the bottom.
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }

    /**
     * statusBarsPadding comes before height, so the 50 dp bar starts below the status bar.
     */
    @Composable
    private fun TopBar(city: String) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(50.dp)
        ) {
            // Modifier order sets the touch area. The 18 dp start padding lies outside the
            // clickable and the 12 dp padding after it lies inside, so taps up to 12 dp around the
            // icon still go back. indication = null removes the press ripple, and the interaction
            // source is remembered across recompositions.
            Box(
                modifier = Modifier
                    .padding(start = 18.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        finish()
                    }
                    .padding(12.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
            // An empty city shows 北京市 until the flow delivers a name.
            Text(
                text = if (city.isEmpty()) "北京市" else city,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable {
                        viewModel.onCityClick(this@WlWeatherActivity)
                    },
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 30.sp
            )
        }
    }

    /**
     * Null weather, or any null field, falls back to that field's own literal. With no data the
     * card reads 26°, 晴, 15°C ~ 28°C, 25km/h, 1000hPa and 0.0%.
     */
    @Composable
    private fun MainWeatherCard(weather: WlWeatherBeanInfo.Weather7D?) {
        val horizontalPadding = 20.dp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(356.dp)
                .padding(horizontal = horizontalPadding)
        ) {
            // Drawn first in the Box, so the card picture lies under the centred column.
            AsyncImage(
                model = R.mipmap.wl_ic_shun_main_1_1,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // The icon, the temperature row and the metric row stack as one column centred in the
            // 356 dp card.
            Column(modifier = Modifier.align(Alignment.Center)) {
                // The picture is chosen from the day text through WeatherIconHelper; a null
                // textDay is passed on as it is.
                AsyncImage(
                    model = WeatherIconHelper.getWeatherIcon(weather?.textDay),
                    contentDescription = null,
                    modifier = Modifier
                        .width(198.dp)
                        .height(155.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(6.dp))
                // A 168 dp row with SpaceBetween pushes the big number left and the text column
                // right.
                Row(
                    modifier = Modifier
                        .width(168.dp)
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The big number shows the day's tempMax.
                    Text(
                        text = (weather?.tempMax ?: "26") + "°",
                        color = Color.White,
                        fontSize = 60.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 84.sp
                    )
                    // A top padding of 22 dp lowers the small texts beside the 60 sp number.
                    Column(modifier = Modifier.padding(start = horizontalPadding, top = 22.dp)) {
                        Text(
                            text = weather?.textDay ?: "晴",
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp
                        )
                        // Values are joined as received, so tempMin "12" and tempMax "20" give
                        // "12°C ~ 20°C".
                        Text(
                            text = (weather?.tempMin ?: "15") + "°C ~ " + (weather?.tempMax ?: "28") + "°C",
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .fillMaxWidth(),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                            lineHeight = 14.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier
                        .padding(horizontal = 50.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each metric appends its unit to the raw string, so a windSpeedDay of "12"
                    // shows "12km/h". The three metrics are spread evenly inside 50 dp side
                    // margins.
                    WeatherMetric(R.mipmap.wl_ic_shun_main_2_1, (weather?.windSpeedDay ?: "25") + "km/h", "风速")
                    WeatherMetric(R.mipmap.wl_ic_shun_main_2_2, (weather?.pressure ?: "1000") + "hPa", "气压")
                    WeatherMetric(R.mipmap.wl_ic_shun_main_2_3, (weather?.humidity ?: "0.0") + "%", "湿度")
                }
            }
        }
    }

    /**
     * Stacks a 16 dp icon, the value and a grey label, centred. The same 2 dp gap separates the
     * icon from the value and the value from the label.
     */
    @Composable
    private fun WeatherMetric(iconRes: Int, value: String, label: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(
                model = iconRes,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            val gap = 2.dp
            Spacer(modifier = Modifier.height(gap))
            Text(
                text = value,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 17.sp
            )
            Text(
                text = label,
                modifier = Modifier.padding(top = gap),
                color = Color(0xFF8B8B8B),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 14.sp
            )
        }
    }

    /**
     * Sunrise sits on the left with its icon before the time, and sunset on the right with its
     * icon after. A daylight bar spans the card below, and missing times show 06:16 and 18:26.
     */
    @Composable
    private fun SunriseSunsetCard(weather: WlWeatherBeanInfo.Weather7D?) {
        val standardSize = 20.dp
        Box(
            modifier = Modifier
                .padding(horizontal = standardSize)
                .fillMaxWidth()
        ) {
            // Background picture under the padded content, as in the main card.
            AsyncImage(
                model = R.mipmap.wl_ic_shun_main_1_2,
                contentDescription = null
            )
            // The 15 dp padding keeps the times and the bar inside the picture's edges.
            Column(modifier = Modifier.padding(15.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Both halves share spacing, so the gaps beside the icons match.
                    val spacing = 8.dp
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AsyncImage(
                            model = R.mipmap.wl_ic_shun_main_3_1,
                            contentDescription = null,
                            modifier = Modifier.size(standardSize)
                        )
                        Text(
                            text = weather?.sunrise ?: "06:16",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 22.sp
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = weather?.sunset ?: "18:26",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 22.sp
                        )
                        AsyncImage(
                            model = R.mipmap.wl_ic_shun_main_3_2,
                            contentDescription = null,
                            modifier = Modifier.size(standardSize)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(13.dp))
                // Track and fill share height and corner radius, so the teal fill sits flush
                // inside the grey track from its left end.
                val barHeight = 4.dp
                val cornerRadius = 2.dp
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(barHeight)
                        .background(Color(0xFFE3E3E3), RoundedCornerShape(cornerRadius))
                ) {
                    // The width is the fraction of the track that getDaylightProgress returns for
                    // this day's sunrise and sunset, worked out when the card composes.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(viewModel.getDaylightProgress(weather?.sunrise, weather?.sunset))
                            .height(barHeight)
                            .background(Color(0xFF1BCACD), RoundedCornerShape(cornerRadius))
                    )
                }
            }
        }
    }

    /**
     * The title is always shown. The rows below come from SevenDayWeatherData, which may draw
     * nothing.
     */
    @Composable
    private fun SevenDayReport(weather: WlWeatherBeanInfo?) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // Centred on its own, while the rows below use the full width.
            Text(
                text = "七日周报",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 25.sp
            )
            Spacer(modifier = Modifier.height(30.dp))
            SevenDayWeatherData(weather)
        }
    }

    /**
     * Draws four rows from one list: names, icons, highs over lows, and dates. Every cell has
     * weight 1f, so cell i lines up across all rows. With five items, each column takes a fifth of
     * the width.
     */
    @Composable
    private fun SevenDayWeatherData(weather: WlWeatherBeanInfo?) {
        // The view model turns the whole answer into display items; an empty list leaves only the
        // title.
        val days = viewModel.getSevenDayItems(weather)
        if (days.isEmpty()) {
            return
        }
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // take(7) caps every row at seven columns even if more items come back.
                days.take(7).forEach { day ->
                    Text(
                        text = day.dayName,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp
                    )
                }
            }
            // iconHeight sets both the gap above the icons and the icon height.
            val iconHeight = 24.dp
            Spacer(modifier = Modifier.height(iconHeight))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                days.take(7).forEach { day ->
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // day.icon goes to the image loader as the model, in a fixed 25 by 24 dp
                        // box in every cell.
                        AsyncImage(
                            model = day.icon,
                            contentDescription = null,
                            modifier = Modifier.size(25.dp, iconHeight)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(19.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                days.take(7).forEach { day ->
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // High above low in each column, 16 dp apart, each with °C appended to the
                        // item's text.
                        Text(
                            text = day.high + "°C",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 17.sp
                        )
                        Text(
                            text = day.low + "°C",
                            modifier = Modifier.padding(top = 16.dp),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 17.sp
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Dates fill the last row, one per column like the names.
                days.take(7).forEach { day ->
                    Text(
                        text = day.date,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp
                    )
                }
            }
        }
    }

    /**
     * The refresh runs on every resume, the first start included, so the data follows a city saved
     * while this page was hidden.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshWeather()
    }
}
