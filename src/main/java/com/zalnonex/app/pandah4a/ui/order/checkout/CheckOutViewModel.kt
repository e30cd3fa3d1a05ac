/*
 * Runs the checkout page: it keeps one mutable CreateOrderRequestParam, lets user actions edit it,
 * and after each edit asks the server for a virtual order priced with the new choices.
 * buildCreateOrderParams seeds the request from the page params and must run before the first
 * refreshCheckOut. Each accepted reply goes into checkOutOrderLiveData; its mapped view copies the
 * server's own choices (red packet, address, fast delivery, tip, member fields) back into the
 * request and attaches a CustomCheckOutModel. Payment ways are fetched through PayTypeRegistry
 * into paymentLiveData or, for member auto-renewal, into orderPaymentLiveData. applyPayment then
 * adds a cash-on-delivery entry and derives payType from the selected entry. Both mapped LiveData
 * run their lambdas only while something observes them, so the copy-back steps depend on the page
 * observing them.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import action.OrderActionTracker
import app.shortcut.AppState
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.SelectGroupAddressResultParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductContainerBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.model.CheckoutAddonProductCacheModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.request.AddonProductListRequestParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.request.CreateOrderAddonProductRequestParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductListBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.entity.ShippingAddonProductRequestParams
import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckoutOrderCache
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderChangeListener
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderShopBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.FastDeliveryBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressCacheModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ProductCart
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderPayWayRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.StoreShopCartDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.config2.PropertiesConfig
import app.util3.AppEnvUtil
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import java.util.HashMap
import java.util.Locale
import location.LocationCache
import app.order.api.OrderApi
import app.pay.cashier.PayTypeRegistry
import app.qualalix.AppPreferences
import app.resources3.ResourceIds
import app.resources3.StringIds
import scheduler.SchedulerProvider
import shop.api.ShopApi
import app.cylara.CylaRaHelper
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon

/**
 * Also implements OrderChangeListener, so delivery-time and address events from the page write
 * straight into createOrderParams and start a new virtual-order request.
 */
