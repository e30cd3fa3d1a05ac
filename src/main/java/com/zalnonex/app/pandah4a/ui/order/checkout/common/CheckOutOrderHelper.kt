/*
 * Turns a checkout order bean into the ordered list of binder models that the checkout screen
 * renders. It also supplies the actions that screen triggers: fee-row recalculation when the
 * payment method or tip changes, dialogs for address, pay way, tip, tableware, remark and delivery
 * method, and analytics events. Almost every method reads a CheckOutViewModel or CheckOutOrderBean
 * passed in and writes results back into that bean's priceInfo lists or through callbacks, so the
 * bean is the shared state. The only state held here is the open pay-way dialog, stored when it is
 * shown and cleared by closePayWayDialog. refreshOrderAmountDesBeanList can be re-run safely
 * because it first restores every fee row from its saved original amount and strips the rows it
 * added on the previous run.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.common.arouter.navigator.INavigator
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.list.entity.ICacheAddressListener
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.address.CheckOutAddressDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.CheckOutAddressDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.CheckOutGroupAddressDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.DeliveryAddressContainerDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.SelectGroupAddressResultParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.address.CacheAddressViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.BaseBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryMethodBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTabModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTimeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DiscountRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.FeeTermBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.MemberDeliveryFeeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.NumberProtectionTableWareRemarkNewBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.PayMethodBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.RedBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShippingFeeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShopBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TipBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TotalFeeRevisionBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.VoucherItemsBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.CheckOutRemarkViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.SelectDeliveryMethodViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.entity.CheckOutTableWareViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.tip.entity.TipSelectDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.create.business.BusinessOrderCreate
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.entity.PayWayDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.OrderChooseVoucherViewParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean
import com.zalnonex.app.pandah4a.ui.order.create.main.helper.BaseCreateOrderHelper
import com.zalnonex.app.pandah4a.ui.order.create.main.helper.OrderSensorLoadSourceHelper
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity.ModifyMobileViewParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapViewParams
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPay
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.MemberBuyPriceBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.helper.StoreShopCarHelper
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import rx.functions.Action0

/**
 * ckeck out order data.
 *
 */
class CheckOutOrderHelper(val iBaseView: IBaseView<*>, val viewParams: CreateOrderViewParams) {

    /**
     * Set by the pre-show hook of showPayWaySelectedDialog so closePayWayDialog can dismiss it
     * later; stays null until that dialog has been shown once.
     */
    private var payWayDialog: BaseDialogFragment? = null
    /**
     * Captured once from the view params at construction, so a later change to
     * viewParams.orderType is not seen here; the transform methods take their own orderType
     * argument instead.
     */
    val orderType: String = viewParams.orderType

    /**
     * The order of the add calls below is the order of rows on screen, so moving a call moves its
     * section; builders that return null are skipped through the safe-call apply.
     */
    fun transformCheckOutOrderData(orderType: String, checkOutOrderBean: CheckOutOrderBean, paymentBean: OrderPaymentBean): List<BaseBinderModel> {
        // Rebuilt from scratch on every call, so callers replace their whole adapter data with the
        // result rather than merging it.
        val resultList: MutableList<BaseBinderModel> = ArrayList()
        // create delivery tab model
        addDeliveryTabBinder(orderType, checkOutOrderBean)?.apply { resultList.add(this) }
        // create map view
        addCalsaTecMapBinder(checkOutOrderBean)?.apply { resultList.add(this) }
        // create address or store info model

        addAddressBinder(checkOutOrderBean).apply { resultList.add(this) }
        // create pick store time or delivery time model
        addDeliveryTimeBinder(checkOutOrderBean).apply { resultList.add(this) }
        // create dine in type model
        addDeliveryMethodBinder(checkOutOrderBean)?.apply { resultList.add(this) }

        // create pick store user info or dine contact model
        addCalsaTecUserBinder(orderType, checkOutOrderBean)?.apply { resultList.add(this) }


        // create merchant info model
        addShopBinder(checkOutOrderBean).apply { resultList.add(this) }
        // create select red package
        if (orderType != "orderSpellType") {
            // Red packet, voucher, member delivery fee, member and voucher-item rows are all left
            // out for the "orderSpellType" order type.
            addRedPkgBinder(checkOutOrderBean).apply { resultList.add(this) }
            // create select vouchers
            addVoucherBinder(checkOutOrderBean)?.apply { resultList.add(this) }
            //create member delivery fee model
            addMemberDeliveryFeeBinder(checkOutOrderBean)?.apply { resultList.add(this) }
            //create member binder model
            addMemberBinder(checkOutOrderBean, paymentBean)?.apply { resultList.add(this) }
            // Adds nothing when unNeedCreateVoucherItem is true, for example outside the Chinese
            // app language or when the combined vouchers list is empty.
            addVoucherItemsBinder(checkOutOrderBean)?.apply { resultList.add(this) }
        }

        // create select tips model
        addTipBinder(checkOutOrderBean)?.apply { resultList.add(this) }
        // create select tableware model
        if (checkOutOrderBean.numberMasking?.isShowNumberMasking==true){
            // In this first-load list the number-protection row appears only when masking is to be
            // shown, and then with its tableware and remark parts hidden.
            addNumberProtectionTableWayReMarkBinder(checkOutOrderBean).apply {
                // Set after the builder returns because the builder itself always leaves tableware
                // and remark visible.
                this.isHideTablewareAndRemark = true
                resultList.add(this)
            }
        }
        // create pay methods model
        addPayMethodBinder(checkOutOrderBean, paymentBean).apply { resultList.add(this) }
        // create order amount des model
        addFeeBinder(checkOutOrderBean).apply { resultList.add(this) }


        // Pay methods and the fee summary are always the last two rows.
        return resultList
    }

    //修改后的金额
    fun transformCheckOutOrderRevisionData(orderType: String, checkOutOrderBean: CheckOutOrderBean, viewModel: CheckOutViewModel): List<BaseBinderModel> {
        // Revision layout: it adds separate fee rows (tableware, discount, shipping, tax, total)
        // instead of the single FeeBinderModel used by transformCheckOutOrderData.
        val resultList: MutableList<BaseBinderModel> = ArrayList()
        // Falls back to an empty OrderPaymentBean so the member and pay-method rows can still be
        // built before payment data has arrived.
        val paymentBean = viewModel.getPaymentLiveData().value ?: OrderPaymentBean()
        // create map view
        addCalsaTecMapBinder(checkOutOrderBean)?.apply { resultList.add(this) }
        // create delivery addr info model
        addAddressBinder(checkOutOrderBean).apply { resultList.add(this) }
        // create pick store time or delivery time model
        addDeliveryTimeBinder(checkOutOrderBean).apply { resultList.add(this) }
        // create dine in type model
        addDeliveryMethodBinder(checkOutOrderBean)?.apply { resultList.add(this) }

        // create pick store user info or dine contact model
        addCalsaTecUserBinder(orderType, checkOutOrderBean)?.apply { resultList.add(this) }

        // create shop info model
        addShopBinder(checkOutOrderBean).apply { resultList.add(this) }

        // create tableware model
        checkOutOrderBean.priceInfo.orderAmountItemMerge?.tablewarePackingFee?.let { tablewarePackingFee ->
            if (tablewarePackingFee.itemAmount > 0.0 || ToolList.isNotEmpty2(tablewarePackingFee.mergeList)) {
                // Added only when the tableware packing fee has a positive amount or a non-empty
                // merge list, so a fee that is 0 with no breakdown produces no row.
                FeeRevisionBinderModel().apply {
                    this.orderBean = checkOutOrderBean
                    this.orderFeeBean = tablewarePackingFee
                    resultList.add(this)
                }
            }
        }
        // create price after discount model
        checkOutOrderBean.priceInfo.orderAmountItemMerge?.discountMergeFee?.let { discountMergeFee ->
            if (discountMergeFee.itemAmount > 0.0 || ToolList.isNotEmpty2(discountMergeFee.mergeList)) {
                // Same rule as the tableware row: a positive amount or any merged sub-items are
                // needed for the discount row to appear.
                DiscountRevisionBinderModel().apply {
                    this.orderBean = checkOutOrderBean
                    this.discountMergeFee = discountMergeFee
                    resultList.add(this)
                }
            }
        }
        // Unlike the first-load list, spell orders can still get the red packet row here when the
        // view params ask for the red module; they never get the voucher row.
        if (orderType != "orderSpellType") {
            // create select red package
            addRedPkgBinder(checkOutOrderBean).apply { resultList.add(this) }
            // create select vouchers
            addVoucherBinder(checkOutOrderBean)?.apply { resultList.add(this) }
        } else {
            // isShowRedModule comes from the view params passed at construction, not from the
            // order bean.
            if (viewParams.isShowRedModule) {
                addRedPkgBinder(checkOutOrderBean).apply { resultList.add(this) }
            }
        }
        // create shipping fee model
        if (!BusinessCheckOutOrder.isCalsaTec(checkOutOrderBean)) {
            // Read from LiveData at build time, so the add-on notice reflects whatever products
            // were loaded before this call.
            val shippingAddonProducts = viewModel.getShippingAddonLiveData().value
            // Both null and an empty list mean no add-on notice is attached to the shipping row.
            val showShippingAddon = shippingAddonProducts != null && ToolList.isNotEmpty2(shippingAddonProducts)
            // Shipping row is skipped for take-self orders and whenever priceInfo has no
            // deliveryDiscountFee.
            checkOutOrderBean.priceInfo.orderAmountItemMerge?.deliveryDiscountFee?.let { deliveryDiscountFee ->
                ShippingFeeBinderModel().apply {
                    this.orderBean = checkOutOrderBean
                    this.orderFeeBean = deliveryDiscountFee
                    if (showShippingAddon) {
                        // Only set when there are add-on products; otherwise
                        // shippingAddonNoticeBean keeps its default.
                        shippingAddonNoticeBean = checkOutOrderBean.priceInfo?.notice
                    }
                    // Added inside the apply so the row exists only when the let block above runs.
                    resultList.add(this)
                }
            }
        }
        // create tax fee model
        checkOutOrderBean.priceInfo.orderAmountItemMerge?.taxesMergeFee?.let { taxesMergeFee ->
            FeeRevisionBinderModel().apply {
                // Unlike the other fee rows, the tax row is always added when taxesMergeFee
                // exists, even with amount 0.
                this.orderBean = checkOutOrderBean
                // The row gets a clone, so later changes to the row's bean do not alter
                // priceInfo's own taxesMergeFee.
                this.orderFeeBean = taxesMergeFee.clone()
                resultList.add(this)
            }
        }
        // create total fee model
        TotalFeeRevisionBinderModel().apply {
            // The total row is always present in the revision layout, regardless of order type.
            this.orderBean = checkOutOrderBean
            // Copies totalDiscount and subTotalAmount at build time; a later change in priceInfo
            // needs a rebuild to show up.
            this.totalDiscount = checkOutOrderBean.priceInfo.totalDiscount
            this.subTotalAmount = checkOutOrderBean.priceInfo.subTotalAmount
            // Placed after the tax row and before member and tips so the total follows the fee
            // breakdown.
            resultList.add(this)
        }
        // Member row is again excluded for spell orders, matching the first-load list.
        if (orderType != "orderSpellType") {
            // create member binder model
            addMemberBinder(checkOutOrderBean, paymentBean)?.apply {
                // Pushes the view model's protocol checkbox state into the order bean before the
                // row is added, so the checkbox survives list rebuilds.
                orderBean?.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.isMemberCombineProtocolSelected = viewModel.isProtocolSigned()
                // Added only when needCreateMember holds, because addMemberBinder returns null
                // otherwise.
                resultList.add(this)
            }
        }
        // create select tips model
        addTipBinder(checkOutOrderBean)?.apply { resultList.add(this) }
        // create tableware model
        if (PropertiesConfig.isVirtualOrderOptimizationTest()){
            // The properties test flag picks which tableware and remark binder class is used; both
            // are filled with the same fields.
            addNumberProtectionTableWayReMarkBinderNew(checkOutOrderBean).apply { resultList.add(this) }
        }else{
            // In the revision layout this row is always added, without the numberMasking check
            // used on first load.
            addNumberProtectionTableWayReMarkBinder(checkOutOrderBean).apply {  resultList.add(this) }
        }

        // create pay methods model
        addPayMethodBinder(checkOutOrderBean, paymentBean).apply { resultList.add(this) }
        // create order amount des model
        FeeTermBinderModel().apply {
            // FeeTermBinderModel closes the list, where the first-load list uses FeeBinderModel.
            this.orderBean = checkOutOrderBean
            resultList.add(this)
        }

        // The list is freshly allocated on every call, like in transformCheckOutOrderData.
        return resultList
    }

