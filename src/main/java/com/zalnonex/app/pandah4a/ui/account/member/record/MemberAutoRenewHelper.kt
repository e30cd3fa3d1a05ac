/*
 * Builds the membership auto-renewal header for the purchase-record list and the message shown in
 * the cancel-renewal dialog. createHeaderView fills the header from the record's
 * MemberAutoRenewBean, and its cancel button opens MemberCancelRenewDialog, whose result may lead
 * on to the questionnaire screen. The same bean, with the record's currency copied onto it, is
 * what the dialog later passes back into buildRenewCancelContent. applyCancelledHeader switches an
 * already shown header to the closed look and sets the flag read by isCancelled, while
 * setCountryCodeToVerifyDialog pushes a country code into an open phone-verification dialog.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.account.member.record.adapter.MemberBuyRecordAdapter
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.MemberCancelRenewDialog
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.MemberCancelVerifyPhoneDialog
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.entity.MemberCancelRenewDialogViewParams
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberAutoRenewBean
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberBuyRecordBean
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireViewParams
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.advert.PriceFormatter
import resources.R

class MemberAutoRenewHelper(private val baseView: BaseView<*>) {

    /**
     * Set only by applyCancelledHeader and never cleared, so isCancelled stays true for the life
     * of this helper.
     */
    private var cancelled = false

    /**
     * Card types 3 and 4 pick the three-month and twelve-month labels, and any other type picks
     * the plain month label. The price is renewPrice when it is positive, else memberPrice, so a
     * renewPrice of 0 shows the full member price.
     */
    fun buildRenewCancelContent(autoRenew: MemberAutoRenewBean): SpannableString {
        val ctx = baseView.activityCtx
        val periodName = when (autoRenew.memberCardType) {
            3 -> R.string.open_vip_cart_period_three_month
            4 -> R.string.open_vip_cart_period_twelve_month
            else -> R.string.common_month
        }
        val money = PriceFormatter.concatPriceText(
            autoRenew.currency,
            if (autoRenew.renewPrice > 0) autoRenew.renewPrice else autoRenew.memberPrice
        ) + "/" + ctx.getString(periodName)
        val fullText = ctx.getString(R.string.vip_renew_cancel_content, money)
        val spannable = SpannableString(fullText)
        // start is -1 only if the formatted resource text does not contain the money string, and
        // then the text is returned uncoloured.
        val start = fullText.indexOf(money)
        if (start != -1) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.c_8e5400)),
                start,
                start + money.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    fun createHeaderView(memberBuyRecordBean: MemberBuyRecordBean): View? {
        // No header is built for a record without auto-renew data or one whose renewal state is 1.
        val autoRenew = memberBuyRecordBean.memberAutoRenewVO ?: return null
        if (autoRenew.state == 1) {
            return null
        }
        // Copied onto the bean because this same object is handed to the dialog, and
        // buildRenewCancelContent there reads the currency from the bean rather than from the
        // record.
        autoRenew.currency = memberBuyRecordBean.currency
        val headerView = LayoutInflater.from(baseView.activityCtx)
            .inflate(R.layout.layout_member_buy_record_header, null, false)
        val tvEndTime = headerView.findViewById<StartAndEndTextView>(R.id.custom_tv_end_time)
        val tvNextPayTime = headerView.findViewById<StartAndEndTextView>(R.id.custom_tv_next_pay_time)
        val tvNextPayPrice = headerView.findViewById<StartAndEndTextView>(R.id.custom_tv_next_pay_price)
        val tvNextPayType = headerView.findViewById<StartAndEndTextView>(R.id.custom_tv_next_pay_type)
        val tvVipMember = headerView.findViewById<TextView>(R.id.tv_vip_tag)
        val tvCancelRenew = headerView.findViewById<TextView>(R.id.tv_cancel_subscription)
        val ivSubscribeState = headerView.findViewById<ImageView>(R.id.iv_member_renew_status)

        tvVipMember.text = getPeriodName(baseView.activityCtx, autoRenew.memberCardType)
        tvEndTime.setEndText(autoRenew.endDate)
        tvNextPayTime.setEndText(autoRenew.nextRenewDate)
        tvNextPayPrice.setEndText(
            buildPriceSpannable(
                autoRenew,
                memberBuyRecordBean.currency
            )
        )
        tvNextPayType.setEndText(autoRenew.payTypeName)
        // The state picks the status icon; an unknown state passes 0, which leaves the image view
        // without a drawable.
        when (autoRenew.state) {
            0 -> R.drawable.ic_member_renew_status_valid
            1 -> {
                tvCancelRenew.visibility = View.GONE
                R.drawable.ic_member_renew_status_close
            }

            2 -> R.drawable.ic_member_renew_status_fail
            else -> 0
        }.also { ivSubscribeState.setImageResource(it) }
        tvCancelRenew.setOnClickListener {
            baseView.analy.trackEvent(
                "activation_history_click",
                "element_name",
                "\u53d6\u6d88\u81ea\u52a8\u7eed\u8d39"
            )
            openCancelRenewDialog(autoRenew)
        }
        return headerView
    }

    fun isCancelled(): Boolean = cancelled

    /**
     * Status icon goes to closed and the cancel button is hidden on the header the adapter already
     * shows. The flag is set even when adapter or its header is null, so isCancelled can be true
     * with nothing redrawn.
     */
    fun applyCancelledHeader(adapter: MemberBuyRecordAdapter?) {
        adapter?.headerLayout?.findViewById<ImageView>(R.id.iv_member_renew_status)
            ?.setImageResource(R.drawable.ic_member_renew_status_close)
        adapter?.headerLayout?.findViewById<TextView>(R.id.tv_cancel_subscription)
            ?.visibility = View.GONE
        cancelled = true
    }

    /**
     * Nothing happens for a null or empty code, when the context is not a FragmentActivity, or
     * when no MemberCancelVerifyPhoneDialog is among the activity's fragments; otherwise the first
     * such dialog gets the code.
     */
    fun setCountryCodeToVerifyDialog(countryCode: String?) {
        if (!StringUtils.isNullOrEmpty(countryCode)) {
            val fragmentManager = (baseView.activityCtx as? FragmentActivity)?.supportFragmentManager
            val dialog = fragmentManager?.fragments?.firstOrNull { it is MemberCancelVerifyPhoneDialog }
            if (dialog != null) {
                (dialog as MemberCancelVerifyPhoneDialog).setCountryCode(countryCode.orEmpty())
            }
        }
    }

    /**
     * Card types 1 to 4 map to week, month, season and year names; any other type gives an empty
     * tag.
     */
    private fun getPeriodName(context: Context, type: Int): String {
        return when (type) {
            1 -> context.getString(R.string.open_vip_cart_week_name)
            2 -> context.getString(R.string.open_vip_cart_month_name)
            3 -> context.getString(R.string.open_vip_cart_season_name)
            4 -> context.getString(R.string.open_vip_cart_year_name)
            else -> ""
        }
    }

    /**
     * The original-price part is struck through; its span starts at price.length - orig.length,
     * which equals nextPay.length, so a 5-character next price followed by a 12-character original
     * text gives a span from 5 to 17. Unlike buildRenewCancelContent, renewPrice is shown as is,
     * even when it is 0.
     */
    private fun buildPriceSpannable(
        autoRenew: MemberAutoRenewBean,
        currency: String
    ): SpannableString {
        val nextPay = PriceFormatter.concatPriceText(currency, autoRenew.renewPrice)
        val orig = baseView.activityCtx.getString(
            R.string.member_buy_redord_org_price,
            PriceFormatter.concatPriceText(currency, autoRenew.memberPrice)
        )
        val price = nextPay + orig
        val spannable = SpannableString(price)
        spannable.setSpan(
            StrikethroughSpan(),
            price.length - orig.length,
            price.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * The callback acts only on result source 2052, so any other result, including the dialog's
     * 2053, triggers no navigation.
     */
    private fun openCancelRenewDialog(autoRenew: MemberAutoRenewBean) {
        baseView.navi.showDialogForResult(
            MemberCancelRenewDialog.PATH,
            MemberCancelRenewDialogViewParams(autoRenew)
        ) { _, resultSource, _ ->
            // 2052 is returned when the dialog's cancel-renewal button was pressed
            if (resultSource == 2052) {
                baseView.navi.navigate(
                    "/app/ui/other/questionnaire/QuestionnaireActivity",
                    QuestionnaireViewParams(1)
                )
            }
        }
    }
}
