/*
 * Drives the fresh checkout screen: it asks FreshCheckoutViewModel for checkout info, draws the
 * answer, and turns user choices into new info requests or an order submission. Each
 * CheckoutInfoBean published on infoLiveData goes through onCheckoutInfoChanged to
 * renderCheckoutInfo. Its bind methods fill the address, delivery, amount, coupon, goods and
 * exchange sections, and they also write fields of viewModel.requestParams such as addressId,
 * isConfirmAddress and the red packet ids. Results from dialogs and pages arrive in callbacks or
 * in onActivityResultInner, and most of them update requestParams before requesting checkout info
 * again. Because renders overwrite requestParams, the next request carries whatever the last
 * render bound.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import baseres.R as BaseR
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean as BaseCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ShortStockGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.ExchangeGoodsCartOpResultModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutValidCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.fee.entity.FreshCheckoutDeliveryFeeViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity.DeliveryMethodBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity.DeliveryMethodViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.fee.entity.FreshCheckoutFeeViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutListViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.adapter.CheckoutAmountAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.adapter.CheckoutDiscountAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.adapter.CheckoutGoodsImageAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutInfoBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutResultBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderDiscountBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.promotion.PromotionDiscountBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.promotion.PromotionDiscountListBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.map.SelfTakeMapFragment
import com.zalnonex.app.pandah4a.ui.fresh.checkout.map.entity.SelfTakeMapViewParams
import com.zalnonex.app.pandah4a.ui.other.webview.navigation.entity.MapNavigationViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt.entity.CheckoutPromptViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.remark.entity.CheckoutRemarkViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.ModifyOrderReserveInfoViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.entity.CartPromptModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.entity.CartPromptViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.CheckoutTipsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.FreshCheckoutOverweightTipViewParams
import com.zalnonex.app.pandah4a.ui.fresh.exchange.entity.ExchangeGoodsListViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import lanvario.business.LanvaRioBusiness
import exposure.ExposureTracker
import fresh.cart.LanvaRioManager
import java.util.stream.Collectors
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.checkout.exchange.exchangeContent
import app.qualalix.AppPreferences
import app.fresh.util.GoodsPriceFormatter
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.alibaba.android.arouter.facade.annotation.Route
import app.flags.SearchTracker

@Route(path = FreshCheckoutActivity.PATH)
class FreshCheckoutActivity : BaseFrontOfPaymentActivity<DefaultViewParams, FreshCheckoutViewModel>() {

    companion object {
        /**
         * This string must match the path that callers pass to the ARouter-style navigation.
         * Changing it breaks every navigation call that uses the literal path.
         */
        const val PATH = "/app/ui/fresh/checkout/main/FreshCheckoutActivity"
    }


    /**
     * The adapter is built on first access through getDiscountAdapter. It is reused for every
     * render, and setNewInstance replaces its data.
     */
    private val discountAdapter by lazy { createDiscountAdapter() }

    /**
     * The adapter is built lazily on first access and kept for the activity's lifetime.
     * bindOrderAmounts swaps its list on each render instead of creating a new adapter.
     */
    private val amountAdapter by lazy { createAmountAdapter() }

    /**
     * This is the floor for the displayed order total. bindOrderTotal clamps tips plus orderAmount
     * to at least this value, so a zero or negative sum shows as 0.01 in the order currency.
     */
    private var minAmount = 0.01

    /**
     * Wires the amount and discount lists to their adapters and routes taps on the prompt icon
     * inside each row to the matching detail handler. Only views registered with
     * addChildClickViewIds trigger the child click listener.
     */
    override fun initAdapter(argsBundle: Bundle) {
        // Reading the adapter here is the first access, so the lazy instance is created at this
        // point.
        binding.includeCheckoutOrderCost.amountList.adapter = getAmountAdapter()
        getAmountAdapter().addChildClickViewIds(R.id.iv_checkout_amount_prompt)
        // The position passed in comes from the adapter's current list, which bindOrderAmounts
        // replaces on each checkout info update.
        getAmountAdapter().setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onAmountItemClick(
                adapter,
                view,
                position
            )
        }
        // The discount list has the same wiring as the amount list. A tap on
        // iv_checkout_discount_prompt opens the promotion breakdown for that row.
        binding.includeCheckoutOrderCost.discountList.adapter = getDiscountAdapter()
        getDiscountAdapter().addChildClickViewIds(R.id.iv_checkout_discount_prompt)
        getDiscountAdapter().setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onDiscountItemClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * Sets the first visual state before any checkout info arrives. The driver radio is
     * highlighted against the self-pickup radio, and the address area shows its empty state.
     */
    override fun initView(argsBundle: Bundle) {
        viewModel.highlightRadioButton(
            binding.includeCheckoutDeliveryType.driverRadio,
            binding.includeCheckoutDeliveryType.selfRadio
        )
        // With a null address the address area shows the empty hint. For a pre-sale order in
        // contact mode it shows the stored reserve info instead. This call also writes
        // isConfirmAddress into requestParams.
        bindDeliveryAddress(null)

        // Stores 800 under the base click-max-interval tag key on the contact layout. Base click
        // handling that reads this tag can then space out repeated taps that would reopen the
        // reserve dialog.
        binding.includeCheckoutDeliveryType.checkoutContactLayout.setTag(BaseR.id.m_base_click_max_interval, 800)
    }

    /**
     * Registers one shared click handler, onViewClick, for all tappable sections. It also adds two
     * radio-group listeners that rebuild requestParams and request checkout info again whenever
     * the delivery type or the address-or-contact choice changes.
     */
    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.includeCheckoutDeliveryType.checkoutAddressLayout, binding.includeCheckoutOrderCost.layerCheckoutTips,
            binding.clCheckoutOrderRemark, binding.tvCheckout,
            binding.includeCheckoutTimeAndGoods.tvCheckoutGoodsCount, binding.includeCheckoutTimeAndGoods.goodsList,
            binding.includeCheckoutOrderCost.layerCheckoutCoupon, binding.includeCheckoutOrderCost.layerCheckoutFavorCoupon,
            binding.includeCheckoutDeliveryType.mapNavigationIcon, binding.includeCheckoutTimeAndGoods.layerCheckoutDeliveryTime,
            binding.includeCheckoutDeliveryMethod.root, binding.includeCheckoutDeliveryType.checkoutContactLayout
        )
        // Switching between delivery and self-pickup discards the choices tied to the old type and
        // starts a fresh info request.
        binding.includeCheckoutDeliveryType.deliveryTypeGroup.apply {
            setOnCheckedChangeListener { _, checkedId ->
                val deliveryType = if (checkedId == R.id.rb_checkout_delivery_type_driver) {
                    1
                } else {
                    2
                }

                // Delivery params are reset with the address saved as the home selection, not the
                // address currently shown on this screen.
                viewModel.resetDeliveryParams(deliveryType, AppPreferences.getInstance().keyHomeSelAddressId.toLong())

                // The red packet and favor coupon ids, the PF flag and the remark are cleared, so
                // the new request does not carry coupons chosen under the other delivery type.
                // setAutoDeductRedPacket below asks for automatic deduction instead.
                viewModel.requestParams.setIsPfRedPacket(null)
                    .setRedPacketCouponUserId(null).setRedPacketUserId(null).remark = null

                // The remark text is cleared here to match the remark cleared from requestParams.
                binding.tvCheckoutRemark.text = null

                // A stored id of 0 or less is sent as a null address. For example, id 0 goes out
                // as null, while id 57 is passed through unchanged.
                val deliveryAddressId = AppPreferences.getInstance().keyHomeSelAddressId.toLong()
                val checkoutInfoParams = viewModel.buildCheckoutInfoParams(
                    if (deliveryAddressId > 0) deliveryAddressId else null,
                    deliveryType,
                    null,
                    null
                )
                // Automatic red packet deduction is requested because the explicit red packet ids
                // were cleared above.
                checkoutInfoParams.setAutoDeductRedPacket(1)
                viewModel.requestCheckoutInfo(checkoutInfoParams)

                // The highlight is reapplied after the request is sent, with the checked radio
                // first and the other second.
                val deliveryTypeBinding = binding.includeCheckoutDeliveryType
                if (checkedId == R.id.rb_checkout_delivery_type_driver) {
                    viewModel.highlightRadioButton(
                        deliveryTypeBinding.driverRadio,
                        deliveryTypeBinding.selfRadio
                    )
                } else {
                    viewModel.highlightRadioButton(
                        deliveryTypeBinding.selfRadio,
                        deliveryTypeBinding.driverRadio
                    )
                }
            }
        }
        // This group is shown only for pre-sale orders (see bindDeliveryAddress). Choosing address
        // mode keeps the home address, and choosing contact mode sends address id 0, which becomes
        // null in the request.
        binding.includeCheckoutDeliveryType.hasAddressOrContactGroup.apply {
            setOnCheckedChangeListener { _, checkedId ->
                val keepDeliveryInfo = checkedId == R.id.rb_checkout_has_address
                // In contact mode the address id is 0L. It later fails the > 0 check and reaches
                // buildCheckoutInfoParams as null.
                val deliveryAddressId = if (keepDeliveryInfo) AppPreferences.getInstance().keyHomeSelAddressId.toLong() else 0L

                // Delivery method is forced to 1 here. Contact mode still counts as delivery; it
                // only drops the address.
                viewModel.resetDeliveryParams(1, deliveryAddressId)

                viewModel.requestParams.setIsPfRedPacket(null)
                    .setRedPacketCouponUserId(null).setRedPacketUserId(null).remark = null

                // The confirm-address flag is 1 for address mode and 0 for contact mode.
                // bindDeliveryAddress derives the same value from the checked radio on the next
                // render.
                viewModel.requestParams.setIsConfirmAddress(if (keepDeliveryInfo) 1 else 0)

                binding.tvCheckoutRemark.text = null

                val checkoutInfoParams = viewModel.buildCheckoutInfoParams(
                    if (deliveryAddressId > 0) deliveryAddressId else null,
                    1,
                    null,
                    null
                )
                // As in the delivery type listener, coupon ids were just cleared, so automatic
                // deduction is requested instead.
                checkoutInfoParams.setAutoDeductRedPacket(1)
                viewModel.requestCheckoutInfo(checkoutInfoParams)
            }
        }
    }

    /**
     * Starts observing checkout info before applyRedPacket runs. Any info published by that call,
     * or by later requests, then flows through onCheckoutInfoChanged for the activity's lifecycle.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.infoLiveData.observe(this) { bean ->
            onCheckoutInfoChanged(this, bean)
        }
        // This is the view model's first step once the screen is wired. Its results, if any,
        // arrive through infoLiveData.
        viewModel.applyRedPacket()
    }

    /**
     * Every click registered in initListener lands here and is forwarded to the click tracker
     * first. It is then dispatched by view id; ids not listed fall through without action.
     */
    override fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(FreshCheckoutActivity::class.java, v)
        val id = v.id
        if (id == R.id.cl_checkout_address) {
            // A null address id is sent to the address list as 0L.
            val addressId = viewModel.requestParams.addressId
            navi.openPageWithParams(
                "/app/ui/fresh/account/address/list/FreshAddressListsActivity",
                FreshAddressListViewParams(addressId ?: 0L)
            )
        } else if (id == R.id.layer_checkout_delivery_time) {
            openDeliveryTime()
        } else if (id == R.id.layer_checkout_tips) {
            openTipsPercent()
        } else if (id == R.id.tv_checkout_goods_count || id == R.id.rv_checkout_goods) {
            openGoodsList()
        } else if (id == R.id.cl_checkout_order_remark) {
            // The current remark is passed in so the remark page opens prefilled. The edited text
            // comes back under result code 3002.
            val params = CheckoutRemarkViewParams(viewModel.requestParams.remark)
            navi.openPageWithParams("/app/ui/fresh/checkout/remark/CheckoutRemarkActivity", params)
        } else if (id == R.id.tv_checkout) {
            onSubmitClick()
        } else if (id == R.id.layer_checkout_coupon) {
            // Argument 0 builds params for the ordinary coupon list, whose result comes back under
            // code 3003. Argument 1 below is for the favor coupon list, returning under 3004.
            val params = viewModel.buildCouponParams(0)
            navi.openPageWithParams("/app/ui/fresh/checkout/coupon/CheckoutCouponListActivity", params)
        } else if (id == R.id.layer_checkout_favor_coupon) {
            val params = viewModel.buildCouponParams(1)
            navi.openPageWithParams("/app/ui/fresh/checkout/coupon/CheckoutCouponListActivity", params)
        } else if (id == R.id.iv_map_navigation) {
            openMapNavigation()
        } else if (id == R.id.include_checkout_delivery_method) {
            openDeliveryMethod()
        } else if (id == R.id.cl_checkout_contact) {
            openModifyReserveDialog()
        }
    }

    /**
     * Turning on view tracking makes the base class report this page with the view code and screen
     * name below.
     */
    override fun isNeedTrackView(): Boolean {
        return true
    }

    /**
     * This is a fixed code that identifies this page to the view tracker.
     */
    override fun getViewCode(): Int {
        return 20143
    }

    /**
     * This screen name is reported with page tracking. The string is kept as is.
     */
    override fun getScreenName(): String {
        return "PF确认订单页"
    }

    override fun getViewModelClass(): Class<FreshCheckoutViewModel> {
        return FreshCheckoutViewModel::class.java
    }

    /**
     * The loading box is created on first call and cached in messageBox, so later toasts reuse the
     * same presenter.
     */
    override fun getMsgBox(): LoadingView {
        if (messageBox == null) {
            messageBox = LoadingBoxPresenter(this)
        }
        return messageBox
    }

    /**
     * The content view is the root of the view binding that all bind methods write to.
     */
    override fun createContentView(): View {
        return binding.root
    }

    /**
     * Handles results from pages opened with openPageWithParams after the base class has processed
     * them. Only four result codes are acted on, and any other code is ignored.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        when (resultModel.resultCode) {
            // The picked address arrives under pf_key_address_info. A missing extra leaves the
            // screen unchanged.
            3006 -> {
                val deliveryAddress =
                    resultModel.resultIntent.getParcelableExtra<DeliveryAddress>("pf_key_address_info")
                if (deliveryAddress != null) {
                    onAddressPicked(deliveryAddress)
                }
            }
            // The remark is stored in requestParams and shown as is; a null remark clears both. No
            // new info request is made, because the remark only matters at submit time.
            3002 -> {
                val remark = resultModel.resultIntent.getStringExtra("pf_key_remark")
                viewModel.requestParams.remark = remark
                binding.tvCheckoutRemark.text = remark
            }
            3003 -> onCouponResult(resultModel.resultIntent)
            3004 -> onFavorCouponResult(resultModel.resultIntent)
            else -> {
            }
        }
    }

    /**
     * Opens the reserve-contact dialog seeded with the current orderReserveInfo2. Only result code
     * 2052 replaces it, after which the address area is redrawn.
     */
    private fun openModifyReserveDialog() {
        val params = ModifyOrderReserveInfoViewParams()
        params.orderReserveInfoBean = viewModel.orderReserveInfo2
        navi.openDialogForResult(
            "/app/ui/fresh/checkout/reserve/ModifyOrderReserveInfoDialogFragment", params
        ) { _: Int, resultCode: Int, data: Intent? ->
            if (resultCode == 2052) {
                // If the extra is missing, the stored reserve info becomes null, and
                // bindDeliveryAddress then shows the empty contact hint.
                viewModel.orderReserveInfo2 =
                    data?.getParcelableExtra("key_object")
                // Passing null is enough here: in contact mode bindDeliveryAddress reads
                // orderReserveInfo2 rather than its argument, and it also copies the info into
                // requestParams.
                bindDeliveryAddress(null)
            }
        }
    }

    /**
     * Opens the navigation dialog for the pickup point in the last checkout info. It does nothing
     * before the first info arrives.
     */
    private fun openMapNavigation() {
        val checkoutInfo = viewModel.infoLiveData.value ?: return
        val portal = checkoutInfo.portal
        val params = MapNavigationViewParams(
            portal.latitude, portal.longitude, portal.address
        )
        navi.openDialog(
            "/app/ui/fresh/checkout/navigation/MapNavigationDialogFragment", params
        )
    }

    /**
     * Shows the full goods list from the last checkout info. It does nothing until the first info
     * has been delivered.
     */
    private fun openGoodsList() {
        val checkoutInfo = viewModel.infoLiveData.value
            ?: return
        val params = CheckoutListViewParams(
            checkoutInfo.shopCartGoodsInfo, checkoutInfo.totalCount
        )
        navi.openPageWithParams("/app/ui/fresh/checkout/list/CheckoutGoodsListActivity", params)
    }

    /**
     * Applies an address chosen on the address list page: delivery is forced to method 1 with the
     * new address id, and a new info request is sent for it.
     */
    private fun onAddressPicked(deliveryAddress: DeliveryAddress) {
        viewModel.resetDeliveryParams(
            1,
            deliveryAddress.addressId
        )
        // The previous delivery date and time are cleared, so the time view falls back to the
        // choose-delivery-time text until a new slot is picked.
        viewModel.requestParams.deliveryDate = null
        viewModel.requestParams.deliveryTime = null

        // The picked address is drawn right away, before the server answers. renderCheckoutInfo
        // later redraws it with the hpfAddress from the response.
        bindDeliveryAddress(deliveryAddress)
        refreshDeliveryTimeView()

        viewModel.requestCheckoutInfoByAddress(deliveryAddress.addressId, 1)
    }

    /**
     * Opens the delivery method dialog seeded with the server's method list and the current choice
     * and remark. It requires an address unless a pre-sale order is in contact mode.
     */
    private fun openDeliveryMethod() {
        // 预售单选择联系人方式时无需地址
        val isContactMode = viewModel.isPreSaleOrder() &&
            binding.includeCheckoutDeliveryType.hasAddressOrContactGroup.checkedRadioButtonId == R.id.rb_checkout_has_contact
        if (!isContactMode && viewModel.requestParams.addressId == null) {
            getMsgBox().showToast(R.string.address_toast_select_address)
            return
        }
        // Fields are copied only when present, so the dialog keeps its own defaults when there is
        // no checkout info yet or no chosen action.
        val params = DeliveryMethodViewParams()
        val checkoutInfo = viewModel.infoLiveData.value
        if (null !== checkoutInfo) {
            params.setDeliverableActionInfoList(checkoutInfo.deliverableActionInfoList)
        }
        if (null !== viewModel.requestParams.deliverableAction) {
            params.deliverableAction = viewModel.requestParams.deliverableAction
        }
        params.deliverableRemark = viewModel.requestParams.deliverableRemark

        navi.openDialogForResult(
            "/app/ui/fresh/checkout/delivery/method/DeliveryMethodDialogFragment", params
        ) { _: Int, resultCode: Int, data: Intent? ->
            if (resultCode == 2052 && data != null) {
                val methodBean = data.getParcelableExtra<DeliveryMethodBean>("pf_key_delivery_method")

                // A missing method bean leaves the shown method and deliverableAction unchanged,
                // while the remark below is still applied.
                if (null != methodBean) {
                    binding.includeCheckoutDeliveryMethod.deliveryMethodText.text = methodBean.name
                    viewModel.requestParams.deliverableAction = methodBean.type
                }


                // The remark is always overwritten from the result, so a missing extra clears it,
                // and the remark line is hidden when it is empty.
                val remark = data.getStringExtra("pf_key_delivery_remark")
                viewModel.requestParams.deliverableRemark = remark
                binding.includeCheckoutDeliveryMethod.deliveryRemarkText.text = remark
                val hasRemark = StringUtils.isNotEmpty(remark)
                ViewUtils.setViewsVisibleIf(hasRemark, binding.includeCheckoutDeliveryMethod.deliveryRemarkText)
            }
        }
    }

    /**
     * Opens the delivery time dialog. For method 1 outside pre-sale contact mode it first requires
     * an address; self-pickup and contact mode skip that check.
     */
    fun openDeliveryTime() {
        val params = viewModel.requestParams
        // 预售单选择联系人方式时无需地址
        val isContactMode = viewModel.isPreSaleOrder() &&
            binding.includeCheckoutDeliveryType.hasAddressOrContactGroup.checkedRadioButtonId == R.id.rb_checkout_has_contact
        if (!isContactMode) {
            val deliveryMethod = params.deliveryMethod
            // A null delivery method passes this check, so the dialog can open before any delivery
            // type has been set.
            if (deliveryMethod != null && deliveryMethod == 1 && params.addressId == null) {
                getMsgBox().showToast(R.string.address_toast_select_address)
                return
            }
        }
        navi.openDialogForResult(
            "/app/ui/fresh/checkout/delivery/time/DeliveryTimeDialogFragment", viewModel.buildDeliveryTimeParams()
        ) { _: Int, resultCode: Int, data: Intent? ->
            if (resultCode != 2052 || data == null) {
                return@openDialogForResult
            }
            val dateBean = data.getParcelableExtra<DateBean>("pf_key_delivery_date")
            val deliveryTime = data.getStringExtra("pf_key_delivery_time")
            // The view model stores the chosen date and time. The label is then refreshed, and
            // checkout info is requested again with the current address and method.
            viewModel.setDeliveryDateTime(dateBean, deliveryTime)
            refreshDeliveryTimeView()
            viewModel.requestCheckoutInfoByAddress(
                viewModel.requestParams.addressId, viewModel.requestParams.deliveryMethod!!
            )
        }
    }

    /**
     * Handles the outcome of a submit in priority order: an order id opens payment, and otherwise
     * the first matching failure field picks a single prompt. A result that matches none of them
     * refreshes the cart manager and toasts superError.
     */
    private fun onCheckoutResult(activity: FreshCheckoutActivity, result: CheckoutResultBean) {
        // An orderId of 0 means no order was created, so the failure fields below are examined.
        if (result.orderId != 0L) {
            // The submit button is disabled once an order exists, so the same checkout cannot be
            // submitted again from this screen.
            activity.binding.tvCheckout.isEnabled = false
            val params = PaymentViewParams(activity)
            params.setOrderSn(result.orderSn)
            params.setSourceType(2)
            // When no platform info is loaded, shop id 0 is sent.
            params.setShopId(LanvaRioManager.getInstance().platformInfo?.defaultShopId ?: 0L)
            params.setPaymentChannel(1)
            activity.navi.openPageWithParams("/app/ui/pay/main/PaymentActivity", params)
            // SearchTracker is cleared only after a successful order, right after payment is
            // opened.
            SearchTracker.clear()
        } else if (CollectionUtils.isNotEmpty(result.goodsNameList)) {
            activity.showPriceChangedPrompt(result.goodsNameList)
        } else if (StringUtils.isNotEmpty(result.popUpShowText)) {
            activity.showStockPrompt(result.popUpShowText, result.shortStockGoods)
        } else if (result.isContainErrorGoods) {
            val msg = activity.getString(R.string.checkout_goods_being_off_shelf)
            activity.showPromptMessage(msg)
        } else if (result.superResultCode == CheckoutResultBean.ERROR_GOODS_INFO_CHANGED) {
            val msg = activity.getString(R.string.checkout_goods_info_changed)
            activity.showPromptMessage(msg)
        } else if (result.superResultCode == 6143) {
            activity.navi.openDialog(
                "/app/ui/fresh/checkout/tips/FreshCheckoutOverweightTipDialogFragment",
                FreshCheckoutOverweightTipViewParams(result.superError)
            )
        } else {
            // The cart manager is refreshed before the toast so the cart reflects the server state
            // when the user returns to it.
            LanvaRioManager.getInstance().refresh()
            activity.getMsgBox().showToast(result.superError)
        }
    }

    /**
     * Submits only when the view model accepts the delivery method. Each tap that passes gets its
     * own LiveData, observed with this activity as owner.
     */
    private fun onSubmitClick() {
        if (viewModel.validateDeliveryMethod()) {
            viewModel.submitOrder().observe(this) { bean ->
                onCheckoutResult(this, bean)
            }
        }
    }

    /**
     * Applies a result from the ordinary coupon list. The coupon count and price views switch
     * according to whether a coupon was picked and how many are usable, and then info is requested
     * with the picked coupon.
     */
    private fun onCouponResult(data: Intent?) {
        if (data == null) {
            return
        }

        val itemBean = data.getParcelableExtra<CheckoutValidCouponBean>("pf_key_checkout_coupon")
        val validCouponCount = data.getLongExtra("pf_key_checkout_valid_coupon_count", 0)

        // Example: no coupon picked with 3 usable shows the count text and hides the price. No
        // coupon with 0 usable hides the count and shows the empty price. A picked coupon always
        // shows the price.
        val showCouponCount = itemBean == null && validCouponCount > 0
        ViewUtils.setViewsVisibleIf(showCouponCount, binding.includeCheckoutOrderCost.tvCheckoutCouponCount)

        val showCouponPrice = itemBean != null || validCouponCount == 0L
        ViewUtils.setViewsVisibleIf(showCouponPrice, binding.includeCheckoutOrderCost.tvCheckoutCoupon)

        if (itemBean == null) {
            binding.includeCheckoutOrderCost.tvCheckoutCouponCount.text = if (validCouponCount == 0L) {
                null
            } else {
                getString(R.string.checkout_valid_coupon_count, validCouponCount)
            }
            // With no coupon picked, the old red packet id and PF flag are cleared, so the request
            // below does not re-apply the previous coupon.
            viewModel.requestParams.setRedPacketUserId(null).setIsPfRedPacket(null)
        }

        // The picked bean, possibly null, goes in as the third argument, and the favor coupon slot
        // is left null.
        val params = viewModel.buildCheckoutInfoParams(
            viewModel.requestParams.addressId,
            viewModel.requestParams.deliveryMethod!!, itemBean, null
        )
        viewModel.requestCheckoutInfo(params)
    }

    /**
     * Applies a result from the favor coupon list the same way as onCouponResult. The picked
     * coupon's redPacketUserId goes in as the fourth argument of buildCheckoutInfoParams.
     */
    private fun onFavorCouponResult(data: Intent?) {
        if (data == null) {
            return
        }

        val itemBean: BaseCouponBean? = data.getParcelableExtra<CheckoutValidCouponBean>("pf_key_checkout_coupon")
        val validCouponCount = data.getLongExtra("pf_key_checkout_valid_coupon_count", 0)

        val showCouponCount = itemBean == null && validCouponCount > 0
        ViewUtils.setViewsVisibleIf(showCouponCount, binding.includeCheckoutOrderCost.tvCheckoutFavorCouponCount)

        val showCouponPrice = itemBean != null || validCouponCount == 0L
        ViewUtils.setViewsVisibleIf(showCouponPrice, binding.includeCheckoutOrderCost.tvCheckoutFavorCoupon)

        // With no favor coupon picked, only the favor coupon id is cleared, and the ordinary red
        // packet fields stay as they were.
        if (itemBean == null) {
            binding.includeCheckoutOrderCost.tvCheckoutFavorCouponCount.text = if (validCouponCount == 0L) {
                null
            } else {
                getString(R.string.checkout_valid_favor_coupon_count, validCouponCount)
            }
            viewModel.requestParams.setRedPacketCouponUserId(null)
        }

        val params = viewModel.buildCheckoutInfoParams(
            viewModel.requestParams.addressId,
            viewModel.requestParams.deliveryMethod!!, null, if (itemBean != null) itemBean.redPacketUserId else null
        )

        var autoDeductCoupon = data.getIntExtra("pf_key_auto_deduct_red_packet", 0)
        // When the list reports auto-deduct as 1, the request switches to automatic deduction and
        // drops the ordinary red packet id and PF flag from the built params.
        if (autoDeductCoupon == 1) {
            params.setAutoDeductRedPacket(1).setRedPacketUserId(null)
            params.setIsPfRedPacket(null)
        }
        viewModel.requestCheckoutInfo(params)
    }

    /**
     * Shows the promotion breakdown behind a discount row. The row's exclamationMark JSON is
     * parsed into a list, and each entry becomes a name and amount line in the cart prompt dialog.
     */
    private fun showDiscountPrompt(discount: OrderDiscountBean) {
        val aditional = JsonUtils.fromJson(
            discount.exclamationMark,
            PromotionDiscountListBean::class.java
        )
        // Unparsable JSON or a list without message entries shows nothing.
        if (aditional == null || aditional.message == null) {
            return
        }
        // The entries keep their order from the JSON message list.
        val models =
            aditional.message.stream().map { bean: PromotionDiscountBean ->
                toCartPromptModel(
                    discount,
                    bean
                )
            }
                .collect(Collectors.toList())
        // The dialog has one button and can be dismissed. Its result is ignored.
        val params = CartPromptViewParams(models)
            .setTitle(discount.showName).setOnlyShowOneBtn(true)
            .setCancelable(true)
        navi.openDialogForResult(
            "/app/ui/fresh/checkout/stock/CartPromptDialogFragment", params
        ) { _: Int, _: Int, _: Intent? ->
        }
    }

    /**
     * Builds a negative amount line. For example, currency "$" and price "2.00" give "-$2.00", and
     * the price is appended exactly as received.
     */
    private fun toCartPromptModel(discount: OrderDiscountBean, promotionDiscountBean: PromotionDiscountBean): CartPromptModel {
        return CartPromptModel(
            promotionDiscountBean.key,
            "-" + discount.currency + promotionDiscountBean.price
        )
    }

    /**
     * The row's item is cast to OrderDiscountBean, so the discount adapter must hold only that
     * type.
     */
    private fun onDiscountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = getDiscountAdapter().getItem(position) as OrderDiscountBean
        showDiscountPrompt(bean)
    }

    /**
     * The amount adapter's item is cast to OrderAmountFieldBean before the detail dialog is
     * chosen.
     */
    private fun onAmountItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = getAmountAdapter().getItem(position) as OrderAmountFieldBean
        showAmountDetail(bean)
    }

    /**
     * Shared completion for adding or removing exchange goods. A null or failed result changes
     * nothing, while success refreshes the cart manager and then checkout info, so the amounts
     * include the change.
     */
    internal fun onExchangeCartResult(result: ExchangeGoodsCartOpResultModel?) {
        if (result == null || !result.success) {
            return
        }

        LanvaRioManager.getInstance().refresh()
        viewModel.refreshCheckoutInfo()
    }

    /**
     * Opens the full exchange goods list for a topic. Topics with id 0 or less are ignored, and
     * closing the dialog with any result refreshes the cart and checkout info.
     */
    internal fun openExchangeList(bean: ExchangeTopicBean) {
        if (bean.specialTopicId <= 0) {
            return
        }
        val params = ExchangeGoodsListViewParams()
        params.specialTopicId = bean.specialTopicId
        params.threshold = bean.threshold
        params.exchangeTopicBean = bean
        // exchangeSource is set to 4 for lists opened from this screen.
        params.exchangeSource = 4
        navi.openDialogForResult(
            "/app/ui/fresh/exchange/ExchangeGoodsListDialogFragment", params
        ) { _: Int, _: Int, _: Intent? ->
            LanvaRioManager.getInstance().refresh()
            viewModel.refreshCheckoutInfo()
        }
    }

    /**
     * Toggles an exchange item from the compose section: goods already added are removed, and
     * goods not yet added are added through the topic.
     */
    internal fun handleExchangeGoods(topic: ExchangeTopicBean, goodsBean: ExchangeTopicGoodsBean) {
        if (goodsBean.getIsAdded()) {
            removeExchangeGoods(goodsBean)
        } else {
            addExchangeGoodsFromTopic(topic, goodsBean)
        }
    }

    /**
     * Removal needs a cart row, so a shopCartId of 0 or less does nothing. The delete result goes
     * to onExchangeCartResult.
     */
    private fun removeExchangeGoods(goodsBean: ExchangeTopicGoodsBean) {
        val shopCartId = goodsBean.shopCartId
        if (shopCartId <= 0) {
            return
        }
        LanvaRioBusiness.observeDeleteCart(
            viewModel, shopCartId, goodsBean.goodsSkuId,
            3
        ).observe(this) { result ->
            onExchangeCartResult(result)
        }
    }

    /**
     * The add is tracked before the request is sent, so the event is logged even if the add later
     * fails.
     */
    private fun addExchangeGoodsFromTopic(topic: ExchangeTopicBean, goodsBean: ExchangeTopicGoodsBean) {
        trackExchangeAdd(topic.specialTopicId, goodsBean)
        LanvaRioBusiness.exchangeGoods(
            this, viewModel, topic.specialTopicId, goodsBean,
            3
        ).observe(this) { result ->
            onExchangeCartResult(result)
        }
    }

    /**
     * Logs the exchange add with topic id, goods name and SKU id; a null goods name is sent as an
     * empty string.
     */
    private fun trackExchangeAdd(specialTopicId: Long, goodsBean: ExchangeTopicGoodsBean) {
        analy.trackEvent("confirm_exchange_add") { params ->
            params.put("special_id", specialTopicId.toString())
            params.put("exchange_name", goodsBean.goodsName ?: "")
            params.put("sku_id", goodsBean.goodsSkuId.toString())
        }
    }

    /**
     * Shows the exchange section only for a topic with a non-empty recommend list; otherwise it is
     * hidden and left unbound. Item taps toggle goods, and a header tap opens the full list.
     */
    private fun bindExchangeCompose(exchangeTopicDTO: ExchangeTopicBean?) {
        val visible = exchangeTopicDTO != null && CollectionUtils.isNotEmpty(exchangeTopicDTO.recommendGoodsList)
        ViewUtils.setViewsVisibleIf(visible, binding.composeCheckoutExchange)
        if (!visible) {
            return
        }

        // The non-null assertion holds because visible is true only when the topic is non-null.
        bindRecommendExpose(exchangeTopicDTO!!)
        // setContent replaces the composition on each render with the latest topic and callbacks
        // bound to it.
        binding.composeCheckoutExchange.setContent {
            exchangeContent(
                exchangeTopicDTO,
                onViewClickFunction = { goodsBean -> handleExchangeGoods(exchangeTopicDTO, goodsBean) },
                onHeaderClickFunction = { openExchangeList(exchangeTopicDTO) }
            )
        }
    }

    /**
     * Binds exposure tracking on the compose view with the topic id and threshold. A missing
     * threshold is sent as an empty string.
     */
    private fun bindRecommendExpose(exchangeTopicDTO: ExchangeTopicBean) {
        if ((exchangeTopicDTO.recommendGoodsList ?: emptyList()).isEmpty()) {
            return
        }

        ExposureTracker.bindExposure(binding.composeCheckoutExchange) { params ->
            params["module_name"] = "提交订单页换购板块曝光"
            params["special_id"] = exchangeTopicDTO.specialTopicId.toString()
            params["threshold"] = exchangeTopicDTO.threshold ?: ""
        }
    }

    /**
     * Lists goods that cannot be delivered, in a dialog that cannot be cancelled. The positive
     * result 2052 opens the address list, and any other result finishes the screen with code 3005.
     */
    private fun showUndeliverableGoodsDialog(goodsNameList: List<String>, currentAddressId: Long?) {
        val params = CheckoutPromptViewParams()
            .setPromptTitle(getString(R.string.checkout_goods_unable_delivery))
            .setPromptList(goodsNameList)
            .setPositiveBtnText(getString(R.string.checkout_change_address))
            .setNegativeBtnText(getString(R.string.checkout_return_cart))
            .setCancelable(false)
        navi.openDialogForResult(
            "/app/ui/fresh/checkout/prompt/CheckoutPromptDialogFragment", params
        ) { _: Int, resultCode: Int, _: Intent? ->
            if (resultCode == 2052) {
                // The non-null assertion expects an address id to be set whenever this dialog is
                // shown.
                navi.openPageWithParams(
                    "/app/ui/fresh/account/address/list/FreshAddressListsActivity",
                    FreshAddressListViewParams(viewModel.requestParams.addressId!!)
                )
            } else {
                navi.finishWithCode(3005)
            }
        }
    }

    /**
     * Shows a message dialog that cannot be cancelled, with one confirm button. Any result
     * refreshes the cart manager and finishes the screen with code 3005.
     */
    private fun showPromptMessage(message: String) {
        val params = PromptDialogViewParams()
        params.setContent(message).setUnCancelable(true)
            .setPositiveBtnText(getString(R.string.confirm))
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment", params
        ) { _: Int, _: Int, _: Intent? ->
            LanvaRioManager.getInstance().refresh()
            navi.finishWithCode(3005)
        }
    }

    /**
     * Called for checkout info that is not logic-ok. Only superResultCode 6047 shows a prompt, and
     * other codes leave the screen as it is.
     */
    private fun showChangedGoodsPrompt(bean: CheckoutInfoBean) {
        if (bean.superResultCode == 6047) {
            val msg = getString(R.string.checkout_goods_info_changed)
            showPromptMessage(msg)
        }
    }

    /**
     * Picks the detail view for an amount row. showCode "deliveryFee" opens the delivery fee
     * dialog; otherwise a non-empty charge list opens the fee breakdown; otherwise a non-empty
     * showTips opens a plain prompt, and an empty one does nothing.
     */
    private fun showAmountDetail(orderAmountField: OrderAmountFieldBean) {
        if ("deliveryFee" == orderAmountField.showCode) {
            val params = FreshCheckoutDeliveryFeeViewParams(orderAmountField)
            navi.openDialog(
                "/app/ui/fresh/checkout/delivery/fee/FreshCheckoutDeliveryFeeDialogFragment", params
            )
        } else if (CollectionUtils.isNotEmpty(orderAmountField.chargeList)) {
            val params = FreshCheckoutFeeViewParams(orderAmountField.chargeList)
            navi.openDialog(
                "/app/ui/fresh/checkout/fee/FreshCheckoutFeeDialogFragment", params
            )
        } else {
            val showTips = orderAmountField.showTips

            if (StringUtils.isEmpty(showTips)) {
                return
            }
            val params = PromptDialogViewParams()
            // The row name is the title and showTips the start-aligned body.
            params.setContent(orderAmountField.showName).setDescription(showTips)
                .setDescriptionGravity(Gravity.START).setPositiveBtnText(getString(R.string.confirm))
            navi.openDialogForResult(
                "/app/ui/other/prompt/normal/NormalPromptDialogFragment", params
            ) { _: Int, _: Int, _: Intent? ->
            }
        }
    }

    /**
     * Opens the tips dialog with the tip options, the current tip, the goods amount and the
     * currency from the last checkout info. It does nothing before the first info arrives.
     */
    private fun openTipsPercent() {
        val deliveryTips = viewModel.infoLiveData.value ?: return
        val params = CheckoutTipsViewParams()
        params.setTipsPercentBeanList(deliveryTips.tipsList)
            .setTips(NumberUtils.parseDouble(viewModel.requestParams.tips))
            .setGoodsAmount(NumberUtils.parseDouble(deliveryTips.settleInfo.goodsAmount))
            .setCurrency(deliveryTips.currency)

        navi.openDialogForResult(
            "/app/ui/fresh/checkout/tips/CheckoutTipsDialogFragment", params
        ) { _: Int, resultCode: Int, data: Intent? ->
            if (resultCode != 2052 || data == null) {
                return@openDialogForResult
            }
            // 获取回调值
            val tips = data.getStringExtra("pf_key_tips")
            // tips为空时取0.0
            val d = if (StringUtils.isEmpty(tips)) 0.0 else NumberUtils.parseDouble(tips)
            // The label is the currency followed by the Double. For example, "$" with 1.5 shows
            // "$1.5", and an empty result shows "$0.0".
            binding.includeCheckoutOrderCost.tvCheckoutTips.text = deliveryTips.currency + d
            // The tip is stored as text, so later renders in bindOrderAmounts parse it instead of
            // recalculating a default.
            viewModel.requestParams.tips = d.toString()
            // Only the total is recomputed locally, from the captured info plus the new tip. No
            // new checkout info request is made.
            bindOrderTotal(deliveryTips, d)
        }
    }

    /**
     * Routes each published info: logic-ok info is fully rendered, and anything else goes to the
     * changed-goods check.
     */
    private fun onCheckoutInfoChanged(activity: FreshCheckoutActivity, checkoutInfo: CheckoutInfoBean) {
        if (checkoutInfo.isLogicOk) {
            activity.renderCheckoutInfo(checkoutInfo)
        } else {
            activity.showChangedGoodsPrompt(checkoutInfo)
        }
    }


    /**
     * Redraws every section from one checkout info. The bottom bar and scroll content are revealed
     * on the first render. The address, delivery method, amounts, coupon ids and deliverable
     * action are written back into requestParams along the way.
     */
    private fun renderCheckoutInfo(checkoutInfo: CheckoutInfoBean) {
        ViewUtils.setViewsVisible(binding.clCheckoutBottom, binding.nsvCheckout)

        // Without an address id in requestParams, the empty address state is shown even if the
        // response includes an address.
        if (viewModel.requestParams.addressId == null) {
            bindDeliveryAddress(null)
        } else {
            bindDeliveryAddress(checkoutInfo.hpfAddress)
        }
        // Delivery method binding runs after the address, since it shows or hides the address
        // layout based on requestParams.deliveryMethod.
        bindDeliveryMethod(checkoutInfo)
        bindFreeShippingTips(checkoutInfo)
        // bindOrderAmounts also writes the red packet ids into requestParams, so the next request
        // keeps the coupons the server applied here.
        bindOrderAmounts(checkoutInfo)
        refreshDeliveryTimeView()
        bindGoodsList(checkoutInfo)
        bindExchangeCompose(checkoutInfo.exchangeTopicDTO)

        // The undeliverable dialog opens after the sections are drawn, on every render whose
        // response lists such goods.
        if (CollectionUtils.isNotEmpty(checkoutInfo.goodsNameList)) {
            showUndeliverableGoodsDialog(checkoutInfo.goodsNameList, viewModel.requestParams.addressId)
        }

        binding.tvDisclaimer.text = checkoutInfo.orderBottomText
    }

    /**
     * Lists goods whose price changed, in a dialog that cannot be cancelled. Only result 2052
     * refreshes the cart manager and finishes with code 3005; other results keep the screen open.
     */
    private fun showPriceChangedPrompt(goodsNameList: List<String>) {
        val params = CheckoutPromptViewParams()
            .setPromptTitle(getString(R.string.checkout_goods_price_changed)).setPromptList(goodsNameList)
            .setPositiveBtnText(getString(R.string.confirm))
            .setPositiveBtnTextColorRes(R.color.c_ffdb00)
            .setCancelable(false)
        navi.openDialogForResult(
            "/app/ui/fresh/checkout/prompt/CheckoutPromptDialogFragment", params
        ) { _: Int, resultCode: Int, _: Intent? ->
            if (resultCode == 2052) {
                LanvaRioManager.getInstance().refresh()
                navi.finishWithCode(3005)
            }
        }
    }

    /**
     * Shows a one-button stock prompt titled with the server text. Each short-stock item becomes a
     * name and stock line, and any dismissal refreshes the cart manager and finishes with 3005.
     */
    private fun showStockPrompt(title: String, goodsList: List<ShortStockGoodsBean>?) {
        val params = CartPromptViewParams().setTitle(title)
            .setOnlyShowOneBtn(true)
        // A null goods list still opens the prompt, with the title only.
        if (null != goodsList) {
            val models = goodsList.stream()
                .map { bean: ShortStockGoodsBean ->
                    toStockPromptModel(
                        this,
                        bean
                    )
                }
                .collect(Collectors.toList())
            params.setPromptModelList(models)
        }
        navi.openDialogForResult(
            "/app/ui/fresh/checkout/stock/CartPromptDialogFragment", params
        ) { _: Int, _: Int, _: Intent? ->
            LanvaRioManager.getInstance().refresh()
            navi.finishWithCode(3005)
        }
    }

    /**
     * Pairs the goods name with the checkout_reserve_num string formatted with the item's stock
     * value.
     */
    private fun toStockPromptModel(activity: FreshCheckoutActivity, shortStockGoodsBean: ShortStockGoodsBean): CartPromptModel {
        return CartPromptModel(
            shortStockGoodsBean.goodsName,
            activity.getString(R.string.checkout_reserve_num, shortStockGoodsBean.stock)
        )
    }

    /**
     * Draws either the address area or the contact area and sets isConfirmAddress to match. Only
     * pre-sale orders show the address-or-contact choice; every other order always uses the
     * address area.
     */
    private fun bindDeliveryAddress(address: DeliveryAddress?) {
        val deliveryType = binding.includeCheckoutDeliveryType
        val preSaleOrder = viewModel.isPreSaleOrder()
        ViewUtils.setViewsVisibleIf(preSaleOrder, deliveryType.hasAddressOrContactGroup)

        // For pre-sale orders the checked radio decides the mode. Non-pre-sale orders are always
        // in address mode, even if the hidden group has the contact radio checked.
        val isHasAddress = if (preSaleOrder) {
            deliveryType.hasAddressOrContactGroup.checkedRadioButtonId == R.id.rb_checkout_has_address
        } else {
            true
        }
        viewModel.requestParams.setIsConfirmAddress(if (isHasAddress) 1 else 0)
        if (isHasAddress) {
            ViewUtils.setViewsVisible(deliveryType.checkoutAddressLayout)
            ViewUtils.setViewsGone(deliveryType.checkoutContactLayout)

            // A null address hides the info group and shows the empty hint. A non-null one does
            // the reverse.
            val isAddressNotEmpty = address != null
            ViewUtils.setViewsVisibleIf(isAddressNotEmpty, deliveryType.addressInfoGroup)

            ViewUtils.setViewsVisibleIf(address == null, deliveryType.nullAddressHintText)

            if (address != null) {
                // An address id of 0 leaves the id already in requestParams unchanged, while the
                // texts below are still drawn.
                if (address.addressId != 0L) {
                    viewModel.requestParams.addressId = address.addressId
                }

                deliveryType.addressContactText.text = address.addConnName
                // The phone is shown as "+", the country code, a space and the number; for
                // example, code 44 and number 7000 give "+44 7000".
                deliveryType.addressMobileText.text =
                    "+" + address.countryCode + " " + address.addConnTel

                deliveryType.addressInfoText.text =
                    viewModel.buildAddressText(this, address)
            }
        } else {
            ViewUtils.setViewsVisible(deliveryType.checkoutContactLayout)
            ViewUtils.setViewsGone(deliveryType.checkoutAddressLayout)

            // Contact mode draws from orderReserveInfo2 and ignores the address argument.
            ViewUtils.setViewsVisibleIf(viewModel.orderReserveInfo2 != null, deliveryType.contactInfoGroup)

            ViewUtils.setViewsVisibleIf(viewModel.orderReserveInfo2 == null, deliveryType.nullContactHintText)
            val reserveInfo = viewModel.orderReserveInfo2
            if (reserveInfo != null) {
                // The reserve info is copied into requestParams only when present, so clearing
                // orderReserveInfo2 does not remove an earlier copy from requestParams.
                viewModel.requestParams.setOrderReserveInfo(reserveInfo)
                deliveryType.contactEmailText.text = getString(R.string.contact_email_label) + reserveInfo.reserveEmail
                deliveryType.contactPhoneText.text = getString(R.string.contact_phone_label) + reserveInfo.reservePhone
                deliveryType.contactWechatText.text = getString(R.string.contact_wechat_label) + reserveInfo.reserveWx
                // The WeChat line is hidden when reserveWx is empty, even though its label text
                // was set above.
                ViewUtils.setViewsVisibleIf(StringUtils.isNotEmpty(reserveInfo.reserveWx), deliveryType.contactWechatText)
            }
        }
    }


    /**
     * Shows the delivery type switch only when the server supports self-pickup, and shows the
     * address or pickup map section according to requestParams.deliveryMethod (1 for address, 2
     * for map). A portal in the response selects the map path; otherwise the deliverable action is
     * bound.
     */
    private fun bindDeliveryMethod(checkoutInfo: CheckoutInfoBean) {

        val showSelfTake = checkoutInfo.isSupportSelf == 1

        ViewUtils.setViewsVisibleIf(showSelfTake, binding.includeCheckoutDeliveryType.deliveryTypeGroup)

        // With the type switch shown, the delivery layout uses the bottom-rounded background so it
        // joins the switch above it. Otherwise it uses the fully rounded one.
        binding.includeCheckoutDeliveryType.checkoutDeliveryLayout.setBackgroundResource(if (showSelfTake) R.drawable.bg_ripple_ffffff_bottom_radius_10 else R.drawable.bg_ripple_ffffff_rect_10)

        val params = viewModel.requestParams
        // A null delivery method hides both the address and the map sections.
        val showAddress = params.deliveryMethod != null && params.deliveryMethod!!.toInt() == 1
        ViewUtils.setViewsVisibleIf(showAddress, binding.includeCheckoutDeliveryType.checkoutDeliveryLayout)

        val showTakeDate =
            params.deliveryMethod != null && params.deliveryMethod!!.toInt() == 2
        ViewUtils.setViewsVisibleIf(showTakeDate, binding.includeCheckoutDeliveryType.checkoutMapLayout)
        // The portal check does not depend on deliveryMethod, so a response with a portal goes to
        // showSelfTakeMap even while delivery is selected.
        if (checkoutInfo.portal != null) {
            showSelfTakeMap(checkoutInfo)
        } else {
            bindDeliverableAction(checkoutInfo, params)
        }
    }

    /**
     * Sets a default delivery action only when none is chosen yet. The entry marked isSelected ==
     * 1 wins, otherwise the first entry is used. An action already in requestParams leaves the
     * section untouched.
     */
    private fun bindDeliverableAction(
        checkoutInfo: CheckoutInfoBean,
        params: CheckoutRequestParams
    ) {
        if (params.deliverableAction == null) {
            // A null list hides the method section. An empty list shows it, but no default can be
            // picked, so the method text stays as it was.
            if (checkoutInfo.deliverableActionInfoList == null) {
                ViewUtils.setViewsGone(binding.includeCheckoutDeliveryMethod.layout)
            } else {
                ViewUtils.setViewsVisible(binding.includeCheckoutDeliveryMethod.layout)
                checkoutInfo.deliverableActionInfoList.stream()
                    .filter { bean: DeliveryMethodBean ->
                        bean.isSelected == 1
                    }
                    .findFirst().orElseGet {
                        checkoutInfo.deliverableActionInfoList.stream().findFirst().orElse(null)
                    }
                    ?.let { methodBean ->
                        viewModel.requestParams.setDeliverableAction(methodBean.type)
                        binding.includeCheckoutDeliveryMethod.deliveryMethodText.text = methodBean.name
                    }

                // The remark is cleared and hidden whenever a default action is applied.
                binding.includeCheckoutDeliveryMethod.deliveryRemarkText.text = null
                ViewUtils.setViewsGone(binding.includeCheckoutDeliveryMethod.deliveryRemarkText)
            }
        }
    }

    /**
     * Adds the pickup map fragment once, tagged with its class's simple name. Later renders find
     * it by tag and only update the address text, so the map keeps its first coordinates.
     */
    private fun showSelfTakeMap(checkoutInfo: CheckoutInfoBean) {
        val fragment = supportFragmentManager.findFragmentByTag(
            SelfTakeMapFragment::class.java.simpleName
        )
        if (fragment == null) {
            val params = SelfTakeMapViewParams(checkoutInfo.portal.latitude, checkoutInfo.portal.longitude)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.mcv_map,
                    navi.createFragmentWithParams(
                        "/app/ui/fresh/checkout/map/SelfTakeMapFragment", params
                    ), SelfTakeMapFragment::class.java.simpleName
                )
                .commit()
        }
        binding.includeCheckoutDeliveryType.portalAddressText.setText(checkoutInfo.portal.address)
        // The delivery method section is hidden whenever a pickup portal is shown.
        ViewUtils.setViewsGone(binding.includeCheckoutDeliveryMethod.layout)
    }

    /**
     * Shows the free-shipping tip only when it is non-empty. A missing settleInfo gives a null
     * tip, which hides the view.
     */
    private fun bindFreeShippingTips(checkoutInfo: CheckoutInfoBean) {
        val freeShippingTips = checkoutInfo.settleInfo?.freeShippingTips
        val hasFreeShippingTips = !StringUtils.isEmpty(freeShippingTips)
        ViewUtils.setViewsVisibleIf(hasFreeShippingTips, binding.includeCheckoutDeliveryType.freeShippingTipsText)
        binding.includeCheckoutDeliveryType.freeShippingTipsText.text = freeShippingTips
    }

    /**
     * Shows the goods count and a new image adapter for the cart goods on every render. Tapping
     * any image opens the full goods list.
     */
    private fun bindGoodsList(bean: CheckoutInfoBean) {
        binding.includeCheckoutTimeAndGoods.tvCheckoutGoodsCount.text =
            getString(R.string.checkout_list_count, bean.totalCount)
        val adapter = CheckoutGoodsImageAdapter(bean.shopCartGoodsInfo)
        binding.includeCheckoutTimeAndGoods.goodsList.adapter = adapter
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onGoodsListClick(this, view, position)
        }
    }

    /**
     * The tapped position is not used, and every tap opens the same full list.
     */
    private fun onGoodsListClick(activity: FreshCheckoutActivity, view: View?, position: Int) {
        activity.openGoodsList()
    }

    /**
     * Fills the amount and discount lists, the tip, both coupon rows and the total from
     * settleInfo. Without settleInfo nothing here changes, including the coupon ids in
     * requestParams.
     */
    private fun bindOrderAmounts(checkoutInfo: CheckoutInfoBean) {
        if (checkoutInfo.settleInfo == null) {
            return
        }
        val settleInfo = checkoutInfo.settleInfo

        // Self-pickup (method 2) marks the delivery fee as free in the amount rows.
        getAmountAdapter().setFreeDeliveryFee(viewModel.requestParams.deliveryMethod == 2)
        getAmountAdapter().setNewInstance(checkoutInfo.orderFieldColumnList)

        // An empty discount list hides the section, but the adapter still receives the list.
        val showDiscountItem = CollectionUtils.isNotEmpty(checkoutInfo.discountList)
        ViewUtils.setViewsVisibleIf(showDiscountItem, binding.includeCheckoutOrderCost.discountList)
        getDiscountAdapter().setNewInstance(checkoutInfo.discountList)

        // With no tip stored yet, the default comes from the tip options and the goods amount
        // through calculateTips. That default is shown and added to the total but not saved into
        // requestParams.
        var tips =
            if (StringUtils.isEmpty(viewModel.requestParams.tips)
            ) viewModel.calculateTips(checkoutInfo.tipsList, settleInfo.goodsAmount) else NumberUtils.parseDouble(viewModel.requestParams.tips)
        binding.includeCheckoutOrderCost.tvCheckoutTips.text = checkoutInfo.currency + tips

        bindRedPacketInfo(checkoutInfo.redPacketInfo)

        bindCouponInfo(checkoutInfo.couponsInfo)

        bindOrderTotal(checkoutInfo, tips)
    }

    /**
     * Draws the ordinary coupon row and writes the applied red packet into requestParams. A
     * redPacketUserId of 0 or a null bean counts as no coupon applied.
     */
    private fun bindRedPacketInfo(couponInfo: CheckoutCouponBean?) {
        val validCount: Int = couponInfo?.usableRedPacketCount ?: 0
        val hasUsedCoupon = couponInfo != null && couponInfo.redPacketUserId != 0L

        // Example: no coupon applied with 2 usable shows the count text. No coupon with 0 usable
        // shows an empty price. An applied coupon shows "- " plus the formatted price.
        val showCouponPrice = hasUsedCoupon || validCount == 0
        ViewUtils.setViewsVisibleIf(showCouponPrice, binding.includeCheckoutOrderCost.tvCheckoutCoupon)

        val showCouponCount = couponInfo != null && !hasUsedCoupon && validCount > 0
        ViewUtils.setViewsVisibleIf(showCouponCount, binding.includeCheckoutOrderCost.tvCheckoutCouponCount)

        if (hasUsedCoupon) {
            binding.includeCheckoutOrderCost.tvCheckoutCoupon.text = "- " + BusinessFreshPrice.buildPriceString(couponInfo!!.redPacketUserPrice, couponInfo.currency)

            // The applied id and PF flag (1 or 0) are stored, so the next request keeps this
            // coupon.
            viewModel.requestParams.setRedPacketUserId(couponInfo.redPacketUserId).setIsPfRedPacket(if (couponInfo.isPf) 1 else 0)
        } else {
            binding.includeCheckoutOrderCost.tvCheckoutCoupon.text = null
            val count = if (validCount == 0) null else getString(R.string.checkout_valid_coupon_count, validCount)
            binding.includeCheckoutOrderCost.tvCheckoutCouponCount.text = count

            // With no coupon applied, both fields are cleared, so later requests do not send a
            // stale red packet.
            viewModel.requestParams.setRedPacketUserId(null).setIsPfRedPacket(null)
        }
    }

    /**
     * Draws the favor coupon row with the same rules as bindRedPacketInfo, but stores only
     * redPacketCouponUserId in requestParams.
     */
    private fun bindCouponInfo(couponInfo: CheckoutCouponBean?) {
        val validCount: Int = couponInfo?.usableRedPacketCount ?: 0
        val hasUsedCoupon = couponInfo != null && couponInfo.redPacketUserId != 0L

        val showFavorCouponPrice = hasUsedCoupon || validCount == 0
        ViewUtils.setViewsVisibleIf(showFavorCouponPrice, binding.includeCheckoutOrderCost.tvCheckoutFavorCoupon)

        val showFavorCouponCount = couponInfo != null && !hasUsedCoupon && validCount > 0
        ViewUtils.setViewsVisibleIf(showFavorCouponCount, binding.includeCheckoutOrderCost.tvCheckoutFavorCouponCount)

        if (hasUsedCoupon) {
            binding.includeCheckoutOrderCost.tvCheckoutFavorCoupon.text = "- " + BusinessFreshPrice.buildPriceString(couponInfo!!.redPacketUserPrice, couponInfo.currency)

            viewModel.requestParams.setRedPacketCouponUserId(couponInfo.redPacketUserId)
        } else {
            binding.includeCheckoutOrderCost.tvCheckoutFavorCoupon.text = null
            val count = if (validCount == 0) null else getString(R.string.checkout_valid_favor_coupon_count, validCount)
            binding.includeCheckoutOrderCost.tvCheckoutFavorCouponCount.text = count

            viewModel.requestParams.setRedPacketCouponUserId(null)
        }
    }

    /**
     * Shows the discount line when discountPrice is above 0 and sets the payable total to tips
     * plus orderAmount. It returns early without settleInfo.
     */
    private fun bindOrderTotal(bean: CheckoutInfoBean, tips: Double) {
        val settleInfo = bean.settleInfo ?: return
        var showDiscountPrice = DoubleUtils.isGreater(bean.discountPrice, 0.0)
        ViewUtils.setViewsVisibleIf(showDiscountPrice, binding.tvOrderDiscountAmount)
        binding.tvOrderDiscountAmount.text =
            getString(R.string.checkout_discount_amount, BusinessFreshPrice.buildPriceString(bean.discountPrice, bean.currency))
        // Example: tips 2.0 and orderAmount 10.5 show 12.5. Tips 0.0 and orderAmount 0.0 give 0.0,
        // which is raised to minAmount and shown as 0.01.
        val total = DoubleUtils.add(tips, settleInfo.orderAmount)
        binding.tvOrderAmount
            .text = BusinessFreshPrice.buildPriceString(total.coerceAtLeast(minAmount), bean.currency)
    }

    /**
     * The factory is used only by the lazy amountAdapter property.
     */
    private fun createAmountAdapter(): CheckoutAmountAdapter =
        CheckoutAmountAdapter()

    private fun createDiscountAdapter(): CheckoutDiscountAdapter =
        CheckoutDiscountAdapter()

    /**
     * JvmName gives the JVM method the name amountAdapterOf. Kotlin callers still use
     * getAmountAdapter.
     */
    @JvmName("amountAdapterOf")
    private fun getAmountAdapter(): CheckoutAmountAdapter =
        amountAdapter

    @JvmName("discountAdapterOf")
    private fun getDiscountAdapter(): CheckoutDiscountAdapter =
        discountAdapter

    /**
     * Writes the delivery or pickup time label from requestParams. Self-pickup reads takesDate and
     * takesTime instead of the delivery fields. The pre-sale delivery tag is shown only for a
     * pre-sale delivery order in contact mode.
     */
    private fun refreshDeliveryTimeView() {
        var date = viewModel.requestParams.deliveryDate
        var time = viewModel.requestParams.deliveryTime

        // The mode is read from the checked radio, not from requestParams.deliveryMethod, so the
        // label follows the switch even before a new response arrives.
        val isSelfTakeType = binding.includeCheckoutDeliveryType.deliveryTypeGroup.checkedRadioButtonId ==
            R.id.rb_checkout_delivery_type_self

        if (isSelfTakeType) {
            date = viewModel.requestParams.takesDate
            time = viewModel.requestParams.takesTime
        }

        // If either the date or the time is empty, the choose-time prompt is shown. For example,
        // date "D" with time "T" shows "D T", while date "D" with no time shows the prompt.
        val hasNoDateTime = StringUtils.isEmpty(date) || StringUtils.isEmpty(time)
        val defaultTime = getString(
            if (isSelfTakeType) R.string.checkout_choose_pickup_time else R.string.checkout_choose_delivery_time
        )
        binding.includeCheckoutTimeAndGoods.tvCheckoutDeliveryTime.text = if (!hasNoDateTime) "$date $time" else defaultTime

        val showAddress = !isSelfTakeType && viewModel.isPreSaleOrder() && binding.includeCheckoutDeliveryType.hasAddressOrContactGroup.checkedRadioButtonId == R.id.rb_checkout_has_contact
        ViewUtils.setViewsVisibleIf(showAddress, binding.includeCheckoutTimeAndGoods.tvPfPresaleDeliveryTimeTag)

        // The title switches between the pickup-time and delivery-time strings, using the same
        // mode test as the label.
        binding.includeCheckoutTimeAndGoods.tvCheckoutDeliveryTimeTitle.setText(if (isSelfTakeType) R.string.order_take_time else R.string.checkout_delivery_time)
    }
}