    /**
     * Only take-self orders get a contact row; every other order returns null and no row is added.
     */
    private fun addCalsaTecUserBinder(orderType: String, checkOutOrderBean: CheckOutOrderBean): CalsaTecUserBinderModel? {
        // isCalsaTec decides this row, the map row and whether the tip and shipping rows are
        // allowed, so those sections always switch together.
        if (BusinessCheckOutOrder.isCalsaTec(checkOutOrderBean)) {
            // The order's own calling code wins; the logged-in user's country code is used only
            // when the order has none.
            val countryCode = checkOutOrderBean.orderOther?.callingCode ?: UserConfig.getInstance().userCountryCode
            // Same fallback order as the country code: order telephone first, then the user's
            // stored phone.
            val phone = checkOutOrderBean.orderOther?.telephone ?: UserConfig.getInstance().userPhone
            return CalsaTecUserBinderModel().apply {
                this.countryCode = countryCode
                this.phone = phone
            }
        }
        // No row for delivery orders.
        return null
    }

    // 支付方式绑定
    private fun addPayMethodBinder(checkOutOrderBean: CheckOutOrderBean, paymentBean: OrderPaymentBean): PayMethodBinderModel {
        // Always created, even when paymentBean holds no methods.
        return PayMethodBinderModel().apply {
            this.orderBean = checkOutOrderBean
            this.paymentBean = paymentBean
        }
    }

    private fun addNumberProtectionTableWayReMarkBinder(checkOutOrderBean: CheckOutOrderBean): NumberProtectionTableWareRemarkBinderModel {
        // Values chosen by the user on the checkout screen are kept in customCheckOutModel and win
        // over the server defaults.
        return NumberProtectionTableWareRemarkBinderModel().apply {
            this.orderBean = checkOutOrderBean
            // With no custom model yet, tableware starts at 0.
            this.tableWareNum = checkOutOrderBean.customCheckOutModel?.tableWareNum ?: 0
            // With no custom model yet, the remark starts empty.
            this.remarkValue = checkOutOrderBean.customCheckOutModel?.remarkValue ?: ""
            // The user's number-protection choice is used when one exists; otherwise the server's
            // default selection is used.
            this.isSelNumberProtection =
                    checkOutOrderBean.customCheckOutModel?.isSelNumberProtection ?: checkOutOrderBean.numberMasking.isDefaultSelected
            this.numberMaskingBean = checkOutOrderBean.numberMasking
        }
    }

    /**
     * Same field filling as addNumberProtectionTableWayReMarkBinder, for the alternative binder
     * chosen by the properties test flag.
     */
    private fun addNumberProtectionTableWayReMarkBinderNew(checkOutOrderBean: CheckOutOrderBean): NumberProtectionTableWareRemarkNewBinderModel {
        return NumberProtectionTableWareRemarkNewBinderModel().apply {
            this.orderBean = checkOutOrderBean
            // With no custom model yet, tableware starts at 0.
            this.tableWareNum = checkOutOrderBean.customCheckOutModel?.tableWareNum ?: 0
            // With no custom model yet, the remark starts empty.
            this.remarkValue = checkOutOrderBean.customCheckOutModel?.remarkValue ?: ""
            // The user's choice first, then the server's default selection.
            this.isSelNumberProtection =
                checkOutOrderBean.customCheckOutModel?.isSelNumberProtection ?: checkOutOrderBean.numberMasking.isDefaultSelected
            this.numberMaskingBean = checkOutOrderBean.numberMasking
        }
    }
    /**
     * Fee summary row for the first-load layout; its content is read from orderBean by the binder.
     */
    private fun addFeeBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel {
        return FeeBinderModel().apply {
            this.orderBean = checkOutOrderBean
        }
    }

    /**
     * Shared gate for every tip calculation in this class: the tip row, tip fee line, floating
     * price, pay-way total and analytics all add the tip only when this is true.
     */
    private fun isAllowAddTipModel(checkOutOrderBean: CheckOutOrderBean): Boolean {
        // False for take-self, for a missing tip config, or when tipRearStatus is 1.
        return !BusinessCheckOutOrder.isCalsaTec(checkOutOrderBean)
                && checkOutOrderBean.orderOpt?.tip != null
                && checkOutOrderBean.orderOpt?.tip?.tipRearStatus != 1
    }

    /**
     * Returns null whenever isAllowAddTipModel is false.
     */
    private fun addTipBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel? {

        // When tips are allowed the early return below hands back the model; otherwise control
        // falls through to null.
        if (isAllowAddTipModel(checkOutOrderBean)) {
            return TipBinderModel().apply {
                // Binder reads the tip options from orderBean.orderOpt.tip.
                this.orderBean = checkOutOrderBean
                // -1 means no preset tip button is chosen by the user.
                this.curSelectedPosition = if (checkOutOrderBean.customCheckOutModel?.selectTipPosition != null) {
                    checkOutOrderBean.customCheckOutModel?.selectTipPosition!!
                } else {
                    -1
                }
                // No preset chosen but a tip amount that differs from 0 means a custom amount was
                // entered, so it is shown as otherTip instead of a preset.
                if (this.curSelectedPosition == -1 && checkOutOrderBean.customCheckOutModel?.tipRatePrice != ToolNumber.toLong(0)) {
                    // Wraps the custom amount as a TipRatesBean so the binder can show it like a
                    // preset button.
                    this.otherTip = TipRatesBean().apply {
                        // The price string uses the tip config symbol, or an empty symbol when the
                        // config has none.
                        this.tipRatePriceStr = BusinessPrice.parseMoneyWithCurrency(checkOutOrderBean.orderOpt?.tip?.symbol
                                ?: "", ToolNumber.toDouble(checkOutOrderBean.customCheckOutModel?.tipRatePrice))
                        // Raw amount kept next to the formatted string.
                        this.tipRatePrice = ToolNumber.toInt(checkOutOrderBean.customCheckOutModel?.tipRatePrice)
                    }
                }
                // Index of the preset the server marked as selected; indexOfFirst gives -1 when
                // none matches, and the elvis gives -1 when there is no list.
                this.remoteServerSelectedPosition = checkOutOrderBean.orderOpt?.tip?.tipRates?.indexOfFirst {
                    it.tipSelected == 1
                } ?: -1
            }
        }

        // Tips not allowed for this order.
        return null
    }

    /**
     * Voucher item row shown only when unNeedCreateVoucherItem is false.
     */
    private fun addVoucherItemsBinder(checkOutOrderBean: CheckOutOrderBean): VoucherItemsBinderModel? {

        // The single check below decides both this row and the "voucher_or_not" analytics value.
        return if (unNeedCreateVoucherItem(checkOutOrderBean)) null else {
            // Binder reads the combined vouchers from the order bean.
            VoucherItemsBinderModel().apply {
                this.orderBean = checkOutOrderBean
            }
        }
    }

    /**
     * True, meaning no row, for any one of: a non-Chinese app language, an empty combined voucher
     * list, combinedOrderShowType 3, or the checkout A/B test being on.
     */
    private fun unNeedCreateVoucherItem(checkOutOrderBean: CheckOutOrderBean): Boolean {
        // A null vouchers list makes the let yield null, which is not true, so only an existing
        // but empty list hides the row through this condition.
        return !LanguageManager.getInstance().isAppChineseLanguage
                || checkOutOrderBean.orderOpt?.orderPaymentCombined?.vouchers?.let { ToolList.isNullOrEmpty(it) } == true
                || checkOutOrderBean.orderOpt?.orderPaymentCombined?.combinedOrderShowType == 3
                || PropertiesConfig.isCheckoutABTest()
    }

    /**
     * Promotes membership to save on delivery; shown only to non-members when no member-purchase
     * offer is already in the combined payment.
     */
    private fun addMemberDeliveryFeeBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel? {
        // Read without a null check, so orderOther has to be present for this call.
        val orderOther = checkOutOrderBean.orderOther
        // A delivery fee that compares unequal to 0 is needed, since there is nothing to save
        // otherwise.
        val hasDeliveryFee = BusinessCheckOutOrder.getFee4Key(checkOutOrderBean, "delivery") != ToolNumber.toDouble(0)
        // All three must hold: no member purchase offer, isMember equal to 0, and a delivery fee.
        if (checkOutOrderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes == null
                && orderOther.isMember == 0
                && hasDeliveryFee) {
            // A saving of 0 shows nothing; any non-zero saving creates the row.
            if (orderOther.currentDeliveryThriftAmount != 0L) {
                // Binder reads the saving amount from orderOther through orderBean.
                return MemberDeliveryFeeBinderModel().apply {
                    this.orderBean = checkOutOrderBean
                }
            }
        }
        // Any failed condition leaves the row out.
        return null
    }

    /**
     * Null paymentBean or a null pattern list gives the row an empty list of payment patterns.
     */
    private fun addMemberBinder(checkOutOrderBean: CheckOutOrderBean, paymentBean: OrderPaymentBean?): BaseBinderModel? {
        // Same check as the "membership_or_not" analytics value.
        if (needCreateMember(checkOutOrderBean)) {
            // Binder reads memberBuyDetailOrderShowRes through orderBean.
            return MemberBinderModel().apply {
                this.orderBean = checkOutOrderBean
                // patternDTOList is copied by reference from the payment bean.
                this.patternDTOList = paymentBean?.patternDTOList ?: ArrayList()
            }
        }
        // No member offer, or a non-Chinese language.
        return null
    }

    /**
     * Chinese app language plus a member purchase offer in the combined payment.
     */
    private fun needCreateMember(checkOutOrderBean: CheckOutOrderBean): Boolean {
        // Both transform methods use this, and sensorBrowPage reports it.
        return LanguageManager.getInstance().isAppChineseLanguage && checkOutOrderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes != null
    }

    /**
     * Voucher row exists only in the Chinese app language; there is no order-type check here,
     * callers skip it for spell orders.
     */
    private fun addVoucherBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel? {
        // Language is read on every call, so a runtime language switch changes the next build.
        return if (LanguageManager.getInstance().isAppChineseLanguage) {
            // Binder reads the voucher data from the order bean.
            VoucherBinderModel().apply {
                this.orderBean = checkOutOrderBean
            }
        } else {
            // Not Chinese: no voucher row.
            null
        }
    }

    /**
     * Always returns a row; callers decide whether to add it by order type.
     */
    private fun addRedPkgBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel {

        // Binder reads red packet data from the order bean.
        return RedBinderModel().apply {
            this.orderBean = checkOutOrderBean
        }
    }

    /**
     * Always present in both layouts.
     */
    private fun addShopBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel {
        // Binder reads shop data from the order bean.
        return ShopBinderModel().apply {
            this.orderBean = checkOutOrderBean
        }
    }

    /**
     * Always present in both layouts.
     */
    private fun addDeliveryTimeBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel {
        // The binder chooses between a pick-up and a delivery time display from the order bean.
        return DeliveryTimeBinderModel().apply {
            this.orderBean = checkOutOrderBean
        }
    }

    /**
     * Only non-take-self orders whose chosen address reports a deliverableAction above 0 get this
     * row.
     */
    private fun addDeliveryMethodBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel? {
        // Take-self orders never get this row.
        if (!BusinessCheckOutOrder.isCalsaTec(checkOutOrderBean)) {
            // orderOpt is dereferenced without a safe call; a missing address or optAddress counts
            // as 0.
            val deliverableAction = checkOutOrderBean.orderOpt.address?.optAddress?.deliverableAction ?: 0
            // 0 or a negative value hides the row.
            if (deliverableAction > 0) {
                // Binder reads the address's deliverable action through the order bean.
                return DeliveryMethodBinderModel().apply {
                    this.orderBean = checkOutOrderBean
                }
            }
        }
        // Not shown.
        return null
    }

    /**
     * Always present; the same model is used for a delivery address or for store info.
     */
    private fun addAddressBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel {
        // Binder reads address or store data from the order bean.
        return AddressBinderModel().apply {
            this.orderBean = checkOutOrderBean
        }
    }

