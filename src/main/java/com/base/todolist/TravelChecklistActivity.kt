/*
 * Compose host for the travel checklist. ImmersionBar makes the screen full-screen with dark
 * status-bar icons, and the screen itself pads below the status bar. The screen receives this
 * activity so its back button can finish it. start launches it with a plain explicit intent.
 */
package com.base.todolist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.travel.ui.TravelChecklistScreen
import com.gyf.immersionbar.ImmersionBar

class TravelChecklistActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()
        setContent {
            TravelChecklistScreen(activity = this)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TravelChecklistActivity::class.java))
        }
    }
}
