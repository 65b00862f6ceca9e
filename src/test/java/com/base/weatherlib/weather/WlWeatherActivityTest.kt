package com.base.weatherlib.weather

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.base.weatherlib.R
import com.ralterix.bc.accounts.ui.ScanMenuActivity
import com.ralterix.bc.translation.ui.ComposeNodes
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

    private fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) {
            out += n
            n.children.forEach(::node)
        }
        fun view(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(root)
        return out
    }

    private fun texts(a: Activity) =
        nodes(a.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("nothing came", done())
    }

    @Test
    fun showsBeijingAndTheCityChosenOnTheAddCityScreen() {
        // reached from the settings tab's weather card
        ComposeNodes.startProviders()
        ComposeNodes.resetTabs()
        val main = Robolectric.buildActivity(ScanMenuActivity::class.java).setup().get()
        main.findViewById<View>(com.tools.box.R.id.navigation_tab_4)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ComposeNodes.click(main, "当地天气")
        val controller = Robolectric.buildActivity(WlWeatherActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val weather = controller.get()
        await { "今天" in texts(weather) }
        val beijing = texts(weather)
        assertTrue(beijing.toString(), "北京市" in beijing && "七日周报" in beijing && "风速" in beijing)
        assertFalse("fallback times still shown", "06:16" in beijing)

        // the city opens the add-city screen
        nodes(weather.window.decorView).first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "北京市" } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val intent = shadowOf(weather).nextStartedActivity
        assertEquals(WlAddCityActivity::class.java.name, intent.component!!.className)
        val add = Robolectric.buildActivity(WlAddCityActivity::class.java, intent).setup().get()
        val search = add.findViewById<AutoCompleteTextView>(R.id.et_search)!!
        val results = add.findViewById<RecyclerView>(R.id.rv_search)!!

        // a name the lookup does not know lists nothing
        search.setText("火星")
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, results.adapter!!.itemCount)

        search.setText("上海")
        await { results.childCount == 1 }
        val found = results.getChildAt(0).findViewById<TextView>(R.id.tvCity)!!
        assertEquals("上海", found.text.toString())
        results.getChildAt(0).performClick()
        assertTrue(add.isFinishing)

        controller.pause().resume()
        await { "上海" in texts(weather) }
        val shanghai = texts(weather)
        assertFalse(shanghai.toString(), "北京市" in shanghai)
        assertTrue(shanghai.toString(), "今天" in shanghai)
    }
}