    /**
     * Map row only for take-self orders.
     */
    private fun addCalsaTecMapBinder(checkOutOrderBean: CheckOutOrderBean): BaseBinderModel? {
        // Same isCalsaTec check that gates the contact row.
        return if (BusinessCheckOutOrder.isCalsaTec(checkOutOrderBean)) {
            // Binder reads the shop location from the order bean.
            CalsaTecMapBinderModel().apply {
                this.orderBean = checkOutOrderBean
            }
        } else {
            // Delivery orders have no map row.
            null
        }
    }

    /**
     * Public because callers can rebuild just the tab; only used in the first-load list here.
     */
    fun addDeliveryTabBinder(orderType: String, checkOutOrderBean: CheckOutOrderBean): BaseBinderModel? {
        // Looks for a delivery way whose deliveryId is 2; a missing list counts as none.
        val hasCalsaTec = checkOutOrderBean.orderOpt?.deliveryWay?.deliveryWayList?.any { entity ->
            entity.deliveryId == 2
        } ?: false
        // Needs more than one delivery way, an order type other than "orderSecondType", and a way
        // with deliveryId 2; for example ways [1, 2] qualify, [2] alone does not.
        if (ToolList.getSize(checkOutOrderBean.orderOpt?.deliveryWay?.deliveryWayList) > 1
                && orderType != "orderSecondType"
                && hasCalsaTec) {
            // Binder reads the delivery ways from the order bean.
            return DeliveryTabModel().apply {
                this.orderBean = checkOutOrderBean
            }
        }
        // Any failed condition means no tab row.
        return null
    }

    /**
     * A null model does nothing; otherwise opens the phone editing screen pre-filled with the
     * model's country code and phone.
     */
    fun processUpdateUserInfo(iBaseView: IBaseView<*>, model: CalsaTecUserBinderModel?) {
        // Opened only when a contact model was given.
        if (model != null) {
            // Parameters are taken from the contact row as it is now, so unsaved edits elsewhere
            // are not included.
            iBaseView.navi.go("/app/ui/order/detail/modify/mobile/ModifyMobilePhoneActivity", ModifyMobileViewParams(model.countryCode, model.phone))
        }
    }

