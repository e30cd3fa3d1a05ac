/*
 * Supports the membership purchase record screen by inflating a header that summarises the
 * auto-renew plan, formatting the renew price texts and driving cancellation. Tapping cancel in
 * the header logs an event and opens the cancel dialog; when that dialog returns result code 2052,
 * the questionnaire screen is opened. After a successful cancel the caller runs
 * processCancelMemberResult, which updates the already inflated header and sets isCancelMember.
 * setMemberCancelDialogCountyCode pushes an area code into a verify-phone dialog when one is
 * attached to the activity.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.account.member.record.adapter.MemberBuyRecordAdapter
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.MemberCancelVerifyPhoneDialog
import com.zalnonex.app.pandah4a.ui.account.member.record.dialog.entity.MemberCancelRenewDialogViewParams
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberAutoRenewBean
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.MemberBuyRecordBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireViewParams
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 *
 * @description 购买会员页面帮助类
 *
 */
class MemberBuyRecordHelper(private val iBaseView: IBaseView<*>) {

    /**
     * 是否已取消自动续费
     */
    var isCancelMember = false
        /**
         * Starts false and becomes true only through processCancelMemberResult; other classes can
         * read it but not set it.
         */
        private set

    /**
     * 展示取消会员弹框,并且弹出调研弹框
     *
     * @param memberAutoRenewVO MemberAutoRenewBean
     */
    private fun showCancelSubscriptionDialog(memberAutoRenewVO: MemberAutoRenewBean) {
        // The route string picks the dialog, and the callback receives the dialog's result code.
        iBaseView.navi.showDialog(
                "/app/ui/account/member/record/dialog/MemberCancelRenewDialog",
                MemberCancelRenewDialogViewParams(memberAutoRenewVO)
        ) { _, resultCode, _ ->
            //取消会员成功后飞起调研弹框
            if (resultCode == 2052) {
                iBaseView.navi.go("/app/ui/other/questionnaire/QuestionnaireActivity", QuestionnaireViewParams(1))
            }
        }
    }

    /**
     * 展示用户的手机验证码弹框（手机能对的上才能进行取消会员的逻辑）
     *
     */
    private fun showVerifyPhoneDialog(consumer: Consumer<Unit>) {
        iBaseView.navi.openDialogForResultWithDefaults("/app/ui/account/member/record/dialog/MemberCancelVerifyPhoneDialog") { _, resultCode, _ ->
            if (resultCode == 2052) {
                // The consumer runs only when the dialog returns result code 2052; any
                // other result does nothing.
                consumer.accept(Unit)
            }
        }
    }