open class CheckOutViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<CreateOrderViewParams>(handle),
    OrderChangeListener {

    /**
     * Once set through setMemberDiscountDismissed, this makes isMemberBuyLimited and
     * shouldShowMemberDialog return false whatever the prices are.
     */
    private var memberDiscountDismissed = false
    /**
     * Whether the member benefits panel is expanded; the red packet page opens with it collapsed
     * unless it is.
     */
    var memberBenefitsExpended = false
    /**
     * Held for the page through its getter and setter; refreshMemberCity resets it to 0 when it
     * turns the member purchase off.
     */
    private var memberCheckTimestamp = 0L
    /**
     * applyDeliveryType clears it on every delivery-type switch, so shouldShowMemberProtocol can
     * ask for the protocol again after the switch.
     */
    private var protocolSigned = false
    private var exclusiveDiscountShown = false
    private var recommendAddressSelected = false
    /**
     * The delivery-time text that stands for the fast option; getChoseFastDeliveryFlag reports
     * fast delivery as chosen only while createOrderParams.deliveryTime equals it.
     */
    private var fastDeliveryTime: String? = null
    /**
     * Copied from the last onChangeDeliveryTimeEvent, with null stored as false.
     */
    private var deliveryTimeLimited = false

    /**
     * setFastDeliverySelected sets this toggle; clearFastDelivery clears it on every address
     * reload and whenever a reply carries no fast-delivery offer.
     */
    private var fastDeliverySelected = false
    /**
     * Snapshot taken by saveDeliveryAddress for delivery orders only; applyDeliveryType writes it
     * back into the order bean, so switching from pick-up back to delivery shows the earlier
     * address before the server replies.
     */
    private var savedDeliveryAddress: DeliveryAddress? = null
    /**
     * Changes only when isTipRearAvailable is true at the time of the call; a value set earlier is
     * kept if the rear tip later stops being available.
     */
    private var tipRearEnabled = false
    /**
     * selectTipRate keeps this and selectedTipPosition mutually exclusive: setting one clears the
     * other, and a position of -1 means no entry of the server's tip list is chosen.
     */
    private var selectedTipRate: TipRatesBean? = null
    private var selectedTipPosition = -1
    /**
     * Last item given to selectPayItem; applyPayment copies its payment account onto the matching
     * entry of each newly fetched list, so a chosen account survives a payment refresh.
     */
    private var selectedPayItem: PayItemBean? = null

    /** 是否由于修改地址导致的订单请求，用户展示对应的气泡 */
    private var addressChangedTip = false
    /**
     * Uses elapsedRealtime, a clock that only moves forward and ignores wall-clock changes, for
     * the moment the latest order was accepted; it goes into
     * CustomCheckOutModel.orderBeanReturnSuccessTime.
     */
    private var orderReturnTime = 0L

    /** 过敏原请求缓存数据 */
    private var allergenTags: ArrayList<AllergenTagBean>? = null

    /** 其他过敏原信息 */
    private var extraAllergenInfo: String? = null
    /**
     * The one request object that almost every public method edits; submitCheckOut sends it as it
     * is, and getCreateOrderParamCopy hands out clones of it.
     */
    private val createOrderParams = CreateOrderRequestParam()
    /**
     * The usual target of refreshPaymentLiveData; the page reads it through
     * transformedPaymentLiveData, which runs applyPayment on every new value.
     */
    private val paymentLiveData = MutableLiveData<OrderPaymentBean>()
    private val paymentConfigLiveData = MutableLiveData<PaymentConfigBean>()
    /**
     * Holds the raw accepted order; transformedOrderLiveData maps it, and the mapping writes into
     * the same bean instance, so both hold the same object.
     */
    private val checkOutOrderLiveData = MutableLiveData<CheckOutOrderBean>()
    /**
     * Emits the order bean that applyDeliveryType edits locally, before the server has answered
     * the new request.
     */
    private val checkOutOrderUpdateLiveData = MutableLiveData<CheckOutOrderBean>()
    private val refreshLiveData = MutableLiveData<Unit>()
    /**
     * Holds the result of the ALLOW_ENTER_TIP startup check made by requestTipOtherMin;
     * isTipAllowed reads an unset value as false.
     */
    private val tipAllowedLiveData = MutableLiveData<Boolean>()
    private val temporaryTipLiveData = MutableLiveData<Boolean>()
    /**
     * Receives replies that the server marks as not logic-OK, so the page can show them without
     * them replacing the current order.
     */
    private val errorOrderLiveData = MutableLiveData<CheckOutOrderBean>()
    /**
     * Keyed by delivery id. The value is the sum of the exclusive and seckill exclusive discounts
     * as a Double string, so 1.5 and 2 are stored as "3.5". submitCheckOut sends the entry for the
     * current delivery type, and getExclusiveDiscount reads a missing or cleared entry as "0".
     */
    private val exclusiveDiscountMap = HashMap<Int, String?>()
    /**
     * Holds the add-on product list together with the delivery type it was fetched for;
     * submitCheckOut drops the selected exchanges when that type differs from the current one, and
     * failed or empty fetches store null.
     */
    private val addonProductCacheLiveData by lazy {
        MutableLiveData<CheckoutAddonProductCacheModel>()
    }
    private val shippingAddonProductsLiveData by lazy {
        MutableLiveData<List<CheckoutShippingAddonProductBean>>()
    }
    private val payItemSelectLiveData = MutableLiveData<PayItemBean>()
    /**
     * Payment list used while a member auto-renewal purchase is active; refreshPaymentLiveData
     * reuses it instead of fetching again while it has entries, and getMatchedPayItem and
     * getMemberBuyType look here first.
     */
    private val orderPaymentLiveData = MutableLiveData<OrderPaymentBean>()
    /**
     * For each accepted order, applyCheckOutResult copies the server's choices into the request,
     * and then a new CustomCheckOutModel is attached to that same bean. Because of this,
     * getCheckOutOrder callers see the model too.
     */
    private val transformedOrderLiveData: LiveData<CheckOutOrderBean> =
        checkOutOrderLiveData.map { order ->
            applyCheckOutResult(order)
            order?.customCheckOutModel = buildCustomCheckOutModel()
            order
        }
    /**
     * applyPayment changes the bean in place: it may add the cash entry and move selectStatus,
     * then the same bean is passed on.
     */
    private val transformedPaymentLiveData: LiveData<OrderPaymentBean> =
        paymentLiveData.map { payment ->
            applyPayment(payment!!)
            payment
        }
    private val allergenTagLiveData by lazy {
        MutableLiveData<AllergenTagDataBean>()
    }
    /**
     * Created on first use; it backs the member-dialog checks through isCacheValid, and
     * selectRedPacket and refreshMemberCity call clear on it.
     */
    private val memberDialogCache by lazy {
        CheckoutOrderCache()
    }

    /**
     * The first entry with selectStatus 1 in the mapped payment bean, or null before any payment
     * list has arrived.
     */
    private val selectedPayItemInternal: PayItemBean?
        get() {
            val payment = transformedPaymentLiveData.value
            return payment?.patternDTOList?.firstOrNull { it.selectStatus == 1 }
        }

    /**
     * Brings createOrderParams in line with what the server chose in the reply, so the next
     * request repeats those choices instead of sending outdated ones.
     */
    private fun applyCheckOutResult(bean: CheckOutOrderBean?) {
        if (bean == null) {
            return
        }
        val params = createOrderParams
        // Only while automatic red packet use is on. If the server's pick has a use serial, only
        // that serial is sent next time; if not, the packet is identified by realRedPacketId and
        // benefitType. The request therefore carries exactly one of the two forms.
        if (params.autoUseRedPacketStatus == 1) {
            val redPkt = bean.orderOpt?.redPacket?.optRedPacket
            val useSn = redPkt?.redUseSn
            if (isNullOrEmpty(useSn)) {
                params.redUseSn = null
                params.redPacketId = redPkt?.realRedPacketId
                params.redPacketBenefitType = redPkt?.benefitType
            } else {
                params.redUseSn = useSn
                params.redPacketId = null
                params.redPacketBenefitType = null
            }
            params.redPacketScopeType = redPkt?.redPacketScopeType
        }

        // The server may pick or change the address, so its id and no-upstairs flag are taken over
        // for later requests.
        val addr = bean.orderOpt?.address?.optAddress
        if (addr != null) {
            params.addressId = addr.addressId
            params.noUpstairsFlag = addr.noUpstairsFlag
        }

        applyToShopDistance(bean)

        cacheExclusiveDiscount(bean)
        applyFastDelivery(bean)

        // When the order offers the rear tip (tipRearStatus 1), every earlier tip price, rate and
        // list selection is wiped.
        val tip = bean.orderOpt?.tip
        if (tip != null && tip.tipRearStatus == 1) {
            resetTipParams()
        }

        // The masking choice is seeded only while the user has not set one (null): the server's
        // default is taken if the option is shown. After that, later replies leave the value
        // alone.
        if (params.isNeedNumberMasking() == null) {
            val numMask = bean.numberMasking
            if (numMask != null && numMask.isShowNumberMasking) {
                params.setNeedNumberMasking(bean.numberMasking?.isDefaultSelected)
            }
        }
        // A deliverableAction of 0 is stored as null, so no action is sent.
        val action = bean.orderOpt?.address?.optAddress
        setDeliverableAction(
            if (action != null && action.deliverableAction != 0) action.deliverableAction else null)

        // Without member purchase details in the reply, all four member fields are cleared, so no
        // member purchase is sent with the next request.
        val combined = bean.orderOpt?.orderPaymentCombined
        if (combined?.memberBuyDetailOrderShowRes == null) {
            params.memberCityId = null
            params.memberCombinedType = null
            params.memberBuyType = null
            params.currentOrderThriftAmount = null
        }
        // Resetting this to 2 after every reply means the 3 set by setBusinessSourceThird applies
        // only to the single request that method starts.
        params.businessSource = 2
    }

    private fun cacheExclusiveDiscount(bean: CheckOutOrderBean) {
        // Writes an entry only when at least one of the two discount items is present; otherwise
        // any earlier entry for that delivery id stays as it was.
        val total = if (OrderCheckoutHelper.hasOrderAmountItem(bean, "exclusiveDiscount") ||
            OrderCheckoutHelper.hasOrderAmountItem(bean, "seckillExclusiveDiscount")
        ) {
            NumberUtils.toDouble(
                OrderCheckoutHelper.getOrderAmountByKey(bean, "exclusiveDiscount")) + NumberUtils.toDouble(
                OrderCheckoutHelper.getOrderAmountByKey(bean, "seckillExclusiveDiscount"))
        } else {
            null
        }
        total?.let {
            // The entry is keyed by the delivery way the server returned, not by the one
            // requested.
            val deliveryId = bean.orderOpt.deliveryWay.optDeliveryWay.deliveryId
            exclusiveDiscountMap[deliveryId] = it.toString()
        }
    }

    /**
     * Three cases. With no fast-delivery offer, the toggle and all three request fields are
     * cleared. With an offer the user has not chosen, nothing changes. With a chosen offer, the
     * minutes are copied and the fee is set as described below.
     */
    private fun applyFastDelivery(bean: CheckOutOrderBean) {
        val additional = bean.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO
        val fast = additional?.fastDeliveryAdditionalVO
        if (fast == null) {
            clearFastDelivery()
            createOrderParams.choseFastDelivery = null
            createOrderParams.fastMinute = null
            createOrderParams.fastDeliveryAmount = null
            return
        }
        val selected = createOrderParams.choseFastDelivery
        if (selected == null || selected != 1) {
            return
        }
        // The fee is written only after the free uses are spent (leftTimes at or below 0) and
        // timeLimitType is non-zero. For example, leftTimes 0 with timeLimitType 1 sets it; in
        // other cases fastDeliveryAmount is left untouched.
        createOrderParams.fastMinute = fast.fastMinute
        val out = fast.leftTimes <= 0
        if (out && fast.timeLimitType != 0) {
            createOrderParams.fastDeliveryAmount = fast.fastDeliveryAmount
        }
    }

    /**
     * Used on a delivery-type switch: turns automatic red packet use back on and clears the
     * serial, packet id, member city and benefit type. The scope type is left as it is.
     */
    private fun resetRedPacketParams() {
        val params = createOrderParams
        params.autoUseRedPacketStatus = 1
        params.redUseSn = null
        params.redPacketId = null
        params.memberCityId = null
        params.redPacketBenefitType = null
    }

    /**
     * Clears every voucher field; applyDeliveryType calls this only when the confirm-order AB test
     * config is on.
     */
    private fun resetVoucherParams() {
        val params = createOrderParams
        params.voucherSn = null
        params.useVoucherTemplate = null
        params.voucherEntitySn = null
    }

    /**
     * Clears both the request's tip fields and the local selection; clearTip additionally zeroes
     * the tip shown in the current custom model.
     */
    private fun resetTipParams() {
        val params = createOrderParams
        params.tipPrice = null
        params.tipRate = null
        selectedTipRate = null
        selectedTipPosition = -1
    }

    /**
     * Adds a cash-on-delivery entry (payType -1) unless the shop's isOnlinePay is 1 (a missing
     * value counts as 0) or the list already holds a -1 entry. The list is copied before the entry
     * is added, so a null list becomes a one-entry list.
     */
    private fun ensureCashOnDelivery(bean: OrderPaymentBean) {
        val patternList = bean.patternDTOList ?: ArrayList()
        val shop = getCheckOutOrder().shop
        if ((shop?.isOnlinePay ?: 0) == 1) {
            return
        }
        if (patternList.any { it.payType == -1 }) {
            return
        }
        val list: MutableList<PayItemBean> = patternList.toMutableList()
        val context = BaseApplication.getInstance().applicationContext
        list.add(buildCashOnDeliveryItem(context))
        bean.patternDTOList = list
    }

    /**
     * payType -1 is the marker the rest of this class uses for cash on delivery: applyPayment
     * turns online pay off for it, and both selectPayItem and canChangePayType test for it.
     */
    private fun buildCashOnDeliveryItem(context: Context): PayItemBean {
        return PayItemBean().apply {
            payType = -1
            payWayName = context.getString(StringIds.cash_on_delivery)
            floatingRate = 1.0
            floatingAmount = 0.0
            floatingType = 0
        }
    }

    /**
     * updateCheckOut 为 true 时直接使用页面参数中的订单数据，否则重新请求
     */
    fun refreshCheckOut(updateCheckOut: Boolean = false, updatePayment: Int = 0) {
        // The true branch skips the network and republishes the order from the page params, which
        // still passes through the order mapping. Otherwise updatePayment becomes the request
        // source type sent to the server, and each caller passes its own code.
        if (updateCheckOut) {
            this.orderReturnTime = SystemClock.elapsedRealtime()
            checkOutOrderLiveData.value = getViewParams().checkOutOrderBean
        } else {
            submitCheckOut(updatePayment)
        }
    }

    private fun buildProductCartJson(): String {
        // Type-4 orders send the goods JSON from the page params unchanged, and no seckill flags
        // are applied.
        if (getOrderTypeCode() == 4) {
            return getViewParams().goodsJson
        }
        // The cart entries of this shop are changed in place before serialising. For every product
        // detail, its matching entries (same productId and, for SKU products, same skuId) get
        // secKillFlag 1 for the first secKillCount of them and 0 for the rest. For example,
        // secKillCount 2 with three matching entries gives 1, 1, 0.
        val productList = CylaRaHelper.getProductCarts(getCheckOutOrder().shop.shopId)
        getCheckOutOrder().productDetailList?.forEach { detail ->
            if (productList != null) {
                val carts = productList.filter { cart ->
                    cart.productId != null &&
                            cart.productId == detail.productId &&
                            (!detail.isHasSku || (cart.skuId != null &&
                                    cart.skuId == detail.productSkuId))
                }
                carts.forEachIndexed { i, it ->
                    it.secKillFlag = if (i < detail.secKillCount) 1 else 0
                }
            }
        }
        return JsonUtils.toJson(productList)
    }

    private fun submitCheckOut(requestSource: Int) {
        // The cart JSON is rebuilt for every request, so seckill flags follow the current cart.
        createOrderParams.productCartList = buildProductCartJson()

        createOrderParams.run {
            // With automatic use on, every red packet field is blanked so the server chooses by
            // itself; applyCheckOutResult later copies its choice back.
            if (autoUseRedPacketStatus == 1) {
                redUseSn = null
                redPacketId = null
                redPacketBenefitType = null
                redPacketScopeType = null
            }
            // A missing map entry sends null, which includes the entry cleared by
            // clearExclusiveDiscount.
            exclusiveDiscount = exclusiveDiscountMap[deliveryType]
        }

        // When the member dialog condition holds and no member city is chosen yet, the member
        // purchase is preselected with the order's memberCityId (0 if absent), and a selection
        // event with choose_type 3 is tracked.
        if (shouldShowMemberDialog() && (createOrderParams.memberCityId ?: 0) == 0) {
            createOrderParams.memberCityId =
                getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.memberCityId?.toInt()
                    ?: 0
            callView {
                it.getAnaly().track("membership_contract_select") {
                    it.put("choose_type", "3")
                }
            }
        }
        // Member fields are recomputed from the current order on every request instead of being
        // kept from earlier ones.
        createOrderParams.memberBuyType = getMemberBuyType()
        val memberSource = getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        createOrderParams.memberCombinedType = memberSource?.memberExpireFlag
        createOrderParams.currentOrderThriftAmount = memberSource?.currentOrderThriftAmount
        createOrderParams.requestSourceType = requestSource
        // Order matters: getFastMinute and getFastDeliveryAmount read the choseFastDelivery value
        // assigned on this line.
        createOrderParams.choseFastDelivery = getChoseFastDeliveryFlag()
        createOrderParams.fastMinute = getFastMinute()
        createOrderParams.fastDeliveryAmount = getFastDeliveryAmount()
        // Selected value-exchange products are dropped when the cached add-on list is missing or
        // belongs to another delivery type.
        if (getAddonProductLiveData().value?.deliveryType != createOrderParams.deliveryType) {
            createOrderParams.superValueExchangeList = null
        }
        callView {
            it.getMsgBox().showLoading(false)
        }

        // All work is done in onLastCall, which gets both successful and failed results; onSuccess
        // is left empty on purpose.
        sendRequest(OrderApi.createVirtualOrder(createOrderParams)).subscribe(object : ApiObserver<CheckOutOrderBean>(this@CheckOutViewModel) {
            override fun onSuccess(data: CheckOutOrderBean) {
                // 处理在onlastcall
            }

            override fun onLastCall(isError: Boolean, data: CheckOutOrderBean?, error: Throwable?) {
                callView {
                    it.getMsgBox().hideLoading()
                }
                val ways = data?.orderOpt?.deliveryWay?.optDeliveryWay
                // 成功的逻辑bean, 并且自配送方式相同
                if (data != null && data.isLogicOk && ways != null && ways.deliveryId == createOrderParams.deliveryType) {
                    // On acceptance the order is published, payment ways are fetched again for the
                    // new totals, add-ons are fetched only when the cache is missing or for
                    // another type, and shipping add-ons are requested.
                    orderReturnTime = SystemClock.elapsedRealtime()
                    getCheckOutOrderLiveData().value = data
                    refreshPaymentLiveData(paymentLiveData, true)
                    val addonCache = getAddonProductLiveData().value
                    if (addonCache == null || addonCache.deliveryType != createOrderParams.deliveryType) {
                        requestAddonProducts(createOrderParams.deliveryType)
                    }
                    requestShippingAddon()
                } else {
                    // A logic failure goes to errorOrderLiveData for the page; a failed request or
                    // a delivery mismatch empties the add-on cache.
                    if (data != null && !data.isLogicOk) {
                        getErrorOrderLiveData().value = data
                    } else {
                        getAddonProductLiveData().value = null
                    }
                }
                // Runs after every request, accepted or not, so the tracked action is always
                // ended.
                TransactionEventManager.endAction("应用红包")
            }
        })
    }

    /**
     * Returns false before any order has been published.
     */
    fun isShopOrderTypeTwo(): Boolean {
        return checkOutOrderLiveData.value?.shop?.shopOrderType == 2
    }

    /**
     * Shared path after any address change: remember the address, re-enable automatic red packets
     * if none is chosen, drop fast delivery and the deliverable action, flag the address tip for
     * the next model, then request with source 1.
     */
    private fun reloadCheckOut() {
        cacheAddress()
        resetAutoRedPacket()
        clearFastDelivery()
        setDeliverableAction(null)
        addressChangedTip = true
        OrderActionTracker.actionLabel = "选择地址"
        refreshCheckOut(false, 1)
    }

    private fun cacheAddress() {
        val addrId = createOrderParams.addressId
        // Stored only for shops whose order type is not 2 and only when an address id is set,
        // together with the current wall-clock time.
        if (!isShopOrderTypeTwo() && addrId != 0L) {
            val cache = AddressCacheModel()
            cache.addressId = addrId
            cache.timeMillis = System.currentTimeMillis()
            AppState.addressCache = cache
        }
    }

    private fun resetAutoRedPacket() {
        val p = createOrderParams
        // Automatic use is switched back on only when the user has no red packet serial, packet id
        // or member city chosen, so an explicit choice survives an address change.
        if (p.autoUseRedPacketStatus != 1 && p.redUseSn == null && p.redPacketId == null && p.memberCityId == null) {
            p.autoUseRedPacketStatus = 1
        }
    }

    private fun getOrderTypeCode(): Int {
        // Maps the page's order type text to the request code: "orderSecondType" gives 2,
        // "orderSpellType" gives 4, and anything else gives 1.
        return when (getViewParams().orderType) {
            "orderSecondType" -> 2
            "orderSpellType" -> 4
            else -> 1
        }
    }

    fun setUserInfo(userInfoBinderModel: CalsaTecUserBinderModel) {
        val code = userInfoBinderModel.countryCode
        val phone = userInfoBinderModel.phone
        // Joins country code and number with one space, so "+44" and "7700900" become "+44
        // 7700900".
        createOrderParams.userPhone = code + " " + phone
    }

    fun requestAllergenTags() {
        // SimpleObserver delivers only successful results here, so a failure leaves the previous
        // tag data in place.
        sendRequest(OrderApi.fetchAllergenTags()).subscribe(object : SimpleObserver<AllergenTagDataBean>() {
            override fun onSuccess(bean: AllergenTagDataBean) {
                getAllergenLiveData().value = bean
            }
        })
    }

    fun requestTipOtherMin() {
        // Skipped for pick-up (type 2). The minimum comes from the page-params order, and only a
        // minimum above 0 leads to the startup check that decides whether custom tips are allowed.
        if (createOrderParams.deliveryType != 2) {
            val tipOthroMin = getViewParams().checkOutOrderBean?.orderOpt?.tip?.otherMinPrice ?: 0
            if (tipOthroMin > 0) {
                AppStartupHelper.checkShowItem("ALLOW_ENTER_TIP") {
                    tipAllowedLiveData.value = it
                }
            }
        }
    }

    fun setAddressFromGroup(params: SelectGroupAddressResultParams?) {
        when {
            // A null result means no group address: the address, contact fields and red packet
            // serial are cleared. Both branches then reload the order through reloadCheckOut.
            params == null -> {
                createOrderParams.run {
                    addressId = 0L
                    addConnName = null
                    callingCode = null
                    addConnTel = null
                    redUseSn = null
                }
            }
            else -> {
                createOrderParams.run {
                    addressId = params.addressId
                    addConnName = params.name
                    callingCode = params.countryCode
                    addConnTel = params.phone
                }
            }
        }
        reloadCheckOut()
    }

    fun markOtherEvent() {
        OrderActionTracker.actionLabel = "其他"
    }

    fun setBusinessSourceThird() {
        // Sends business source 3 for this one request only, because applyCheckOutResult sets it
        // back to 2 after the reply.
        createOrderParams.businessSource = 3
        refreshCheckOut(false, 0)
    }

    fun clearRedPacketSelection() {
        // redPacketId is not touched here, but submitCheckOut clears it too because automatic use
        // is now on.
        createOrderParams.redUseSn = null
        createOrderParams.redPacketScopeType = null
        createOrderParams.autoUseRedPacketStatus = 1
        refreshCheckOut(false, 7)
    }

    fun setExtraAllergenInfo(info: String?) {
        // Kept only locally; buildCustomCheckOutModel joins it with the tag names for display.
        this.extraAllergenInfo = info
    }

    fun setAllergenInfo(info: String?) {
        // Unlike the tags and extra text, this value goes directly into the request.
        createOrderParams.allergenInfo = info
    }

    fun getAllergenTags(): ArrayList<AllergenTagBean>? {
        return allergenTags
    }

    fun setAllergenTags(list: ArrayList<AllergenTagBean>?) {
        this.allergenTags = list
    }

    fun getExtraAllergenInfo(): String? {
        return extraAllergenInfo
    }

    private fun applyToShopDistance(bean: CheckOutOrderBean?) {
        // A missing distance counts as "0", and a non-positive one is sent as null. For example,
        // "1.2" is kept, while "0" or "-3" become null.
        val shopDistance = bean?.orderOpt?.address?.optAddress?.toShopDistance ?: "0"
        if (NumberUtils.toDouble(shopDistance) > 0) {
            createOrderParams.toShopDistance = shopDistance
        } else {
            createOrderParams.toShopDistance = null
        }
    }

    fun setDeliverableAction(action: Int?) {
        // A null action sends no deliverable action with the next request.
        createOrderParams.deliverableAction = action
    }

    fun isAddressValid(optAddress: DeliveryAddress?): Boolean {
        return createOrderParams.run {
            // False only for a delivery order whose request has a non-zero address id but no
            // resolved address object; pick-up orders and orders with no address id always pass.
            deliveryType == 2 || addressId == NumberUtils.toLong(0) || optAddress != null
        }
    }

    fun refreshCheckOutWithFlag(flag: Int) {
        refreshCheckOut(false, flag)
    }

    fun resetRedPacketScope() {
        // The serial becomes an empty string instead of null, and no refresh is started; because
        // automatic use is turned on, submitCheckOut blanks all red packet fields anyway.
        val param = createOrderParams
        param.run {
            redUseSn = ""
            redPacketId = null
            redPacketBenefitType = null
            autoUseRedPacketStatus = 1
            redPacketScopeType = null
        }
    }

    fun getOrderAmountItems(): List<OrderAmountItemDesBean> {
        // Keeps only items that have item text or a non-empty merge list; gives an empty list
        // before any order has been published.
        return checkOutOrderLiveData.value?.priceInfo?.orderAmountItemList
            ?.filter {
                it.itemInfo.hasContent() || CollectionUtils.isNotEmpty(it.mergeList)
            }
            ?.toList()
            ?: emptyList()
    }

    fun isTipRearAvailable(): Boolean {
        // Pick-up orders (type 2) never offer the rear tip, whatever the server sends.
        if (createOrderParams.deliveryType == 2) {
            return false
        }
        return getCheckOutOrder().orderOpt?.tip?.tipRearStatus == 1
    }

    fun setTipRearEnabled(value: Boolean) {
        if (isTipRearAvailable()) {
            tipRearEnabled = value
        }
    }

    fun isTipRearEnabled(): Boolean {
        return tipRearEnabled
    }

    fun getShippingAddonLiveData(): MutableLiveData<List<CheckoutShippingAddonProductBean>> {
        return shippingAddonProductsLiveData
    }

    fun hasMemberTips(): Boolean {
        // True when the member purchase details carry the combined tips-and-popup data.
        val combined = getCheckOutOrder().orderOpt.orderPaymentCombined
        return combined?.memberBuyDetailOrderShowRes?.memberCombinedTipsAndPopup != null
    }

    fun selectVoucher(voucher: VoucherInfoBean?) {
        // A null voucher does nothing. Choosing the voucher that is already selected deselects it.
        // Otherwise useVoucherTemplate is 1 only when no voucher entity serial is set. Every
        // change is followed by a request with source 10.
        if (voucher != null) {
            val params = createOrderParams
            if (params.voucherSn == voucher.voucherSn) {
                params.voucherSn = null
                params.useVoucherTemplate = null
            } else {
                params.voucherSn = voucher.voucherSn
                if (isNullOrEmpty(params.voucherEntitySn)) {
                    params.useVoucherTemplate = 1
                } else {
                    params.useVoucherTemplate = null
                }
            }
            OrderActionTracker.actionLabel = "选择代金券"
            refreshCheckOut(false, 10)
        }
    }

    // 修改代金券
    fun selectVoucherWithSn(voucher: VoucherInfoBean?, useSn: String?) {
        val params = createOrderParams
        // A blank serial is sent as null. The template flag is 1 only for an order voucher whose
        // own serial equals the given one, and a null voucher also clears the entity serial.
        params.voucherSn = if (useSn.hasContent()) useSn else null
        params.useVoucherTemplate = if (voucher != null && voucher.isOrderVoucher && voucher.voucherSn == useSn) 1 else null
        params.voucherEntitySn = voucher?.voucherEntitySn
        OrderActionTracker.actionLabel = "选择代金券"
        refreshCheckOut(false, 9)
    }

    fun isDeliveryTimeSet(): Boolean {
        // Second-type orders count as having a delivery time even when none is set.
        return createOrderParams.deliveryTime.hasContent() || getViewParams().orderType == "orderSecondType"
    }

    fun setTablewareCount(count: Int) {
        // Each change re-prices the order through a request with source 8.
        createOrderParams.tablewareCount = count
        OrderActionTracker.actionLabel = "选择餐具数"
        refreshCheckOut(false, 8)
    }

    /**
     * 支付方式优惠文案，不满足展示条件时返回 null
     */
    fun buildDiscountText(payType: PayItemBean?): SpannableStringBuilder? {
        // Returns null for a null item, when no discount text exists, and when the item's payment
        // pattern matches (ignoring case) one from OrderCheckoutHelper.getPaymentPatterns. With an
        // auto-renewed member purchase, null is also returned unless at least one item with a
        // positive gateway discount has autoPaymentFlag 1.
        if (payType == null) return null

        if (isDiscountShown()) {
            if (hasMemberCityId() && isAutoRenewOpen()) {
                val hasGatewayDiscountList =
                    getPayItemList().filter { it.gatewayDiscount > NumberUtils.toDouble(0) }
                if (hasGatewayDiscountList.isEmpty()) {
                    return null
                }
                if (false == hasGatewayDiscountList.any { it.autoPaymentFlag == 1 }) {
                    return null
                }
            }
            val excludePayType =
                OrderCheckoutHelper.getPaymentPatterns().any {
                    it.equals(
                        payType.paymentPattern, true)
                }
            if (excludePayType) {
                return null
            }
            return buildDiscountSpannable()
        }
        return null
    }

    private fun buildDiscountSpannable(): SpannableStringBuilder? {
        val content = transformedPaymentLiveData.value?.discountResDTO?.disCountShowStr
        val highLightStr = transformedPaymentLiveData.value?.discountResDTO?.disCountShowHighLightStr
        if (isNullOrEmpty(content)) {
            return null
        }
        // Colours the first place the highlight text occurs, if any. For "Save 2 with card" with
        // highlight "2", the span covers index 5 up to 6. The inclusive-inclusive flags make text
        // later inserted at either edge take the colour as well.
        val spannable = SpannableStringBuilder(content)
        val color = ContextCompat.getColor(AppEnvUtil.getAppContext(), ResourceIds.c_f73b3b)
        highLightStr?.let {
            val index = spannable.indexOf(it)
            if (index != -1) {
                val colorSpan = ForegroundColorSpan(color)
                spannable.setSpan(colorSpan, index, index + it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        return spannable
    }

    /**
     * 刷新自动续费会员优惠后支付方式
     */
    fun refreshPaymentDefault() {
        // With auto-renewal, payment ways are fetched again into orderPaymentLiveData, or its
        // current list is re-emitted if it has one; otherwise the whole order is requested again
        // with source 6.
        if (isAutoRenewOpen()) {
            refreshPaymentLiveData(orderPaymentLiveData, true)
        } else {
            refreshCheckOut(false, 6)
        }
    }

    /**
     * 会员是否开启自动续费
     */
    fun isAutoRenewOpen(): Boolean {
        // Reads getCheckOutOrder, so it falls back to the page-params order before the first reply
        // is published.
        val combined = getCheckOutOrder().orderOpt?.orderPaymentCombined
        return combined?.memberBuyDetailOrderShowRes?.autoRenewOpenFlag == 1
    }

    fun refreshPaymentLiveData(
        payLiveData: MutableLiveData<OrderPaymentBean> = paymentLiveData, canChange: Boolean = true) {
        // When auto-renewal is on and an auto-renew list is cached, that list is copied into the
        // target and the method stops without a network call.
        if (isAutoRenewOpen()) {
            val patternList = orderPaymentLiveData.value?.patternDTOList
            if (patternList != null && CollectionUtils.isNotEmpty(patternList)) {
                payLiveData.value = orderPaymentLiveData.value
                return
            }
        }
        val selectedShop = getCurrentShop()
        // A shop with isOnlinePay 2 gets an empty payment bean and no fetch.
        if (selectedShop != null && selectedShop.isOnlinePay == 2) {
            payLiveData.value = OrderPaymentBean()
            return
        }
        // Both shop checks read the page-params order, not the latest reply; without a shop id
        // nothing is published.
        val shopId = getCurrentShop()?.shopId ?: return
        val hasRedOrVoucher = hasMemberOrVoucher()
        val deliveryType = getDeliveryId2()
        // The price sent is the order total plus the member price when a member purchase is
        // chosen, using the renewal price under auto-renewal. For example, a total of 2000 and a
        // renewal price of 500 send 2500.
        var priceInfo = checkOutOrderLiveData.value?.priceInfo?.totalAmount ?: 0L
        if (hasMemberCityId()) {
            val memberRes = getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
            priceInfo += (if (isAutoRenewOpen()) memberRes?.memberBuyPriceRenew else memberRes?.memberBuyPrice) ?: 0L
        }
        val paymentPattern = PaymentPatternRequestParams().apply {
            this.shopId = shopId
            // Payment type 5 is requested when a member purchase or voucher is chosen, otherwise
            // 2.
            paymentType = if (hasRedOrVoucher) 5 else 2
            this.deliveryType = deliveryType
            orderPrice = priceInfo
            if (hasMemberCityId()) {
                hasMemberCombined = 1
            }
            // The default-select source page is sent only when no member purchase is chosen,
            // canChange is true and isMemberBuyLimited holds.
            this.sourcePage =
                if (!hasMemberCityId() && canChange && isMemberBuyLimited()) "PAGE_MEMBER_COMBINE_DEFAULT_SELECT" else null
        }
        PayTypeRegistry.fetchPayWayList(paymentPattern, this, payLiveData)
    }

    /**
     * 判断是否需要限制会员活动
     */
    fun isMemberBuyLimited(): Boolean {
        // True when the member price (the renewal price if OrderCheckoutHelper finds auto-renewal
        // on) is below the amount this order saves, the dialog cache is not valid, and the
        // discount has not been dismissed. For example, price 300 with savings 450 passes the
        // first test.
        val combined = getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        if (combined != null) {
            val buyPrice = if (OrderCheckoutHelper.isAutoRenewOpen(combined)) combined.memberBuyPriceRenew else combined.memberBuyPrice
            return buyPrice < combined.currentOrderThriftAmount &&
                    getMemberDialogHelper().isCacheValid() == false &&
                    memberDiscountDismissed == false
        }
        return false
    }

    /**
     * 是否需要弹窗限制会员活动
     */
    fun shouldShowMemberDialog(): Boolean {
        // Never shows when both the English-language and new-English-confirm-order config are on.
        val configEnabled = LocationCache.isEnglishLanguage() && PropertiesConfig.isNewEnglishConfirmOrderEnabled()
        if (configEnabled) return false
        val combined = getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        combined?.let {
            // Unlike isMemberBuyLimited, under auto-renewal the price depends on payment. A
            // selected item with autoPaymentFlag 1 means the renewal price. With no selected item,
            // it depends on whether any of the member's own payment patterns supports auto
            // payment.
            val buyPrice = if (OrderCheckoutHelper.isAutoRenewOpen(it)) {
                val selectedPay = transformedPaymentLiveData.value?.patternDTOList?.firstOrNull { pay ->
                    pay.selectStatus == 1
                }
                if (selectedPay == null) {
                    val hasAutoRenew = it.patternDTOList?.any { pay ->
                        pay.autoPaymentFlag == 1
                    } == true
                    if (hasAutoRenew) it.memberBuyPriceRenew else it.memberBuyPrice
                } else {
                    if (selectedPay.autoPaymentFlag == 1) it.memberBuyPriceRenew else it.memberBuyPrice
                }
            } else {
                it.memberBuyPrice
            }
            return buyPrice < it.currentOrderThriftAmount &&
                    getMemberDialogHelper().isCacheValid() == false &&
                    memberDiscountDismissed == false
        }
        return false
    }

    fun getCurrentShop(): CheckOutOrderShopBean? {
        // Reads the page-params order, so it does not follow shop data in later replies.
        return getViewParams().checkOutOrderBean?.shop
    }

    fun getOptAddress(): DeliveryAddress? {
        return checkOutOrderLiveData.value?.orderOpt?.address?.optAddress
    }

    private fun hasMemberOrVoucher(): Boolean {
        // True for any non-zero member city or a voucher serial with content.
        return createOrderParams.run {
            (memberCityId ?: 0) != 0 || (voucherSn != null && voucherSn.hasContent())
        }
    }

    fun getAddonProductLiveData(): MutableLiveData<CheckoutAddonProductCacheModel> {
        return addonProductCacheLiveData
    }

    fun requestPaymentConfig() {
        // A null config is stored as an empty bean.
        PayTypeRegistry.loadPaymentConfig { bean ->
            paymentConfigLiveData.value = bean ?: PaymentConfigBean()
        }
    }

    fun hasMemberCityId(): Boolean {
        // Goes through getCreateOrderParamCopy, which clones the request and rebuilds the cart
        // JSON on every call; only a positive member city counts, so null, 0 and negative values
        // give false.
        return (getCreateOrderParamCopy()?.memberCityId ?: 0) > 0
    }

    fun requestShippingAddon() {
        val confirmOrderNotice = getCheckOutOrder().priceInfo?.notice?.confirmOrderNotice
        // Fetches only when the order has a confirm-order notice and no list is cached. A failed
        // or empty reply posts null, which lets a later call try again.
        if (confirmOrderNotice != null && getShippingAddonLiveData().value == null) {
            val params = ShippingAddonProductRequestParams()
            // Sends the shop, the remaining threshold gap, the published delivery id and the SKU
            // ids already in the order.
            params.shopId = getViewParams().checkOutOrderBean?.shop?.shopId ?: 0L
            params.deliveryFeeGap = getCheckOutOrder().priceInfo?.notice?.thresholdGap
            params.deliveryType = getDeliveryId2()
            val skuIds =
                getCheckOutOrder().productDetailList.map {
                    it.productSkuId
                }
            params.purchasedSkuIds = skuIds
            sendRequest(OrderApi.fetchMakeUpList(params)).subscribe(
                object : SimpleObserver<CheckoutShippingAddonProductListBean>() {
                    override fun onLastCall(flag: Boolean, data: CheckoutShippingAddonProductListBean?, error: Throwable?) {
                        getShippingAddonLiveData().postValue(data?.productSkuList)
                    }
                }
            )
        }
    }

    private fun getFastDeliveryBean(): FastDeliveryBean? {
        // Reads the raw published order, so it gives null before any reply.
        val combined = checkOutOrderLiveData.value?.orderOpt?.orderPaymentCombined
        val additional = combined?.additionalBusinessOrderVO
        return additional?.fastDeliveryAdditionalVO
    }

    private fun getChoseFastDeliveryFlag(): Int? {
        // Gives 1 only when the toggle is on, the chosen time equals the fast option's time, and
        // the order still offers fast delivery; otherwise null, never 0.
        if (createOrderParams.deliveryTime == fastDeliveryTime && fastDeliverySelected && getFastDeliveryBean() != null) {
            return 1
        }
        return null
    }

    private fun getFastDeliveryAmount(): Int? {
        val bean = getFastDeliveryBean() ?: return null
        // The fee applies only after the free uses are spent and timeLimitType is non-zero. For
        // example, leftTimes 0 with type 1 returns fastDeliveryAmount, while leftTimes 2 returns
        // null.
        val canCharge = bean.leftTimes <= 0 && bean.timeLimitType != 0
        return if (createOrderParams.choseFastDelivery != null && createOrderParams.choseFastDelivery == 1 && canCharge) {
            getFastDeliveryBean()?.fastDeliveryAmount
        } else {
            null
        }
    }

    private fun getFastMinute(): Int? {
        // Minutes are sent only while fast delivery is marked chosen (choseFastDelivery 1).
        if (createOrderParams.choseFastDelivery == null || createOrderParams.choseFastDelivery != 1) {
            return null
        }
        return getFastDeliveryBean()?.fastMinute
    }

    private fun getOrderDeliveryTime(): String {
        val deliverySoon = AppEnvUtil.getAppContext().getString(StringIds.delivery_soon)
        // When the chosen time is the localised "delivery soon" text, the order's expected
        // delivery time is reported instead if it has content. Without a time, the result is an
        // empty string.
        if (createOrderParams.deliveryTime == deliverySoon) {
            val expected = transformedOrderLiveData.value?.orderOther?.expectedDeliveryTimeString
            if (expected.hasContent()) {
                return transformedOrderLiveData.value?.orderOther?.expectedDeliveryTimeString ?: ""
            }
        }
        return createOrderParams.deliveryTime ?: ""
    }

    private fun isDeliverySoon(): Boolean {
        // Needs both the "delivery soon" time and a fast-delivery offer in the order.
        if (createOrderParams.deliveryTime == AppEnvUtil.getAppContext()
                .getString(StringIds.delivery_soon) && getFastDeliveryBean() != null) {
            return true
        }
        return false
    }

    private fun buildMemberEventMap(): HashMap<String, Any?> {
        // Tracking data for the member event: the delivery time always, plus the fast-delivery
        // time, fee and checked state (1 or 0) only when isDeliverySoon holds.
        return HashMap<String, Any?>().apply {
            put("order_delivery_time", getOrderDeliveryTime())
            if (isDeliverySoon()) {
                put("fast_delivery_new_time", getFastDeliveryBean()?.expectedDeliveryTimeString)
                put("fast_delivery_fee", getFastDeliveryBean()?.fastDeliveryAmount)
                val checked = createOrderParams.choseFastDelivery != null && createOrderParams.choseFastDelivery == 1
                put("fast_delivery_check", if (checked) 1 else 0)
            }
        }
    }

    fun setFastDeliveryTime(fastDeliveryTime: String?) {
        this.fastDeliveryTime = fastDeliveryTime
    }

    /**
     * 处理支付
     */
    private fun applyPayment(payType: OrderPaymentBean) {
        // The cash entry is added first, so the matching and selection below can also land on it.
        ensureCashOnDelivery(payType)

        // When a pay type is already chosen but the server selected a different one, the earlier
        // choice is restored by payment pattern if the new list contains it. Entries with
        // selectStatus 2 keep that status. Inside the mapping, getMatchedPayItem still reads the
        // previous bean, because the mapped value changes only after the lambda returns.
        if (createOrderParams.payType != 0) {
            val matched = payType.patternDTOList?.firstOrNull {
                it.selectStatus == 1
            }?.payType == createOrderParams.payType
            if (!matched && getMatchedPayItem() != null) {
                payType.patternDTOList?.firstOrNull {
                    it.paymentPattern == getMatchedPayItem()?.paymentPattern
                }?.let {
                    val selectedPattern = getMatchedPayItem()
                    payType.patternDTOList?.forEach { it2 ->
                        if (it2.selectStatus != 2) {
                            it2.selectStatus = 0
                        }
                    }
                    payType.patternDTOList?.firstOrNull { item ->
                        item.paymentPattern == selectedPattern?.paymentPattern
                    }?.selectStatus = 1
                }
            }
        }

        // The payment account is copied over before the selected entry is read. payType becomes 0
        // when nothing is selected, isCba defaults to 0, and online pay is false only for cash
        // (-1).
        syncPayItemAccount(selectedPayItem, payType.patternDTOList)
        val selected = payType.patternDTOList?.firstOrNull { it.selectStatus == 1 }
        createOrderParams.payType = selected?.payType ?: 0
        val wayParams = CreateOrderPayWayRequestParams(createOrderParams.payType)
        wayParams.isCba = selected?.defaultPaymentAccountDTO?.isCba ?: 0
        createOrderParams.payWayDto = wayParams
        createOrderParams.setOnlinePay(createOrderParams.payType != -1)
    }

    private fun syncPayItemAccount(source: PayItemBean?, list: List<PayItemBean>?) {
        // Entries are matched by payType, and the account is copied only when the source has one.
        if (source == null || list == null) return
        val matched = list.firstOrNull { it.payType == source.payType }
        if (matched != null && source.defaultPaymentAccountDTO != null) {
            matched.defaultPaymentAccountDTO = source.defaultPaymentAccountDTO
        }
    }

    /**
     * 支付优惠引导跳转的提示文案及支付方式
     */
    fun getDiscountJump(): Pair<String, PayItemBean>? {
        // Null when no listed item has the discount's jump pay type; the toast text defaults to an
        // empty string.
        val discountJumpItem = transformedPaymentLiveData.value?.patternDTOList?.firstOrNull {
            it.payType == transformedPaymentLiveData.value?.discountResDTO?.jumpPayType
        } ?: return null
        val toast = transformedPaymentLiveData.value?.discountResDTO?.jumpToast ?: ""
        return Pair(toast, discountJumpItem)
    }

    // 切换支付方式
    fun canChangePayType(payType: PayItemBean): Boolean {
        // 会员自动续费时，自动续费的支付方式不参与切换
        if (hasMemberCityId() && isAutoRenewOpen()) {
            // Returns true only when all of these hold: auto-renewal does not block the switch,
            // the change toast flag is 1, and the current type is in the Alipay or WeChat lists or
            // is 16, 17 or -1. In addition, the target's pattern must not be excluded, and the
            // target's own type must not be -1, 16 or 17.
            if (payType.autoPaymentFlag == 1) {
                return false
            }
            val selectedItem = getMatchedPayItem()
            if (selectedItem != null && selectedItem.autoPaymentFlag == 1) {
                return false
            }
        }

        val tips = transformedPaymentLiveData.value?.changePayTypeToastOpen
        if (tips == 1) {
            val current = createOrderParams.payType
            val currentMatched = PayTypeRegistry.getAlipayTypeList().any { it == current } ||
                    PayTypeRegistry.getWechatPayTypeList().any { it == current } ||
                    current == 17 || current == 16 || current == -1
            if (!currentMatched) {
                return false
            }
            if (OrderCheckoutHelper.getPaymentPatterns().any { it == payType.paymentPattern }) {
                return false
            }
            if (payType.payType != -1 && (payType.payType != 17 && payType.payType != 16)) {
                return true
            }
        }
        return false
    }

    fun getMatchedPayItem(): PayItemBean? {
        // While the auto-renew list has entries, the item with the same payment pattern is taken
        // from it, which can be null if none matches; otherwise the selected item of the mapped
        // bean is returned.
        val selected = selectedPayItemInternal
        if (selected != null && CollectionUtils.isNotEmpty(orderPaymentLiveData.value?.patternDTOList)) {
            return orderPaymentLiveData.value?.patternDTOList?.firstOrNull {
                it.paymentPattern == selected.paymentPattern
            }
        }
        return selected
    }

    private fun submitDeliveryType(deliveryType: Int, productJson: String?) {
        // Nothing happens when no cart request can be built.
        val cartParams = buildStoreCartParams(deliveryType, productJson)
        if (cartParams != null) {
            cartParams.deliveryType = deliveryType
            requestShopCart(cartParams, productJson)
        }
    }

    private fun buildStoreCartParams(deliveryType: Int, productJson: String?): StoreShopCarRequestParams? {
        // Null when the JSON is null or empty, the shop id is unset, or no cart entries can be
        // parsed.
        if (productJson == null || productJson.isEmpty() || createOrderParams.shopId == null) {
            return null
        }
        val list = BaseBusinessCommon.parseArray(productJson, ProductCart::class.java)
        if (CollectionUtils.isEmptyList(list)) {
            return null
        }
        val shopId = createOrderParams.shopId.toLong()
        val cartItems = list.mapTo(ArrayList<CardListItem4RequestModel>()) { CardListItem4RequestModel(it) }
        return StoreShopCarRequestParams(deliveryType, shopId, cartItems, 2)
    }

    // 配送方式切换前校验门店购物车起送条件
    private fun requestShopCart(cartParams: StoreShopCarRequestParams, productJson: String?) {
        // Checks that the shop cart meets the minimum for the target type before switching.
        sendRequest(ShopApi.loadStoreShoppingCart(cartParams))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : ApiObserver<StoreShopCartDataBean>(this@CheckOutViewModel) {
                override fun onSuccess(result: StoreShopCartDataBean) {
                    // A positive gap means the minimum is not met: a toast worded for pick-up or
                    // delivery is shown and the type stays. A null cart does nothing.
                    val cart = result.cart
                    if (cart != null) {
                        if (cart.gap > 0) {
                            callView {
                                it.getMsgBox().showToast(
                                    if (cartParams.deliveryType == 2) StringIds.check_out_delivery_threshold_not_met_pick_up
                                    else StringIds.check_out_delivery_threshold_not_met_delivery
                                )
                            }
                            return
                        }
                        applyDeliveryType(cartParams.deliveryType)
                    }
                }
            })
    }

    private fun showDeliveryTypeDialog(isLimit: Boolean, deliveryType: Int, productJson: String?) {
        // currentName is the name of the requested type and otherName the other type, both
        // lower-cased with Locale.ROOT.
        callView { view ->
            val locale = Locale.ROOT
            val currentName = view.getActivityCtx().getString(
                if (deliveryType == 2) StringIds.filter_msg_send_type_self else StringIds.delivery
            ).lowercase(locale)
            val otherName = view.getActivityCtx().getString(
                if (deliveryType == 2) StringIds.delivery else StringIds.filter_msg_send_type_self
            ).lowercase(locale)
            val title = view.getActivityCtx().getString(
                if (isLimit) StringIds.checkout_orde_delivery_type_limit_tip_title
                else StringIds.checkout_order_delivery_type_change_tip_title, otherName
            )
            val content = if (isLimit) {
                view.getActivityCtx().getString(StringIds.checkout_order_delivery_type_limit_tip_content, currentName)
            } else {
                view.getActivityCtx().getString(
                    StringIds.checkout_order_delivery_type_change_tip_content, currentName, otherName)
            }
            val navi = view.getNavi()
            val params = PromptDialogViewParams().apply {
                this.content = title
                description = content
                // The limit dialog has a single confirm button and never switches; only the change
                // dialog offers continue and cancel.
                if (isLimit) {
                    positiveBtnTextRes = StringIds.confirm
                } else {
                    positiveBtnTextRes = StringIds.dialog_bottom_continue
                    negativeBtnTextRes = StringIds.cancel
                }
            }
            navi.showDialog("/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment", params) { _, resultCode, _ ->
                // 仅在切换提示中确认后继续切换配送方式
                if (!isLimit && resultCode == Activity.RESULT_OK) {
                    submitDeliveryType(deliveryType, productJson)
                }
            }
        }
    }

    fun changeDeliveryType(type: Int) {
        // Picking the type already in use does nothing.
        if (createOrderParams.deliveryType == type) return
        val productJson = buildProductCartJson()
        // Type-4 orders switch directly, without cart checks or dialogs.
        if (createOrderParams.orderType == 4) {
            applyDeliveryType(type)
            return
        }
        val cartList = JsonUtils.parseArray(productJson, ProductCart::class.java)
        val matchType = if (type == 2) 2 else 1
        // A cart entry with pickUpType 0 fits both types; otherwise it must equal 2 for pick-up or
        // 1 for anything else. For example, switching to pick-up with types [1, 1] shows the limit
        // dialog, [1, 0] shows the change dialog, and [0, 2] goes straight to the cart check.
        val noneMatched = cartList != null && cartList.none {
            it.pickUpType == 0 || it.pickUpType == matchType
        }
        if (noneMatched) {
            showDeliveryTypeDialog(true, type, productJson)
            return
        }
        // Reached when at least one entry fits; if some do not, the user must confirm the switch
        // first.
        val typeChanged = cartList?.any {
            it.pickUpType != 0 && it.pickUpType != matchType
        } == true
        if (typeChanged) {
            showDeliveryTypeDialog(false, type, productJson)
        } else {
            submitDeliveryType(type, productJson)
        }
    }

    private fun applyDeliveryType(deliveryType: Int) {
        // Order of steps: the protocol signature is cleared, the new type is set and red packets
        // are reset (and vouchers too under the AB config).
        protocolSigned = false
        createOrderParams.deliveryType = deliveryType
        resetRedPacketParams()
        if (PropertiesConfig.isConfirmOrderABTestEnabled()) {
            resetVoucherParams()
        }
        // The published bean is edited in place with the new delivery id, a blank name and the
        // saved address, which may be null. Emitting it lets the page redraw before the new
        // request returns.
        val bean = getCheckOutOrder()
        bean.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId = deliveryType
        bean.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryWayName = ""
        bean.orderOpt?.address?.optAddress = savedDeliveryAddress
        createOrderParams.requestSourceType = 0
        checkOutOrderUpdateLiveData.value = bean
        OrderActionTracker.actionLabel = "切换自取/配送"
        // The custom-tip check runs before the request, since pick-up skips it.
        requestTipOtherMin()
        refreshCheckOut(false, 2)
    }

    fun setProtocolSigned(protocolSigned: Boolean) {
        this.protocolSigned = protocolSigned
    }

    fun shouldShowMemberProtocol(): Boolean {
        // True when a non-zero member city is chosen, the protocol is not signed, the compliance
        // config is off, and a protocol URL has content.
        if (createOrderParams.memberCityId != null && (createOrderParams.memberCityId != 0) && !protocolSigned &&
            !PropertiesConfig.isMemberCompliance()) {
            val combined = getCheckOutOrder().orderOpt?.orderPaymentCombined
            val url = combined?.memberBuyDetailOrderShowRes?.protocolUrl
            if (url.hasContent()) {
                return true
            }
        }
        return false
    }

    fun getOrderPaymentLiveData(): MutableLiveData<OrderPaymentBean> {
        return orderPaymentLiveData
    }

    fun isTipAllowed(): Boolean {
        return tipAllowedLiveData.value ?: false
    }

    private fun hasMemberCombined(): Boolean {
        return getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes != null
    }

    fun getMemberBuyType(): Int? {
        // Decision chain: null without member details, and 0 when no member city is chosen. 1 is
        // returned without auto-renewal, or when the auto-renew list has no auto-pay entry. For
        // example, with a chosen city, auto-renewal on and an auto-pay entry, a missing or
        // auto-pay matched item gives 2 and any other gives 1.
        if (hasMemberCombined() == false) {
            return null
        } else if (hasMemberCityId() == false) {
            return 0
        } else if (isAutoRenewOpen() == false) {
            return 1
        } else if (orderPaymentLiveData.value?.patternDTOList.orEmpty().any {
            it.autoPaymentFlag == 1
        } == false) {
            return 1
        } else if (getMatchedPayItem() == null) {
            return 2
        } else if (getMatchedPayItem()?.autoPaymentFlag == 1) {
            return 2
        }
        return 1
    }

    fun getPaymentLiveData(): MutableLiveData<OrderPaymentBean> {
        return paymentLiveData
    }

    // 切换红包
    fun selectRedPacket(red: RedItemBean?, isMemberChange: Boolean) {
        // Any explicit pick turns automatic use off. A member change takes the order's member
        // city; any other pick drops the member purchase and clears the dialog cache.
        createOrderParams.redUseSn = red?.redUseSn
        createOrderParams.redPacketScopeType = red?.redPacketScopeType
        createOrderParams.autoUseRedPacketStatus = 0
        if (isMemberChange) {
            val cityId: Number =
                getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.memberCityId ?: 0
            createOrderParams.memberCityId = NumberUtils.toInt(cityId)
        } else {
            createOrderParams.memberCityId = null
            getMemberDialogHelper().clear()
        }
        // A show type 3 packet without a use serial, picked during a member change, is identified
        // by packet id and benefit type instead.
        if (isNullOrEmpty(red?.redUseSn) && red != null && red.showType == 3 && isMemberChange) {
            createOrderParams.redUseSn = null
            createOrderParams.redPacketId = red.redPacketId
            createOrderParams.redPacketBenefitType = red.benefitType
        } else {
            createOrderParams.redPacketId = null
            createOrderParams.redPacketBenefitType = null
        }
        OrderActionTracker.actionLabel = "选择红包"
        // Member changes go through refreshPaymentDefault, which may only refresh payment ways;
        // other picks request the order again with source 7.
        if (isMemberChange) {
            refreshPaymentDefault()
            return
        }
        refreshCheckOut(false, 7)
    }

    fun getCheckOutOrder(): CheckOutOrderBean {
        // Falls back to the page-params order until a mapped order exists.
        return transformedOrderLiveData.value ?: getViewParams().checkOutOrderBean
    }

    fun hasOptAddress(): Boolean {
        return checkOutOrderLiveData.value?.orderOpt?.address?.optAddress != null
    }

    fun getPayItemList(): List<PayItemBean> {
        // While the auto-renew list has entries, applyPayment runs on it at each call, which can
        // change its selection and createOrderParams.payType, so reading the list has side
        // effects.
        if (CollectionUtils.isNotEmpty(orderPaymentLiveData.value?.patternDTOList)) {
            applyPayment(orderPaymentLiveData.value!!)
            return orderPaymentLiveData.value?.patternDTOList ?: ArrayList()
        }
        return transformedPaymentLiveData.value?.patternDTOList ?: ArrayList()
    }

    fun selectPayItem(payItem: PayItemBean?) {
        // Remembered and account-synced before the comparison below, so even a repeated pick
        // updates the stored account.
        selectedPayItem = payItem
        syncPayItemAccount(payItem, getPayItemList())
        // Picking the current pay type with the same CBA flag returns here: no selection change
        // and no request.
        if (payItem != null && payItem.payType == createOrderParams.payType &&
            payItem.defaultPaymentAccountDTO?.isCba == createOrderParams.payWayDto?.isCba) {
            return
        }
        // Items with selectStatus 2 keep their status; every other item is deselected before the
        // pick is marked.
        getPayItemList().forEach {
            if (it.selectStatus != 2) {
                it.selectStatus = 0
            }
            if (payItem != null && it.payType == payItem.payType) {
                it.selectStatus = 1
            }
        }
        autoSelectPayItem(payItem)
        // Switching into cash on delivery clears the voucher, turns online pay off, sets payType
        // -1 and requests with source 3.
        if (createOrderParams.payType != -1 && payItem != null && payItem.payType == -1) {
            createOrderParams.run {
                voucherSn = null
                setOnlinePay(false)
                payType = -1
                payWayDto = CreateOrderPayWayRequestParams(payType)
            }
            OrderActionTracker.actionLabel = "货到付款"
            refreshCheckOut(false, 3)
            return
        }

        // The previous pay way is kept for comparison before the new one overwrites it.
        val currentPayWay = createOrderParams.payWayDto ?: CreateOrderPayWayRequestParams(createOrderParams.payType)
        createOrderParams.payType = payItem?.payType ?: 0
        createOrderParams.payWayDto = CreateOrderPayWayRequestParams(createOrderParams.payType).apply {
            isCba = payItem?.defaultPaymentAccountDTO?.isCba ?: 0
        }
        createOrderParams.setOnlinePay(true)

        // A request with source 3 follows when leaving cash, while a member purchase is chosen,
        // when leaving a CBA account for none or a non-CBA one, or when entering CBA from non-CBA.
        // Moving between two non-CBA items only updates the local selection.
        when {
            currentPayWay.payType == -1 || hasMemberCityId() -> {
                refreshCheckOut(false, 3)
            }
            currentPayWay.isCba == 1 && payItem == null -> {
                refreshCheckOut(false, 3)
            }
            currentPayWay.isCba == 1 && payItem != null && payItem.defaultPaymentAccountDTO?.isCba != 1 -> {
                refreshCheckOut(false, 3)
            }
            currentPayWay.isCba == 1 || payItem == null || payItem.defaultPaymentAccountDTO?.isCba != 1 -> {
            }
            else -> {
                refreshCheckOut(false, 3)
            }
        }
    }

    private fun autoSelectPayItem(payItem: PayItemBean?) {
        // Posts the picked item to payItemSelectLiveData when an auto-renewed member purchase with
        // a shown discount is active, the first selected entry has autoPaymentFlag 1, and the
        // picked item has flag 0.
        if (hasMemberCityId() && isAutoRenewOpen() && isDiscountShown()) {
            val hasAutoPay = getPayItemList().firstOrNull { it.selectStatus == 1 }
            if (hasAutoPay != null && hasAutoPay.autoPaymentFlag == 1) {
                if (payItem != null && payItem.autoPaymentFlag == 0) {
                    payItemSelectLiveData.value = payItem
                }
            }
        }
    }

    fun getPayItemSelectLiveData(): MutableLiveData<PayItemBean> {
        return payItemSelectLiveData
    }

    fun buildCreateOrderParams() {
        // Seeds the request from the page params and resets automatic red packets, payType and
        // verify.
        createOrderParams.run {
            orderType = getOrderTypeCode()
            productCartList = buildProductCartJson()
            orderReqType = getViewParams().checkOutOrderBean.shop.shopOrderType
            shopId = getViewParams().checkOutOrderBean?.shop?.shopId
            saType = getViewParams().saType
            activitySn = getViewParams().activitySn
            groupSn = getViewParams().groupSn
            autoUseRedPacketStatus = 1
            addressId = getViewParams().checkOutOrderBean?.orderOpt?.address?.optAddress?.addressId ?: 0L
            tablewareCount = getViewParams().checkOutOrderBean?.orderOpt?.tablewareCount
            deliveryType = getViewParams().checkOutOrderBean?.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId
                ?: 0
            payType = 0
            verify = 0
            if (getViewParams().orderType == "orderSecondType") {
                orderSn = getViewParams().fatherOrderSn
            }
            // Contact phone comes from the order's calling code and telephone, each falling back
            // to the stored preferences when missing.
            val oc =
                getCheckOutOrder().orderOther?.callingCode ?: AppPreferences.getInstance().getCountryCode()
            val p =
                if (getCheckOutOrder().orderOther?.telephone.hasContent()) getCheckOutOrder().orderOther?.telephone else AppPreferences.getInstance().getUserPhone()
            userPhone = "$oc $p"
            applyToShopDistance(getViewParams().checkOutOrderBean)
            cacheExclusiveDiscount(getViewParams().checkOutOrderBean)
            // When the page asks for it, the member purchase starts preselected with the order's
            // member city, or 0 if absent.
            if (getViewParams().isDefaultSelectMemberOrderCombined) {
                memberCityId =
                    getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.memberCityId?.toInt()
                        ?: 0
            }
            createOrderParams.businessSource = 2
        }
    }

    fun getTransformedPaymentLiveData(): LiveData<OrderPaymentBean> {
        return transformedPaymentLiveData
    }

    fun getTransformedOrderLiveData(): LiveData<CheckOutOrderBean> {
        return transformedOrderLiveData
    }

    fun setFastDeliverySelected(checked: Boolean) {
        // Each toggle re-prices the order through a request with source 5.
        fastDeliverySelected = checked
        refreshCheckOut(false, 5)
    }

    // 用户点击配送时间
    override fun onChangeDeliveryTimeEvent(time: String?, isDeliveryTimeLimited: Boolean?, isQuickChange: Boolean?) {
        // A null quick-change flag counts as true, so only an explicit false skips the request
        // with source 4.
        createOrderParams.deliveryTime = time
        deliveryTimeLimited = isDeliveryTimeLimited ?: false
        if (isQuickChange != false) {
            refreshCheckOut(false, 4)
        }
    }

    fun isDeliveryTimeLimited(): Boolean {
        return deliveryTimeLimited
    }

    fun getDeliveryId2(): Int {
        // Delivery id of the published order, or 0 before any reply.
        return checkOutOrderLiveData.value?.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 0
    }

    fun clearFastDelivery() {
        fastDeliverySelected = false
    }

    fun clearSuperValueExchange() {
        // Clears both the selected exchanges and the cached list, then requests the order again
        // with source 0.
        createOrderParams.superValueExchangeList = null
        getAddonProductLiveData().value = null
        refreshCheckOut(false, 0)
    }

    fun requestAddonProducts(deliveryType: Int) {
        // Clears the cache first, so the page does not show another type's list while loading; the
        // result is tagged with the delivery type, and an empty or failed reply stores null.
        getAddonProductLiveData().value = null
        val params = AddonProductListRequestParams()
        params.deliveryType = deliveryType
        params.shopId = getViewParams().checkOutOrderBean?.shop?.shopId ?: 0L
        params.orderType = getOrderTypeCode()
        // Sends each ordered SKU with its total price and count.
        val skus = getCheckOutOrder().productDetailList.map {
            AddonProductListRequestParams.SkuPriceRequestParams(it.productSkuId,
                it.totalProductPrice,
                it.productCount)
        }
        params.skuPriceList = skus

        sendRequest(OrderApi.fetchSuperValueExchangeList(params)).subscribe(object : SimpleObserver<CheckoutAddonProductContainerBean>() {
            override fun onLastCall(flag: Boolean, data: CheckoutAddonProductContainerBean?, error: Throwable?) {
                getAddonProductLiveData().postValue(
                    if (null != data && !CollectionUtils.isEmptyList(data.details)) CheckoutAddonProductCacheModel(
                        data, deliveryType) else null)
            }
        })
    }

    fun addSuperValueExchange(product: CheckoutAddonProductBean, increment: Boolean) {
        // Rebuilds the selection from the order's current list, adding or removing one of the
        // matching SKU. A SKU not yet listed is added with count 1 whatever increment is. For
        // example, [A:2] with an added B gives [A:2, B:1], and decrementing A gives [A:1].
        val selected = getCheckOutOrder().superValueExchangeList ?: ArrayList()
        val current = selected.map { existing ->
            val addition = if (product.skuId == existing.skuId) {
                if (increment) existing.count + 1 else existing.count - 1
            } else {
                existing.count
            }
            CreateOrderAddonProductRequestParams(existing.skuId, addition, existing.templateSn)
        }.toMutableList()

        if (!current.any { it.skuId == product.skuId }) {
            current.add(CreateOrderAddonProductRequestParams(product.skuId, 1, product.templateSn))
        }

        createOrderParams.superValueExchangeList = current
        // The page re-prices the order with the new selection through a request with source 12
        // before the click is tracked.
        refreshCheckOut(false, 12)

        callView {
            it.getAnaly().track("value_exchange_click") {
                it.put("item_id", product.productId)
                it.put("product_name", product.productName)
                it.put("sku_id", product.skuId)
                it.put("sku_name", product.valueName)
            }
        }
    }

    fun setRecommendAddressSelected(selected: Boolean) {
        recommendAddressSelected = selected
    }

    fun isRecommendAddressSelected(): Boolean {
        return recommendAddressSelected
    }

    fun saveDeliveryAddress() {
        val bean = getCheckOutOrder()
        // Pick-up orders are skipped, so the last delivery address stays saved across a switch to
        // pick-up.
        if (!OrderCheckoutHelper.isPickupOrder(bean)) {
            savedDeliveryAddress = bean.orderOpt?.address?.optAddress
        }
    }

    fun getExclusiveDiscount(): String {
        // Reads the entry for the request's delivery type, with a missing or cleared entry read as
        // "0".
        return exclusiveDiscountMap[createOrderParams.deliveryType] ?: "0"
    }

    fun getHasUserAddress(): Int {
        return getCheckOutOrder().orderOther?.hasUserAddress ?: 0
    }

    fun resetMemberAndRedPacket() {
        // redUseSn is left as it is, but with automatic use on, submitCheckOut blanks it before
        // sending.
        createOrderParams.run {
            memberCityId = null
            redPacketId = null
            redPacketBenefitType = null
            autoUseRedPacketStatus = 1
            refreshCheckOut(false, 0)
        }
    }

    fun getAddressId(): Long? {
        return checkOutOrderLiveData.value?.orderOpt?.address?.optAddress?.addressId
    }

    fun setNeedNumberMasking(needNumberMasking: Boolean) {
        createOrderParams.setNeedNumberMasking(needNumberMasking)
    }

    fun getNeedNumberMasking() = createOrderParams.isNeedNumberMasking()

    fun clearExclusiveDiscount() {
        // The null stays until a later reply that has discount items writes the entry again.
        exclusiveDiscountMap[createOrderParams.deliveryType] = null
        createOrderParams.exclusiveDiscount = null
    }

    fun clearTip() {
        resetTipParams()
        // Also zeroes the tip in the current order's custom model, so the page shows no tip before
        // the next order arrives.
        getCheckOutOrder().customCheckOutModel?.run {
            tipRatePrice = 0L
            selectTipPosition = -1
        }
    }

    fun hasPayType(): Boolean {
        return createOrderParams.payType != 0
    }

    fun getMemberDialogHelper(): CheckoutOrderCache {
        return memberDialogCache
    }

    fun getPaymentConfig(): PaymentConfigBean {
        return paymentConfigLiveData.value ?: PaymentConfigBean()
    }

    fun getPaymentConfigLiveData(): MutableLiveData<PaymentConfigBean> {
        return paymentConfigLiveData
    }

    fun showTemporaryTip() {
        AppStartupHelper.checkShowItem("weakShowTemporaryTip") {
            temporaryTipLiveData.value = it
        }
    }

    fun isTemporaryTipShown(): Boolean {
        return temporaryTipLiveData.value ?: false
    }

    fun getCheckOutOrderLiveData(): MutableLiveData<CheckOutOrderBean> {
        return checkOutOrderLiveData
    }

    fun getCheckOutOrderUpdateLiveData(): MutableLiveData<CheckOutOrderBean> {
        return checkOutOrderUpdateLiveData
    }

    fun getRefreshLiveData(): MutableLiveData<Unit> {
        return refreshLiveData
    }

    fun isPickupOrder(): Boolean {
        // False before any order is published.
        val value = checkOutOrderLiveData.value ?: return false
        return OrderCheckoutHelper.isPickupOrder(value)
    }

    override fun onChangeAddressEvent(isRecommend: Boolean, deliveryAddressId: Long?, distance: String?) {
        // A recommended address takes its id and distance from the order's recommendation, with a
        // non-positive distance sent as null. Otherwise the given id and distance are used, and no
        // id (null or 0) also clears the red packet serial.
        if (isRecommend) {
            createOrderParams.addressId = checkOutOrderLiveData.value?.orderOpt?.address?.recommendAddress?.addressId
                ?: 0L
            val recommendDistance = checkOutOrderLiveData.value?.orderOpt?.address?.recommendAddress?.toShopDistance
                ?: "0"
            if (NumberUtils.toDouble(recommendDistance) > 0) {
                createOrderParams.toShopDistance = recommendDistance
            } else {
                createOrderParams.toShopDistance = null
            }
        } else {
            createOrderParams.addressId = deliveryAddressId ?: 0L
            createOrderParams.toShopDistance = distance
            if (deliveryAddressId == null || deliveryAddressId == NumberUtils.toLong(0)) {
                createOrderParams.redUseSn = null
            }
        }
        reloadCheckOut()
    }

    fun getErrorOrderLiveData(): MutableLiveData<CheckOutOrderBean> {
        return errorOrderLiveData
    }

    fun isExclusiveDiscountShown(): Boolean {
        return exclusiveDiscountShown
    }

    fun setExclusiveDiscountShown(shown: Boolean) {
        exclusiveDiscountShown = shown
    }

    fun setRemark(text: String) {
        createOrderParams.remark = text
    }

    /**
     * Keeps the remark typed so far and switches to the given delivery type (as changeDeliveryType,
     * with its cart checks).
     */
    fun switchDeliveryType(type: Int, remark: String) {
        setRemark(remark)
        changeDeliveryType(type)
    }

    fun getMemberCheckTimestamp(): Long {
        return memberCheckTimestamp
    }

    fun setMemberCheckTimestamp(time: Long) {
        memberCheckTimestamp = time
    }

    fun refreshMemberCity(callback: (Boolean) -> Unit) {
        // The callback receives true when no member city was set before, that is, when the
        // purchase is about to be turned on.
        callback(createOrderParams.memberCityId == null)
        // A set, non-zero member city turns the purchase off. The empty payment bean stops
        // refreshPaymentLiveData from reusing the old auto-renew list, and the order is requested
        // again with source 6.
        if (createOrderParams.memberCityId != null && createOrderParams.memberCityId != 0) {
            createOrderParams.memberCityId = null
            createOrderParams.redPacketId = null
            createOrderParams.redPacketBenefitType = null
            orderPaymentLiveData.value = OrderPaymentBean()
            memberCheckTimestamp = 0
            getMemberDialogHelper().clear()
            refreshCheckOut(false, 6)
            return
        }
        // A null or 0 city turns the purchase on with the order's member city, and payment is
        // refreshed through refreshPaymentDefault.
        val cityId: Number =
            getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.memberCityId ?: 0
        createOrderParams.memberCityId = NumberUtils.toInt(cityId)
        refreshPaymentDefault()
    }

    fun isProtocolSigned(): Boolean {
        return protocolSigned
    }

    fun setMemberDiscountDismissed(dismissed: Boolean) {
        this.memberDiscountDismissed = dismissed
    }

    fun selectTipRate(tipRates: TipRatesBean?, option: Int?) {
        // Rate and position picks are ignored while the rear tip is available.
        if (isTipRearAvailable()) return
        // With no earlier choice and no arguments, the position is seeded from the server's entry
        // marked tipSelected 1 (-1 if none). A given rate object wins over an option index.
        if (selectedTipPosition != -1 || selectedTipRate != null || tipRates != null || option != null) {
            if (tipRates != null) {
                selectedTipRate = tipRates
                selectedTipPosition = -1
            } else if (option != null) {
                selectedTipPosition = option
                selectedTipRate = null
            }
        } else {
            selectedTipPosition =
                getCheckOutOrder().orderOpt?.tip?.tipRates?.indexOfFirst { it.tipSelected == 1 } ?: -1
        }

        // If neither an index nor a rate is chosen, the method returns here and the request's tip
        // fields stay unchanged.
        val chosen = if (selectedTipPosition != -1) {
            getCheckOutOrder().orderOpt?.tip?.tipRates?.get(selectedTipPosition)
        } else {
            selectedTipRate
        } ?: return

        getCheckOutOrder().customCheckOutModel?.run {
            tipRatePrice = calculateTipPrice()
            selectTipPosition = selectedTipPosition
        }

        // The tip price is sent as the price text stripped of non-numeric characters, with a
        // missing text read as "0".
        createOrderParams.tipPrice =
            PriceFormatter.stripNonNumeric(chosen.tipRatePriceStr ?: "0")
        createOrderParams.tipRate = chosen.tipRate ?: ""
        // Payment ways are fetched again only when both a rate object and an option were passed
        // in.
        if (selectedTipRate != null && option != null) {
            refreshPaymentLiveData(paymentLiveData, true)
        }
    }

    fun setUserEditTip(userEditTipBean: TipRatesBean) {
        // Writes the user's own tip straight into the request without starting any request.
        createOrderParams.tipPrice =
            PriceFormatter.stripNonNumeric(userEditTipBean.tipRatePriceStr ?: "0")
        createOrderParams.tipRate = userEditTipBean.tipRate ?: ""
    }

    private fun buildCustomCheckOutModel(): CustomCheckOutModel {
        // Built once per mapped order to carry request state the page needs for display.
        return CustomCheckOutModel().apply {
            combineOrderVoucherSn = createOrderParams.voucherSn
            // When no voucher is chosen now, the previous model's voucher serial is carried over,
            // so the page still knows the voucher used before removal.
            beforeCombineOrderVoucherSn = if (!createOrderParams.voucherSn.hasContent()) transformedOrderLiveData.value?.customCheckOutModel?.combineOrderVoucherSn
                ?: "" else ""
            memberCityId = createOrderParams.memberCityId ?: 0
            payType = createOrderParams.payType
            tableWareNum = createOrderParams.tablewareCount ?: 0
            remarkValue = createOrderParams.remark
            parentOrderType = getViewParams().orderType
            tipRatePrice = calculateTipPrice()
            selectTipPosition = selectedTipPosition
            isPayOffer = isDiscountShown()
            isSelectedFastDelivery = fastDeliverySelected
            isSelNumberProtection = createOrderParams.isNeedNumberMasking() ?: false
            mapForMemberEvent = buildMemberEventMap()
            orderBeanReturnSuccessTime = orderReturnTime
            // 收货地址  addressChangedTip -- start
            isShowModifyAddressTimeTip = addressChangedTip
            isShowDistanceTip = addressChangedTip
            addressChangedTip = false
            // 收货地址  addressChangedTip -- end
            allergenValue = joinAllergenNames(allergenTags, extraAllergenInfo)
        }
    }

    private fun calculateTipPrice(): Long {
        // Pick-up orders carry no tip, and a selected rate object is preferred over a list index.
        if (createOrderParams.deliveryType == 2) return 0
        val tipRatePriceStr = if (selectedTipRate != null) {
            selectedTipRate?.tipRatePriceStr ?: "0"
        } else {
            // With neither a rate nor an index, the tip is 0; the chosen price text is then
            // converted to cents.
            if (selectedTipPosition == -1) return 0
            getCheckOutOrder().orderOpt?.tip?.tipRates?.get(selectedTipPosition)?.tipRatePriceStr ?: "0"
        }
        return PriceFormatter.parseCentsFromPrice(tipRatePriceStr).toLong()
    }

    fun joinAllergenNames(tags: ArrayList<AllergenTagBean>?, extra: String?): String {
        // Null and empty names are dropped, and the rest are joined with "、", followed by the
        // extra text. For example, Milk and Egg plus "Soy" give "Milk、Egg、Soy"; no tags with "Soy"
        // give "Soy"; neither gives an empty string.
        val allergenTagName = tags.orEmpty().mapNotNull { it.name }
        val joined = allergenTagName.filter { it.hasContent() }.joinToString("、")
        return if (extra.hasContent() && joined.hasContent()) {
            "$joined、$extra"
        } else {
            if (extra.hasContent()) extra.orEmpty() else joined
        }
    }

    fun isDiscountShown(): Boolean {
        // True when the mapped payment bean has discount text with content.
        return transformedPaymentLiveData.value?.discountResDTO?.disCountShowStr.hasContent()
    }

    fun getAllergenLiveData(): MutableLiveData<AllergenTagDataBean> {
        return allergenTagLiveData
    }

    fun getCreateOrderParamCopy(): CreateOrderRequestParam? {
        // Null when clone does not return a CreateOrderRequestParam; the copy's cart JSON is
        // rebuilt, so it reflects the current carts and seckill flags.
        val copied = createOrderParams.clone() as? CreateOrderRequestParam
        return copied?.apply {
            productCartList = buildProductCartJson()
        }
    }
}
