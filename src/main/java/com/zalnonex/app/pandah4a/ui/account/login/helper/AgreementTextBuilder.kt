/*
 * Builds the login agreement sentence as a SpannableString and makes its user-protocol and
 * privacy-protocol phrases clickable. The base text is one of two string resources, chosen by
 * whether the user agreement was already accepted. buildAgreementText hands each phrase and its
 * URL from LoginUrlBuilder to applyLink. applyLink finds the phrase with indexOfSegment, and
 * applyClickSpan then attaches a click span that opens the URL through WebNavigator. The bold
 * choice travels through a field, not a parameter, so it has to be set before any link is applied.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.util3.AppEnvUtil
import login.LoginHelper
import app.resources3.StringIds
import app.web.WebNavigator

/**
 * Builds the login agreement sentence and turns the user protocol and the
 * privacy protocol segments into clickable links.
 */
class AgreementTextBuilder(
    private val baseView: BaseView<*>,
    val linkColorRes: Int,
    val underlined: Boolean
) {

    /**
     * Overwritten on every buildAgreementText call and read only by applyClickSpan, so each build
     * uses its own flag.
     */
    private var bold = false

    fun buildAgreementText(bold: Boolean = false): SpannableString {
        // Must be set before the applyLink calls below, because applyClickSpan reads this field.
        this.bold = bold
        val ctx = baseView.activityCtx
        val content =
            if (LoginHelper.isUserAgreementAccepted()) ctx.getString(StringIds.login_agree_protocol2)
            else ctx.getString(StringIds.login_agree_protocol)
        val spanString = SpannableString(content)

        val urlBuilder = LoginUrlBuilder()
        // The user-protocol phrase opens the secondary URL and the privacy phrase opens the login
        // URL; only the first occurrence of each phrase gets a link.
        applyLink(
            spanString,
            ctx.getString(StringIds.user_protocol),
            urlBuilder.getSecondaryUrl()
        )
        applyLink(
            spanString,
            ctx.getString(StringIds.user_private_protocol),
            urlBuilder.getLoginUrl()
        )

        return spanString
    }

    private fun applyLink(spanString: SpannableString, link: String, url: String) {
        val sentence = spanString.toString()
        // If the phrase is not in the sentence, no span is added and the sentence is still
        // returned with any other links; debug builds also show a message naming the phrase.
        val range = indexOfSegment(sentence, link) ?: run {
            if (AppEnvUtil.getAppConfig().isDebug()) {
                baseView.msgBox.showMessage("$link error!")
            }
            return
        }
        applyClickSpan(spanString, range, url)
    }

    private fun indexOfSegment(sentence: String, segment: String): Pair<Int, Int>? {
        val start = sentence.indexOf(segment)
        if (start == -1) return null
        return Pair(start, start + segment.length)
    }

    private fun applyClickSpan(
        spanString: SpannableString,
        range: Pair<Int, Int>,
        url: String
    ) {
        if (bold) {
            spanString.setSpan(
                StyleSpan(Typeface.BOLD),
                range.first,
                range.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL is captured when the span is created, so each link keeps its own target.
                WebNavigator.openWebView(baseView, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The color is resolved from the activity context at draw time, and the underline
                // setting overrides the default ClickableSpan underline.
                ds.color = ContextCompat.getColor(baseView.activityCtx, linkColorRes)
                ds.isUnderlineText = underlined
            }
        }
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the phrase does not join the
        // span.
        spanString.setSpan(
            clickable,
            range.first,
            range.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
