/*
 * Shows, in Compose, a card that asks for the camera permission and opens PhotoTranslationActivity
 * once the permission is held. A click on the card's button goes through the lambda in
 * PhotoTranslationScreen, which either shows a settings toast or calls requestCameraPermission.
 * That method either starts the activity at once or runs a PermissionX request first. The two
 * preference-backed flags carry the outcome of earlier requests across launches and decide which
 * path later clicks take. The companion keeps one shared fragment in instance, which newInstance
 * fills and onDestroy clears.
 */
package com.ralterix.bc.translation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage
import com.permissionx.guolindev.PermissionX
import com.ralrobex.scanlibrary.utils.SharePreferenceUtils
import com.tapadoo.alerter.Alerter
import com.tools.box.R

class PhotoTranslationFragment : Fragment() {

    /**
     * The key strings do not follow the property names: hasGetPermission uses
     * "ISHASCAMERAPERMISS" and hasRefusePermission uses "isGetCameraPremiss". Swapping or renaming
     * a key splits a flag from the value already stored under it.
     */
    private var hasGetPermission: Boolean by SharePreferenceUtils("ISHASCAMERAPERMISS", false)
    /**
     * Both flags default to false, so on a fresh install the first click always reaches
     * requestCameraPermission and its PermissionX path.
     */
    private var hasRefusePermission: Boolean by SharePreferenceUtils("isGetCameraPremiss", false)

    /**
     * The view is built entirely in Compose. The ComposeView fills its parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView runs while the fragment is attached, so requireContext() returns here
        // rather than throwing.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The composables are member functions, so the UI reads the preference flags and calls
            // requireContext and requireActivity directly. It keeps no state of its own.
            setContent {
                PhotoTranslationScreen()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a destroyed fragment from clearing a newer one. If instance was
        // set to null and newInstance then built a second fragment, the first one's onDestroy
        // leaves instance pointing at the second.
        if (instance === this) {
            instance = null
        }
    }

    /**
     * Full-screen white box with a column that holds only ContentSection.
     */
    @Composable
    fun PhotoTranslationScreen() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFFFFFFF))
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                // The toast is chosen only when both tests hold. Denied once and still denied
                // leads to the toast. Denied once but later granted in the settings fails the
                // second test, so the click goes on to requestCameraPermission.
                ContentSection(onOpenCameraPermission = {
                    // A refused permission is not requested again; the user is sent to the
                    // settings instead
                    if (hasRefusePermission && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(requireActivity(), "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
                    } else {
                        requestCameraPermission()
                    }
                })
            }
        }
    }

    @Composable
    fun TopGradientSection() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(235.dp)
                .background(Brush.verticalGradient(listOf(Color(0xFFFFFFFF), Color(0xFFFFFFFF))))
                .statusBarsPadding()
        ) {
            Column(modifier = Modifier.padding(start = 26.dp, top = 37.dp)) {
            }
        }
    }

    @Composable
    fun ContentSection(onOpenCameraPermission: () -> Unit) {
        // Because the clip comes after the padding, the gradient drawn next is rounded and inset
        // 20 dp on each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Brush.verticalGradient(listOf(Color(0xFFB3ADF8), Color(0xFF8177EA))))
        ) {
            // The 56 dp top and 60 dp bottom padding sit inside the clipped gradient, so they set
            // the card's height around the picture, text and button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 56.dp, bottom = 60.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Coil loads the mipmap resource id as its model. Crop fills the fixed 115 by 89
                // dp box, cutting off whatever does not fit the box's ratio.
                AsyncImage(
                    model = R.mipmap.ic_trans_photo_bg,
                    contentDescription = "装饰插画",
                    modifier = Modifier.size(115.dp, 89.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(28.dp))
                Text(
                    text = "使用该功能需要您授予相机权限，通过拍照，您可以使用：拍照翻译/拍照点菜/文档扫描/文字提取/识别功能",
                    modifier = Modifier.padding(horizontal = 17.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
                Spacer(modifier = Modifier.height(40.dp))
                // Order matters here. The background and clickable come before the padding, so the
                // whole pill reacts to a tap, including its 50 dp and 11 dp padding. indication =
                // null removes the ripple, and remember keeps one interaction source across
                // recompositions.
                Box(
                    modifier = Modifier
                        .background(
                            Brush.verticalGradient(listOf(Color(0xFFFAF4FF), Color(0xFFD9C3FF))),
                            RoundedCornerShape(100.dp)
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onOpenCameraPermission() }
                        )
                        .padding(horizontal = 50.dp, vertical = 11.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "开启相机权限",
                        color = Color(0xFF7663E6),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    @Composable
    fun DefaultPreview() {
        PhotoTranslationScreen()
    }

    private fun requestCameraPermission() {
        // Once the flag is true, the activity starts without any new request or check.
        if (hasGetPermission) {
            PhotoTranslationActivity.start(requireActivity())
        } else {
            // The tip is shown before the system prompt and lasts 60000 ms (60 s) unless
            // dismissed. Both result branches below dismiss it. -65536 is 0xFFFF0000, opaque red.
            Alerter.create(requireActivity()).setTitle("隐私权限提示").setDuration(60000L)
                .setText("为了获取您使用拍照翻译功能，我们会申请您的相机权限，请允许我们访问您的相机").setBackgroundColorInt(-65536).show()

            // explainReasonBeforeRequest makes PermissionX show the reason dialog before the
            // system prompt. onForwardToSettings supplies the dialog for permissions the system
            // will no longer prompt for.
            PermissionX.init(requireActivity()).permissions(Manifest.permission.CAMERA).explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList, "为了更好的体验，即将进入的功能页面会直接调用相机展示拍照翻译功能的页面，为了保证功能的正常使用，我们需要提前获取您相机权限，请允许我们获取您的相机权限", "好的", "取消") }
                .onForwardToSettings { scope, deniedList -> scope.showForwardToSettingsDialog(deniedList, "您需要在\"设置\"中手动授予必要的权限", "好的", "取消") }
                .request { allGranted, _, deniedList ->
                    if (allGranted) {
                        // This hides the 60 s tip shown above, so it does not stay over the new
                        // activity.
                        Alerter.hide()
                        // Stored before the start, so every later click takes the direct path in
                        // requestCameraPermission.
                        hasGetPermission = true
                        PhotoTranslationActivity.start(requireActivity())
                        // The transaction stays after start(): requireActivity() throws once the
                        // fragment is no longer attached to an activity.
                        parentFragmentManager.beginTransaction().remove(this).commit()
                    } else {
                        // Hiding the tip here too means a denial never leaves it on screen for the
                        // rest of its 60 s.
                        Alerter.hide()
                        // After one denial, the click handler in PhotoTranslationScreen shows its
                        // settings toast until the camera permission is granted in the settings.
                        hasRefusePermission = true
                        // deniedList holds the permission names still denied. Only the camera is
                        // requested, so at most that one appears.
                        Toast.makeText(requireActivity(), "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
                    }
                }
        }
    }

    companion object {
        /**
         * This field is set only by newInstance and cleared only by this fragment's own onDestroy.
         * Until then, every newInstance call hands back the same fragment.
         */
        var instance: PhotoTranslationFragment? = null

        /**
         * Only the first call constructs a fragment. Every later call returns the same object, until
         * instance is set to null.
         */
        @JvmStatic
        fun newInstance(): PhotoTranslationFragment {
            if (instance == null) {
                instance = PhotoTranslationFragment()
            }
            return instance!!
        }
    }
}
