/*
 * Drives the membership purchase payment screen by fetching membership detail, the list of payment
 * ways and the created member order, and publishing each through its own LiveData. The screen
 * passes the full payment list in through setSourcePaymentList. Every auto-renew decision
 * (isAutoPaymentEnabled2, getPayItems, selectAutoPaymentItems, the title and card name getters) is
 * derived from that stored list plus the card model in viewParams. Until the list is set, all of
 * them behave as if no auto-renew channel exists. The order request is built from viewParams, the
 * caller's authId and the activity stack, and its price follows the same rules used when
 * requesting payment ways.
 */
package com.zalnonex.app.pandah4a.ui.pay.member

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.UserApi
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCreateOrderRequestParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberOrderInfoBean
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.model.MemberOrderInfoModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import api.ApiParams
import message.FlagMessageHandler
import app.advert.PriceFormatter
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.flags.ActivityStack

@StabilityInferred(parameters = 0)
class MemberPaymentViewModel(savedStateHandle: SavedStateHandle?) : BasePayViewModel<MemberPaymentViewParams>(savedStateHandle) {

    /**
     * Each LiveData is created lazily on first access through its factory method, so observers and
     * posters share one instance.
     */
    val orderInfoLiveData: MutableLiveData<MemberOrderInfoModel> by lazy { createOrderInfoLiveData() }

    val orderPaymentLiveData: MutableLiveData<OrderPaymentBean> by lazy { createOrderPaymentLiveData() }

    val openVipDetailLiveData: MutableLiveData<OpenVipDetailBean> by lazy { createOpenVipDetailLiveData() }

    // 原始完整支付项，不受 getPayItems() 过滤影响
    private var payItemList: List<PayItemBean> = ArrayList()

    // 首次提示是否已展示
    private var firstTipShown: Boolean = false

    private fun createOrderInfoLiveData(): MutableLiveData<MemberOrderInfoModel> {
        return MutableLiveData()
    }

    /**
     * An authId with content marks the order as auto-renew. It is sent as automaticPayBizRecordId
     * with autoRenew set to 1, and a blank authId sends autoRenew 0 with no record id.
     */
    private fun buildCreateOrderParams(
        memberCityId: Long,
        addressConfigId: Long,
        authId: String?
    ): MemberCreateOrderRequestParams {
        val params = MemberCreateOrderRequestParams()
        params.memberCityId = memberCityId
        // Zero or negative address ids are not sent, leaving the field at its default.
        if (addressConfigId > 0L) {
            params.addressConfigId = addressConfigId
        }

        // 1. 判断是否开通自动续费
        val isAutoRenew = hasContent(authId)
        if (isAutoRenew) {
            params.automaticPayBizRecordId = authId
            // openCardType 为 0 时传入首月价格
            if (viewParams.memberCardModel.openCardType == 0) {
                params.firstMonthPrice = viewParams.memberCardModel.subscriptionDiscountPrice
            }
            params.autoRenew = 1
            // convertCode is only copied when a conversion bean exists; otherwise the field keeps
            // its default.
            if (viewParams?.convertVipBean != null) {
                params.convertCode = viewParams.convertVipBean.convertCode
            }
        } else {
            params.autoRenew = 0
        }

        // 2. 根据 actionFlag 区分获取渠道
        if (viewParams.actionFlag == 2 || viewParams.actionFlag == 1) {
            params.fetchChannelType = 3
        } else {
            params.fetchChannelType = 2
        }

        params.memberOrderType = 0

        // The same authId test picks the price branch, so buyPrice always matches the autoRenew
        // flag sent above.
        params.buyPrice = calculateBuyPrice(hasContent(authId))

        // 3. 上一个页面为店铺详情页时标记来源
        val activity = ActivityStack.getInstance().findPreviousActivityOptional {
            it.isPaymentActivity()
        }.orElse(null)
        if (activity is StoreDetailContainerActivity) {
            params.source = 2
        }

        // A missing card model sends card type 0.
        params.memberCardType = viewParams.memberCardModel?.cardType ?: 0
        return params
    }

    private fun Activity.isPaymentActivity() =
        this is PaymentActivity

    /**
     * 根据是否自动续费计算购买价格
     * 自动续费：有 convertVipBean 时返回 memberBuyPriceRenew，否则返回 subscriptionDiscountPrice
     * 非自动续费：memberDiscountPrice 大于 -1 时返回 memberDiscountPrice，否则返回 memberOrgPrice
     */
    private fun calculateBuyPrice(isAutoRenew: Boolean): Double {
        // Returns 0.0 when there is no card model. For example, a non-auto-renew purchase with
        // memberDiscountPrice -1.0 and memberOrgPrice 30.0 yields 30.0, while a discount of 0.0 is
        // above -1 and yields 0.0.
        viewParams?.memberCardModel?.let { model ->
            return if (isAutoRenew) {
                if (viewParams?.convertVipBean != null) {
                    // With a conversion bean, its renew price wins over subscriptionDiscountPrice,
                    // falling back to 0.0 if that price is null.
                    viewParams?.convertVipBean?.memberBuyPriceRenew?.toDouble() ?: 0.0
                } else {
                    model.subscriptionDiscountPrice
                }
            } else {
                if (model.memberDiscountPrice > -1.0) model.memberDiscountPrice
                else model.memberOrgPrice
            }
        }
        return 0.0
    }