    /**
     * Rebuilds the app-owned rows of priceInfo.orderAmountItemList in place for the current tip
     * and payment method; totalAmount is used only for the gateway discount row.
     */
    fun refreshOrderAmountDesBeanList(viewModel: CheckOutViewModel, totalAmount: Long) {
        // Works on the view model's current bean; the list is mutated, not replaced.
        val orderBean = viewModel.getCheckOutOrder()
        // Null when tips are not allowed for the order.
        val tipAmount = createTipAmountItemDesBean(orderBean)
        // Null when no payment method is chosen or the method changes nothing.
        val payAmount = createPayAmountItemDesBean(orderBean, viewModel)
        // fix orgItemAmount if 0
        orderBean.priceInfo.orderAmountItemList?.apply {
            // Must run before adding rows: it restores every server row to its original amount,
            // undoing the platform-fee merge done by an earlier call.
            fixOrgItemAmountPrice(this)
            //remove tip from amount list
            this.removeAll { desBean ->
                desBean.itemKey == "app_amount_tip_key"
                        || desBean.itemKey == "app_pay_amount_key"
                        || desBean.itemKey == "app_pay_discount_key"
            }
            //add tip after delivery fee
            if (tipAmount != null && tipAmount.itemAmount != ToolNumber.toDouble(0)) {
                // Position of the first row with itemType 1; with types [0, 0, 1, 0] the tip goes
                // in at index 2, just before it.
                val position = this.indexOfFirst { desBean ->
                    desBean.itemType == 1
                }

                // An index of 0 or -1, meaning the first row or no such row, makes the tip go at
                // the end.
                if (position > 0) {
                    // Inserted at that index, before the first row whose itemType is 1.
                    this.add(position, tipAmount)
                } else {
                    // Appended at the end.
                    this.add(tipAmount)
                }
            }
            // Payment fee or payment discount row goes after the tip and the server rows.
            if (payAmount != null) {
                // Appended after the server rows and the tip.
                this.add(payAmount)
            }

            // Gateway discount row is computed separately from the fee row and added last.
            val discountPay = createDiscountPayAmountItemDesBean(totalAmount, viewModel)
            // Null when no method is chosen or the method has no gateway discount.
            if (discountPay != null) {
                // Appended as the last row.
                this.add(discountPay)
            }

        }
        // With paymentFeeMerge 1 a payment fee is shown as platform fee instead of as a row of its
        // own.
        if (viewModel.getPaymentConfig().paymentFeeMerge == 1) {
            // Only a fee (itemType 0) is merged; a payment discount stays its own row.
            if (null != payAmount && payAmount.itemType == 0) {
                // Renamed first, so it reads as platform fee even when there is no platform fee
                // row to merge into.
                payAmount.apply {
                    // Both strings come from the activity context, so the activity has to be alive
                    // here.
                    itemName = iBaseView.activityCtx.getString(R.string.order_create_platform_fee)
                    // Same info text that the merged platform fee rows receive below.
                    itemInfo = getPlatformFeeInfo()
                }
                // When the order already has a platform fee, the payment row is removed and its
                // amount folded into that fee.
                if (BusinessCheckOutOrder.hasFee4Key(orderBean, "platformFee")) {
                    // Removed by object identity; it was added to this same list above.
                    orderBean.priceInfo.orderAmountItemList.remove(payAmount)
                    // The platform fee can sit at the top level or inside the "tipFeeMerge" row's
                    // merge list, so both places are handled.
                    orderBean.priceInfo.orderAmountItemList.forEach { desBean ->
                        if (desBean.itemKey == "platformFee") {
                            // Uses orgItemAmount rather than itemAmount so reruns do not stack:
                            // platform fee 150 plus payment fee 30 gives 180 on every run, not 210
                            // on the second.
                            desBean.itemAmount = desBean.orgItemAmount + payAmount.itemAmount
                            // The merged row gets the platform fee info text.
                            desBean.itemInfo = getPlatformFeeInfo()
                        } else if (desBean.itemKey == "tipFeeMerge") {
                            // The "tipFeeMerge" row is changed only when it actually contains a
                            // platform fee sub-row.
                            val bean = desBean.mergeList?.firstOrNull { mergeDesBean ->
                                mergeDesBean.itemKey == "platformFee"
                            }
                            // Without a platform fee inside, the "tipFeeMerge" row is left
                            // untouched.
                            if (bean != null) {
                                // Both the parent total and the child sub-row get the payment
                                // amount, keeping the merge breakdown consistent with its total.
                                desBean.itemAmount = desBean.orgItemAmount + payAmount.itemAmount
                                // Looks up the same sub-row again to update it.
                                desBean.mergeList?.firstOrNull { mergeDesBean ->
                                    mergeDesBean.itemKey == "platformFee"
                                }?.apply {
                                    // Again based on the original amount, so repeated refreshes
                                    // stay correct.
                                    itemAmount = this.orgItemAmount + payAmount.itemAmount
                                    // The sub-row also gets the platform fee info text.
                                    itemInfo = getPlatformFeeInfo()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies resetOrderAmountItemDesBeanFee to each row and each of its merge sub-rows, one level
     * deep.
     */
    private fun fixOrgItemAmountPrice(orderAmountItemList: List<OrderAmountItemDesBean>) {
        // Runs over every top-level row.
        orderAmountItemList.forEach { itemAmountBean ->
            resetOrderAmountItemDesBeanFee(itemAmountBean)
            // Sub-rows are handled only when the merge list is non-empty.
            if (ToolList.isNotEmpty2(itemAmountBean.mergeList)) {
                // Only one level of merge rows is reset.
                itemAmountBean.mergeList.forEach {
                    resetOrderAmountItemDesBeanFee(it)
                }
            }
        }
    }

    /**
     * The first time a row is seen with orgItemAmount 0, its amount is saved as the original; on
     * later calls the amount is reset to that saved original.
     */
    private fun resetOrderAmountItemDesBeanFee(amountItemBean: OrderAmountItemDesBean) {
        // A row whose real original is 0 keeps re-saving its current amount, so for example a 0
        // row later set to 50 would save 50.
        if (amountItemBean.orgItemAmount == 0.0) {
            // First run: the server amount becomes the original.
            amountItemBean.orgItemAmount = amountItemBean.itemAmount
        } else {
            // Later runs: undo any amount added since.
            amountItemBean.itemAmount = amountItemBean.orgItemAmount
        }
    }

    /**
     * 修改支付方式后，订单价格的调整差异
     */
    fun getPaymentFloatingPrice(viewModel: CheckOutViewModel): Double {
        // No payment method chosen means no floating price.
        val curSelectedPay = viewModel.getMatchedPayItem() ?: return ToolNumber.toDouble(0)
        val orderBean = viewModel.getCheckOutOrder()
        // Tip counts only when isAllowAddTipModel holds, matching the other totals here.
        val tipRatePrice = if (isAllowAddTipModel(orderBean)) orderBean.customCheckOutModel?.tipRatePrice
                ?: 0L else 0L
        // For example a total of 1000 plus a tip of 100 gives 1100.
        val totalAmount = orderBean.priceInfo.totalAmount + tipRatePrice
        // The price after the payment method's adjustment, from BusinessPay.
        val finalPrice = BusinessPay.getOtherFinalPrice(curSelectedPay, totalAmount)
        // Positive means the payment method adds a fee, negative means a discount; if 1100 becomes
        // 1122.0 the result is 22.0.
        return finalPrice - totalAmount
    }

    /**
     * Returns the tax merge row with the payment-method difference folded into both its total and
     * its "orderPaymentFee" sub-row.
     */
    fun getRevisionOrderTaxesMergeFeeBean(viewModel: CheckOutViewModel, paymentFloatingPrice: Double): OrderAmountItemDesBean? {
        // Uses the view model's current order bean.
        val orderBean = viewModel.getCheckOutOrder()
        // With no difference, the original bean from priceInfo is returned as is, not a clone.
        if (paymentFloatingPrice == 0.0)
            // Returned as is; callers that edit it edit priceInfo too.
            return orderBean.priceInfo.orderAmountItemMerge?.taxesMergeFee
        // Cloned so that editing the payment sub-row does not change priceInfo.
        val payOrderFeeBean = orderBean.priceInfo.orderAmountItemMerge?.taxesMergeFee?.mergeList?.firstOrNull { it ->
            it.itemKey == "orderPaymentFee"
        }?.clone() ?: OrderAmountItemDesBean().apply {
            // A fresh sub-row starts at 0 so the floating price becomes its whole amount.
            itemKey = "orderPaymentFee"
            // Country code decides between two name and description texts.
            val countryCode = CountryConfig.getCountryCode()
            // "NZ" and "AU" get the pay fee texts; any other country gets the pay service fee
            // texts.
            val showPayFee = countryCode == "NZ" || countryCode == "AU"
            // Texts come from the application context, not the activity.
            itemName = ToolAppExt.getAppContext().getString(if (showPayFee) R.string.pay_fee else R.string.pay_service_fee)
            // The info text follows the same country choice as the name.
            itemInfo = ToolAppExt.getAppContext().getString(if (showPayFee) R.string.checkout_revision_payment_fee_desc else R.string.checkout_revision_payment_service_fee_desc)
            // Starts at 0 so the sum below equals the floating price alone.
            itemAmount = ToolNumber.toDouble(0)
        }
        // For example an existing payment fee of 50 plus a floating price of -80 gives -30.
        val newPayOrderFeeAmount = ToolMath.doubleAdd(payOrderFeeBean.itemAmount, paymentFloatingPrice)
        // Amounts are stored without sign; -30 is stored as 30.
        payOrderFeeBean.itemAmount = abs(newPayOrderFeeAmount)
        // The sign is kept in itemType: 0 when the result is above 0, 1 otherwise, so -30 is shown
        // as a 30 deduction.
        payOrderFeeBean.itemType = if (newPayOrderFeeAmount > 0) 0 else 1

        // The parent tax row is cloned too, or created when priceInfo has none.
        val taxesMergeFeeBean = (orderBean.priceInfo.orderAmountItemMerge?.taxesMergeFee?.clone()
                ?: OrderAmountItemDesBean().apply {
                    // Default key for the created parent row.
                    itemKey = "taxesMerge"
                    // Created parent gets the total tax name.
                    itemName = ToolAppExt.getAppContext().getString(R.string.order_create_total_tax)
                    // Created parent gets the taxes merge description.
                    itemInfo = ToolAppExt.getAppContext().getString(R.string.checkout_revision_taxes_merge_fee_desc)
                    // Created parent starts at 0.
                    itemAmount = ToolNumber.toDouble(0)
                }).apply {
            // The parent total moves by the same floating price as the sub-row.
            val newTaxesMergeFeeAmount = ToolMath.doubleAdd(this.itemAmount, paymentFloatingPrice)
            // Stored without sign, like the sub-row.
            this.itemAmount = abs(newTaxesMergeFeeAmount)
            // Same sign rule as the sub-row: above 0 gives type 0, otherwise 1.
            this.itemType = if (newTaxesMergeFeeAmount > 0) 0 else 1
        }
        // The cloned parent may have no merge list at all.
        if (taxesMergeFeeBean.mergeList == null) {

            // The payment sub-row becomes the only child.
            taxesMergeFeeBean.mergeList = arrayListOf(payOrderFeeBean)
        } else {
            // An existing "orderPaymentFee" child is swapped for the updated clone.
            taxesMergeFeeBean.mergeList.replaceAll {
                // Other children are kept as they are.
                if (it.itemKey == "orderPaymentFee") payOrderFeeBean else it
            }

            // payOrderFeeBean not in merge list, need add into merge list
            if (taxesMergeFeeBean.mergeList.none { it.itemKey == "orderPaymentFee" }) {
                // Appended when the merge list had no payment child yet.
                taxesMergeFeeBean.mergeList.add(payOrderFeeBean)
            }
        }
        // Returned bean is a detached copy apart from the zero-difference case above.
        return taxesMergeFeeBean
    }

    /**
     * Needs a live activity context.
     */
    private fun getPlatformFeeInfo() = iBaseView.activityCtx.getString(R.string.check_out_platformfee_info)

    /**
     * Builds the gateway discount row, or null when no method is chosen or the method has no
     * gateway discount.
     */
    private fun createDiscountPayAmountItemDesBean(totalAmount: Long, viewModel: CheckOutViewModel): OrderAmountItemDesBean? {
        // Without a chosen payment method there is no discount row.
        val curSelectedPay = viewModel.getMatchedPayItem()
                ?: return null

        // Only methods with gateway discount support produce a row.
        if (BusinessPay.isSupportGatewayDiscount(curSelectedPay)) {
            // Built as a new row each time; refreshOrderAmountDesBeanList removes the previous one
            // by its key.
            val desBean = OrderAmountItemDesBean()
            // Named with the offer text.
            desBean.itemName = iBaseView.activityCtx.getString(R.string.check_out_offer)
            // The totalAmount parameter of the caller is not used here; the order's own total is
            // read.
            val amount = viewModel.getCheckOutOrder().priceInfo?.totalAmount ?: 0L
            // Tip counts only when tips are allowed.
            val tipRatePrice = if (isAllowAddTipModel(viewModel.getCheckOutOrder())) viewModel.getCheckOutOrder().customCheckOutModel?.tipRatePrice
                    ?: 0L else 0L

            // The base is the price after the payment method's own adjustment.
            val availableAmount = BusinessPay.getOtherFinalPrice(curSelectedPay, amount + tipRatePrice)

            // The discount is the part removed by the gateway rate: 1000 with a gatewayDiscount of
            // 0.9 gives 1000 - 900 = 100.
            desBean.itemAmount = ToolMath.doubleSubtract(availableAmount,
                    ToolMath.doubleMul(availableAmount, curSelectedPay.gatewayDiscount))
            // Type 1, shown as a deduction.
            desBean.itemType = 1
            // Same key that refreshOrderAmountDesBeanList strips before rebuilding.
            desBean.itemKey = "app_pay_discount_key"
            // Returned to refreshOrderAmountDesBeanList, which appends it last.
            return desBean
        } else {
            // No gateway discount for this method.
            return null
        }
    }

    /**
     * Tip fee row, or null when tips are not allowed.
     */
    private fun createTipAmountItemDesBean(orderBean: CheckOutOrderBean): OrderAmountItemDesBean? {
        // Same gate as the tip selector row.
        if (isAllowAddTipModel(orderBean)) {
            return OrderAmountItemDesBean().apply {
                // A missing custom model means a tip of 0, which the caller then skips.
                itemAmount = ToolNumber.toDouble(orderBean.customCheckOutModel?.tipRatePrice ?: 0L)
                // Same key that refreshOrderAmountDesBeanList strips before rebuilding.
                itemKey = "app_amount_tip_key"
                // A country and language specific tip name wins; otherwise the generic tip text is
                // used.
                itemName = BusinessCheckOutOrder.getTipStringName4CountryLanguage()?.orderTipName
                        ?: iBaseView.activityCtx.getString(R.string.order_tip)
                // A positive tip is a charge (0); 0 would be type 1, but the caller never adds a 0
                // tip.
                itemType = if (this.itemAmount > 0) 0 else 1
            }
        }
        return null
    }

    /**
     * Payment fee or payment discount row from the chosen method's price difference; null when
     * there is no method or no difference.
     */
    private fun createPayAmountItemDesBean(orderBean: CheckOutOrderBean, viewModel: CheckOutViewModel): OrderAmountItemDesBean? {
        // Without a chosen payment method there is no row.
        val curSelectedPay = viewModel.getMatchedPayItem()
                ?: return null
        // Tip counts only when tips are allowed.
        val tipRatePrice = if (isAllowAddTipModel(orderBean)) orderBean.customCheckOutModel?.tipRatePrice
                ?: 0L else 0L
        // The delivery type goes into the total calculation below.
        val deliveryType = BusinessCheckOutOrder.getDeliveryType(orderBean)
        // Unlike getPaymentFloatingPrice, the total passes through calculateTotalPriceNoStr with
        // the delivery type, so the two can differ.
        val totalAmount = BusinessCheckOutOrder.calculateTotalPriceNoStr(orderBean.priceInfo.totalAmount, tipRatePrice, deliveryType)
        // Price after the method's adjustment.
        val finalPrice = BusinessPay.getOtherFinalPrice(curSelectedPay, totalAmount)
        // Positive means a fee, negative means a discount.
        val floatingPrice = finalPrice - totalAmount
        // No difference, no row.
        if (floatingPrice == 0.0) {
            // Nothing to show.
            return null
        }
        // Built as a new row; refreshOrderAmountDesBeanList strips the old one by its key.
        return OrderAmountItemDesBean().apply {
            // Stored without sign; the sign is kept in itemType and the name.
            itemAmount = abs(floatingPrice)
            // Negative gives the discount name, otherwise the fee name.
            itemName = iBaseView.activityCtx.getString(if (floatingPrice < 0) R.string.pay_discount else R.string.pay_fee)
            // Same key stripped by refreshOrderAmountDesBeanList before rebuilding.
            itemKey = "app_pay_amount_key"
            // 0 for a fee, 1 for a discount.
            itemType = if (floatingPrice > 0) 0 else 1
            // Info text is "label: amount"; for a fee a newline and the fee description follow,
            // for a discount the label includes the payment way name and nothing follows.
            itemInfo = "${if (floatingPrice < 0) {
                iBaseView.activityCtx.getString(R.string.pay_payment_discount, curSelectedPay.payWayName)
            } else {
                iBaseView.activityCtx.getString(R.string.pay_fee)
            }}: ${BusinessPrice.parseMoneyWithCurrency(orderBean.currency, abs(floatingPrice))}${if (floatingPrice < 0) "" else "\n${iBaseView.activityCtx.getString(R.string.pay_payment_fee_desc)}"}"

        }
    }

    /**
     * Opens the address list dialog; a selected address goes to callback, and an edit request
     * opens the address main screen instead of calling callback.
     */
    private fun showAddressListDialog(
            iBaseView: IBaseView<*>,
            shopId: Long,
            addressId: Long?,
            addressContainerBean: DeliveryAddressContainerDataBean? = null,
            productIdList: List<Long>?,
            cacheAddressListener: ICacheAddressListener,
            callback: (DeliveryAddress?) -> Unit
    ) {
        // A null addressId is sent as 0.
        val dialogViewParams = CheckOutAddressDialogViewParams(shopId, addressId ?: 0L)
        // A cached list is handed to the dialog, which can skip loading when it is present.
        dialogViewParams.addressContainerBean = addressContainerBean
        // The integer order type from the view params, not the string orderType.
        dialogViewParams.orderType = viewParams.orderTypeInt
        // Passed through from the view params.
        dialogViewParams.activitySn = viewParams.activitySn
        // Product ids go with the dialog parameters.
        dialogViewParams.checkoutProductIdList = productIdList
        // The pre-show hook attaches the cache listener so the dialog can push its loaded list
        // back.
        iBaseView.navi.showDialog("/app/ui/order/checkout/address/CheckOutAddressDialogFragment", dialogViewParams, { dialog ->
            (dialog as? CheckOutAddressDialogFragment)?.cacheAddressListener = cacheAddressListener
        }) { _, responseCode, intent ->
            if (responseCode == 2090 && intent != null) {
                // Response 2090 with an intent gives the address stored under
                // "key_select_address"; a value of another type gives null, which is still passed
                // on.
                val address = intent.getParcelableExtra<Parcelable>("key_select_address") as? DeliveryAddress
                // Called once per selection response; a null address reaches the callback too.
                callback.invoke(address)
            } else if (responseCode == 2089 && intent != null) {
                // Response 2089 gives an address id under "key_modify_address", 0 when absent.
                val addressIdTemp = intent.getLongExtra("key_modify_address", 0L)
                // Mode 2 with the address id and shop id; callback is not called on this path.
                val addressMainViewParams = AddressMainViewParams(2, addressIdTemp, shopId)
                // Product ids go with the address main screen parameters.
                addressMainViewParams.checkoutProductIdList = productIdList
                // Opens the address main screen; the checkout learns of changes through its own
                // flow.
                iBaseView.navi.go("/app/ui/account/address/main/AddressMainActivity", addressMainViewParams)
            }
        }
    }

    /**
     * Group-shop variant: pre-fills contact fields from the current address and returns the
     * selection only for response 2104.
     */
    private fun showGroupAddressListDialog(
            iBaseView: IBaseView<*>,
            shopId: Long,
            address: DeliveryAddress?,
            productIdList: List<Long>?,
            selectGroupAddressCallback: (SelectGroupAddressResultParams?) -> Unit,
    ) {
        // A null address gives id 0 and null contact fields.
        val dialogViewParams = CheckOutGroupAddressDialogViewParams(shopId, address?.addressId
                ?: 0L).apply {
            // Contact name taken from the current address.
            name = address?.addConnName
            // Country code taken from the current address.
            countryCode = address?.countryCode
            // Phone taken from the current address.
            phone = address?.addConnTel
            // Product ids go with the dialog parameters.
            checkoutProductIdList = productIdList
        }
        // Any other response code leaves the callback uncalled.
        iBaseView.navi.showDialog("/app/ui/order/checkout/address/CheckOutGroupAddressDialogFragment", dialogViewParams) { _, responseCode, intent ->
            if (responseCode == 2104 && intent != null) {
                // The extra is cast safely; a value of another type gives null, which is still
                // passed to the callback.
                selectGroupAddressCallback.invoke(intent.getParcelableExtra<Parcelable>("key_select_group_address") as? SelectGroupAddressResultParams)
            }
        }
    }

    /**
     * Loads pay methods first when none are cached, then shows the dialog once loading yields a
     * non-empty list.
     */
    fun requestShowPayWaySelectedDialog(viewModel: CheckOutViewModel, changedPayWayCallback: (PayItemBean) -> Unit) {
        // Decides between loading pay methods first and showing the dialog now.
        if (ToolList.isNullOrEmpty(viewModel.getPayItemList())) {
            // A new LiveData per call carries this one request's result.
            val payLiveData = MutableLiveData<OrderPaymentBean>()
            // The request result is posted to payLiveData.
            viewModel.refreshPaymentLiveData(payLiveData)
            (iBaseView.activityCtx as LifecycleOwner).apply {
                // Needs activityCtx to be a LifecycleOwner; the cast throws otherwise. The
                // observer lives as long as that lifecycle and runs again on every later value of
                // payLiveData.
                payLiveData.observe(this, Observer {
                    // Stored into the view model first so allPayItemList can reflect it in the
                    // next check.
                    viewModel.getPaymentLiveData().value = it
                    // If loading still yields no pay items, no dialog is shown.
                    if (ToolList.isNotEmpty2(viewModel.getPayItemList())) {
                        // Shown only once the list is non-empty.
                        showPayWaySelectedDialog(viewModel, changedPayWayCallback)
                    }
                })
            }
        } else {
            // Already loaded: shown at once.
            showPayWaySelectedDialog(viewModel, changedPayWayCallback)
        }
    }

    /**
     * Shows the pay-way picker; a response of 1 with a "payWay" extra reports the chosen item.
     */
    private fun showPayWaySelectedDialog(viewMode: CheckOutViewModel, changedPayWayCallback: (PayItemBean) -> Unit) {
        // Without payment data no dialog is shown.
        val orderPaymentBean = viewMode.getPaymentLiveData().value ?: return
        // Every field below is filled inside apply before showDialog receives the parameters.
        iBaseView.navi.showDialog("/app/ui/order/create/dialog/payway/PayWayDialogFragment", PayWayDialogViewParams().apply {
            // All methods shown come from this bean.
            this.orderPaymentBean = orderPaymentBean
            // Null unless the order is a member combined order that supports subscription.
            this.memberBuyPriceBean = createMemberCombinedOrder(viewMode)
            // The current order bean supplies the total shown in the dialog.
            val orderBean = viewMode.getCheckOutOrder()
            // Tip counts only when tips are allowed.
            val tipOrderPrice = if (isAllowAddTipModel(orderBean)) orderBean.customCheckOutModel?.tipRatePrice
                    ?: 0L else 0L
            // The dialog is given the order total plus the tip, before any payment adjustment.
            this.orderTotalAmount = orderBean.priceInfo.totalAmount + tipOrderPrice
        }, { dialog ->
            payWayDialog = dialog
        }) { _, responseCode, intent ->
            if (responseCode == 1 && intent != null) {
                // Read from the "payWay" extra of the result intent.
                val payItem: PayItemBean? = intent.getParcelableExtra("payWay")
                // A missing item does not reach the callback.
                if (payItem != null) changedPayWayCallback.invoke(payItem)
            }
        }
    }

    /**
     * Safe to call when no dialog was shown; it then does nothing but clear the field.
     */
    fun closePayWayDialog() {
        // The dialog is dismissed if one is held.
        payWayDialog?.dismiss()
        // Cleared so the dismissed dialog is not kept or dismissed twice.
        payWayDialog = null
    }

    /**
     * Null unless the order is member combined and supports subscribe, and the order carries a
     * member purchase offer.
     */
    private fun createMemberCombinedOrder(viewMode: CheckOutViewModel): MemberBuyPriceBean? {
        // Either flag false, or no offer in the order, returns null early.
        val memberBuyDetailOrderShowRes = if (viewMode.hasMemberCityId()
                && viewMode.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.let { BusinessCheckOutOrder.isSupportMemberSubscribe(it) } == true) {
            // The offer is read from the combined payment of the order.
            viewMode.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
                    ?: return null
        } else return null
        // Built new on each call.
        return MemberBuyPriceBean().apply {
            // Copied from the member offer.
            this.memberBuyPrice = memberBuyDetailOrderShowRes.memberBuyPrice
            // Copied from the member offer.
            this.memberBuyPriceRenew = memberBuyDetailOrderShowRes.memberBuyPriceRenew
            // Always 1 here, whatever the user chose elsewhere.
            this.autoRenewOpenFlag = 1
        }
    }


    /**
     * Opens either the custom tip dialog or the preset tip dialog and reports the chosen tip
     * through sureCallback.
     */
    fun showTipDialog(orderBean: CheckOutOrderBean, isHasEnterCustomTipPrice: Boolean, sureCallback: (tipInPenny: Int) -> Unit) {
        // Without a tip config neither branch runs and nothing is shown.
        val tipBean = orderBean.orderOpt?.tip
        // Current tip, 0 when none was chosen.
        val currentSelectTipPrice = orderBean.customCheckOutModel?.tipRatePrice ?: 0L
        // A positive otherMinPrice selects the custom tip dialog.
        if (tipBean != null && tipBean.otherMinPrice > 0) {
            // The current tip is converted with parsePrice and rounded up to a whole number before
            // being shown.
            val tipPriceResult = kotlin.math.ceil(ToolNumber.toDouble(BusinessPrice.parsePrice(ToolNumber.toDouble(currentSelectTipPrice))))
            // Converted back to the penny amount the dialog expects.
            val amount = BusinessPrice.parsePriceToPenny(tipPriceResult.toString())
            // A null result from the dialog is reported as -1.
            BusinessCheckOutOrder.showCustomTipDialog(iBaseView, tipBean, amount, tipBean.symbol, isHasEnterCustomTipPrice) {
                // -1 reaches callers when the dialog returns no value.
                sureCallback.invoke(it
                        ?: -1)
            }
        } else if (tipBean != null) {
            // Other configs use the preset dialog; an empty input field is reported as 0.
            BusinessOrderCreate.showTipDialog(iBaseView.activityCtx, tipBean, BusinessPrice.parsePrice(ToolNumber.toDouble(currentSelectTipPrice)), { it ->
                sureCallback.invoke(BusinessPrice.parsePriceToPenny(if (it.text.isNullOrEmpty()) "0" else ToolNumber.toDouble(it.text.toString()).toString()))
            }, {})
        }

    }

    /**
     * Reports the new tableware count only for response 2091 and only when it differs from
     * chooseNum.
     */
    fun showTableWareDialog(chooseNum: Int, sureCallback: (Int) -> Unit) {
        iBaseView.navi.showDialog("/app/ui/order/checkout/tableware/CheckOutTableWareDialogFragment",
                CheckOutTableWareViewParams(chooseNum)) { _, responseCode, intent ->
            if (responseCode == 2091) {
                // A missing intent or extra is read as 0.
                val chooseTableWareNum = intent?.getIntExtra("key_pos", 0) ?: 0
                // Choosing the same count again does not call back.
                if (chooseTableWareNum != chooseNum) {
                    // Called with the new count only.
                    sureCallback.invoke(chooseTableWareNum)
                }
            }
        }
    }

    /**
     * Reports the remark only for response 2027 and only when it differs from the current value.
     */
    fun showRemarkDialog(chooseRemarkValue: String?, sureCallback: (String) -> Unit) {
        iBaseView.navi.showDialog("/app/ui/order/checkout/remark/CheckOutRemarkDialogFragment",
                CheckOutRemarkViewParams(chooseRemarkValue)) { _, responseCode, intent ->
            if (responseCode == 2027) {
                // A missing intent or extra becomes an empty remark.
                val remarkValue = intent?.getStringExtra("key_object") ?: ""
                // With a null current remark, even an empty result counts as changed.
                if (remarkValue != chooseRemarkValue) {
                    // Called with the changed remark only.
                    sureCallback.invoke(remarkValue)
                }
            }
        }
    }

    /**
     * Parameters for the voucher picker; empty default parameters when the order or its voucher
     * data is missing.
     */
    fun getOrderChooseVoucherViewParams(orderBean: CheckOutOrderBean?): OrderChooseVoucherViewParams {
        // The bean, orderOpt and voucher data must all be present.
        return if (orderBean != null && orderBean.orderOpt != null && orderBean.orderOpt?.voucher != null) {
            // Available vouchers are reordered and flagged by processAvailableVouchers;
            // unavailable ones pass through unchanged.
            OrderChooseVoucherViewParams(processAvailableVouchers(orderBean),
                    orderBean.orderOpt?.voucher?.unAvailableVouchers,
                    orderBean.shop?.shopLogo,
                    orderBean.currency).apply {
                // A slim bean that shares currency, custom model and orderOpt by reference with
                // the original order.
                this.orderBean = CheckOutOrderBean().apply {
                    // Currency passed to the picker.
                    this.currency = orderBean.currency
                    // Shared with the original order, not copied.
                    this.customCheckOutModel = orderBean.customCheckOutModel
                    // Shared with the original order, not copied.
                    this.orderOpt = orderBean.orderOpt
                }
                // Passed through from the combined payment.
                this.voucherRangeContent = orderBean.orderOpt?.orderPaymentCombined?.voucherRangeContent
            }
        } else {
            // Default empty parameters.
            OrderChooseVoucherViewParams()
        }
    }

    /**
     * Available vouchers with the combined-order voucher added when missing, the selected voucher
     * moved to the front, and each one flagged selected or not.
     */
    private fun processAvailableVouchers(orderBean: CheckOutOrderBean): List<CreateOrderVoucherModel> {
        // No voucher data gives an empty list.
        val availableVouchers = orderBean.orderOpt?.voucher?.availableVouchers
                ?: ArrayList()
        // A mutable copy of the list; the voucher objects inside are the same ones the order
        // holds.
        var availableVouchers2 = availableVouchers.toMutableList()

        // customCheckOutModel is read without a safe call here.
        val combineOrderVoucherSn = orderBean.customCheckOutModel.combineOrderVoucherSn

        // A combined voucher serial means a voucher bought with the order; it has to appear in the
        // list.
        if (combineOrderVoucherSn != null) {
            // Looks up the combined voucher in the combined payment list.
            val orderCombVoucher = orderBean.orderOpt?.orderPaymentCombined?.vouchers?.firstOrNull { it.voucherSn == combineOrderVoucherSn }
            // Checks whether it is already among the available vouchers.
            val selectedCombVoucher = availableVouchers2.firstOrNull { item ->
                item.voucherSn == combineOrderVoucherSn
            }
            // Only added when absent, so no duplicate appears.
            if (selectedCombVoucher == null) {
                // orderVoucher is set on the object from the combined payment list itself, not on
                // a copy.
                orderCombVoucher?.apply {
                    // Marks the voucher as coming from the order.
                    this.isOrderVoucher = true
                    // Appended; moved to the front below if it is the selection.
                    availableVouchers2.add(this)
                }
            }
        }

        // The selection is matched by voucherSn in combined mode and by voucherEntitySn otherwise.
        val selectVoucher = availableVouchers2.firstOrNull { item ->
            if (combineOrderVoucherSn != null) {
                // Combined mode matches on voucherSn.
                item.voucherSn == combineOrderVoucherSn
            } else {
                // Normal mode matches on the entity serial of the chosen voucher.
                item.voucherEntitySn == orderBean.orderOpt?.voucher?.optVoucher?.voucherEntitySn
            }
        }

        // The selected voucher is moved to index 0; the others keep their order.
        if (selectVoucher != null) {
            // Removed first so it is not listed twice.
            availableVouchers2.remove(selectVoucher)
            // Re-inserted at the top.
            availableVouchers2.add(0, selectVoucher)
        }

        // The selected flag needs a non-null serial that equals the chosen voucher's; two nulls
        // never count as a match.
        return availableVouchers2.map { item ->
            val optVoucher = orderBean.orderOpt?.voucher?.optVoucher
            // The flag's field follows the same mode switch as the selection above.
            CreateOrderVoucherModel(if (combineOrderVoucherSn != null) {
                // Combined mode compares voucherSn.
                item.voucherSn != null && item.voucherSn == optVoucher?.voucherSn
            } else {
                // Normal mode compares voucherEntitySn.
                item.voucherEntitySn != null && item.voucherEntitySn == optVoucher?.voucherEntitySn
            }, item)
        }
    }

    /**
     * Amount shown for payment, in the units of priceInfo, with the tip added and the payment
     * method's rate applied.
     */
    fun getShowOrderAmount(orderBean: CheckOutOrderBean, curPayment: PayItemBean?, isOrgTotalAmount: Boolean? = null): Long {
        // isOrgTotalAmount true uses the original total; false or null uses the current total.
        val amount = when (isOrgTotalAmount == true) {
            // Original total, 0 when priceInfo is missing.
            true -> orderBean.priceInfo?.totalOriginalAmount ?: 0L
            else -> orderBean.priceInfo?.totalAmount ?: 0L
        }
        // Tip counts only when tips are allowed.
        val tipRatePrice = if (isAllowAddTipModel(orderBean)) orderBean.customCheckOutModel?.tipRatePrice
                ?: 0L else 0L
        // With a payment method, the rate and any gateway discount are applied.
        return curPayment?.let {
            // Rate applied by calculatePriceWithRate.
            calculatePriceWithRate(amount, tipRatePrice, it)
        } ?: (amount + tipRatePrice)
    }

    /**
     * For example 1000 plus a tip of 0 at a gateway rate of 0.9 gives 900.
     */
    private fun calculatePriceWithRate(amount: Long, tipRatePrice: Long, payItemBean: PayItemBean): Long {
        // The tip is part of the base before any rate.
        val totalPrice = amount + tipRatePrice
        // Price after the payment method's own adjustment.
        val otherFinalPrice = BusinessPay.getOtherFinalPrice(payItemBean, totalPrice)
        // The gateway discount multiplies the already adjusted price, then the result is rounded.
        return if (BusinessPay.isSupportGatewayDiscount(payItemBean)) {
            (ToolMath.doubleMul(otherFinalPrice, payItemBean.gatewayDiscount)).roundToLong()
        } else {
            // No gateway discount: only the rounding of the adjusted price.
            otherFinalPrice.roundToLong()
        }
    }

    /**
     * Formatted total of all discount rows, or null when there is none.
     */
    fun getDiscountPrice(checkOutOrderBean: CheckOutOrderBean?): String? {
        // A null bean gives null.
        return checkOutOrderBean?.run {
            // Works on the flattened row list, so merged sub-rows are counted too; itemType 1
            // marks deductions.
            val result = BusinessCheckOutOrder.decompressOrderAmountItemList(this).filter {
                // itemType 1 rows are the deductions.
                it.itemType == 1
            }
            // No discount rows gives 0.
            val price = if (ToolList.isNotEmpty2(result)) {
                // Each row is rounded before summing: 12.6 and 3.4 give 13 + 3 = 16.
                result.sumOf {
                    // Rounded to Int per row.
                    it.itemAmount.roundToInt()
                }
            } else 0
            // A sum of 0 or below gives null, so no discount text is shown.
            if (price > 0) BusinessPrice.parseMoneyWithCurrency(this.currency, price) else null
        }
    }

    /**
     * Sends "tip_click" with the button name.
     */
    fun sendTipClickEvent(tipBtnName: String) {
        // Nothing is sent when analy is null.
        iBaseView.analy?.sendEvent("tip_click") {
            // Only the button name is attached.
            it.put("button_name", tipBtnName)
        }
    }

    /**
     * Only opening is reported; closing sends nothing.
     */
    fun sendCommodityOpenClickEvent(isOpen: Boolean) {
        // isOpen false sends nothing.
        if (isOpen) {
            // Sent without properties.
            iBaseView.analy?.sendEvent("commodity_open_click")
        }
    }

    /**
     * Sends the "confirm_browse" page event with pricing, delivery, voucher and member details of
     * the current order; nothing is sent without request params.
     */
    fun sensorBrowPage(baseView: IBaseView<*>, checkOutViewModel: CheckOutViewModel) {
        // Most properties come from this bean.
        val orderBean = checkOutViewModel.getCheckOutOrder()
        // Without request params the event is skipped entirely.
        val requestParams = checkOutViewModel.getCreateOrderParamCopy() ?: return
        // Used only for the delivery city.
        val address = orderBean.orderOpt?.address?.optAddress
        // Used for the coupon price, red packet id and use serial.
        val redPacket = orderBean.orderOpt?.redPacket?.optRedPacket
        // A string so it can be compared with "1" and "2" below.
        val deliveryType = BusinessCheckOutOrder.getDeliveryType(orderBean).toString()
        // The tip allowance is checked on the view model's bean but the amount is read from the
        // view params' bean.
        val tipAmount = if (isAllowAddTipModel(checkOutViewModel.getCheckOutOrder())) viewParams.checkOutOrderBean.customCheckOutModel?.tipRatePrice ?: 0L else 0L

        // Properties are chained on the event builder; some blocks below add conditional ones.
        baseView.analy.sendEvent("confirm_browse") {
            it.put("load_source", OrderSensorLoadSourceHelper.loadSource)
                    .put("order_type", requestParams.orderType)
                    .put("delivery_city", address?.addCity)
                    .put("shipping_time", requestParams.deliveryTime)
                    .put("order_delivery_time", getOrderDeliveryTime(requestParams, orderBean))
                    .put("shop_id", orderBean.shop?.shopId)
                    .put("payment_method", requestParams.payType)
                    .put("shop_name", orderBean.shop.shopName)

                    .put("shipping_type", processDeliveryType(deliveryType))
                    .put("shipping_fee_original", BusinessPrice.parsePrice(orderBean.priceInfo.deliveryAddOrgPlatformPrice))
                    .put("shipping_fee_true", getDeliveryPriceStr(orderBean))
                    .put("coupon_number_use", orderBean.orderOpt?.redPacket?.redPacketNum
                            ?: 0)
                    .put("coupon_price", BusinessPrice.parsePrice(redPacket?.redPacketPricePenny
                            ?: 0))
                    .put("red_packet_id", redPacket?.realRedPacketId)
                    .put("red_packet_use_sn", redPacket?.redUseSn)
                    .put("voucher_price", getVoucherDiscount(orderBean))
                    .put("pricecut_price", getProductDiscount(orderBean))
                    .put("service_fee", getPlatformfee(orderBean))
                    .put("consumption_tax", getTxtFee(orderBean))
                    .put("small_order_fee", getSmallOrderPrice(orderBean))
                    .put("tip", getTip(orderBean, tipAmount, deliveryType))
                    .put("discount_total", BusinessPrice.parsePrice(ToolNumber.toDouble(orderBean.priceInfo?.totalDiscount
                            ?: 0.0)))
                    .put("merchant_category", orderBean.shop.merchantCategoryName)
                    .put("checkout_price", BusinessPrice.parsePrice(ToolNumber.toDouble((orderBean.priceInfo?.totalAmount
                            ?: 0L) + tipAmount)))
                    .put("voucher_or_not", if (!unNeedCreateVoucherItem(orderBean)) 1 else 0)
                    .put("membership_or_not", if (needCreateMember(orderBean)) 1 else 0)
                    .put("c_usr_add_fee_rule", orderBean.priceInfo.deliveryAddRule)
                    .put("c_usr_add_fee", orderBean.priceInfo.deliveryAddPrice)
                    .put("add_on_ornot", hasCollectOrderProduct(orderBean))
                    .put("flash_sale_ornot", orderBean.productDetailList?.any { model ->
                        model.secKillCount > 0
                    })
                    .run {
                        // Used as the buy-all price for both member and voucher combined orders.
                        val buyPrice = BusinessPrice.parsePrice(
                                ToolNumber.toDouble(getShowOrderAmount(orderBean, checkOutViewModel.getMatchedPayItem())))
                        // Member combined takes priority over voucher combined; neither sends
                        // three null values.
                        val saveInfo = when {
                            // A non-zero memberCityId in the custom model marks a member combined
                            // order.
                            isMemberCombineOrder(checkOutViewModel) -> {
                                // 0 when there is no member offer.
                                val currentOrderThriftAmount = orderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.currentOrderThriftAmount
                                        ?: 0L
                                // The member saving for this order, formatted.
                                val discount = BusinessPrice.parsePrice(ToolNumber.toDouble(currentOrderThriftAmount))
                                // The first value is a fixed Chinese label for the member case.
                                Triple("会员", buyPrice, discount)
                            }
                            // The voucher case reuses the voucher discount fee as its discount.
                            isVoucherCombineOrder(checkOutViewModel) -> Triple("代金券", buyPrice, getVoucherDiscount(orderBean))
                            else -> Triple(null, null, null)
                        }

                        // The three buy-all properties are always sent, possibly as nulls.
                        this.put("buy_all_type", saveInfo.first)
                                .put("buy_all_price", saveInfo.second)
                                .put("buy_all_discount", saveInfo.third)
                    }
            // Extra properties only for request order type 4.
            requestParams.takeIf { requestParams.orderType == 4 }?.run {
                // An empty groupSn gives 2, otherwise 1.
                it.put("user_type", if (ToolText.isNullOrEmpty2(this.groupSn)) 2 else 1)
                // The label depends on isShowRedModule in the view params.
                it.put("order_type_m", if (viewParams.isShowRedModule) "新客专区订单" else "一人食堂订单")
            }

            // Fast delivery properties are sent only when the order offers it.
            orderBean.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO?.apply {
                // Sent only when the requested delivery time equals the "delivery soon" text.
                if (requestParams.deliveryTime == iBaseView.activityCtx.getString(R.string.delivery_soon)) {
                    // Expected time string of the fast delivery offer.
                    it.put("fast_delivery_new_time", expectedDeliveryTimeString)
                    // Fee of the fast delivery offer.
                    it.put("fast_delivery_fee", fastDeliveryAmount)
                    // 1 when the request chose fast delivery, 0 otherwise.
                    it.put("fast_delivery_check", if (requestParams.choseFastDelivery == 1) 1 else 0)
                }
            }
            // Picks the non-first red packet countdown when its back alert is shown, otherwise the
            // max red packet countdown.
            val orderCountdownCouponTime = if (orderBean.orderOpt?.isShowBackUnFirstRedpacketAlert == true) {
                // Countdown of the non-first red packet, 0 when missing.
                orderBean.orderOpt?.redPacket?.unFirstMaxRedPacket?.countDown ?: 0L
            } else {
                // Countdown of the max red packet, 0 when missing.
                orderBean.orderOpt?.redPacket?.maxRedPacket?.countDown ?: 0L
            }
            // True when the chosen countdown is above 0.
            it.put("countdown_ornot", orderCountdownCouponTime > 0)
            // True when any collect-order record for the shop has addScene 2.
            it.put("deliveryfee_add_on_ornot", StoreShopCarManager.getInstance().getCollectRecords(orderBean.shop?.shopId
                    ?: 0L)?.any { record ->
                record.addScene == 2
            }
                    ?: false)
            // Summed as Long, then narrowed to Int before formatting.
            var totalOriPrice = 0L
            // Adds up each product's original total price.
            orderBean.productDetailList.forEach { product -> totalOriPrice += product.totalOriginalPrice }
            // Formatted sum of original product prices.
            it.put("product_totalprice", BusinessPrice.parsePrice(totalOriPrice.toInt()))
            // Same summing for the current product prices.
            var totalPrice = 0L
            // Adds up each product's current total price.
            orderBean.productDetailList.forEach { product -> totalPrice += product.totalProductPrice }
            // Formatted sum of current product prices.
            it.put("product_totalprice_2", BusinessPrice.parsePrice(totalPrice.toInt()))
            // Labels are joined with commas, for example both kinds of delivery discount give two
            // labels.
            val shippingDiscountTypeList = ArrayList<String>()
            // Store delivery discount sub-row.
            orderBean.priceInfo?.orderAmountItemMerge?.deliveryDiscountFee?.mergeList?.firstOrNull { item -> item.itemKey == "deliveryDiscount" }?.apply {
                // Fixed Chinese label for the store delivery discount.
                shippingDiscountTypeList.add("店铺运费减免")
                // Amount of the store delivery discount.
                it.put("shop_delivery_price", BusinessPrice.parsePrice(this.itemAmount))
            }
            // Member delivery discount sub-row.
            orderBean.priceInfo?.orderAmountItemMerge?.deliveryDiscountFee?.mergeList?.firstOrNull { item -> item.itemKey == "memberDeliveryDiscount" }?.apply {
                // Fixed Chinese label for the member delivery discount.
                shippingDiscountTypeList.add("会员运费减免")
                // Amount of the member delivery discount.
                it.put("member_delivery_price", BusinessPrice.parsePrice(this.itemAmount))
            }
            // Empty string when neither discount exists.
            it.put("shipping_dis_type", shippingDiscountTypeList.joinToString(","))
            // 购买的会员价格
            orderBean.orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.also { mBean ->
                it.put("buy_member_price", BusinessPrice.parsePrice(getShowingBuyMemberPrice(mBean, checkOutViewModel.getPaymentLiveData().value, isMemberCombineOrder(checkOutViewModel)).toInt()))
            }

        }
    }

    /**
     * Chooses between the regular and the renewal member price for analytics.
     */
    private fun getShowingBuyMemberPrice(detailBean: MemberBuyDetailOrderShowResBean, orderPaymentBean: OrderPaymentBean?, isBuyMember: Boolean): Long {
        // isBuyMember means the order is a member combined order.
        return if (isBuyMember) {
            // With subscription support the user's pattern choice decides.
            if (BusinessCheckOutOrder.isSupportMemberSubscribe(detailBean)) {
                // A selected pattern with autoPaymentFlag 1 means auto-renew.
                val autoPayFlag = orderPaymentBean?.patternDTOList?.firstOrNull {
                    it.selectStatus == 1
                }?.autoPaymentFlag == 1
                // Order of checks: auto-renew pattern, any selected pattern, then the best-price
                // rule.
                return when {
                    // Auto-renew selected gives the renewal price.
                    autoPayFlag -> detailBean.memberBuyPriceRenew
                    // A selected pattern without auto-pay gives the regular price.
                    orderPaymentBean?.patternDTOList?.any { it.selectStatus == 1 } == true -> detailBean.memberBuyPrice
                    // Nothing selected: the renewal price if it is the better one.
                    BusinessCheckOutOrder.isBestPrice4ReNew(detailBean) -> detailBean.memberBuyPriceRenew
                    else -> detailBean.memberBuyPrice
                }
            } else {
                // Without subscription support the regular price is used.
                detailBean.memberBuyPrice
            }
        } else {
            // Not buying membership: only the best-price rule applies.
            if (BusinessCheckOutOrder.isBestPrice4ReNew(detailBean)) detailBean.memberBuyPriceRenew else detailBean.memberBuyPrice
        }
    }

    /**
     * True when any collect-order record of the shop matches a product in the order.
     */
    private fun hasCollectOrderProduct(orderBean: CheckOutOrderBean): Boolean {
        // shop is read without a safe call here.
        val list = StoreShopCarManager.getInstance().getCollectRecords(orderBean.shop.shopId)
        // No records gives false.
        if (list.isNullOrEmpty()) {
            // Nothing to match.
            return false
        } else {
            // True if at least one record matches a product in the order.
            return list.any { recordModel ->
                orderBean.productDetailList.any { model ->
                    if (recordModel.skuId == 0L) {
                        // A skuId of 0 matches any SKU of the same product.
                        recordModel.productId == model.productId
                    } else {
                        // Otherwise both product id and SKU id must match.
                        recordModel.productId == model.productId && recordModel.skuId == model.productSkuId
                    }
                }
            }
        }
    }

    /**
     * Sends "fast_delivery_click"; nothing is sent without request params.
     */
    fun sendFastDeliveryClickEvent(checkOutViewModel: CheckOutViewModel, selected: Boolean) {
        // The bean supplies the delivery time and the fast delivery offer.
        val orderBean = checkOutViewModel.getCheckOutOrder()
        // No request params: no event.
        val requestParams = checkOutViewModel.getCreateOrderParamCopy() ?: return
        // Nothing is sent when analy is null.
        iBaseView.analy?.sendEvent("fast_delivery_click") {
            // Same delivery time rule as the page event.
            it.put("order_delivery_time", getOrderDeliveryTime(requestParams, orderBean))
            // Offer fields are sent only when the order has a fast delivery offer.
            orderBean.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO?.apply {
                // Expected time of the offer.
                it.put("fast_delivery_new_time", expectedDeliveryTimeString)
                // Fee of the offer.
                it.put("fast_delivery_fee", fastDeliveryAmount)
                // The selected argument, not the request params.
                it.put("fast_delivery_check", if (selected) 1 else 0)
            }
        }
    }

    /**
     * The order's expected time string when "delivery soon" was requested and that string is set,
     * otherwise the requested time, or empty.
     */
    private fun getOrderDeliveryTime(requestParams: CreateOrderRequestParam,
                                     orderBean: CheckOutOrderBean): String {
        // Compared with a localized string, so it depends on the current app language.
        val isDeliverySoon = requestParams.deliveryTime == iBaseView.activityCtx.getString(R.string.delivery_soon)
        // orderOther is read without a safe call here.
        return if (isDeliverySoon && ToolText.isNotEmpty2(orderBean.orderOther.expectedDeliveryTimeString)) {
            // Returned for "delivery soon" requests with a known expected time.
            orderBean.orderOther.expectedDeliveryTimeString

        } else requestParams.deliveryTime ?: ""
    }

    /**
     * A non-empty combineOrderVoucherSn in the custom model.
     */
    private fun isVoucherCombineOrder(checkOutViewModel: CheckOutViewModel) =
            ToolText.isNotEmpty2(checkOutViewModel.getCheckOutOrder().customCheckOutModel?.combineOrderVoucherSn)

    /**
     * A memberCityId other than 0; a missing custom model counts as 0.
     */
    private fun isMemberCombineOrder(checkOutViewModel: CheckOutViewModel) =
            (checkOutViewModel.getCheckOutOrder().customCheckOutModel?.memberCityId ?: 0) != 0

    /**
     * Formatted "smallOrder" fee.
     */
    private fun getSmallOrderPrice(orderBean: CheckOutOrderBean) = BusinessPrice.parsePrice(BusinessCheckOutOrder.getFee4Key(orderBean, "smallOrder"))

    /**
     * Formatted "tax" fee.
     */
    private fun getTxtFee(orderBean: CheckOutOrderBean) = BusinessPrice.parsePrice(BusinessCheckOutOrder.getFee4Key(orderBean, "tax"))

    /**
     * Formatted "platformFee" fee.
     */
    private fun getPlatformfee(orderBean: CheckOutOrderBean) = BusinessPrice.parsePrice(BusinessCheckOutOrder.getFee4Key(orderBean, "platformFee"))

    /**
     * Formatted "productDiscount" fee as a Double.
     */
    private fun getProductDiscount(orderBean: CheckOutOrderBean) = ToolNumber.toDouble(BusinessPrice.parsePrice(BusinessCheckOutOrder.getFee4Key(orderBean, "productDiscount")))

    /**
     * Delivery price after discounts as a Double, 0.0 when missing.
     */
    private fun getDeliveryPriceStr(orderBean: CheckOutOrderBean) = ToolNumber.toDouble(BusinessPrice.parsePrice(ToolNumber.toDouble(orderBean.priceInfo?.afterDiscountDeliveryPrice
            ?: 0.0)))

    /**
     * 0.0 when the order has no tip config, the delivery type is "2", or the tip is not above 0.
     */
    private fun getTip(orderBean: CheckOutOrderBean, tipAmount: Long, deliveryType: String) = if (orderBean.orderOpt.tip != null && "2" != deliveryType && tipAmount > 0) {
        // Tip formatted with parsePrice, as a Double.
        ToolNumber.toDouble(BusinessPrice.parsePrice(ToolNumber.toDouble(tipAmount)))
    } else 0.0

    /**
     * Formatted "voucherDiscount" fee, reused as the voucher buy-all discount.
     */
    private fun getVoucherDiscount(orderBean: CheckOutOrderBean) = BusinessPrice.parsePrice(BusinessCheckOutOrder.getFee4Key(orderBean, "voucherDiscount"))

    /**
     * Maps delivery type "2" and "1" to fixed Chinese labels; every other value gets the third
     * label.
     */
    fun processDeliveryType(deliveryType: String): String {
        // Checks "2", then "1", then the fallback.
        return when {
            "2" == deliveryType -> "自取"
            "1" == deliveryType -> "panda配送"
            else -> "商家配送"
        }
    }

    /**
     * Opens the route map for the shop; without a shop the map opens with default parameters.
     */
    private fun navigationToRouteMapActivity(iBaseView: IBaseView<*>, viewMode: CheckOutViewModel) {
        // Missing coordinates become 0.0.
        val lngLatPair: Pair<Double, Double> = viewMode.getCurrentShop()?.shopAddress.run {
            // Longitude first, latitude second.
            Pair(ToolNumber.toDouble(this?.addLongitude ?: 0.0), ToolNumber.toDouble(this?.addLatitude ?: 0.0))
        }

        // The parameters are filled in the apply before navigation.
        iBaseView.navi.go("/app/ui/other/route/TakeMealRouteMapActivity",
                TakeMealRouteMapViewParams().apply {
                    // Fields are set only when the shop exists.
                    viewMode.getCurrentShop()?.let { shop ->
                        longitude = lngLatPair.first
                        // Latitude from the pair above.
                        latitude = lngLatPair.second
                        // Empty name when the shop has none.
                        shopName = shop.shopName ?: ""

                        // Empty logo when the shop has none.
                        shopIcon = shop.shopLogo ?: ""

                        // Empty address when the shop has none.
                        address = shop.shopAddress?.addLocation ?: ""
                    }
                })
    }

    /**
     * Opens the red packet list when an address is known or the order is take-self; otherwise
     * starts address selection first.
     */
    fun navigationToRedPkgActivity(iBaseView: IBaseView<*>, viewModel: CheckOutViewModel, addressViewModel: CacheAddressViewModel) {
        // Without either, the red packet list is not opened.
        if (viewModel.hasOptAddress() || viewModel.isPickupOrder()) {
            // Copies the view model's pay items into the member offer, changing the order bean
            // itself.
            viewModel.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.apply {
                // Shared by reference with the view model.
                this.patternDTOList = viewModel.getPayItemList()
            }
            // A new helper per call builds the red packet screen parameters.
            val helper = BaseCreateOrderHelper()
            // Nullable; treated as non-member when missing.
            val requestParams = viewModel.getCreateOrderParamCopy()
            // memberCityId above 0 marks a member order.
            val isMember = (requestParams?.memberCityId ?: 0) > 0
            // Built from the current bean and the exclusive discount.
            val redViewParams = helper.createOrderRedViewParams(isMember, viewModel.getCheckOutOrder(), viewModel.getExclusiveDiscount()).apply {
                // The benefits window is collapsed (1) unless the user expanded it, which gives 0.
                memberBuyDetail?.apply {
                    //默认会员展示收起(即关闭权益弹窗);1:是收起
                    this.isCollapseBenefitWindows = if (viewModel.memberBenefitsExpended) 0 else 1
                }
                // Carries the protocol checkbox state into the red packet screen.
                memberBuyDetail?.apply {
                    // Copied from the view model.
                    this.isMemberCombineProtocolSelected = viewModel.isProtocolSigned()
                }
                // Request order type 4 with the red module shown sets newBrand to 1.
                if (viewModel.getCreateOrderParamCopy()?.orderType == 4 && viewModel.viewParams.isShowRedModule) {
                    // Set only in that case.
                    this.newBrand = 1
                }
            }

            // Opens the red packet list.
            iBaseView.navi.go("/app/ui/order/red/OrderRedListActivity", redViewParams)
        } else {
            // fromOtherBinder true makes take-self orders go to address selection instead of the
            // route map.
            showSelectAddressDialog(iBaseView, viewModel, addressViewModel, true)
        }
    }
    /**
     * Take-self with fromOtherBinder false opens the route map; group shops use the group dialog;
     * all others use the normal address flow.
     */
    fun showSelectAddressDialog(iBaseView: IBaseView<*>, viewModel: CheckOutViewModel, addressViewModel: CacheAddressViewModel, fromOtherBinder: Boolean? = false) {
        // A null fromOtherBinder is not equal to false, so it never opens the route map.
        if (viewModel.isPickupOrder() && fromOtherBinder == false) {
            // Route map for the shop.
            navigationToRouteMapActivity(iBaseView, viewModel)
        } else if (viewModel.isShopOrderTypeTwo()){
                // Group shop address flow.
                selectGroupAddress(iBaseView, viewModel)
        } else {
            // Normal address flow.
            selectAddress(iBaseView, viewModel, addressViewModel)
        }
    }

    /**
     * A selected group address is forwarded to the view model; a null result is ignored.
     */
    private fun selectGroupAddress(iBaseView: IBaseView<*>, viewModel: CheckOutViewModel) {
        // A missing shop gives shop id 0.
        showGroupAddressListDialog(iBaseView, viewModel.getCurrentShop()?.shopId ?: 0L,
                viewModel.getOptAddress(),
                viewModel.getCheckOutOrder().productDetailList?.map { it.productId }, {
            // Only non-null results reach the view model.
            it?.let { viewModel.setAddressFromGroup(it) }
        }
        )
    }

    /**
     * Users without any address go to the address main screen in mode 1; others get the list
     * dialog, whose selection updates the view model.
     */
    private fun selectAddress(iBaseView: IBaseView<*>, viewModel: CheckOutViewModel, addressViewModel: CacheAddressViewModel) {
        // Decided by the cache view model from the view model's address status.
        val hasUserAddress = addressViewModel.hasAnyAddress(viewModel.getHasUserAddress())
        // No address yet: create one.
        if (!hasUserAddress) {
            // The list dialog is skipped on this path.
            iBaseView.navi.go("/app/ui/account/address/main/AddressMainActivity",
                    AddressMainViewParams(1).apply {
                        // A missing shop gives id 0.
                        this.shopId = viewModel.getCurrentShop()?.shopId ?: 0L
                        // Product ids go with the address main screen parameters.
                        this.checkoutProductIdList = viewModel.getCheckOutOrder().productDetailList?.map { it.productId }
                    }
            )
        } else {
            // The cached address container is passed in so the dialog can reuse it.
            showAddressListDialog(iBaseView, viewModel.getCurrentShop()?.shopId
                    ?: 0L, viewModel.getAddressId(), addressViewModel.getCachedAddressContainer(),
                    viewModel.getCheckOutOrder().productDetailList?.map { it.productId },
                    // keeps the address list loaded by the dialog in the cache view model
                    CacheAddressListener(addressViewModel)
            ) { address ->
                if (address != null) {
                    // A null selection is ignored; otherwise the id and shop distance go to the
                    // view model.
                    viewModel.onChangeAddressEvent(false, address.addressId, address.toShopDistance)
                }
            }
        }
    }

    /**
     * Only deliveryType 2 is reported.
     */
    fun processSensorsEvent4SwitchDelivery(iBaseView: IBaseView<*>, deliveryType: Int) {
        // Any other value sends nothing.
        if (deliveryType == 2) {
            // Fixed Chinese area label.
            iBaseView.analy.trackEvent("pickup_click",
                    "click_area", "自取按钮")
        }
    }

    /**
     * Shows a confirmation before switching to a higher-rate payment method; function runs only
     * when the dialog returns 2052.
     */
    fun showInterceptSelectPayMethodDialog(iBaseView: IBaseView<*>, function: () -> Unit) {
        // Exposure event sent before the dialog opens.
        sensorPaymentEvent(iBaseView, "payment_exchange_windows", "windows_name", "低费率网关切换至高费率弹框")
        // The prompt is given a content text and a cancel button text.
        iBaseView.navi.showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams().apply {
            // Content text shown in the prompt.
            this.contentStrRes = R.string.check_out_switch_pay_intercept_tips
            // Cancel button text.
            this.negativeBtnTextRes = R.string.cancel
        }) { _, responseCode, _ ->
            if (responseCode == 2052) {
                // Runs only for response 2052.
                function.invoke()
            }
            // The click event is sent for every response, 2052 or not.
            sensorPaymentEvent(iBaseView, "payment_exchange_windows_click",
                    "button_click", if (responseCode == 2052) "确定" else "取消")
        }
    }

    /**
     * Sends one event with a single property.
     */
    fun sensorPaymentEvent(iBaseView: IBaseView<*>, eventName: String, eventKey: String, eventValue: Any) {
        // analy is used without a safe call here.
        iBaseView.analy.sendEvent(eventName) {
            // The one key and value given.
            it.put(eventKey, eventValue)
        }
    }

    /**
     * Opens the tip selector; a result is passed on only for response 2052 with a "tip_result"
     * extra.
     */
    fun showSelectTipDialog(iBaseView: IBaseView<*>, tipBean: TipsClassBean?, isAllowCustomInputTip: Boolean, isWeakShowTemporaryTip: Boolean, callback: (TipRatesBean) -> Unit) {
        // The three inputs are copied into the dialog parameters.
        iBaseView.navi.showDialog("/app/ui/order/checkout/tip/TipSelectDialogFragment", TipSelectDialogViewParams().apply {
            // Tip config shown by the dialog.
            this.tipBean = tipBean
            // Whether a custom amount can be typed.
            this.isAllowCustomInputTip = isAllowCustomInputTip
            // Passed through unchanged.
            this.isWeakShowTemporaryTip = isWeakShowTemporaryTip
        }) { _, responseCode, intent ->
            if (responseCode == 2052) {
                // A missing intent or extra means no callback.
                intent?.getParcelableExtra<TipRatesBean>("tip_result")?.apply {
                    // Called with the chosen tip.
                    callback.invoke(this)
                }
            }
        }

    }

    /**
     * Shows the message first, then closes with a result.
     */
    fun returnPreviousActivity(errorMsg: String?, iView: IBaseView<*>) {
        // Shown through the view's message box.
        iView.msgBox.showMsg(errorMsg)
        // Returns to the previous screen with a result.
        iView.navi.goBackWithResult()
    }

    /**
     * Shows the alcohol and tobacco dialog only when the order contains such items and
     * needCheckTobaccoAlcohol is false; otherwise allowActon runs at once.
     */
    fun processAlcoholTobacco(
        navi: INavigator,
        allowActon: Action0,
        cancelAction: Action0,
        checkOutOrderBean: CheckOutOrderBean?
    ) {
        // Both conditions must hold for the dialog.
        if (checkAlcoholTobaccoProduct(checkOutOrderBean) && !PropertiesConfig.needCheckTobaccoAlcohol()) {
            // One of the two actions runs after the dialog closes.
            showAlcoholTobaccoDialog(navi, allowActon, cancelAction)
        } else {
            // Runs without a dialog.
            allowActon.call()
        }
    }

    /**
     * A null bean or orderOther gives false.
     */
    private fun checkAlcoholTobaccoProduct(checkOutOrderBean: CheckOutOrderBean?): Boolean {
        // Read from orderOther.
        return checkOutOrderBean?.orderOther?.isContainAlcoholOrTobacco ?: false
    }

    /**
     * 2052 runs allowActon; any other response, including a dismissal code, runs cancelAction.
     */
    private fun showAlcoholTobaccoDialog(
        navi: INavigator,
        allowActon: Action0,
        cancelAction: Action0
    ) {
        // Uses default parameters.
        navi.showDialog(
            "/app/ui/order/create/dialog/CreateOrder4AlcoholTobaccoDialogFragment",
            DefaultViewParams()
        ) { _, responseCode, _ ->
            if (responseCode == 2052) {
                // Confirmed.
                allowActon.call()
            } else {
                // Any other response.
                cancelAction.call()
            }
        }

    }

    /**
     * Nothing happens without an address; on response 2116 the chosen action is saved and the data
     * refreshed.
     */
    fun naviToSelectDeliveryMethod(viewModel: CheckOutViewModel) {
        // Without an address no dialog is opened.
        viewModel.getOptAddress()?.let { address ->
            iBaseView.navi.showDialog("/app/ui/order/checkout/binder/deliveryway/method/SelectDeliveryMethodRevisionDialogFragment",
                    SelectDeliveryMethodViewParams().apply {
                        // Id of the current address.
                        addressId = address.addressId
                        // Current deliverable action of the address.
                        deliverableAction = address.deliverableAction
                        // Current deliverable remark of the address.
                        remark = address.deliverableRemark
                        // A missing shop gives id 0.
                        shopId = viewModel.getCurrentShop()?.shopId ?: 0L
                        // Read from the LiveData bean, 0 when missing.
                        orderMarkType = viewModel.getCheckOutOrderLiveData().value?.orderOther?.orderMarkType
                                ?: 0
                        // Location text of the chosen address.
                        addressName = viewModel.getCheckOutOrderLiveData().value?.orderOpt?.address?.optAddress?.addLocation
                        // Guide image of the chosen address.
                        deliverablePhoto = viewModel.getCheckOutOrderLiveData().value?.orderOpt?.address?.optAddress?.guideImage
                    }) { _, responseCode, intent ->
                if (responseCode == 2116) {
                    // Missing intent or extra gives 0.
                    val action = intent?.getIntExtra("key_select_delivery_method", 0)
                            ?: 0
                    // An action of 0 is sent as null.
                    viewModel.setDeliverableAction(if (action == 0) null else action)
                    // Refreshes with request type 11 after the update.
                    viewModel.refreshCheckOutWithFlag(11)
                }
            }
        }
    }

    /**
     * Tip text for a red packet with its value in bold; type 12 shows a discount rate, others a
     * money amount.
     */
    fun createNewcomerRedTipValue(context: Context, redItemBean: RedItemBean): SpannableString {
        // Type 12 uses the discount rate with trailing zeros removed.
        val redValue = if (redItemBean.redPacketTypeId == 12) {
            BusinessPrice.deleteEndZero(redItemBean.discountRate)
        } else {
            // Other types use the packet amount in the view params' order currency.
            BusinessPrice.parseMoneyWithCurrency(viewParams.checkOutOrderBean.currency, redItemBean.redPacketPricePenny)
        }
        // Type 12 puts the value into a format string; others append the coupon word.
        val tipValue = if (redItemBean.redPacketTypeId == 12) {
            // Format string with the rate inserted.
            context.getString(R.string.store_red_packet_discount, redValue)
        } else {
            // Value followed by the coupon word.
            redValue + context.getString(R.string.coupon)
        }
        // Spans are applied on this copy of the text.
        val sbRedTipValue = SpannableString(tipValue)
        // Bold goes on the first place where the value appears in the text.
        val index = tipValue.indexOf(redValue)
        // No font loaded means no bold span.
        ResourcesCompat.getFont(context, com.zalnonex.app.pandah4a.base.R.font.inter_bold)?.let {
            // Bold covers just the value.
            sbRedTipValue.setSpan(CustomTypefaceSpan("", it), index, index + redValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The text is returned even when no font was found.
        return sbRedTipValue
    }

    /**
     * Same text and bold value as createNewcomerRedTipValue, with the text after the value shrunk
     * to 85%.
     */
    fun createRedTipValue(context: Context, redItemBean: RedItemBean): SpannableString {
        // Type 12 uses the discount rate with trailing zeros removed.
        val redValue = if (redItemBean.redPacketTypeId == 12) {
            BusinessPrice.deleteEndZero(redItemBean.discountRate)
        } else {
            // Other types use the packet amount in the order currency.
            BusinessPrice.parseMoneyWithCurrency(viewParams.checkOutOrderBean.currency, redItemBean.redPacketPricePenny)
        }
        // Same text choice as the newcomer variant.
        val tipValue = if (redItemBean.redPacketTypeId == 12) {
            // Format string with the rate inserted.
            context.getString(R.string.store_red_packet_discount, redValue)
        } else {
            // Value followed by the coupon word.
            redValue + context.getString(R.string.coupon)
        }
        // Spans are applied on this copy of the text.
        val sbRedTipValue = SpannableString(tipValue)
        // Bold goes on the first place where the value appears in the text.
        val index = tipValue.indexOf(redValue)
        // No font loaded means no bold span.
        ResourcesCompat.getFont(context, com.zalnonex.app.pandah4a.base.R.font.inter_bold)?.let {
            // Bold covers just the value.
            sbRedTipValue.setSpan(CustomTypefaceSpan("", it), index, index + redValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The shrink starts at the value's length, so it covers everything after a leading value,
        // for example the coupon word.
        sbRedTipValue.setSpan(RelativeSizeSpan(0.85f), ToolText.length(redValue), sbRedTipValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Returned with the bold and shrink spans applied.
        return sbRedTipValue
    }

    /**
     * Sends "add_on_banner_click" with banner details when a notice exists and shop details when a
     * shop exists.
     */
    fun sendShippingAddonBannerClickEvent(checkOutOrderBean: CheckOutOrderBean) {
        // Nothing is sent when analy is null.
        iBaseView.analy?.sendEvent("add_on_banner_click") {
            // Banner fields are sent only when there is an order notice.
            checkOutOrderBean.priceInfo?.notice?.confirmOrderNotice?.apply {
                // Banner type is always 4, and the content is rebuilt with the cart helper's
                // promote text.
                it.put("banner_type", 4)
                        .put("banner_content", StoreShopCarHelper().createPromoteTipValue(iBaseView.activityCtx, this.content, this.noticeParam).toString())
                        .put("threshold", BusinessPrice.parsePrice(checkOutOrderBean.priceInfo.notice.threshold))
                        .put("threshold_gap", BusinessPrice.parsePrice(checkOutOrderBean.priceInfo.notice.thresholdGap))
                        .put("discount_number", checkOutOrderBean.priceInfo.notice.discountNumber)
            }
            // Shop fields are sent only when the shop exists.
            checkOutOrderBean.shop?.apply {
                // Shop id and category.
                it.put("merchant_id", this.shopId).put("merchant_category", this.merchantCategoryName)
            }
        }
    }
}
