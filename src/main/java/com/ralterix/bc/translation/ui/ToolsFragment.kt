/*
 * Shows a tool-hub screen built with Jetpack Compose inside a Fragment, whose whole view is a
 * ComposeView created in onCreateView. ScreenContent puts a blue title bar over HomeContent, which
 * holds a notebook card and a list of four tool rows; each row comes from a ToolItem and is drawn
 * by ToolItemCard. Every tap leaves the screen: the notebook button starts NotebookActivity for a
 * result, and each tool row is routed to an activity by matching its title string. The companion
 * object keeps one fragment that every newInstance call returns.
 */
package com.ralterix.bc.translation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.base.todolist.TravelChecklistActivity
import com.base.toolslibrary.activity.HuiLvConversionActivity
import com.base.toolslibrary.activity.CompassActivity
import com.example.tallynotes.ui.ManageActivity
import com.example.tallynotes.ui.NotebookActivity
import com.tools.box.R

class ToolsFragment : Fragment() {

    // 单例，首次调用 newInstance() 时创建
    companion object {
        /**
         * Holds the one ToolsFragment shared by every newInstance() call. ScanMenuActivity clears it as
         * it opens; being a public var, any assignment replaces what later calls return.
         */
        var instance: ToolsFragment? = null

        /**
         * Creates the fragment only while instance is null, so the first call builds it and later
         * calls hand back that same object. The !! relies on the field having just been set, or
         * already being non-null, before the return.
         */
        @JvmStatic
        fun newInstance(): ToolsFragment {
            if (instance == null) {
                instance = ToolsFragment()
            }
            return instance!!
        }
    }

    /**
     * Lets the IDE preview draw the same tree the fragment shows at runtime by delegating straight
     * to ScreenContent.
     */
    @Composable
    @Preview(showBackground = true)
    fun DefaultPreview() {
        ScreenContent()
    }

