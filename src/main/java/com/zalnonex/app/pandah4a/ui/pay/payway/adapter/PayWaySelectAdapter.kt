/*
 * Binds each payment-option row in a list: its name, a logo chosen by matching the numeric pay
 * type against fixed groups of type codes, a check mark for the type stored in preferences, and
 * optional views for balance, card icon and discount symbol. The preference store is fetched
 * lazily on the first bind and read again on every bind after that.
 */
package com.zalnonex.app.pandah4a.ui.pay.payway.adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.common.sp.PayWayPreferences
import com.zalnonex.app.pandah4a.ui.pay.payway.entity.PayWaySelectBean
import com.hungrypanda.waimai.R

class PayWaySelectAdapter : BaseQuickAdapter<PayWaySelectBean, BaseViewHolder>(R.layout.item_recycler_pay_way_select, null) {
    //---------------银行卡---------------
    private val cardPayTypes = arrayListOf(25, 5, 47, 3, 50, 2, 66, 10, 54, 14, 23)
    //---------------支付宝---------------
    private val alipayTypes = arrayListOf(8, 1, 6, 52, 9, 31, 57, 67)
    //---------------微信---------------
    private val wxPayTypes = arrayListOf(11, 15, 7, 4, 53, 35, 33, 40, 56, 63, 59, 64, 65)
    //---------------paypal---------------
    private val paypalTypes = arrayListOf(22, 62)
    //---------------信用卡---------------
    private val creditCardTypes = arrayListOf(27, 60)

    //---------------银联---------------
    private val unionPayTypes = arrayListOf(
        20, 24, 28, 55, 30,
        68, 19,
        69, 70,
        21
    )
    //---------------Venmo---------------
    private val venmoPayTypes = arrayListOf(75)

    //---------------韩国---------------
    private val kakaoPayTypes = arrayListOf(48)
    private val hanaPayTypes = arrayListOf(41, 71)
    private val shinhanPayTypes = arrayListOf(42, 72)
    private val kookminPayTypes = arrayListOf(43, 73)
    private val wooriPayTypes = arrayListOf(44, 74)

    /**
     * Every code here is also in cardPayTypes, so a row that shows this extra icon always gets the
     * card logo as well.
     */
    private val cardIconTypes = arrayListOf(
        5, 47, 2, 10, 54, 14, 3,
        50
    )

    /**
     * These are all the unionPayTypes codes except 70, so a type-70 row gets the union logo but
     * its discount symbol always stays hidden.
     */
    private val unionPayDiscountTypes = arrayListOf(
        19, 69, 21, 20, 24,
        28, 55, 30, 68
    )

    /**
     * Deferred so that PayWayPreferences.getInstance() runs on the first bind rather than when the
     * adapter is built.
     */
    private val prefsLazy: Lazy<PayWayPreferences> = lazy {
        PayWayPreferences.getInstance()
    }

    override fun convert(holder: BaseViewHolder, item: PayWaySelectBean) {
        holder.setText(R.id.tv_pay_way_name, item.payWayName)
        val payLogoRes = getPayLogoRes(item.payType)
        holder.setImageResource(R.id.iv_logo, payLogoRes)
        // 获取当前支付方式
        val payType: Int = getPayPreferences().getInt("paytype", 0)
        holder.getView<ImageView>(R.id.iv_check).isSelected = payType == item.payType
        // setGone with true hides the view, so the balance group is visible only for pay type 17.
        holder.setGone(R.id.group_balance_pay, item.payType != 17)
        holder.setGone(R.id.iv_card_icon, !cardIconTypes.contains(item.payType))
        // The symbol shows only when both conditions hold: the type is in unionPayDiscountTypes
        // and unionpayDiscountLogo equals 1. For example, type 19 with a flag of 0 stays hidden.
        holder.setGone(R.id.tv_symbol, !unionPayDiscountTypes.contains(item.payType) || item.unionpayDiscountLogo != 1)
    }

    @DrawableRes
    fun getPayLogoRes(payType: Int): Int {
        // Branches are tried in order and the first match returns. No two groups share a code, so
        // the only order that matters is that 17 is checked first.
        when {
            17 == payType -> {
                return R.drawable.ic_balance_logo
            }
            cardPayTypes.contains(payType) -> {
                return R.drawable.ic_card_logo
            }
            alipayTypes.contains(payType) -> {
                return R.drawable.ic_alipay_logo
            }
            wxPayTypes.contains(payType) -> {
                return R.drawable.ic_wx_pay_logo
            }
            paypalTypes.contains(payType) -> {
                return R.drawable.ic_paypal
            }
            creditCardTypes.contains(payType) -> {
                return R.drawable.ic_credit_card
            }
            unionPayTypes.contains(payType) -> {
                return R.drawable.ic_union_logo
            }
            venmoPayTypes.contains(payType) -> {
                return R.drawable.ic_venmo_pay
            }
            kakaoPayTypes.contains(payType) -> {
                return R.drawable.ic_kakao_pay
            }
            hanaPayTypes.contains(payType) -> {
                return R.drawable.ic_hana_logo
            }
            shinhanPayTypes.contains(payType) -> {
                return R.drawable.ic_shin_han_logo
            }
            kookminPayTypes.contains(payType) -> {
                return R.drawable.ic_kook_min_logo
            }
            wooriPayTypes.contains(payType) -> {
                return R.drawable.ic_woori_logo
            }
            else -> {
                // Any code that is in no group, such as 99, falls back to the card logo, the same
                // logo as cardPayTypes.
                return R.drawable.ic_card_logo
            }
        }
    }

    private fun getPayPreferences(): PayWayPreferences {
        return prefsLazy.value
    }

}