    fun requestOpenVipDetail() {
        sendRequest(UserApi.getBuyMemberDetail(0L))
            .subscribe(object : LoadingObserver<OpenVipDetailBean>(this) {
                override fun onLastCall(
                    flag: Boolean,
                    data: OpenVipDetailBean?,
                    throwable: Throwable?
                ) {
                    super.onLastCall(flag, data, throwable)
                    // The bean is posted as received, so observers can get null when the call
                    // yields no data.
                    openVipDetailLiveData.value = data
                }
            })

    }

    /**
     * 重置支付项的选中状态（状态为 2 的除外）
     */
    fun resetSelectStatus(list: List<PayItemBean>?) {
        // A null or empty list is ignored, and items in status 2 keep their status.
        list?.takeIf { CollectionUtils.isNotEmpty(it) }?.forEach {
            if (it.selectStatus != 2)
                it.selectStatus = 0
        }
    }

    fun requestMemberOrder(authId: String?) {
        sendRequest(
            ApiParams.createParams(
                buildCreateOrderParams(viewParams.memberCityId, viewParams.addressConfigId, authId)
            )
        ).subscribe(object : LoadingObserver<MemberOrderInfoBean>(this) {
            // Supplies this request's own loading event instead of the observer's default.
            override fun createLoadingEvent() = FlagMessageHandler(true, false)

            override fun onLastCall(
                flag: Boolean,
                data: MemberOrderInfoBean?,
                throwable: Throwable?
            ) {
                super.onLastCall(flag, data, throwable)
                val model = MemberOrderInfoModel()
                model.memberOrderInfoBean = data
                // The authId travels with the result so the observer can tell which kind of order
                // was created.
                model.authId = authId
                orderInfoLiveData.value = model
            }
        })
    }

    /**
     * 获取当前可参与自动续费的渠道列表
     */
    fun getAutoPaymentItems(): List<PayItemBean> {
        // Only channels with autoPaymentFlag 1 are kept, and an empty source list gives a new
        // empty list.
        if (CollectionUtils.isNotEmpty(payItemList)) {
            // 筛选出具有自动续费资格的渠道
            return payItemList.filter { it?.autoPaymentFlag == 1 }.toList()
        }
        return ArrayList()
    }

    /**
     * The renew text applies only at a zero price. A flag-1 channel with a renew description and
     * price 0.0 qualifies, while the same channel at 9.9 does not.
     */
    private fun isAutoRenewItem(bean: PayItemBean, price: Double): Boolean {
        return isAutoPaymentEnabled2()
                && 1 == bean.autoPaymentFlag
                && hasContent(bean.autoRenewPayDesc)
                && DoubleUtils.isEqual(0.0, price)
    }

    /**
     * 判断是否展示首次提示：
     * openCardType 不为 2 时，仅在第一个非自动续费渠道上返回 true
     */
    fun shouldShowFirstTip(bean: PayItemBean): Boolean {
        if (viewParams.memberCardModel.openCardType == 2) return false
        // The flag is set on the first match and never cleared, so only the first flag-0 item
        // asked about during this view model's life gets true. The order of calls decides which
        // item that is.
        if (bean.autoPaymentFlag == 0 && !firstTipShown) {
            firstTipShown = true
            return true
        }
        return false
    }

    /**
     * 请求支付方式列表，openCardType 为 2 时按非自动续费价格计算订单金额
     */
    fun requestPaymentPattern() {
        val params = PaymentPatternRequestParams()
        params.paymentType = 1
        // Type 2 is priced with the non-auto-renew rule, and any other type with the auto-renew
        // rule. For example, type 0 sends subscriptionDiscountPrice.
        val isVipRenewal = viewParams?.memberCardModel?.openCardType == 2

        val requestAmount = calculateBuyPrice(!isVipRenewal)
        // The double price is converted to a Long through NumberUtils before sending.
        params.orderPrice = NumberUtils.toLong(requestAmount)

        // The result is delivered into orderPaymentLiveData.
        PayTypeRegistry.fetchPayWayList(params, this, orderPaymentLiveData)
    }