    @Composable
    fun ScreenContent() {
        // Scaffold passes paddingValues that cover the topBar, but only the top value is applied
        // below. Content therefore starts under the bar, and bottom padding is not added.
        Scaffold(
            topBar = { TopAppBar() }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F5F5))
                    .padding(top = paddingValues.calculateTopPadding())
            ) {
                HomeContent()
            }
        }
    }

    @Composable
    fun TopAppBar() {
        // Modifier order matters here: the background comes before statusBarsPadding, so the blue
        // also fills the status bar area. The height applies inside that padding, making the bar
        // the status bar inset plus 50dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF0F89FD))
                .statusBarsPadding()
                .height(50.dp),

            ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                text = "工具箱",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun HomeContent() {
        // Read once during composition and captured by the click lambdas below, which use it to
        // build intents and to start activities.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            NoteBookCard {
                val intent = Intent(context, NotebookActivity::class.java).apply {
                    putExtra("isBack", true)
                }
                // Uses the Fragment's own startActivityForResult, so any result comes back to this
                // fragment with request code 1. The intent carries the boolean extra "isBack" set
                // to true.
                startActivityForResult(intent, 1)
            }
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = "便捷工具",
                modifier = Modifier.padding(start = 20.dp),
                color = Color(0xFF1E1E1E),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )

            Spacer(modifier = Modifier.height(12.dp))
            // remember keeps this list across recompositions instead of rebuilding it each time.
            // The titles also act as routing keys in the when block below, and every row shares
            // the same arrow drawable.
            val toolItems = remember {
                listOf(
                    ToolItem(R.drawable.to4_2_1, "花费记账", "收支一目了然", R.drawable.to4_2_5),
                    ToolItem(R.drawable.to4_2_2, "旅行清单", "一键查看，避免遗漏", R.drawable.to4_2_5),
                    ToolItem(R.drawable.to4_2_3, "指南针", "出行必备一键查看方向", R.drawable.to4_2_5),
                    ToolItem(R.drawable.to4_2_4, "汇率换算", "精准换算 操作方便", R.drawable.to4_2_5),
                )
            }
            // Sits in a Column that already fills the screen, so it gets whatever height is left
            // after the card and header. It scrolls only if that space cannot fit the four rows.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)

            ) {
                items(toolItems) { tool ->
                    ToolItemCard(tool) {
                        // Routing depends on the exact title text, and the when has no else
                        // branch. If a title in the list changes without its branch changing, that
                        // row silently does nothing. For example, "指南针" matches the compass branch
                        // and opens CompassActivity. The travel branch needs the context to be a
                        // ComponentActivity, or the cast throws.
                        when (tool.title) {
                            "花费记账" -> context.startActivity(
                                Intent(
                                    context,
                                    ManageActivity::class.java
                                )
                            )

                            "旅行清单" -> TravelChecklistActivity.start(context as ComponentActivity)

                            "汇率换算" -> context.startActivity(
                                Intent(
                                    context,
                                    HuiLvConversionActivity::class.java
                                )
                            )

                            "指南针" -> context.startActivity(
                                Intent(
                                    context,
                                    CompassActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun NoteBookCard(onAddClick: () -> Unit) {
        // Because padding comes first, the shadow, clip and white background apply only to the
        // inner 335dp box, which sits 20dp in from the start edge.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .width(335.dp)
                .shadow(4.dp, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header fades from light blue at the top to the title-bar blue at the bottom.
                // Only its top corners are rounded, matching the card's 16dp clip.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFF87C5FF),
                                    Color(0xFF0F89FD)
                                )
                            ),
                            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        )
                        .padding(horizontal = 16.dp)
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.CenterStart)
                    ) {
                        Text(
                            "记事本",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            "请输入要添加的内容",
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    }

                    // Only this pill calls onAddClick; taps elsewhere on the card do nothing.
                    // Setting indication to null turns off the ripple, and the remembered
                    // interaction source survives recomposition.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .width(98.dp)
                            .height(32.dp)
                            .clip(RoundedCornerShape(40.dp))
                            .background(Color.White)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onAddClick() },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "点击添加",
                            color = Color(0xFF3A9EFE),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }

                // size comes before padding, so the 160dp box loses 16dp at the top and bottom.
                // That leaves the picture 160dp wide and 128dp tall, and ContentScale.Fit scales
                // it into that space.
                Image(
                    painter = painterResource(R.drawable.to4_1_1),
                    contentDescription = "记事本",
                    modifier = Modifier
                        .size(160.dp)
                        .padding(vertical = 16.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    /**
     * icon and arrow hold drawable resource ids that are passed to painterResource. title is both
     * the text on screen and the key HomeContent uses to pick the activity to open.
     */
    data class ToolItem(val icon: Int, val title: String, val subtitle: String, val arrow: Int)

    @Composable
    fun ToolItemCard(tool: ToolItem, onClick: () -> Unit) {
        /**
         * clickable comes before the horizontal padding, so the whole 62dp-tall card, including
         * its 12dp side margins, responds to taps without a ripple.
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp)
                .shadow(2.dp, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
                .padding(horizontal = 12.dp)

        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(id = tool.icon),
                    contentDescription = tool.title,
                    modifier = Modifier.size(38.dp),
                    contentScale = ContentScale.Fit
                )

                Spacer(modifier = Modifier.width(12.dp))

                // weight(1f) gives the text column all the width left after the 38dp icon, the
                // 12dp spacer and the 16dp arrow, which pushes the arrow to the end of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = tool.title,
                        color = Color(0xFF1E1E1E),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = tool.subtitle,
                        color = Color(0xFF757575),
                        fontSize = 12.sp
                    )
                }

                Image(
                    painter = painterResource(id = tool.arrow),
                    contentDescription = "箭头",
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.Fit
                )

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, but onCreateView runs only while
        // it is attached, so the call returns a context here.
        val context = requireContext()

        // A new ComposeView fills its parent and becomes the fragment's whole view. Its content
        // composes ScreenContent afresh each time the view is created.
        val view = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                ScreenContent()
            }
        }

        return view
    }
}
