/*
 * onCreate reads the two extras into titleText and contentText, sets the window up through
 * ImmersionBar, then sets ScreenContent as the Compose content. ScreenContent draws
 * ic_banner_detail across the full width in a column that scrolls vertically.
 */
package com.ralterix.bc.accounts.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.gyf.immersionbar.ImmersionBar
import com.tools.box.R

/**
 * Compose screen that shows a title and content passed in as the "title" and "content" extras.
 */
class ScanIntroduceActivity : ComponentActivity() {
    /**
     * The setters are private, so only this activity writes the values; other code can read them
     * after onCreate has run.
     */
    var titleText: String = ""
        private set
    var contentText: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so ScreenContent never receives null.
        titleText = intent.getStringExtra("title") ?: ""
        contentText = intent.getStringExtra("content") ?: ""

        // This runs before setContent; init applies full screen and dark status bar icons to this
        // window.
        ImmersionBar.with(this)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        setContent {
            ScreenContent(titleText, contentText)
        }
    }

    @Composable
    fun ScreenContent(title: String = "", content: String = "") {
        // The scroll position starts at 0 and is handed to the body.
        val scrollState = rememberScrollState(0)
        // Only the bottom inset is applied, so the image starts at the top edge of the screen.
        Scaffold { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = paddingValues.calculateBottomPadding())
                    .verticalScroll(scrollState)
            ) {
                // FillWidth scales the image to the full width and keeps its aspect ratio, and
                // wrapContentHeight lets the height follow; the vertical scroll reaches any part
                // taller than the screen.
                Image(
                    painter = painterResource(R.mipmap.ic_banner_detail),
                    contentDescription = "介绍",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }

    companion object
}
