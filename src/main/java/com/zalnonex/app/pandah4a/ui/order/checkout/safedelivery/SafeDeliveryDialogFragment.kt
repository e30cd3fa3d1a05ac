/*
 * Shows a bottom-sheet dialog that loads safe-delivery text through its view model and renders it
 * with Compose. The layout has a centred title with a close icon, a yellow intro card, a group
 * heading and a numbered list that scrolls. bindData starts the load and closes the dialog on
 * failure, while createContentView composes nothing until the text LiveData holds a value. Each
 * item's content may carry ${n} placeholders, which are replaced from its map and highlighted.
 * Closing by the icon reports click element "1", and a cancel not preceded by a back-key release
 * reports "2", both through sendPopupClick.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.noRepeatClickable
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity.SafeDeliveryTextBean
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity.SafeDeliveryTextItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity.SafeDeliveryViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.CheckoutGuardTracker
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.compose.material3.Text as TextLayout
import widget.customSpaceTextString

/**
 * Registered under PATH so it can be opened by route. It takes SafeDeliveryViewParams and binds
 * SafeDeliveryDialogViewModel.
 */
@Route(path = SafeDeliveryDialogFragment.PATH)
class SafeDeliveryDialogFragment :
    BaseMvvmBottomSheetDialogFragment<SafeDeliveryViewParams, SafeDeliveryDialogViewModel>() {

    /**
     * Set when a back-key release reaches the dialog. onCancel reads it to skip the "2" report
     * when the sheet is closed with the back key.
     */
    private var isBackPressed = false

    /**
     * The regex matches only a dollar sign and braces around one or more digits, so text such as
     * ${name} stays as plain text.
     */
    companion object {
        const val PATH = "/app/ui/order/checkout/safedelivery/SafeDeliveryDialogFragment"
        // 匹配 ${数字} 形式的占位符
        private val PLACEHOLDER_REGEX = Regex("""\$\{\d+\}""")
    }

    override fun getViewModelClass(): Class<SafeDeliveryDialogViewModel> {
        return SafeDeliveryDialogViewModel::class.java
    }

    override fun createContentView(): View {
        return ComposeView(getActivityCtx()).apply {
            setContent {
                // The state starts as null, so the sheet stays empty until the view model
                // publishes text. Each later value recomposes the content.
                val textBean by viewModel.getTextBeanLiveData().observeAsState()
                textBean?.let {
                    // The same onConfirm is wired to the close icon, which reports "1" and then
                    // dismisses. dismiss() is not a cancel, so onCancel does not report a second
                    // time.
                    SafeDeliveryContent(
                        textBean = it,
                        onConfirm = {
                            sendPopupClick("1")
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun bindData(argsBundle: Bundle) {
        // Any emission on the failed LiveData closes the sheet. The observer is registered before
        // the load starts so that a failure from that load is handled.
        viewModel.getFailedLiveData().observe(this) {
            dismiss()
        }
        viewModel.loadSafeDeliveryText()
    }

    override fun initListener(argsBundle: Bundle) {
        // Only a release of the back key sets the flag. Returning false leaves the event to the
        // dialog's own handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                isBackPressed = true
            }
            false
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // Set after super so this dim level replaces whatever the base class chose.
        params.dimAmount = 0.6f
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel caused by the back key was flagged in initListener and is not reported here.
        // Any other cancel reports "2".
        if (!isBackPressed) {
            sendPopupClick("2")
        }
    }

    @Composable
    private fun SafeDeliveryContent(
        textBean: SafeDeliveryTextBean,
        onConfirm: () -> Unit,
    ) {
        // Caps the sheet at 80% of the screen height; for example, an 800dp screen gives 640dp.
        val maxHeight = (LocalConfiguration.current.screenHeightDp * 0.8f).dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                contentAlignment = Alignment.TopStart
            ) {
                customSpaceTextString(modifier = Modifier.align(Alignment.Center),
                    text = textBean.title.orEmpty(),
                    color = colorResource(ResourceIds.c_1a1a1a),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold)
                Image(
                    painter = painterResource(DrawableIds.ic_close_1a1a1a_16),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .size(16.dp)
                        .noRepeatClickable(onClick = onConfirm)
                )
            }
            // weight with fill=false lets the body shrink to its content, but no further than the
            // space left under the 52dp header. Long lists therefore scroll while the header stays
            // in place.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 顶部引言卡片（黄色底 + 右上角图片）
                IntroCard(text = textBean.subTitle.orEmpty())
                // 标题
                customSpaceTextString(modifier = Modifier.padding(top = 24.dp, bottom = 4.dp),
                    text = textBean.contentGroupTitle.orEmpty(),
                    color = colorResource(ResourceIds.c_1a1a1a),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold)
                val promiseAccentColor = colorResource(ResourceIds.c_f0840a)
                // A null list draws no items. The index drives the 1-based numbering in
                // buildPromiseTitle.
                textBean.list?.forEachIndexed { index, item ->
                    PromiseItem(title = buildPromiseTitle(index, item.title, textBean.language),
                        content = buildPromiseContent(item, promiseAccentColor))
                }
                // Adds bottom spacing only when at least one item was drawn.
                if (!textBean.list.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }

    @Composable
    private fun IntroCard(text: String) {
        Box(modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(ResourceIds.c_fff9e2)),
            contentAlignment = Alignment.TopStart) {
            // Drawn before the text, so where they overlap the text lies on top of the banner
            // image.
            Image(painter = painterResource(DrawableIds.bg_safe_delivery_dialog_banner),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 1.dp)
                    .size(width = 74.dp, height = 49.dp))
            Text(text = text,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = colorResource(ResourceIds.c_634200),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp)
        }
    }

    @Composable
    private fun PromiseItem(title: String, content: AnnotatedString) {
        Column(modifier = Modifier.padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            customSpaceTextString(
                text = title,
                color = colorResource(ResourceIds.c_1a1a1a),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(text = content,
                color = colorResource(ResourceIds.c_666666),
                fontSize = 14.sp,
                lineHeight = 24.sp)
        }
    }

    /**
     * Numbers an item from its zero-based index. CN, JP and TC use the ideographic comma, and any
     * other or null language uses a dot and a space. For example, index 0 with "Fast" and "CN"
     * gives "1、Fast", and with any other language gives "1. Fast". A null title leaves only the
     * number and separator.
     */
    private fun buildPromiseTitle(index: Int, title: String?, language: String?): String {
        val separator = when (language) {
            "CN", "JP", "TC" -> "、"
            else -> ". "
        }
        return "${index + 1}$separator${title.orEmpty()}"
    }

    private fun buildPromiseContent(
        item: SafeDeliveryTextItemBean,
        placeholderColor: Color,
    ): AnnotatedString {
        val content = item.content.orEmpty()
        val replaceMap = item.repalceMap
        // Without a map the content is returned unchanged, so any placeholders in it stay visible
        // as written.
        if (replaceMap.isNullOrEmpty()) {
            return AnnotatedString(content)
        }
        return buildAnnotatedString {
            // cursor marks the first character not yet copied. For each match, the gap before it
            // is copied and then the cursor moves past the placeholder.
            var cursor = 0
            PLACEHOLDER_REGEX.findAll(content).forEach { matchResult ->
                append(content.substring(cursor, matchResult.range.first))
                val placeholder = matchResult.value
                // A placeholder missing from the map is dropped: nothing is appended, yet the
                // cursor still skips it. For "Ready in ${1} min" with ${1} mapped to "30", the
                // result is "Ready in ", then "30" in the accent colour and semibold, then " min".
                replaceMap[placeholder]?.let {
                    withStyle(SpanStyle(color = placeholderColor, fontWeight = FontWeight.SemiBold)) {
                        append(it)
                    }
                }
                cursor = matchResult.range.last + 1
            }
            // Copies the tail after the last placeholder, or the whole text when nothing matched.
            append(content.substring(cursor))
        }
    }

    /**
     * Sends the click element to CheckoutGuardTracker through analy, together with the store,
     * entry source and country from the view params.
     */
    private fun sendPopupClick(result: String) {
        CheckoutGuardTracker.trackGuardPopupClick(
            eventTracker = analy,
            storeId = viewParams.storeId,
            entrySource = viewParams.entrySource,
            countryCode = viewParams.countryCode,
            clickElement = result,
        )
    }
}
