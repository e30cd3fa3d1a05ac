/*
 * Shows a centered checkout dialog built with Jetpack Compose, with content taken from the
 * MemberCombinedTipsAndPopupBean in viewParams. createContentView hosts a ComposeView that renders
 * MemberOpenTipDialogContent, which stacks a title, a description and two buttons. In the title,
 * placeholders are swapped for highlighted values from a replace map. The buttons pass result code
 * 2053 (cancel) or 2052 (allow) to dismissForResult. setDialogLayoutParams makes the window the
 * screen width minus 80dp and centers it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.dialog.member

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.dialog.member.entity.MemberOpenTipViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberCombinedTipsAndPopupBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The annotation takes its path from the PATH constant, so callers that route by PATH always reach
 * this fragment.
 */
@Route(path = MemberOpenTipDialogFragment.PATH)
class MemberOpenTipDialogFragment : BaseAnalyticsDialogFragment<MemberOpenTipViewParams,
        MemberOpenTipViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/dialog/member/MemberOpenTipDialogFragment"
    }


    @Composable
    private fun MemberOpenTipDialogContent() {
        // When the bean is null, the composable returns before emitting anything, so the dialog's
        // content area stays empty.
        val memberCombinedTipsAndPopupBean: MemberCombinedTipsAndPopupBean =
            viewParams.memberCombinedTipsAndPopup ?: return

        // The top tint fades to white by about 52% of the height and stays white down to the
        // bottom edge.
        val backgroundBrush = Brush.verticalGradient(
            colorStops = arrayOf(
                0.0000f to colorResource(ResourceIds.c_fcefd6),
                0.5186f to colorResource(ResourceIds.c_ffffff),
                1.0000f to colorResource(ResourceIds.c_ffffff)
            )
        )

        // Padding comes after background in the modifier chain, so the rounded gradient also fills
        // the padded margins.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = backgroundBrush,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // Title
            DialogTitle(
                title = memberCombinedTipsAndPopupBean.popupTitle,
                titleReplaceMap = memberCombinedTipsAndPopupBean.popupTitleReplaceMap
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Description
            DialogContent(content = memberCombinedTipsAndPopupBean.popupContent)

            Spacer(modifier = Modifier.height(24.dp))

            // Buttons
            DialogButtons()
        }
    }

    @Composable
    private fun DialogTitle(title: String?, titleReplaceMap: Map<String, String>?) {
        // A null or empty title emits nothing, but the 12dp spacer after it is still laid out.
        if (title.isNullOrEmpty()) return

        val annotatedText = buildAnnotatedString {
            // With no replacement entries, the title is shown as plain text in the base style.
            if (title.isEmpty() || MapUtils.isEmpty(titleReplaceMap)) {
                // 无替换规则，直接显示原文
                append(title)
                return@buildAnnotatedString
            }

            // lastMatchEnd marks where the title has been consumed, and each search starts from
            // it. Placeholders are therefore matched in map iteration order, and each replaces
            // only its first occurrence after the previous match. Example: title "A {x} B {y}"
            // with entries y→"10" then x→"5" matches {y} at 8 and sets lastMatchEnd to 11. The
            // search for {x} then fails, so the result is "A {x} B " followed by a styled "10".
            var lastMatchEnd = 0
            titleReplaceMap?.forEach { (placeholder, value) ->
                // 跳过无效的输入
                if (placeholder.isEmpty() || value.isEmpty()) {
                    return@forEach
                }

                val matchStartIndex = title.indexOf(placeholder, startIndex = lastMatchEnd)

                // 如果没找到可以替换的内容，则跳过
                if (matchStartIndex == -1) {
                    return@forEach
                }

                // 1. 添加上一次匹配结束到当前匹配开始之间的所有文字
                if (matchStartIndex > lastMatchEnd) {
                    append(title.substring(lastMatchEnd, matchStartIndex))
                }

                // 2. 添加用于替换的、带样式的 value 文字
                withStyle(style = SpanStyle(color = colorResource(ResourceIds.c_f73b3b), fontSize = 20.sp, fontWeight = FontWeight.Bold)) {
                    // This span overrides the Text's 17sp medium style with 20sp bold, so values
                    // stand out from the surrounding title.
                    append(value)
                }

                // 3. 更新结束位置，为下一次搜索做准备
                lastMatchEnd = matchStartIndex + placeholder.length
            }

            // 4. 添加最后一次匹配之后的所有剩余文字
            if (lastMatchEnd < title.length) {
                // Text after the last match, or the whole title when nothing matched, is appended
                // unstyled.
                append(title.substring(lastMatchEnd))
            }
        }

        // Colour, size and weight here apply to every part of the annotated string that a span
        // does not override.
        Text(
            text = annotatedText,
            color = colorResource(ResourceIds.theme_font),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun DialogContent(content: String?) {
        // Like the title, empty content emits nothing, while the 24dp spacer before the buttons
        // remains.
        if (content.isNullOrEmpty()) return

        Text(
            text = content,
            color = colorResource(ResourceIds.c_666666),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }

    @Composable
    private fun DialogButtons() {
        // Both boxes use weight 1f, so they split the width left after the 16dp gap equally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 拒绝按钮
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .background(
                        color = colorResource(ResourceIds.c_ffffff),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(ResourceIds.c_80996806),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .clickable(onClick = { dismissForResult(2053) }),
                contentAlignment = Alignment.Center
            ) {
                // The click handler sits on the Box, so the whole 40dp pill responds to taps, not
                // just the label.
                Text(
                    text = stringResource(id = StringIds.checkout_order_member_open_tip_cancel),
                    color = colorResource(ResourceIds.c_996806),
                    fontSize = 16.sp
                )
            }

            // 同意按钮
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .background(
                        color = colorResource(ResourceIds.c_5e3e13),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .clickable(onClick = { dismissForResult(2052) }),
                contentAlignment = Alignment.Center
            ) {
                // Tapping anywhere on this filled pill passes 2052 to dismissForResult,
                // distinguishing it from the outlined button's 2053.
                Text(
                    text = stringResource(id = StringIds.checkout_order_member_open_tip_allow),
                    color = colorResource(ResourceIds.c_ffeecf),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    override fun createContentView(): View {
        // The ComposeView uses activityCtx, and AppComposeTheme wraps the content so the dialog's
        // composables render inside the app's theme.
        return ComposeView(activityCtx).apply {
            setContent {
                AppComposeTheme {
                    MemberOpenTipDialogContent()
                }
            }
        }
    }

    override fun getViewModelClass(): Class<MemberOpenTipViewModel> {
        // Supplies the view model type for BaseAnalyticsDialogFragment's generic parameter.
        return MemberOpenTipViewModel::class.java
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Leaves 40dp on each side. For example, a 1080px-wide screen at density 3 gives 1080 −
        // 240 = 840px of width.
        params.width = ScreenUtils.getScreenWidth(activityCtx) - DensityUtils.dpToPx(80f)
        params.gravity = Gravity.CENTER
    }
}
