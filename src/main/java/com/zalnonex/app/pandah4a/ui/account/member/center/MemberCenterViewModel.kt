package com.zalnonex.app.pandah4a.ui.account.member.center

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.pay.cashier.PayTypeRegistry
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.MemberCardPriceModel
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean

/**
 * @desc: 会员中心 ViewModel
 *
 */
class MemberCenterViewModel constructor(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<MemberCenterViewParams>(savedStateHandle) {

    /**
     * Stays null until setOpenVipDetail is called. getCurrentAddressConfigId treats null as 0.
     */
    private var openVipDetail: OpenVipDetailBean? = null

    /**
     * 生成会员卡Model
     */
    fun buildMemberCardModel(context: Context, convertVipResult: ConvertVipBean): MemberCardModel {
        return MemberCardModel().apply {
            currency = convertVipResult.currency
            // openCardType is always 3 here, whatever the conversion result holds. requestPayment
            // turns auto-renew off only for 2, so this card counts as auto-renewing.
            openCardType = 3
            subscriptionDiscountPrice = convertVipResult.memberBuyPriceRenew.toDouble()
            memberCardName = context.getString(StringIds.continuity_monthly_open_vip)
            memberDiscountPrice = convertVipResult.memberBuyPrice.toDouble()
            renewPrice = convertVipResult.renewPrice.toDouble()
            memberOrgPrice = convertVipResult.memberOrgPrice.toDouble()
        }
    }

    /**
     * 返回当前会员详情中有效的 addressConfigId，无效时返回 0
     */
    fun getCurrentAddressConfigId(): Long {
        // Both a null detail and a non-positive id fall through to 0, so callers only need to test
        // for > 0.
        openVipDetail?.apply {
            if (addressConfigId > 0) {
                return addressConfigId
            }
        }
        return 0L
    }

    fun getOpenVipDetail(): OpenVipDetailBean? {
        return openVipDetail
    }

    fun setOpenVipDetail(openVipDetailBean: OpenVipDetailBean?) {
        this.openVipDetail = openVipDetailBean
    }

    /**
     * 校验会员详情的自动续费条件
     */
    fun isAutoRenewEligible(detailBean: OpenVipDetailBean): Boolean {
        // All five checks must hold. autoRenew must be 1 or 2, so any other value, including 0,
        // makes the detail ineligible.
        return viewParams.actionFlag == 1
                && detailBean.autoMember == 1
                && detailBean.renewPrice > 0
                && (detailBean.autoRenew == 1 || detailBean.autoRenew == 2)
                && detailBean.memberCardType == 2
    }

    fun requestPayment(price: MemberCardPriceModel): MutableLiveData<OrderPaymentBean> {
        val mutableLiveData: MutableLiveData<OrderPaymentBean> = MutableLiveData()
        val paymentPatternRequestParams = PaymentPatternRequestParams()
        // memberShowPrice is used when it is zero or above. A negative value falls back to
        // memberOrgPrice. toLong truncates, so 1299.9 becomes 1299.
        val priceFen = (
            if (price.memberShowPrice >= 0.0)
                price.memberShowPrice
            else price.memberOrgPrice
        ).toLong()
        paymentPatternRequestParams.orderPrice = priceFen
        paymentPatternRequestParams.paymentType = 1
        paymentPatternRequestParams.sourcePage = "PAGE_MEMBER_PURCHASE"
        paymentPatternRequestParams.selectedCardType = price.cardType
        // Only openCardType 2 disables auto-renew, and renewPrice is sent only when auto-renew is
        // on.
        paymentPatternRequestParams.autoRenew = price.openCardType != 2
        if (paymentPatternRequestParams.autoRenew) {
            paymentPatternRequestParams.renewPrice = price.renewPrice
        }
        // The returned LiveData is filled by the registry, not by this method.
        PayTypeRegistry.requestPaymentPattern(paymentPatternRequestParams, this, mutableLiveData)
        return mutableLiveData
    }


}
