package app.vip

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.resources3.StringIds
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

/**
 * The member-purchase agreement tips: a body text whose protocol name is a link (underlined, fake
 * bold) that calls the listener; and the member bulletin line.
 */
object OpenTipSpanFactory {

    /**
     * The auto-renew tip: the month, season (card type 3) or year (card type 4) body with the
     * price and the names of the auto-payment methods.
     */
    @JvmStatic
    fun createAutoRenewSpan(
        context: Context,
        cardType: Int,
        price: String?,
        payItemList: List<PayItemBean>?,
        listener: View.OnClickListener,
    ): SpannableStringBuilder {
        val body = context.getString(
            when (cardType) {
                3 -> StringIds.member_center_open_tip_season_body
                4 -> StringIds.member_center_open_tip_year_body
                else -> StringIds.member_center_open_tip_month_body
            },
            price ?: "",
            paymentPatternNames(context, payItemList),
        )
        return linkProtocol(body, context.getString(StringIds.member_center_open_tip_protocol_name), listener)
    }

    /** The agreement tip without auto-renew. */
    @JvmStatic
    fun createProtocolSpan(context: Context, listener: View.OnClickListener): SpannableStringBuilder =
        linkProtocol(
            context.getString(StringIds.member_center_open_tip_non_auto_body),
            context.getString(StringIds.member_center_open_tip_non_auto_protocol_name),
            listener,
        )

    /** The auto-renew tip of a membership opened by an exchange code, with the renewal price. */
    @JvmStatic
    fun convertAutoRenew(context: Context, price: String?, listener: View.OnClickListener): SpannableStringBuilder =
        linkProtocol(
            context.getString(StringIds.member_center_open_tip_convert_auto_body, price ?: ""),
            context.getString(StringIds.member_center_open_tip_protocol_name),
            listener,
        )

    /** The agreement tip of a membership opened by an exchange code, without auto-renew. */
    @JvmStatic
    fun convert(context: Context, listener: View.OnClickListener): SpannableStringBuilder =
        linkProtocol(
            context.getString(StringIds.member_center_open_tip_convert_non_auto_body),
            context.getString(StringIds.member_center_open_tip_non_auto_protocol_name),
            listener,
        )

    /**
     * Shows the bulletin as a scrolling line: the text is padded with spaces on both sides until
     * it is wider than the screen less 48dp, and the view is selected so its marquee runs.
     */
    @JvmStatic
    fun setTipText(textView: TextView, tip: String?) {
        if (tip.isNullOrEmpty()) {
            textView.text = ""
            return
        }
        var text: String = tip
        val spaceWidth = textView.paint.measureText(" ")
        var remaining = ScreenUtils.getScreenWidth(textView.context) - textView.paint.measureText(text) - dpToPx(48f)
        while (remaining > 0) {
            text = " $text "
            remaining -= spaceWidth * 2
        }
        textView.text = text
        textView.post { textView.isSelected = true }
    }

    /** Only the first occurrence of the protocol name becomes the link; without one the text has none. */
    private fun linkProtocol(body: String, protocolName: String, listener: View.OnClickListener): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(body)
        val start = body.indexOf(protocolName)
        if (protocolName.isNotEmpty() && start >= 0) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        ds.isFakeBoldText = true
                    }
                },
                start,
                start + protocolName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return spannable
    }

    /**
     * The names of the auto-payment (flag 1) methods joined by "/": "card" and "aliPay" by their
     * own strings, others by their pay-way name; with none, the Alipay and card strings.
     */
    private fun paymentPatternNames(context: Context, payItemList: List<PayItemBean>?): String =
        payItemList.orEmpty()
            .filter { it.autoPaymentFlag == 1 }
            .map {
                when (it.paymentPattern) {
                    "card" -> context.getString(StringIds.check_out_pay_card)
                    "aliPay" -> context.getString(StringIds.check_out_pay_alipay)
                    else -> it.payWayName ?: ""
                }
            }
            .filter { it.isNotEmpty() }
            .ifEmpty {
                listOf(
                    context.getString(StringIds.check_out_pay_alipay),
                    context.getString(StringIds.check_out_pay_card),
                )
            }
            .joinToString("/")
}
