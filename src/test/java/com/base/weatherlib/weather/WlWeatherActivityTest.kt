/*
 * Opens the weather page the way a user reaches it: settings tab, then the "当地天气" card on
 * ScanMenuActivity, built from the intent that screen started. The test waits until Beijing's
 * forecast replaces the fallback times. Tapping the city name opens the add-city screen, where the
 * search is checked with an unknown name and then "上海". Picking the result finishes that screen. A
 * pause and resume of the weather page then shows Shanghai instead of Beijing.
 */
package com.base.weatherlib.weather

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.weatherlib.R
import com.ralterix.bc.accounts.ui.ScanMenuActivity
import com.ralterix.bc.translation.ui.ComposeNodes
import com.ralterix.bc.translation.ui.ComposeScreens
import com.tools.stub.WebStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The weather page and the add-city screen against the QWeather stand-in. */
@RunWith(RobolectricTestRunner::class)
class WlWeatherActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = WebStub.start()
    }

    @Test
    fun showsBeijingAndTheCityChosenOnTheAddCityScreen() {
        // reached from the settings tab's weather card
        ComposeNodes.startProviders()
        ComposeNodes.resetTabs()
        val main = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        main.findViewById<View>(com.tools.box.R.id.navigation_tab_4)!!.performClick()
        // Idling after the tab click lets the settings content be laid out before the card is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        ComposeNodes.click(main, "当地天气")
        // The weather screen is built from the exact intent the main screen started, so it gets
        // the same extras.
        val controller = Robolectric.buildActivity(WlWeatherActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val weather = controller.get()
        ComposeScreens.await("the weather") { "今天" in ComposeNodes.texts(weather) }
        val beijing = ComposeNodes.texts(weather)
        assertTrue(beijing.toString(), "北京市" in beijing && "七日周报" in beijing && "风速" in beijing)
        assertFalse("fallback times still shown", "06:16" in beijing)

        // the city opens the add-city screen
        ComposeNodes.click(weather, "北京市")
        // Clicking the city name starts WlAddCityActivity; the test builds that activity itself
        // from the captured intent.
        val intent = shadowOf(weather).nextStartedActivity
        assertEquals(WlAddCityActivity::class.java.name, intent.component!!.className)
        val add = Robolectric.buildActivity(WlAddCityActivity::class.java, intent).setup().get()
        val search = add.findViewById<AutoCompleteTextView>(R.id.et_search)!!
        val results = add.findViewById<RecyclerView>(R.id.rv_search)!!

        // a name the lookup does not know lists nothing
        search.setText("火星")
        // Real time lets the background lookup answer; the short idle then delivers its result,
        // which must be an empty list.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, results.adapter!!.itemCount)

        search.setText("上海")
        // Waits until exactly one matching row is bound.
        ComposeScreens.await("the found city") { results.childCount == 1 }
        val found = results.getChildAt(0).findViewById<TextView>(R.id.tvCity)!!
        assertEquals("上海", found.text.toString())
        results.getChildAt(0).performClick()
        assertTrue(add.isFinishing)

        // The city chosen on the add screen only shows after the weather page is paused and
        // resumed.
        controller.pause().resume()
        ComposeScreens.await("Shanghai's weather") { "上海" in ComposeNodes.texts(weather) }
        val shanghai = ComposeNodes.texts(weather)
        assertFalse(shanghai.toString(), "北京市" in shanghai)
        assertTrue(shanghai.toString(), "今天" in shanghai)
    }
}