    /**
     * 获取取消自动续费的提示文案
     *
     * @param autoRenew MemberAutoRenewBean
     *
     * @return SpannableString
     */
    fun getContentTextSpan(autoRenew: MemberAutoRenewBean): SpannableString {
        val context = iBaseView.activityCtx
        // Uses renewPrice when it is above zero, otherwise memberPrice, followed by "/" and the
        // month word; with renewPrice 0 and memberPrice 4.99, the price part is formatted from
        // 4.99.
        val discountPrice = BusinessPrice.parseMoneyWithCurrency(autoRenew.currency, if (autoRenew.renewPrice > 0) autoRenew.renewPrice else autoRenew.memberPrice) + "/" + context.getString(R.string.common_month)
        val content = context.getString(R.string.vip_renew_cancel_content, discountPrice)
        val spanText = SpannableString(content)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_8e5400))

        // The formatted price is searched for inside the localized sentence; if it is not found,
        // indexOf is -1 and the text is returned without color.
        val indexOf = content.indexOf(discountPrice)
        if (indexOf != -1) {
            spanText.setSpan(colorSpan, indexOf, indexOf + discountPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanText
    }

    /**
     * 根据购买的会员类型转换获取购买的会员购买的类型信息
     *
     * @param type 会员卡类型
     *
     * @return String
     */
    private fun convertToMemberCardName4type(context: Context, type: Int): String {
        // Any type outside 1 to 4 yields an empty string.
        var typeName = ""
        when (type) {
            //周卡
            1 -> typeName = context.getString(R.string.open_vip_cart_week_name)

            //月卡
            2 -> typeName = context.getString(R.string.open_vip_cart_month_name)

            //季卡
            3 -> typeName = context.getString(R.string.open_vip_cart_season_name)

            //年卡
            4 -> typeName = context.getString(R.string.open_vip_cart_year_name)

            else -> typeName = ""
        }

        return typeName
    }

    /**
     * 获取购买的自动续费的记录头
     * @param memberBuyRecordBean MemberBuyRecordBean
     * @return View?
     */
    fun getMemberBuyRecordHeaderView(memberBuyRecordBean: MemberBuyRecordBean): View? {
        // Returns null, meaning no header, when the record has no auto-renew data or its state is
        // 1.
        val memberAutoRenewVO = memberBuyRecordBean.memberAutoRenewVO ?: return null

        //过期会员不显示自动续费头
        if (memberAutoRenewVO.state == 1) {
            return null
        }
        // Writes the record's currency into the caller's auto-renew bean, so the same bean handed
        // to the cancel dialog later carries it.
        memberAutoRenewVO.currency = memberBuyRecordBean.currency

        // Inflated without a parent, so the root's XML layout params are not applied at this
        // point.
        val headerLayout = LayoutInflater.from(iBaseView.activityCtx).inflate(R.layout.layout_member_buy_record_header, null, false)

        val customTvEndTime = headerLayout.findViewById<StartAndEndTextView>(R.id.custom_tv_end_time)
        val customTvNextPayTime = headerLayout.findViewById<StartAndEndTextView>(R.id.custom_tv_next_pay_time)
        val customTvNextPayPrice = headerLayout.findViewById<StartAndEndTextView>(R.id.custom_tv_next_pay_price)
        val customTvPayType = headerLayout.findViewById<StartAndEndTextView>(R.id.custom_tv_next_pay_type)

        val tvVipTag = headerLayout.findViewById<TextView>(R.id.tv_vip_tag)
        val tvCancelSubscription = headerLayout.findViewById<TextView>(R.id.tv_cancel_subscription)
        val memberRenewStatus = headerLayout.findViewById<ImageView>(R.id.iv_member_renew_status)

        tvVipTag.text = convertToMemberCardName4type(iBaseView.activityCtx, memberAutoRenewVO.memberCardType)
        customTvEndTime.setEndText(memberAutoRenewVO.endDate)
        customTvNextPayTime.setEndText(memberAutoRenewVO.nextRenewDate)
        customTvNextPayPrice.setEndText(getNextRenePrice(memberAutoRenewVO, memberBuyRecordBean.currency))
        customTvPayType.setEndText(memberAutoRenewVO.payTypeName)


        var drawableId = 0

        // States 0 and 2 leave the cancel link visible; any other state keeps drawableId at 0, and
        // setImageResource(0) shows no image.
        when (memberAutoRenewVO.state) {
            // 0 正常会员 1 已失效
            0 -> {
                //有效
                drawableId = R.drawable.ic_member_renew_status_valid
            }

            1 -> {
                //关闭，需要隐藏取消订阅
                drawableId = R.drawable.ic_member_renew_status_close
                tvCancelSubscription.visibility = View.GONE
            }

            2 -> {
                //失败
                drawableId = R.drawable.ic_member_renew_status_fail
            }
        }

        memberRenewStatus.setImageResource(drawableId)
        tvCancelSubscription.setOnClickListener {
            // Logs the click before the dialog opens, so the event is sent even if the user backs
            // out.
            iBaseView.analy.sendEvent("activation_history_click", "element_name", "取消自动续费")
            showCancelSubscriptionDialog(memberAutoRenewVO)
        }

        return headerLayout
    }

    /**
     * 取消自动续费成功后更新头部
     *
     */
    fun processCancelMemberResult(adapter: MemberBuyRecordAdapter?) {
        //显示icon
        adapter?.headerLayout?.let { layout ->
            layout.findViewById<ImageView>(R.id.iv_member_renew_status)?.apply {
                setImageResource(R.drawable.ic_member_renew_status_close)
            }
        }

        adapter?.headerLayout?.let { layout ->
            layout.findViewById<TextView>(R.id.tv_cancel_subscription)?.apply {
                visibility = View.GONE
            }
        }
        // true取消自动订阅成功
        isCancelMember = true
    }

    /**
     * 获取下次扣费金额
     *
     * @return SpannableString
     */
    private fun getNextRenePrice(memberAutoRenewVO: MemberAutoRenewBean, currency: String): SpannableString {
        // renewPriceText is the price that will be charged, and orgPriceText is the localized
        // original-price text built from memberPrice.
        val renewPriceText = BusinessPrice.parseMoneyWithCurrency(currency, memberAutoRenewVO.renewPrice)
        val orgPriceText = iBaseView.activityCtx.getString(R.string.member_buy_redord_org_price, BusinessPrice.parseMoneyWithCurrency(currency, memberAutoRenewVO.memberPrice))

        val dueText = renewPriceText + orgPriceText
        val spannableString = SpannableString(dueText)
        val deleteSpan = StrikethroughSpan()
        // The strikethrough covers only the trailing orgPriceText part; if renewPriceText is 5
        // characters and orgPriceText is 8, it spans indices 5 to 13.
        spannableString.setSpan(deleteSpan, dueText.length - orgPriceText.length, dueText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 会员取消弹框设置国籍
     *
     * @param areaCode String?
     */
    fun setMemberCancelDialogCountyCode(areaCode: String?) {
        // Does nothing for a null or empty area code.
        if (!ToolText.isNullOrEmpty2(areaCode)) {
            // Only fragments held directly by the activity's support fragment manager are
            // searched, and only the first verify-phone dialog found gets the code; nothing
            // happens when the context is not a FragmentActivity.
            val fragments = (iBaseView.activityCtx as? FragmentActivity)?.supportFragmentManager?.fragments
            fragments?.firstOrNull { it is MemberCancelVerifyPhoneDialog }?.also {
                (it as? MemberCancelVerifyPhoneDialog)?.setCountryCode(areaCode ?: "")
            }
        }
    }
}
