/*
 * Covers the tools tab and two screens reached from the app. ToolsFragment is hosted in a plain
 * FragmentActivity, where each card label must start its own activity. The travel checklist ticks
 * items and hides ticked ones with its switch. The intro screen takes its title and content from
 * extras.
 */
package com.ralterix.bc.translation.ui

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.base.todolist.TravelChecklistActivity
import com.base.toolslibrary.activity.CompassActivity
import com.base.toolslibrary.activity.HuiLvConversionActivity
import com.example.tallynotes.ui.ManageActivity
import com.example.tallynotes.ui.NotebookActivity
import com.ralterix.bc.accounts.ui.ScanIntroduceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {

    @Test
    @Config(qualifiers = "h1200dp")
    fun eachCardOfTheToolsTabOpensItsScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ToolsFragment()).commitNow()
        assertTrue(ComposeNodes.texts(host).contains("工具箱"))

        // linkedMapOf keeps insertion order, so the cards are tapped in the listed order; only
        // 点击添加 must also carry isBack set to true.
        val expected = linkedMapOf(
            "点击添加" to NotebookActivity::class.java,
            "花费记账" to ManageActivity::class.java,
            "旅行清单" to TravelChecklistActivity::class.java,
            "指南针" to CompassActivity::class.java,
            "汇率换算" to HuiLvConversionActivity::class.java
        )
        for ((card, screen) in expected) {
            ComposeNodes.click(host, card)
            val next = shadowOf(host).nextStartedActivity
            // The card label is the assertion message, so a failure names the card that opened the
            // wrong screen.
            assertEquals(card, screen.name, next.component!!.className)
            if (card == "点击添加") assertTrue(next.getBooleanExtra("isBack", false))
        }
    }

    @Test
    fun travelChecklistTicksItems() {
        val checklist = Robolectric.buildActivity(TravelChecklistActivity::class.java).setup().get()
        // The counter starts at 0 of 12 items, and two ticks make it 2/12.
        assertTrue(ComposeNodes.texts(checklist).contains("已完成 0/12"))
        ComposeNodes.click(checklist, "身份证")
        ComposeNodes.click(checklist, "护照")
        assertTrue(ComposeNodes.texts(checklist).contains("已完成 2/12"))
        // hide the ticked ones
        val switch = ComposeNodes.nodes(checklist, true).first { it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.ToggleableState) != null && ComposeNodes.labels(it).isEmpty() &&
            it.config.getOrNull(SemanticsProperties.Role)?.toString() == "Switch" }
        // The switch is the merged node with an OnClick action, a toggle state, no labels and the
        // Switch role; invoking its OnClick directly hides 身份证 and 护照 while unticked 车票/机票 stays.
        switch.config[SemanticsActions.OnClick].action?.invoke()
        val shown = ComposeNodes.texts(checklist)
        assertTrue(shown.toString(), shown.contains("车票/机票") && !shown.contains("身份证") && !shown.contains("护照"))
        ComposeNodes.click(checklist, "返回")
        // 返回 finishes the checklist.
        assertTrue(checklist.isFinishing)
    }

    @Test
    fun introScreenTakesItsExtras() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanIntroduceActivity::class.java)
            .putExtra("title", "植物识别").putExtra("content", "拍下花草即可识别")
        val intro = Robolectric.buildActivity(ScanIntroduceActivity::class.java, intent).setup().get()
        // The title and content extras come back through titleText and contentText, and 介绍 appears
        // on the screen as well.
        assertEquals("植物识别", intro.titleText)
        assertEquals("拍下花草即可识别", intro.contentText)
        assertTrue(ComposeNodes.texts(intro).contains("介绍"))
    }
}
