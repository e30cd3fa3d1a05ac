/*
 * Shows a bottom sheet, nearly full-screen tall, with a title and terms text from its view params,
 * rendered in a WebView with JavaScript off. Text holding a known HTML tag or entity is loaded as
 * is, and any other text is wrapped so its line breaks survive. A browse event with the text is
 * reported on open, and a click event is reported on each button. Confirm closes with result code
 * 2052, while close and back simply dismiss.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.tip

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.tobacco.tip.entity.TobaccoAlcoholCheckTipViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = TobaccoAlcoholCheckTipDialogFragment.PATH)
class TobaccoAlcoholCheckTipDialogFragment :
    BaseMvvmBottomSheetDialogFragment<TobaccoAlcoholCheckTipViewParams, TobaccoAlcoholCheckTipViewModel>() {

    override fun getViewModelClass(): Class<TobaccoAlcoholCheckTipViewModel> {
        return TobaccoAlcoholCheckTipViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListeners(
            getBinding().ivClose,
            getBinding().tvBackBtn,
            getBinding().tvSureBtn
        )
    }

    override fun initView(argsBundle: Bundle) {
        getBinding().tvTitle.text = viewParams.tipTitle
        // This runs before loadTipContent, so JavaScript is already off and the layout algorithm
        // is already set when the page loads.
        initTipWebView()
        // A null tipValue becomes an empty string, which isRichText rejects, so an empty wrapped
        // div is loaded.
        loadTipContent(viewParams.tipValue.orEmpty())
        // When analy is null, no browse event is sent; the same holds for every click event.
        analy?.reportSegment("terms_content_popup_browse") {
            it.put("terms_content", viewParams.tipValue.orEmpty())
        }
    }

    override fun isNeedTrackView(): Boolean {
        return true
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(TobaccoAlcoholCheckTipDialogFragment::class.java, view)
        val id = view.id
        when (id) {
            ViewIds.tv_sure_btn -> {
                sendClickEvent("\u540c\u610f\u5e76\u7ee7\u7eed")
                // Only the confirm button closes through dismissForResult, with code 2052; close
                // and back use a plain dismiss.
                dismissForResult(2052)
            }

            ViewIds.iv_close, ViewIds.tv_back_btn -> {
                sendClickEvent("\u8fd4\u56de")
                dismiss()
            }
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // For example, a 2400px screen at density 3 gives 2400 - 240 = 2160px for the sheet.
        params.height = ScreenUtils.getScreenHeight(activityCtx) - dpToPx(80f)
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    private fun initTipWebView() {
        with(getBinding().wvTipValue) {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.apply {
                // With scripts off, scripts inside the tip HTML do not run, and SINGLE_COLUMN lays
                // the content out as one column no wider than the view.
                javaScriptEnabled = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
        }
    }

    private fun loadTipContent(content: String) {
        // Plain text is wrapped so that its line breaks and spacing are kept
        val html = if (content.isRichText()) {
            content
        } else {
            "<div style='white-space:pre-wrap;color:#666666;'>$content</div>"
        }
        with(getBinding().wvTipValue) {
            // Zero body margin and padding with a 14px base font apply to both rich and wrapped
            // content.
            val tipHtml =
                "<html><body style='margin:0;padding:0;font-size:14px;'>$html</body></html>"
            TrackInstrument.loadDataWithBaseURL(
                this,
                null,
                tipHtml,
                HTML_MIME_TYPE,
                HTML_ENCODING,
                null
            )
            JSHookAop.loadDataWithBaseURL(
                this,
                null,
                tipHtml,
                HTML_MIME_TYPE,
                HTML_ENCODING,
                null
            )
            // All three calls receive the same page with null base and history URLs; this last one
            // is the WebView's own load.
            loadDataWithBaseURL(
                null,
                tipHtml,
                HTML_MIME_TYPE,
                HTML_ENCODING,
                null
            )
        }
    }

    /**
     * Blank or whitespace-only text is never rich. Matching ignores case, so "<P class=x>",
     * "&nbsp;", "&#169;" and "&#xA9;" count as rich, while "<brand>" and "a < b" do not.
     */
    private fun String.isRichText(): Boolean {
        val text = trim()
        if (text.isEmpty()) {
            return false
        }

        // Each tag name must be followed by a word boundary, so "<br/>" matches but "<pre>" and
        // "<bold>" do not.
        val htmlTagRegex = Regex(
            "(?is)<\\s*(html|body|div|span|p|br|strong|b|em|i|u|ul|ol|li|table|tr|td|th|img|a|h[1-6])\\b[^>]*?>"
        )
        // Named entities need 2 to 10 letters, so "&amp;" counts but "&a;" and "& amp;" do not.
        val htmlEntityRegex = Regex("&[a-zA-Z]{2,10};|&#\\d+;|&#x[0-9a-fA-F]+;")

        return htmlTagRegex.containsMatchIn(text) || htmlEntityRegex.containsMatchIn(text)
    }

    private fun sendClickEvent(elementClick: String) {
        analy?.reportSegment("terms_content_popup_click") {
            it.put("terms_content", viewParams.tipValue.orEmpty())
            it.put("element_click", elementClick)
        }
    }

    companion object {
        const val PATH = "/app/ui/sale/tobacco/tip/TobaccoAlcoholCheckTipDialogFragment"
        private const val HTML_MIME_TYPE = "text/html"
        private const val HTML_ENCODING = "utf-8"
    }
}
