/*
 * PrivacyAgreementScreen lays a cropped full-screen background image under a white sheet with
 * rounded top corners that starts 197dp down. The logo is pulled 40dp up across the sheet's edge.
 * Inside the sheet, a weighted scrolling column holds WelcomeText and the two permission sections,
 * so the text scrolls while the buttons stay below it. The four callbacks default to
 * EmptyActionOne through EmptyActionFour cast to function types, and the screen only passes them
 * on: the buttons go through remembered WrappedClickA and WrappedClickB, and the link callbacks go
 * to WelcomeText.
 */
package com.ralrobex.tooscustomproject.privacy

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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tools.box.R

/**
 * First-run privacy consent: the full screen with its disagree and agree buttons, the linked
 * welcome paragraph and two permission explanation sections.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PrivacyAgreementScreen(
    appName: String = "XXX",
    onAgreeClick: () -> Unit = EmptyActionOne.INSTANCE as () -> Unit,
    onDisagreeClick: () -> Unit = EmptyActionTwo.INSTANCE as () -> Unit,
    onUserAgreementClick: () -> Unit = EmptyActionThree.INSTANCE as () -> Unit,
    onPrivacyPolicyClick: () -> Unit = EmptyActionFour.INSTANCE as () -> Unit
) {
    // The colours are fixed ARGB values; primaryBlue colours the links and secondaryText the
    // bodies of both permission sections.
    val background = Color(0xFFEDF6FF)
    val primaryBlue = Color(0xFF4690FF)
    val primaryText = Color(0xFF000000)
    val secondaryText = Color(0xFF616161)
    val disagreeBackground = Color(0xFFE2E2E2)
    val disagreeTextColor = Color(0xFF545454)
    val agreeBackground = Color(0xFF8177EA)
    // With a transparent container the image shows through; only the bottom inset from
    // paddingValues is applied, so the content starts at the top edge.
    Scaffold(containerColor = Color.Transparent) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // Crop keeps the aspect ratio, fills the whole box and trims whatever overflows.
            Image(
                painter = painterResource(R.mipmap.ic_style_bg2),
                contentDescription = "全屏图片",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            val cornerRadius = 30.dp
            val horizontalPadding = 23.dp
            // Padding order matters here: the 197dp top padding comes before background, so the
            // white sheet starts below it and the image shows above. The horizontal padding comes
            // after background, so it insets the content but not the white.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 197.dp)
                    .background(Color.White, RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    .padding(horizontal = horizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // offset moves the drawn logo up by half of its 80dp without changing layout, so
                // it straddles the sheet's top edge while its full 80dp slot is still reserved
                // below.
                Image(
                    painter = painterResource(R.mipmap.ic_logo),
                    contentDescription = "应用图标",
                    modifier = Modifier
                        .size(80.dp)
                        .offset(y = (-40).dp)
                        .clip(CircleShape)
                )
                // weight(1f) gives this column the height left over after the logo, the spacer and
                // the button row, so a long text scrolls here instead of pushing the buttons off
                // screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The link callbacks pass through unchanged, and the tap handling is done in
                    // WelcomeText.
                    WelcomeText(appName, primaryText, primaryBlue, onUserAgreementClick, onPrivacyPolicyClick)
                    val sectionSpacing = 16.dp
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    PermissionSection(primaryText, secondaryText)
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    PermissionUsageSection(primaryText, secondaryText)
                }
                // The gap between the text and the buttons equals cornerRadius, 30dp.
                Spacer(modifier = Modifier.height(cornerRadius))
                // The row adds its own 23dp on top of the sheet's 23dp, so the buttons sit 46dp in
                // from each edge of the white sheet.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    val buttonHeight = 38.dp
                    // A 100dp radius is more than half the 38dp height, so both ends are fully
                    // rounded.
                    val buttonRadius = 100.dp
                    // With weight 1 on both buttons, the two split the row width left after the
                    // 22dp spacer. indication = null turns off the press ripple. The wrapper is
                    // remembered and rebuilt only when onDisagreeClick changes.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(buttonHeight)
                            .clip(RoundedCornerShape(buttonRadius))
                            .background(disagreeBackground)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember(onDisagreeClick) { WrappedClickA(onDisagreeClick) as () -> Unit }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "不同意",
                            color = disagreeTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(modifier = Modifier.width(22.dp))
                    // Same shape as the disagree button, in agreeBackground with white text, and
                    // wired to onAgreeClick through WrappedClickB.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(buttonHeight)
                            .clip(RoundedCornerShape(buttonRadius))
                            .background(agreeBackground)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember(onAgreeClick) { WrappedClickB(onAgreeClick) as () -> Unit }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "同意并继续",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // A fixed margin under the buttons, added to the bottom inset already applied by
                // the outer Box.
                Spacer(modifier = Modifier.height(35.dp))
            }
        }
    }
}

/**
 * The welcome paragraph with appName and the two tagged links; a tap inside a link runs its
 * callback.
 */
