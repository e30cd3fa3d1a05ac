/*
 * Shows a privacy-policy update popup as a centered dialog with a title, HTML content rendered in
 * a WebView, and either an agree/disagree pair or a single acknowledgment button. The Compose
 * content stays invisible until PrivacyWebViewClient has measured the loaded page. That
 * measurement also sets, through callbacks, whether the content overflows the height cap
 * (needScroll) or already shows its end (isBottom). When popupType is 1 the dialog cannot be
 * cancelled, and the agree button stays disabled until the WebView is scrolled to the bottom; a
 * hint overlay points at it meanwhile. Agreeing dismisses with a result code, and option clicks
 * and exposure are reported to analytics with the popup id.
 */
package com.zalnonex.app.pandah4a.ui.other.privacy

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics.params.MapBuilder
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.other.privacy.entity.PrivacyUpdateViewParams
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import widget.customSpaceTextString
import exposure.ExposureTracker
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under PATH so the router can open this dialog by its path string.
 */
@Route(path = PrivacyUpdateDialogFragment.PATH)
class PrivacyUpdateDialogFragment : BaseAnalyticsDialogFragment<PrivacyUpdateViewParams, PrivacyUpdateViewModel>() {

    /**
     * Bold 20sp heading centered in the parent Column; the ColumnScope is passed in explicitly
     * because align is only reachable inside that scope.
     */
    @Composable
    private fun PrivacyDialogTitle(rowScope: ColumnScope, title: String) {
        Text(
            text = title,
            modifier = with(rowScope) {
                Modifier.align(Alignment.CenterHorizontally)
            }.padding(bottom = 20.dp),
            style = TextStyle(
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }

    /**
     * Hosts a WebView capped at dialogMaxHeight (dp), while its client compares the page height
     * against contentMaxHeight (px). Both come from the same 2/5 of screen height in
     * createContentView, so the overflow test and the visible cap agree. The title parameter
     * carries the HTML body text, not the heading.
     */
    @Composable
    private fun PrivacyDialogContent(
        title: String,
        dialogMaxHeight: Dp,
        contentMaxHeight: Float,
        onContentOverflow: () -> Unit,
        onBottomReached: () -> Unit,
        onPageReady: () -> Unit
    ) {
        // factory builds the WebView once; update wraps the text in a zero-margin 14px body and
        // loads it. update can run again on recomposition, and every load leads to another
        // onPageFinished and another height check.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Scripts never run; the page height is read from WebView.contentHeight after
                    // layout instead.
                    settings.javaScriptEnabled = false
                    isVerticalScrollBarEnabled = true
                    val webViewClient = PrivacyWebViewClient(
                        fragment = this@PrivacyUpdateDialogFragment,
                        maxHeight = contentMaxHeight,
                        onOverflow = onContentOverflow,
                        onBottomReached = onBottomReached,
                        onPageReady = onPageReady
                    )
                    TrackInstrument.setWebViewClient(this, webViewClient)
                    this.webViewClient = webViewClient
                    // A scroll that leaves no room to move further down (direction 1) marks the
                    // content as read. When the page overflows this is the only path to isBottom,
                    // and nothing resets the flag afterwards.
                    setOnScrollChangeListener { scrollView, _, _, _, _ ->
                        if (!scrollView.canScrollVertically(1)) {
                            onBottomReached()
                        }
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = dialogMaxHeight),
            update = { webView ->
                val htmlData = "<html><body style='margin:0;padding:0;font-size:14px;'>" +
                        title +
                        "</body></html>"
                TrackInstrument.loadDataWithBaseURL(
                    webView,
                    null,
                    htmlData,
                    "text/html",
                    "UTF-8",
                    null
                )
                JSHookAop.loadDataWithBaseURL(
                    webView,
                    null,
                    htmlData,
                    "text/html",
                    "UTF-8",
                    null
                )
                webView.loadDataWithBaseURL(
                    null,
                    htmlData,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        )
    }

    /**
     * Picks the two-button layout for force-agree popups and a single button otherwise;
     * isAgreeEnabled only matters in the force-agree layout.
     */
    @Composable
    private fun PrivacyDialogActions(
        isForceAgree: Boolean,
        isAgreeEnabled: Boolean,
        onAgreeClick: () -> Unit,
        onDisagreeClick: () -> Unit
    ) {
        if (isForceAgree) {
            ForceAgreeActions(
                isAgreeEnabled = isAgreeEnabled,
                onAgreeClick = onAgreeClick,
                onDisagreeClick = onDisagreeClick
            )
        } else {
            NonForceAgreeAction(onAgreeClick = onAgreeClick)
        }
    }

    /**
     * Two equal-width 44dp buttons spaced 15dp apart. The position math in
     * ForceAgreeReadHintOverlay depends on these numbers and on the Column's 20dp side padding, so
     * they must change together.
     */
    @Composable
    private fun ForceAgreeActions(
        isAgreeEnabled: Boolean,
        onAgreeClick: () -> Unit,
        onDisagreeClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Disagree is an outlined button with a smaller second line of text; its click goes
            // only to onDisagreeClick and does not touch the privacy status.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .border(
                        width = 0.5.dp,
                        color = colorResource(id = ResourceIds.c_9a9d9f),
                        shape = RoundedCornerShape(2.dp),
                    )
                    .clickable { onDisagreeClick() },
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(id = StringIds.un_agree),
                        style = TextStyle(
                            color = colorResource(id = ResourceIds.theme_font),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                    Text(
                        text = stringResource(id = StringIds.privacy_exit_app),
                        style = TextStyle(
                            color = colorResource(id = ResourceIds.c_999999),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ) {
                // Agree is yellow and clickable only when isAgreeEnabled, otherwise grey and
                // inert, so a force-agree popup cannot be accepted before its content has been
                // read.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(
                            color = if (isAgreeEnabled) {
                                colorResource(id = ResourceIds.c_ffdb00)
                            } else {
                                colorResource(id = ResourceIds.c_f1f1f1)
                            },
                            shape = RoundedCornerShape(2.dp)
                        )
                        .clickable(enabled = isAgreeEnabled) {
                            sendClickEvent("同意并使用")
                            // The status is recorded before onAgreeClick dismisses the dialog.
                            viewModel.updatePrivacyStatus(1)
                            onAgreeClick()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    customSpaceTextString(
                        text = stringResource(id = StringIds.agree_and_use),
                        color = if (isAgreeEnabled) {
                            colorResource(id = ResourceIds.theme_font)
                        } else {
                            colorResource(id = ResourceIds.c_cccccc)
                        },
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    /**
     * Floats a hint bubble and arrow over the agree button while reading is still required. It
     * derives the button's center from the dialog width and clamps the bubble inside the content
     * area using sizes measured at runtime.
     */
    @Composable
    private fun BoxScope.ForceAgreeReadHintOverlay() {
        val density = LocalDensity.current
        // Dialog width in dp, mirroring setDialogLayoutParams (screen width minus 80dp).
        val contentAreaWidthDp = with(density) {
            ScreenUtils.getScreenWidth(activityCtx).minus(80f.dpToPx()).toDp()
        }
        // Each button gets (width - 40dp side padding - 15dp gap) / 2. For a 320dp dialog that is
        // 132.5dp, so the agree button's center sits at 320 - 20 - 66.25 = 233.75dp.
        val agreeButtonWidth = (contentAreaWidthDp - 40.dp - 15.dp) / 2
        val agreeButtonCenterX = contentAreaWidthDp - 20.dp - agreeButtonWidth / 2
        // Sizes start at 0dp and are filled in by onGloballyPositioned below. Writing them
        // triggers a recomposition that repositions the text and arrow using the real sizes.
        var hintTextWidth by remember { mutableStateOf(0.dp) }
        var arrowWidth by remember { mutableStateOf(0.dp) }
        var arrowHeight by remember { mutableStateOf(0.dp) }
        val textStartX = agreeButtonCenterX - hintTextWidth / 2
        val rightAlignedStartX = contentAreaWidthDp - 20.dp - hintTextWidth
        // Centers the hint over the agree button but clamps it so it neither passes the right
        // padding nor starts before 0. For example, a 200dp hint gives 133.75dp when centered but
        // 100dp when right-aligned, so it is placed at 100dp.
        val textOffsetX = maxOf(0.dp, minOf(textStartX, rightAlignedStartX))
        // The arrow stays centered on the button and is only floored at 0.
        val arrowOffsetX = maxOf(0.dp, agreeButtonCenterX - arrowWidth / 2)

        // The 69dp bottom padding lifts the overlay above the action row, which is 44dp tall plus
        // the Column's 24dp bottom padding.
        Box(
            modifier = with(this) {
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
            }.padding(bottom = 69.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Bottom padding equal to the measured arrow height stacks the bubble directly above
            // the arrow, since both are anchored to the same bottom edge.
            customSpaceTextString(
                text = stringResource(id = StringIds.privacy_read_complete_enable_click),
                modifier = with(this@Box) {
                    Modifier.align(Alignment.BottomStart)
                }
                    .offset(x = textOffsetX)
                    .padding(bottom = arrowHeight)
                    .onGloballyPositioned { coordinates ->
                        hintTextWidth = with(density) { coordinates.size.width.toDp() }
                    }
                    .height(20.dp)
                    .background(
                        color = colorResource(id = ResourceIds.c_a6000000),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(start = 6.dp, end = 6.dp),
                color = colorResource(id = ResourceIds.c_ffffff),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
            Image(
                painter = painterResource(id = DrawableIds.ic_privacy_agree_scroll_tip_arrow),
                contentDescription = null,
                modifier = with(this@Box) {
                    Modifier.align(Alignment.BottomStart)
                }
                    .offset(x = arrowOffsetX)
                    .onGloballyPositioned { coordinates ->
                        arrowWidth = with(density) { coordinates.size.width.toDp() }
                        arrowHeight = with(density) { coordinates.size.height.toDp() }
                    }
            )
        }
    }

    /**
     * Acknowledgment-only button for non-force popups. It does not update the status because
     * bindData already did.
     */
    @Composable
    private fun NonForceAgreeAction(onAgreeClick: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            customSpaceTextString(
                text = stringResource(id = StringIds.all_right),
                modifier = Modifier
                    .height(44.dp)
                    .background(
                        color = colorResource(id = ResourceIds.c_ffdb00),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .clickable {
                        sendClickEvent("好的")
                        onAgreeClick()
                    }
                    .padding(start = 40.dp, end = 40.dp),
                color = colorResource(id = ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Non-force popups need no consent, so status 1 is sent as soon as the dialog binds; force
        // popups send it only from the agree click.
        if (isForceAgree().not()) {
            viewModel.updatePrivacyStatus(1)
        }
    }

    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            // 先隐藏，WebView 渲染完毕再显示
            visibility = View.INVISIBLE
            setContent {
                AppComposeTheme {
                    val title = viewParams.popupPublishedBean?.title ?: ""
                    val content = viewParams.popupPublishedBean?.content ?: ""
                    // Despite its name this is 2/5 of the screen height in dp, used as the WebView
                    // height cap. For example, a 2000px screen at density 2.5 gives 800px, which
                    // is 320dp; dialogMaxHeightPx below holds the same 800px for the overflow
                    // test.
                    val dialogWidthDp = with(LocalDensity.current) { (ScreenUtils.getScreenHeight(activityCtx) * 2 / 5f).toDp() }
                    val dialogMaxHeightPx = ScreenUtils.getScreenHeight(activityCtx) * 2 / 5f
                    // isBottom means the end of the content has been seen, and needScroll means
                    // the content is taller than the cap. Both only ever go from false to true.
                    var isBottom by remember { mutableStateOf(false) }
                    var needScroll by remember { mutableStateOf(false) }

                    val isForceAgree = isForceAgree()
                    // Content that fits needs no reading check, so agree is enabled right away;
                    // otherwise agree waits for isBottom.
                    val isAgreeEnabled = if (needScroll) {
                        isBottom
                    } else {
                        true
                    }

                    Box(
                        modifier = Modifier.background(
                            color = colorResource(id = ResourceIds.c_ffffff),
                            shape = RoundedCornerShape(2.dp)
                        )
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp),
                        ) {
                            PrivacyDialogTitle(
                                rowScope = this@Column,
                                title = title
                            )

                            // The popup content is passed as PrivacyDialogContent's title
                            // parameter and becomes the HTML body.
                            PrivacyDialogContent(
                                title = content,
                                dialogMaxHeight = dialogWidthDp,
                                contentMaxHeight = dialogMaxHeightPx,
                                onContentOverflow = { needScroll = true },
                                onBottomReached = { isBottom = true },
                                onPageReady = { this@apply.visibility = View.VISIBLE }
                            )

                            // Agree dismisses with result 2053 in both layouts. Disagree reports
                            // the click and calls clearCache(100L) on the application, without
                            // dismissing here.
                            PrivacyDialogActions(
                                isForceAgree = isForceAgree,
                                isAgreeEnabled = isAgreeEnabled,
                                onAgreeClick = {
                                    dismissForResult(2053)
                                },
                                onDisagreeClick = {
                                    sendClickEvent("不同意")
                                    BaseApplication.getInstance()
                                        .clearCache(100L)
                                }
                            )
                        }
                        // 强制同意且内容未滚动到底部时显示阅读引导层
                        if (isForceAgree && needScroll && !isBottom) {
                            ForceAgreeReadHintOverlay()
                        }
                    }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<PrivacyUpdateViewModel> {
        return PrivacyUpdateViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // Force-agree popups cannot be dismissed by back press or an outside touch.
        isCancelable = !isForceAgree()

        // Exposure is reported for the fragment view with a module name and the popup id.
        ExposureTracker.trackExposure(fragmentView) { params ->
            params.put("module_name", "协议弹窗")
            params.put("popup_id", viewParams.popupPublishedBean.popupId.toString())
        }
    }

    /**
     * Opts in to the base class's exposure handling, which the trackExposure call in initView
     * relies on.
     */
    override fun isSupportExposure(): Boolean {
        return true
    }

    /**
     * 隐私协议是否强制同意
     */
    private fun isForceAgree(): Boolean = viewParams.popupPublishedBean.popupType == 1

    /**
     * Sets the width to screen width minus 80dp in pixels, centered, with height following the
     * content. ForceAgreeReadHintOverlay recomputes the same width in dp.
     */
    override fun setDialogLayoutParams(layoutParams: WindowManager.LayoutParams) {
        layoutParams.apply {
            width = ScreenUtils.getScreenWidth(activityCtx) - 80f
                .dpToPx()
            gravity = Gravity.CENTER
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    // 弹窗展示可见性
    internal class PrivacyWebViewClient(
        private val fragment: PrivacyUpdateDialogFragment,
        private val maxHeight: Float,
        private val onOverflow: () -> Unit,
        private val onBottomReached: () -> Unit,
        private val onPageReady: () -> Unit
    ) : WebViewClient() {

        /**
         * One-shot layout listener: because it removes itself first, each registration yields
         * exactly one height check. contentHeight is in CSS pixels, so it is multiplied by density
         * before comparing with the pixel cap. For example, 400 at density 2.5 is 1000px, above an
         * 800px cap, so onOverflow fires.
         */
        private class PageHeightLayoutListener(
            private val view: WebView,
            private val maxHeight: Float,
            private val onOverflow: () -> Unit,
            private val onBottomReached: () -> Unit,
            private val onPageReady: () -> Unit
        ) : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val contentHeightPx = view.contentHeight * view.resources.displayMetrics.density
                if (contentHeightPx > maxHeight) {
                    onOverflow()
                } else {
                    onBottomReached()
                }
                // Visibility is granted after either branch, so the dialog also appears when the
                // page fits.
                onPageReady()
            }
        }

        /**
         * Defers the height check to the next global layout of the WebView instead of reading
         * contentHeight here. Each finished load registers its own listener.
         */
        override fun onPageFinished(view: WebView, url: String) {
            fun waitForContentHeight() {
                view.viewTreeObserver.addOnGlobalLayoutListener(
                    PageHeightLayoutListener(
                        view = view,
                        maxHeight = maxHeight,
                        onOverflow = onOverflow,
                        onBottomReached = onBottomReached,
                        onPageReady = onPageReady,
                    )
                )
            }

            waitForContentHeight()
        }

        /**
         * Links tapped in the content are handed to PhoneUtils.handleUrl with the activity
         * context; returning true keeps the WebView from navigating itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            PhoneUtils.handleUrl(fragment.activityCtx, request.url.toString())
            return true
        }
    }

    /**
     * Reports popup_option_click with the popup id and the given option label; the agree,
     * acknowledge and disagree clicks all share it.
     */
    private fun sendClickEvent(option: String) {
        analy.sendEvent("popup_option_click") { r: MapBuilder<String, Any> ->
            r.put("popup_id", viewParams.popupPublishedBean.popupId.toString())
                .put("option_name", option)
        }
    }

    companion object {
        const val PATH = "/app/ui/other/privacy/PrivacyUpdateDialogFragment"
    }
}
