/*
 * Holds the state of the fresh-goods checkout screen in one mutable CheckoutRequestParams that
 * collects the user's choices: delivery method, address, dates, time ids, coupons and tip. Edits
 * such as resetDeliveryParams and setDeliveryDateTime write into it. buildCheckoutInfoParams turns
 * it into a CheckoutInfoRequestParams, and requestCheckoutInfo fetches the priced checkout info
 * and posts it to infoLiveData, which the coupon and delivery-time builders then read. Before
 * submitting, validateDeliveryMethod checks the fields for the chosen method and either toasts or
 * opens the time picker. submitOrder then sends requestParams to create the order and reports the
 * result through a new LiveData and analytics events.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main

import app.address.tag.AddressTagHelper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CheckoutApi
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutValidCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity.DeliveryMethodBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DateBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutInfoRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.CheckoutRequestParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutInfoBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.CheckoutResultBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.OrderReserveInfoBean
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.TipsPercentBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.StringUtils.isEmptyOrNull
import com.ixrotix.panda.android.lib.tool.notNullValue
import message.FlagMessageHandler
import message.TextMessageHandler
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.qualalix.AppPreferences
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.fresh.widget.span.CheckoutTabTextSpan as HighlightSpan
import app.fresh.util.AnalyticsEvents
import app.fresh.util.AppsFlyerEvents

/**
 * View work such as loading boxes, toasts and opening the time picker is dispatched through the
 * base class's callView rather than through a stored reference to the activity.
 */
class FreshCheckoutViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<DefaultViewParams>(handle) {

    /**
     * Created once and mutated in place; both the info query builder and order creation read it,
     * so any field left set here is carried into the next request.
     */
    val requestParams by lazy { CheckoutRequestParams() }

    /**
     * Latest checkout info from the server; it is posted on failure as well as success, and the
     * builders below fall back to defaults while it is still null.
     */
    val infoLiveData by lazy { MutableLiveData<CheckoutInfoBean>() }

    var orderReserveInfo2: OrderReserveInfoBean? = null

    /**
     * Restarts checkout as delivery at the home-selected address and asks the server to deduct a
     * red packet automatically; an id of zero or less is sent as no address.
     */
    fun applyRedPacket() {
        val curAddressId = AppPreferences.getInstance().keyHomeSelAddressId.toLong()
        resetDeliveryParams(1, curAddressId)
        val curParams = buildCheckoutInfoParams(
            addressId = if (curAddressId <= 0) null else curAddressId,
            deliveryMethod = 1,
        )
        // Overrides the 0 that buildCheckoutInfoParams sets, so this is the only request path here
        // that turns on automatic deduction.
        curParams.setAutoDeductRedPacket(1)
        requestCheckoutInfo(curParams)
    }

    /**
     * False until the first info response arrives; afterwards true only when the server flags the
     * order as pre-sale with 1.
     */
    fun isPreSaleOrder(): Boolean {
        val curInfo = infoLiveData.value
        return curInfo != null && curInfo.isPreSaleOrder == 1
    }

