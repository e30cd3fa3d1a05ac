/*
 * Builds the login agreement sentence as a SpannableString in which the user-agreement and
 * privacy-policy phrases become clickable links. createAgreementSpan picks one of two string
 * resources depending on BusinessLogin. For each phrase it finds the phrase in the sentence and
 * applies an optional bold span plus a ClickableSpan. That span colors the phrase with
 * lightColorRes, underlines it according to isUnderlineText and opens the matching URL in a web
 * view. The bold choice reaches the span helpers through the isBold field, so it must be set
 * before they run.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Pair
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.account.login.main.BusinessLogin
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LoginAgreementHelper(private val baseView: IBaseView<*>,
                           @ColorRes val lightColorRes: Int,
                           val isUnderlineText: Boolean) {

    /**
     * Set by each createAgreementSpan call and read by the span-applying overload, so it always
     * holds the value from the most recent call.
     */
    private var isBold = false

    @JvmOverloads
    fun createAgreementSpan(isBold: Boolean = false): SpannableString {
        this.isBold = isBold
        val context = baseView.activityCtx

        val registerAgreement = if (BusinessLogin.isUserAgreementCombine()) {
            context.getString(R.string.login_agree_protocol2)
        } else {
            context.getString(R.string.login_agree_protocol)
        }

        val styleContent = SpannableString(registerAgreement)

        val webArticleHelper = WebArticleHelper()
        setHighlightFont(styleContent, context.getString(R.string.user_protocol),
            webArticleHelper.userAgreementUrl)
        setHighlightFont(styleContent, context.getString(R.string.user_private_protocol),
            webArticleHelper.privacyUrl)
        return styleContent
    }

    private fun setHighlightFont(allFontSpanStr: SpannableString,
                                 highlightFont: String,
                                 highlightFontClickJumpUrl: String) {
        val allFont = allFontSpanStr.toString()
        val highlightFontIndex = findHighlightFontIndex(allFont, highlightFont)
        // If a phrase is missing from the sentence, for example because a translation words it
        // differently, the text is left unstyled; only the sandbox environment shows an error
        // message.
        if (highlightFontIndex == null) {
            if (ToolAppExt.getAppConfig().isSandBoxEnvironment) {
                baseView.getMsgBox().showMsg("$highlightFont error!")
            }
        } else {
            setHighlightFont(allFontSpanStr, highlightFontIndex, highlightFontClickJumpUrl)
        }

    }

    private fun setHighlightFont(
        allFontSpanStr: SpannableString,
        highlightFontIndex: Pair<Int, Int>,
        highlightFontClickJumpUrl: String,
    ) {
        if (isBold) {
            val span = StyleSpan(Typeface.BOLD)
            allFontSpanStr.setSpan(
                span,
                highlightFontIndex.first,
                highlightFontIndex.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super runs first, then the color and underline flag replace its link styling;
                // the color is resolved from the current activity context on every redraw.
                ds.color = ContextCompat.getColor(baseView.activityCtx, lightColorRes)
                ds.isUnderlineText = isUnderlineText
            }

            override fun onClick(widget: View) {
                BusinessWebView.go2WebView(baseView, highlightFontClickJumpUrl)
                // Click tracking is reported after the web view has been opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase out of the
        // link.
        allFontSpanStr.setSpan(clickableSpan,
            highlightFontIndex.first,
            highlightFontIndex.second,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun findHighlightFontIndex(
        allString: String,
        highlightFont: String,
    ): Pair<Int, Int>? {
        val index = allString.indexOf(highlightFont)
        return if (index != -1) {
            Pair(index, highlightFont.length + index)
        } else {
            null
        }
    }

}
