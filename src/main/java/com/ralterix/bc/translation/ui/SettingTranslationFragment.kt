/*
 * Hosts a settings screen written in Jetpack Compose inside a plain Fragment: onCreateView returns
 * a ComposeView whose content is ScreenContent. ScreenContent stacks a blue top bar over a
 * scrolling column with the logo, a welcome line, WeatherCard and SettingsList. Every tappable
 * card starts another Activity through the fragment's own startActivity, so clicks only work while
 * the fragment is attached. The companion keeps one cached fragment that newInstance hands out
 * repeatedly until onDestroy clears it.
 */
package com.ralterix.bc.translation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage
import com.base.weatherlib.weather.WlWeatherActivity
import com.ralterix.bc.accounts.me.AboutToolActivity
import com.tools.box.R
import com.valbelix.setting.FeedBackSettingActivity
import com.valbelix.setting.PolicyToolsSetActivity
import policy.PolicyConstants

/**
 * 设置页（我的）：Logo、欢迎语、天气卡片和设置列表
 */
class SettingTranslationFragment : Fragment() {

    /**
     * No XML layout is inflated; the ComposeView is built from requireContext(), so this must run
     * while the fragment is attached, and MATCH_PARENT makes it fill the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView ->
            composeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The composables are member functions, so their click lambdas can reach the
            // fragment's requireActivity() and startActivity().
            composeView.setContent {
                ScreenContent()
            }
        }
    }

    @Composable
    fun ScreenContent() {
        // Only the top inset from the Scaffold is applied, which starts the content below
        // TopAppBar; the bottom padding value is not used.
        Scaffold(
            topBar = { TopAppBar() }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(top = paddingValues.calculateTopPadding())
            ) {
                // rememberScrollState keeps the scroll position across recompositions; padding(top
                // = 0.dp) adds no space.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(top = 0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // FillBounds stretches the mipmap logo to the full 86dp square whatever its
                    // aspect ratio, and the clip rounds the corners by 12dp.
                    Image(
                        painter = painterResource(id = R.mipmap.ic_logo),
                        contentDescription = "Logo",
                        modifier = Modifier
                            .size(86.dp)
                            .clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.FillBounds
                    )
                    // A fixed welcome line, written as unicode escapes and centred under the logo.
                    Text(
                        text = "\u6b22\u8fce\u4f7f\u7528\u6377\u8bd1\u5168\u7403\u901a",
                        color = Color(0xFF1E1E1E),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    WeatherCard()
                    Spacer(modifier = Modifier.height(20.dp))
                    SettingsList()
                    // The 120dp tail leaves empty space after the last settings row when the
                    // column is scrolled to its end.
                    Spacer(modifier = Modifier.height(120.dp))
                }
            }
        }
    }

    /**
     * The bar has no title or buttons. Because background comes before statusBarsPadding, the blue
     * also fills the status-bar inset, and the bar's total height is that inset plus 50dp.
     */
    @Composable
    fun TopAppBar() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF0F89FD))
                .statusBarsPadding()
                .height(50.dp)
        )
    }

    /**
     * 天气卡片，点击打开 WlWeatherActivity
     */
    @Composable
    fun WeatherCard() {
        // The whole 68dp card is one click target; indication = null turns off the ripple, and the
        // remembered MutableInteractionSource survives recomposition.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(68.dp)
                .background(Color(0xFFD4EFFF), RoundedCornerShape(10.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // No extras are passed. requireActivity() throws IllegalStateException if the
                    // click arrives after the fragment has detached.
                    startActivity(Intent(requireActivity(), WlWeatherActivity::class.java))
                },
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 64dp icon sits inside the 68dp-tall card, leaving 2dp above and below it.
                Image(
                    painter = painterResource(id = R.drawable.to5_1_1),
                    contentDescription = "\u5929\u6c14\u56fe\u6807",
                    modifier = Modifier.size(64.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = "\u5f53\u5730\u5929\u6c14",
                    color = Color(0xFF1E1E1E),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
                // This weighted spacer takes all leftover width, pushing the white label box to
                // the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // The white box is only decoration; it has no click handler of its own, so a tap
                // on it reaches the card's clickable.
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(30.dp)
                        .background(Color.White, RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "\u70b9\u51fb\u67e5\u770b",
                        color = Color(0xFF3389BC),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

    /**
     * 设置项：图标、标题、箭头，点击整行触发 onClick
     */
    @Composable
    fun SettingItem(icon: Int, title: String, arrowIcon: Int, onClick: () -> Unit) {
        // Each row is a fixed 82dp tall and clickable across its full width with no ripple;
        // onClick is passed through unchanged.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
                .background(Color(0xFFF9FAFE), RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 22.dp, end = 26.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Coil receives the drawable resource id as its model. The title is reused as the
                // icon's content description.
                AsyncImage(
                    model = icon,
                    contentDescription = title,
                    modifier = Modifier.size(28.dp),
                    contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = title,
                    color = Color(0xFF3C3C3C),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
                // This pushes the arrow icon to the row's right end, whatever the title's length.
                Spacer(modifier = Modifier.weight(1f))
                AsyncImage(
                    model = arrowIcon,
                    contentDescription = "\u7bad\u5934",
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    /**
     * 设置列表：隐私政策、用户条款、关于我们、意见反馈
     */
    @Composable
    fun SettingsList() {
        // spacedBy puts 20dp between rows but none before the first or after the last; the sides
        // are inset by 20dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp, 0.dp, 20.dp, 0.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The privacy row and the next one open the same PolicyToolsSetActivity. Each passes a
            // title string and a PolicyConstants body under the companion's titleKey and
            // contentKey.
            SettingItem(R.drawable.to5_2_1, "\u9690\u79c1\u653f\u7b56", R.mipmap.ic_setting_arrow) {
                val intent = Intent(requireActivity(), PolicyToolsSetActivity::class.java)
                val policyCompanion = PolicyToolsSetActivity.Companion
                intent.putExtra(policyCompanion.titleKey, "\u9690\u79c1\u653f\u7b56")
                intent.putExtra(policyCompanion.contentKey, PolicyConstants.PRIVACY_POLICY)
                startActivity(intent)
            }
            // Same target as the row above, with a different title extra and
            // PolicyConstants.USER_AGREEMENT as the content.
            SettingItem(R.drawable.to5_2_2, "\u7528\u6237\u6761\u6b3e", R.mipmap.ic_setting_arrow) {
                val intent = Intent(requireActivity(), PolicyToolsSetActivity::class.java)
                val policyCompanion = PolicyToolsSetActivity.Companion
                intent.putExtra(policyCompanion.titleKey, "\u7528\u6237\u534f\u8bae")
                intent.putExtra(policyCompanion.contentKey, PolicyConstants.USER_AGREEMENT)
                startActivity(intent)
            }
            // Opens AboutToolActivity with no extras.
            SettingItem(R.drawable.to5_2_3, "\u5173\u4e8e\u6211\u4eec", R.mipmap.ic_setting_arrow) {
                startActivity(Intent(requireActivity(), AboutToolActivity::class.java))
            }
            // Opens FeedBackSettingActivity with no extras.
            SettingItem(R.drawable.to5_2_2, "\u610f\u89c1\u53cd\u9988", R.mipmap.ic_setting_arrow) {
                startActivity(Intent(activity, FeedBackSettingActivity::class.java))
            }
        }
    }

    @Composable
    fun DefaultPreview() {
    }

    /**
     * The cache is cleared only when this fragment is the cached one, so destroying an older
     * instance never drops a newer cached fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (getInstance() === this) {
            setInstance(null)
        }
    }

    /**
     * The cached instance is process-wide. getInstance may return null, and newInstance creates
     * the instance lazily.
     */
    companion object {
        /** 单例缓存，newInstance 始终返回同一个实例，setInstance(null) 后重新创建 */
        private var instance: SettingTranslationFragment? = null
        fun getInstance() = instance
        @JvmStatic
        fun newInstance(): SettingTranslationFragment {
            // Creates and caches a fragment only when none is cached; otherwise the same object is
            // returned on every call.
            if (getInstance() == null) setInstance(SettingTranslationFragment())
            return getInstance()!!
        }
        fun setInstance(i: SettingTranslationFragment?) { instance = i }
    }
}