    /**
     * Joins location, building and house number with spaces, dropping nulls, then adds " | " and
     * the postcode; location A, null building and house 12 with code X give "A 12 | X". A nonzero
     * tag adds an inline image in front.
     */
    fun buildAddressText(context: Context, addressBean: DeliveryAddress): SpannableStringBuilder {
        val curAddressText = String.format(
            "%s | %s",
            arrayOf(
                addressBean.addLocation,
                addressBean.buildingNameExt,
                addressBean.addHouseNum
            ).filterNotNull().joinToString(" "),
            addressBean.addPostCode
        )

        val curBuilder = SpannableStringBuilder()
        // A tag of 0 means the address has no tag, so no image is added.
        if (addressBean.addTag != 0) {
            val curTagView = createAddressTagView(context, addressBean)
            val curBitmap = createViewBitmap(curTagView)
            if (null != curBitmap) {
                // A single placeholder character carries the ImageSpan, which draws the bitmap in
                // place of that glyph.
                val curTag = "'"
                curBuilder.append(curTag, ImageSpan(
                    context, curBitmap,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        DynamicDrawableSpan.ALIGN_CENTER
                    } else {
                        DynamicDrawableSpan.ALIGN_BASELINE
                    }
                ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                curBuilder.append(" ")
            }
        }
        curBuilder.append(curAddressText)
        return curBuilder
    }

    /**
     * Prepares arguments for the coupon picker. Type 1 uses the red-packet coupon slot
     * (redPacketCouponUserId and redPacketInfo); any other type uses redPacketUserId. If info has
     * not loaded, empty params are returned.
     */
    fun buildCouponParams(type: Int): CheckoutCouponViewParams {
        val curParams = CheckoutCouponViewParams()
        val curInfo = infoLiveData.value ?: return curParams

        curParams.setCheckedCouponId((if (type == 1) {
            requestParams.redPacketCouponUserId
        } else {
            requestParams.redPacketUserId
        }).notNullValue())

        if (type == 1) {
            curParams.setCheckedCoupon(curInfo.redPacketInfo)
        }

        if (null != curInfo.settleInfo) {
            // For any type except 1, the red packet already applied is subtracted from the goods
            // amount, so goods 50.00 with a 5.00 red packet and type 2 gives 45.00; an unparsable
            // amount is passed as null.
            val curPrice = if (null != curInfo.couponsInfo && type != 1) {
                curInfo.couponsInfo!!.redPacketUserPrice
            } else 0.00
            curParams.setGoodsAmount(
                DoubleUtils.sub(curInfo.settleInfo!!.goodsAmountSubtractPme?.toDoubleOrNull(), curPrice)
            )
        }
        curParams.setRedPacketCustomerType(type)
        // Address and method are copied only when they are set; otherwise the picker keeps its own
        // defaults.
        if (null != requestParams.addressId) {
            curParams.setAddressId(requestParams.addressId)
        }
        if (null != requestParams.deliveryMethod) {
            curParams.setDeliveryMethod(requestParams.deliveryMethod)
        }
        return curParams
    }

    /**
     * Builds the info query from requestParams plus optional overrides. A picked coupon replaces
     * the stored red packet id and pf flag, and a given redPacketCouponId replaces the stored
     * coupon id. Pickup sends no address and uses the takes date and time.
     */
    fun buildCheckoutInfoParams(
        addressId: Long? = null,
        deliveryMethod: Int,
        checkedCoupon: CheckoutValidCouponBean? = null,
        redPacketCouponId: Long? = null
    ): CheckoutInfoRequestParams {
        // 1 为外卖配送，2 为自取
        val curIsDelivery = deliveryMethod == 1
        return CheckoutInfoRequestParams()
            .setAddressId(if (curIsDelivery) addressId else null)
            .setDeliveryMethod(deliveryMethod)
            .setDeliveryDate(if (curIsDelivery) {
                requestParams.deliveryDate
            } else requestParams.takesDate)
            .setDeliveryTime(if (curIsDelivery) {
                requestParams.deliveryTime
            } else requestParams.takesTime)
            .setDeliveryInTimeId(requestParams.deliveryInTimeId)
            .setDeliveryTimeId(requestParams.deliveryTimeId)
            .setTakesTimeId(requestParams.takesTimeId)
            .setRedPacketUserId(checkedCoupon?.redPacketUserId ?: requestParams.redPacketUserId)
            .setIsPfRedPacket(if (null == checkedCoupon) {
                requestParams.isPfRedPacket
            } else if (checkedCoupon.isPf) 1 else 0)
            .setRedPacketCouponUserId(redPacketCouponId ?: requestParams.redPacketCouponUserId)
            .setAutoDeductRedPacket(0)
    }

    /**
     * Picker arguments hold the current method, the pre-order and pre-sale details from loaded
     * info (skipped while info is null), and the date and time already chosen for that method;
     * only delivery passes the address.
     */
    fun buildDeliveryTimeParams(): DeliveryTimeViewParams {
        val curDeliveryMethod: Int = requestParams.deliveryMethod
        val curParams = DeliveryTimeViewParams(curDeliveryMethod)
        infoLiveData.value?.let {
            curParams.setPreOrder(it.isPreOrder).setPreSellDeliveryDate(it.preSellDeliveryDate)
            curParams.setCheckoutGoodsList(it.shopCartGoodsInfo)
            curParams.setIsPreSaleOrder(it.isPreSaleOrder)
            curParams.setPreSaleSendDate(it.preSaleSendDate)
        }
        if (requestParams.deliveryMethod == 2) {
            curParams.setDeliveryDate(requestParams.takesDate)
            curParams.setDeliveryTime(requestParams.takesTime)
        } else {
            curParams.setAddressId(requestParams.addressId)
            curParams.setDeliveryDate(requestParams.deliveryDate)
            curParams.setDeliveryTime(requestParams.deliveryTime)
        }
        return curParams
    }

    /**
     * Wraps the whole text of the checked tab in HighlightSpan, and resets the other tab to plain
     * text, which removes any span it had.
     */
    fun highlightRadioButton(checkedButton: RadioButton, uncheckedButton: RadioButton) {
        val spString = SpannableString(checkedButton.text)
        spString.setSpan(HighlightSpan(), 0, spString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        checkedButton.setText(spString, TextView.BufferType.SPANNABLE)
        uncheckedButton.setText(uncheckedButton.text.toString())
    }

    /**
     * Re-queries with the stored address and method; this builds no coupon override, so the stored
     * coupon ids are used.
     */
    fun refreshCheckoutInfo() {
        requestCheckoutInfoByAddress(requestParams.addressId, requestParams.deliveryMethod)
    }

    /**
     * Shows a loading box when the request starts, then posts the response to infoLiveData whether
     * the request succeeds or fails.
     */
    fun requestCheckoutInfo(params: CheckoutInfoRequestParams?) {
        val observer = object : ApiObserver<CheckoutInfoBean>(this) {
            override fun onStart() {
                callView { showMsgBoxLoading(it) }
            }

            override fun onSuccess(checkoutBean: CheckoutInfoBean) {
                // 记录是否是预约订单
                requestParams.setIsPreSaleOrder(checkoutBean.isPreSaleOrder)
                // The copied pre-sale flag is what validateDeliveryInfo reads later, and order
                // creation sends it with requestParams.
                requestParams.setPreSaleSendDate(checkoutBean.preSaleSendDate)
                infoLiveData.postValue(checkoutBean)
            }

            override fun onFailure(checkoutBean: CheckoutInfoBean) {
                infoLiveData.postValue(checkoutBean)
            }

            override fun onLastCall(succeed: Boolean, data: CheckoutInfoBean?, throwable: Throwable?) {
                // Runs after either outcome and sends FlagMessageHandler(false) to the view.
                callView(FlagMessageHandler(false))
            }
        }

        api().request(CheckoutApi.getPreOrderInfo(params))
            .subscribe(observer)
    }

    /**
     * A null or non-positive id becomes null, so 0 or -1 sends no address at all.
     */
    fun requestCheckoutInfoByAddress(addressId: Long?, deliveryMethod: Int) {
        val curAddressId = if (null == addressId || addressId <= 0) null else addressId
        val curParams = buildCheckoutInfoParams(addressId = curAddressId, deliveryMethod = deliveryMethod)
        requestCheckoutInfo(curParams)
    }

    /**
     * Sets the new method, clears the other method's date and time, then clears every time id, the
     * deliverable action and remark, and the reserve info, so earlier choices are not sent with
     * the new method.
     */
    fun resetDeliveryParams(deliveryMethod: Int, curAddressId: Long) {
        // 外卖还是自取都置空
        requestParams.setDeliveryMethod(deliveryMethod)
        if (deliveryMethod == 2) {
            requestParams.setDeliveryTime(null)
            requestParams.setDeliveryDate(null)
            requestParams.setAddressId(null)
        } else {
            requestParams.setTakesDate(null)
            requestParams.setTakesTime(null)
        }

        requestParams.setDeliveryInTimeId(null)
        requestParams.setAddressId(if (curAddressId <= 0) null else curAddressId)
        requestParams.setDeliveryTimeId(null)
        requestParams.setDeliverableAction(null)
        requestParams.setDeliverableRemark(null)
        requestParams.setTakesTimeId(null)
        requestParams.setOrderReserveInfo(null)
    }

    /**
     * Writes a picked slot into the date and time fields of the current method, and copies all
     * three time ids from the DateBean whatever the method; a null dateBean changes nothing.
     */
    fun setDeliveryDateTime(dateBean: DateBean?, timeString: String?) {
        if (null == dateBean) {
            return
        }
        if (requestParams.deliveryMethod == 2) {
            requestParams.setTakesDate(dateBean.date)
            requestParams.setTakesTime(timeString)
        } else {
            requestParams.setDeliveryDate(dateBean.date)
            requestParams.setDeliveryTime(timeString)
        }
        requestParams.setDeliveryInTimeId(dateBean.deliveryInTimeId)
        requestParams.setDeliveryTimeId(dateBean.deliveryTimeId)
        requestParams.setTakesTimeId(dateBean.takesTimeId)
    }

    /**
     * Only the first percent entry is used: priceTotal times percent over 100, so 10 percent of
     * 40.00 gives 4.0, stored as the text "4.0". A null or empty list returns 0.0 and leaves the
     * stored tip unchanged; a null percent counts as 0.
     */
    fun calculateTips(tipsPercentList: List<TipsPercentBean>?, priceTotal: Double): Double {
        var result = 0.0
        if (null != tipsPercentList && CollectionUtils.isNotEmpty(tipsPercentList)) {
            result = DoubleUtils.round(
                DoubleUtils.mul(priceTotal, DoubleUtils.divD(tipsPercentList[0]?.percent ?: 0.0, 100.0, 2)),
                2
            )
            requestParams.setTips(result.toString())
        }
        return result
    }

    /**
     * Method 1 checks delivery fields, and any other value, including pickup 2, checks pickup
     * fields.
     */
    fun validateDeliveryMethod(): Boolean {
        return if (requestParams.deliveryMethod == 1) {
            validateDeliveryInfo()
        } else validatePickupInfo()
    }

    /**
     * Each call returns a new LiveData that receives the result bean on success or failure. The
     * loading box is shown before the request and hidden in doFinally, whatever the outcome.
     */
    fun submitOrder(): LiveData<CheckoutResultBean> {
        val result = MutableLiveData<CheckoutResultBean>()

        callView { showMsgBoxLoading(it) }
        api().request(CheckoutApi.createOrder(requestParams))
            .doFinally {
                callView { dismissMsgBox(it) }
            }
            .subscribe(object : ApiObserver<CheckoutResultBean>(this, false) {
                override fun onSuccess(checkoutResultBean: CheckoutResultBean) {
                    result.postValue(checkoutResultBean)

                    val mainInfoBean = infoLiveData.value
                    // Tracking runs only when the order id is nonzero and info has loaded, because
                    // the events read the price and goods from that info.
                    if (checkoutResultBean.orderId != 0L && null != mainInfoBean) {
                        // 推广统计
                        AppsFlyerEvents.logPurchase(
                            mainInfoBean.discountPrice,
                            checkoutResultBean,
                            mainInfoBean.shopCartGoodsInfo
                        )
                        var deliveryMethodBean: DeliveryMethodBean? = null
                        val deliveryMethodList = mainInfoBean.deliverableActionInfoList
                        // Finds the entry for the chosen deliverable action so its name can be
                        // reported; it stays null if the list is empty, no action was chosen, or
                        // nothing matches.
                        if (!CollectionUtils.isEmpty(deliveryMethodList)
                            && requestParams.deliverableAction != null
                            && null != deliveryMethodList) {
                            deliveryMethodBean = deliveryMethodList.find {
                                it.type == requestParams.deliverableAction
                            }
                        }
                        callView {
                            notifyCheckoutResult(checkoutResultBean, this@FreshCheckoutViewModel, mainInfoBean,
                                deliveryMethodBean, it)
                        }
                    }
                }

                override fun onFailure(checkoutResultBean: CheckoutResultBean) {
                    result.postValue(checkoutResultBean)
                }

                override fun onLastCall(succeed: Boolean, data: CheckoutResultBean?, throwable: Throwable?) {
                    super.onLastCall(succeed, data, throwable)
                }

                // Reports the submit click with the first-order flag, delivery method, goods,
                // order id and, if found, the method name.
                private fun notifyCheckoutResult(
                    resultBean: CheckoutResultBean,
                    model: FreshCheckoutViewModel,
                    infoBean: CheckoutInfoBean,
                    deliveryMethodBean: DeliveryMethodBean?,
                    baseView: BaseView<*>
                ) {
                    AnalyticsEvents.trackSubmitOrderClick(
                        baseView,
                        resultBean.isFirstOrder,
                        model.requestParams.deliveryMethod,
                        infoBean.shopCartGoodsInfo,
                        resultBean.orderId,
                        deliveryMethodBean?.name
                    )
                }
            })

        return result
    }

    private fun showMsgBoxLoading(view: BaseView<*>) {
        view.msgBox.showLoading(false)
    }

    private fun dismissMsgBox(view: BaseView<*>) {
        view.msgBox.hideLoading()
    }

    /**
     * Draws the tag view into an ARGB_8888 bitmap of the view's own size, so the view must be laid
     * out first; with zero width or height, createBitmap throws.
     */
    private fun createViewBitmap(view: TextView): Bitmap? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Detaches the bitmap from the canvas before returning it.
        canvas.setBitmap(null)
        return bitmap
    }

    /**
     * Builds an 11sp label with 4dp of horizontal padding, and lets AddressTagHelper set its
     * content and style from the address.
     */
    private fun createAddressTagView(context: Context, address: DeliveryAddress): TextView {
        val view = TextView(context)
        view.textSize = 11f
        view.setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
        AddressTagHelper.bindTag(view, address)
        // 先测量布局，才能绘制成图片
        view.measure(0, 0)
        // Specs of 0 are UNSPECIFIED, so the label takes its natural size, and layout applies that
        // size so createViewBitmap gets a nonzero width and height.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    /**
     * Delivery needs an address, except for a pre-sale order without address confirmation, which
     * needs reserve contact info instead; after that, date and time must both be set.
     */
    private fun validateDeliveryInfo(): Boolean {
        if (requestParams.isPreSaleOrder == 1) {
            // 预约订单
            if (requestParams.isConfirmAddress == 1) {
                if (requestParams.addressId == null) {
                    callView(TextMessageHandler(StringIds.address_toast_select_address))
                    return false
                }
            } else if (requestParams.orderReserveInfo == null) {
                callView(TextMessageHandler(StringIds.please_edit_contacts_information))
                return false
            }
        } else if (requestParams.addressId == null) {
            callView(TextMessageHandler(StringIds.address_toast_select_address))
            return false
        }

        // When both are empty, nothing has been chosen yet, so the time picker opens instead of a
        // toast; when only one is empty, an error toast is shown.
        if (isEmptyOrNull(requestParams.deliveryDate) && isEmptyOrNull(requestParams.deliveryTime)) {
            callView {
                notifyDeliveryTimeInvalid(it)
            }
            return false
        }

        if (isEmptyOrNull(requestParams.deliveryDate) || isEmptyOrNull(requestParams.deliveryTime)) {
            callView(TextMessageHandler(StringIds.checkout_delivery_time_error))
            return false
        }

        return true
    }

    /**
     * Only FreshCheckoutActivity can open the picker; any other view is left unchanged.
     */
    private fun notifyDeliveryTimeInvalid(view: BaseView<*>) {
        if (view is FreshCheckoutActivity) {
            view.openDeliveryTime()
        }
    }

    /**
     * Runs the same two checks as delivery, on the takes date and time; pickup needs no address.
     */
    private fun validatePickupInfo(): Boolean {
        if (isEmptyOrNull(requestParams.takesDate) && isEmptyOrNull(requestParams.takesTime)) {
            callView {
                notifyPickupTimeInvalid(it)
            }
            return false
        }

        if (isEmptyOrNull(requestParams.takesDate) || isEmptyOrNull(requestParams.takesTime)) {
            callView(TextMessageHandler(StringIds.checkout_pickup_time_error))
            return false
        }

        return true
    }

    /**
     * Opens the same picker that delivery uses, and again only on FreshCheckoutActivity.
     */
    private fun notifyPickupTimeInvalid(view: BaseView<*>) {
        if (view is FreshCheckoutActivity) {
            view.openDeliveryTime()
        }
    }

}