@Composable
fun WelcomeText(
    appName: String,
    textColor: Color,
    linkColor: Color,
    onUserAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    // All runs are 14sp; only the two link runs carry a string annotation, tagged USER_AGREEMENT
    // and PRIVACY_POLICY, which the click handler looks up.
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)) {
            // appName goes into the medium-weight first line, which ends in a newline.
            append("亲爱的用户，感谢您使用" + appName + "！\n")
        }
        withStyle(SpanStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
            append("我们非常重视对您的个人信息保护，我们将通过")
        }
        // The annotation covers everything appended until the matching pop, so pop must follow the
        // link text at once, or the tag would spread over the words after it.
        pushStringAnnotation("USER_AGREEMENT", "user_agreement")
        withStyle(SpanStyle(color = linkColor, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
            append("《用户协议》")
        }
        pop()
        withStyle(SpanStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
            append("和")
        }
        pushStringAnnotation("PRIVACY_POLICY", "privacy_policy")
        withStyle(SpanStyle(color = linkColor, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
            append("《隐私政策》")
        }
        pop()
        withStyle(SpanStyle(color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Normal)) {
            append("帮助您了解我们为您提供的服务,以及收集、处理个人信息的方式。请您务必充分阅读和理解协议的全部内容，祝您使用愉快。")
        }
    }
    // ClickableText reports the character offset tapped, and each tag is looked up at that single
    // offset. The two links are separated by 和, so a tap matches at most one tag. A tap outside
    // both links does nothing. The handler is remembered, keyed on the text and both callbacks.
    @Suppress("DEPRECATION")
    ClickableText(
        text = text,
        style = TextStyle(lineHeight = 22.sp),
        onClick = remember(text, onUserAgreementClick, onPrivacyPolicyClick) {
            { offset: Int ->
                if (text.getStringAnnotations("USER_AGREEMENT", offset, offset).firstOrNull() != null) {
                    onUserAgreementClick()
                }
                if (text.getStringAnnotations("PRIVACY_POLICY", offset, offset).firstOrNull() != null) {
                    onPrivacyPolicyClick()
                }
            }
        }
    )
}

/**
 * The data-collection notice: a medium-weight title, 4dp of space, then one body Text whose points
 * are split by newline characters.
 */
@Composable
fun PermissionSection(titleColor: Color, bodyColor: Color) {
    Column {
        Text(
            text = "申请权限说明:",
            color = titleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "*我们会申请系统收集设备信息、日志信息:其中包括:安卓ID、应用列表、移动设备型号、移动设备系统版本、APP版本号、互联网服务提供商、网络状态、IP地址、MAC地址、IMEI、IMSI信息、地理位置。用于统计APP的使用情况、定位错误问题和不断提供APP稳定性、安全性;\n*我们会尽力采取各种安全技术保护您的个人信息,未经您的同意,我们不会从第三方获取、共享或对外提供您的信息;\n*您可以访问、更正、删除您的个人信息,我们提供意见反馈功能入口。如您已阅读并同意政策,请点击\"同意\",开始使用我们的产品和服务。",
            color = bodyColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp
        )
    }
}

/**
 * Same layout as PermissionSection, but the title is a full sentence with 22sp line height and the
 * body covers the camera and file-access permissions.
 */
@Composable
fun PermissionUsageSection(titleColor: Color, bodyColor: Color) {
    Column {
        Text(
            text = "使用过程中会向您申请获取相关权限,在此,我们会对一些重要权限做说明,请您仔细审阅并理解。",
            color = titleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "*我们会申请相机权限信息,申请该权限是为了实现拍照翻译,提供应用功能服务;\n*我们会获取文件管理权限信息,申请该权限是为了实现文档翻译/存储等服务。\n我们尊重您的选择权,您可以访问、更正、管理您的授权。",
            color = bodyColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp
        )
    }
}