    /**
     * 设置原始支付项列表
     */
    fun setSourcePaymentList(sourcePaymentList: List<PayItemBean>) {
        // The list is kept as given; getPayItems and selectAutoPaymentItems later change
        // selectStatus on its items in place.
        this.payItemList = sourcePaymentList
    }

    fun getCardNameOrDefault(default: String?): String? {
        val memberCardModel = viewParams.memberCardModel
        // The selected item comes from the base class, and a flag-1 selection counts only while
        // auto-renew is enabled.
        val isAutoRenew = isAutoPaymentEnabled2() && selectedPayItem.autoPaymentFlag == 1
        return if (isAutoRenew || memberCardModel.openCardType == 2) {
            // 自动续费或 openCardType 为 2 时，取 memberCardName
            memberCardModel.memberCardName
        } else {
            default
        }
    }

    @StringRes
    fun getRecommendTitleRes(): Int {
        return if (isAutoPaymentEnabled2() && selectedPayItem.autoPaymentFlag == 1) {
            StringIds.member_open_vip_recommend
        } else {
            StringIds.vip_limited_time_offer
        }
    }

    /**
     * 动态生成支付项的自动续费提示文案，文案中的 {0} 替换为续费价格。
     */
    fun buildAutoRenewDesc(context: Context, payItemBean: PayItemBean, price: Double): SpannableString {
        if (isAutoRenewItem(payItemBean, price)) {
            // The non-null assertion relies on isAutoRenewItem having already checked that the
            // description has content.
            var desc = payItemBean.autoRenewPayDesc!!
            val highlightText = payItemBean.autoRenewPayDescLight
            val memberCardModel = viewParams.memberCardModel
            if (desc.contains("{0}") && memberCardModel != null) {
                // The placeholder is filled with the card's renew price in its currency.
                val priceText = PriceFormatter.concatPriceText(memberCardModel.currency, memberCardModel.renewPrice)
                desc = desc.replace("{0}", priceText!!)
            }
            return if (hasContent(highlightText)) {
                // The highlighted part of the description is drawn in the c_444444 colour.
                ViewUtils.highlightText(desc, highlightText!!, ContextCompat.getColor(context, ResourceIds.c_444444))
            } else {
                SpannableString(desc)
            }
        }
        // Non-qualifying items get an empty span rather than null.
        return SpannableString("")
    }

    private fun createOrderPaymentLiveData(): MutableLiveData<OrderPaymentBean> {
        return MutableLiveData()
    }

    private fun createOpenVipDetailLiveData(): MutableLiveData<OpenVipDetailBean> {
        return MutableLiveData()
    }

    // 支持自动续费时，用 getPayItems() 替换支付方式列表
    override val orderPayment: OrderPaymentBean? get() {
        // Each read rewrites patternDTOList on the stored bean when auto-renew is enabled, so the
        // bean held by the LiveData changes too.
        val bean = orderPaymentLiveData.value ?: return null
        if (isAutoPaymentEnabled2()) {
            bean.patternDTOList = getPayItems()
        }
        return bean
    }

    // 支持自动续费时，只保留非自动续费渠道，并将状态不为 2 的渠道置为未选中
    override fun getPayItems(): List<PayItemBean> {
        if (isAutoPaymentEnabled2() && CollectionUtils.isNotEmpty(payItemList)) {
            return payItemList
                .filter { it?.autoPaymentFlag == 0 }
                .map { it.apply { if (selectStatus != 2) selectStatus = 0 } }
                .toList()
        }
        // Without auto-renew, the full stored list is returned unchanged.
        return payItemList
    }

    /**
     * 是否支持自动续费：openCardType 为 0、1 或 3，且存在自动续费渠道
     */
    fun isAutoPaymentEnabled2(): Boolean {
        // A missing card model gives a null type, which counts as unsupported.
        val openCardType = viewParams.memberCardModel?.openCardType

        val isTypeSupported =
            (openCardType == 0) || (openCardType == 1) ||
                    (openCardType == 3)

        return isTypeSupported && getAutoPaymentItems().isNotEmpty()
    }

    // 返回自动续费渠道列表，并默认选中第一个渠道
    fun selectAutoPaymentItems(): List<PayItemBean> {
        if (!isAutoPaymentEnabled2()) {
            return ArrayList()
        } else {
            val list = getAutoPaymentItems()
            // 先把状态不为 2 的渠道置为未选中
            list.forEach { if (it.selectStatus != 2) it.selectStatus = 0 }

            // 再默认选中第一个渠道
            if (CollectionUtils.hasIndex(list, 0)) {
                val firstItem = list[0]
                // If the first channel is in status 2, nothing is selected and no later channel is
                // tried.
                if (firstItem.selectStatus != 2) {
                    firstItem.selectStatus = 1
                    setSelectedPayItem(firstItem)
                }
            }
            return list
        }
    }

    companion object
}
