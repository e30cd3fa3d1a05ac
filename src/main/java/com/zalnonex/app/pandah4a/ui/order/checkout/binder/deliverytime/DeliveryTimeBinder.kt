/*
 * Fills the checkout row that shows delivery time, delivery way and an optional fast-delivery
 * add-on. The base binder calls three hooks: bindSpecial shows a loading state with the spacer
 * hidden, bindCommon fills in the content, and bindDefault turns loading off and shows the spacer
 * again. The chosen time comes from the optional DeliveryTimeSelector. Texts are built by one
 * shared DeliveryTextHelper. The fast-delivery price view reports taps to CheckOutCallback.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import taldemex.CheckOutCallback
import taldemex.CheckOutItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutDeliveryTimeBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.FastDeliveryBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTimeBinderModel
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.delivery.helper.DeliveryTextHelper
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.util3.SpanHelper
import app.web.WebNavigator

/**
 * deliveryTimeProvider may be null; every text derived from it then falls back to an empty title.
 */
class DeliveryTimeBinder(
    private val deliveryTimeProvider: DeliveryTimeSelector?,
    private val childViewClickListener: CheckOutCallback
) : CheckOutItemBinder<DeliveryTimeBinderModel, LayoutCheckOutDeliveryTimeBinding>() {

    /**
     * Built on first use rather than at construction, then reused for every bind.
     */
    private val formatter by lazy { DeliveryTextHelper(context) }

    override fun bindSpecial(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeBinding>,
        data: DeliveryTimeBinderModel
    ) {
        // The spacer is hidden here and shown again in bindDefault.
        holder.viewBinding.vDeliverytimeSpace.visibility = View.GONE
        holder.viewBinding.layoutDeliveryTime.setLoading(true)
    }

    override fun bindCommon(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeBinding>,
        data: DeliveryTimeBinderModel
    ) {
        // Hidden first so a recycled holder, or the early return below, never leaves an old
        // fast-delivery block showing.
        ViewUtils.setViewsGone(holder.viewBinding.clFastDelivery)
        val checkOutCustomModel = data.orderBean.customCheckOutModel
        // orderSecondType 类型订单固定显示 Delivery Soon
        if (checkOutCustomModel?.parentOrderType == "orderSecondType") {
            holder.viewBinding.layoutDeliveryTime.setTitleTextStringRes(StringIds.delivery_soon)
            // Returning here skips bindDeliveryTime, so this order type gets no description text
            // and no fast-delivery block.
            return
        }
        bindDeliveryTime(holder, data)
    }

    override fun bindDefault(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeBinding>,
        data: DeliveryTimeBinderModel
    ) {
        holder.viewBinding.vDeliverytimeSpace.visibility = View.VISIBLE
        holder.viewBinding.layoutDeliveryTime.setLoading(false)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): LayoutCheckOutDeliveryTimeBinding {
        return LayoutCheckOutDeliveryTimeBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * 绑定配送时间和配送方式的主标题
     */
    private fun bindDeliveryTitle(
        viewBinding: LayoutCheckOutDeliveryTimeBinding,
        bean: CheckOutOrderBean,
        title: String
    ) {
        // The helper combines the expected delivery time string, the selected address and the
        // title; it may return nothing.
        val deliveryTime = formatter.getDeliverySoonText(
            bean.orderOther.expectedDeliveryTimeString, bean.getOrderOpt()?.address?.optAddress, title
        )
        // For example, title "Delivery Soon" with helper text "12:30" gives "Delivery Soon 12:30".
        // An empty helper result gives just the title.
        val text = if (StringUtils.hasContent(deliveryTime)) "$title $deliveryTime" else title
        viewBinding.layoutDeliveryTime.setTitleText(text)
    }

    /**
     * 绑定配送时间和配送方式
     */
    private fun bindDeliveryTime(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeBinding>,
        data: DeliveryTimeBinderModel
    ) {
        val orderOtherBean = data.orderBean.orderOther
        val requestBean =
            if (deliveryTimeProvider == null) null else deliveryTimeProvider.getDeliveryTime()
        // The title is empty when there is no selector, no selection, or a null showDeliveryTime.
        // The fast-delivery check later compares against this value.
        val title = if (requestBean == null) "" else requestBean.showDeliveryTime.orEmpty()
        val orderBean = data.orderBean
        bindDeliveryTitle(holder.viewBinding, orderBean, title)

        // 异地配送时不显示配送方式和时间描述
        val isFarawayDelivery = requestBean?.showDeliveryTime == context.getString(StringIds.order_create_faraway_delivery_time_tip)
        // Faraway delivery is detected by comparing the shown text with the localized tip string,
        // so both must come from the same resources.
        if (isFarawayDelivery) {
            // The description is cleared for faraway delivery. Fast delivery is still evaluated,
            // with the same title.
            holder.viewBinding.layoutDeliveryTime.setDescText("")
            // 显示快速配送
            bindFastDelivery(holder, data, title)
        } else {
            val deliveryWayText = getDeliveryWayText(orderBean)
            // deliveryId falls back to 0 when the order has no delivery way, and is passed to the
            // helper as a string.
            var deliveryTime = formatter.buildPickMealTimeText(
                orderOtherBean.estimatedNeedTimeStart,
                orderOtherBean.estimatedNeedTimeEnd,
                (orderBean.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 0).toString(),
                requestBean?.requestDeliveryTime
            )
            if (!StringUtils.isNullOrEmpty(deliveryTime)) {
                // The dash is added only when there is delivery-way text. For example, "Merchant
                // delivery" plus "30-40 min" gives "Merchant delivery - 30-40 min", while a pickup
                // order shows just "30-40 min".
                deliveryTime = if (StringUtils.hasContent(deliveryWayText)) {
                    " - " + StringUtils.nullToEmpty(deliveryTime)
                } else StringUtils.nullToEmpty(deliveryTime)
            } else {
                deliveryTime = ""
            }
            // When both parts are empty, the description is set to an empty string.
            holder.viewBinding.layoutDeliveryTime.setDescText(deliveryWayText + deliveryTime)
            // 显示快速配送
            bindFastDelivery(holder, data, title)
        }
    }

    private fun getDeliveryWayText(bean: CheckOutOrderBean): String {
        val isPickup = OrderCheckoutHelper.isPickupOrder(bean)
        // Pickup orders have no delivery-way label.
        if (isPickup) return ""
        val optDeliveryWay = bean.orderOpt?.deliveryWay?.optDeliveryWay
        // deliveryId 1 selects the panda_send label. Any other id, or a missing delivery way,
        // selects merchant_delivery.
        return if (optDeliveryWay?.deliveryId == 1) context.getString(StringIds.panda_send)
        else context.getString(StringIds.merchant_delivery)
    }

    private fun bindFastDelivery(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeBinding>,
        data: DeliveryTimeBinderModel,
        title: String
    ) {
        val additionalBusinessOrderVO = data.orderBean.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO
        val bean = additionalBusinessOrderVO?.fastDeliveryAdditionalVO
        // The block is shown only when the order carries fast-delivery data and the title exactly
        // equals the delivery_soon string; otherwise it is hidden.
        if (bean != null && title == context.getString(StringIds.delivery_soon)) {
            ViewUtils.setViewsVisible(holder.viewBinding.clFastDelivery)
            // The label is built from icon, bold name, a small grey tip and a tappable tip icon;
            // only the tip icon opens the rules page.
            SpanHelper.builder("")
                .addImageRes(DrawableIds.ic_fast_delivery, context)
                .append(context.getString(StringIds.fast_delivery))
                .bold()
                .append(" ")
                .append(context.getString(StringIds.fast_delivery_early_tip))
                .size(11)
                .color(ContextCompat.getColor(context, ResourceIds.c_999999))
                .addImageRes(DrawableIds.ic_fast_delivery_tip, context)
                .click { v: View ->
                    openFastRuleUrl(bean)
                    // The tap is reported to Sensors analytics after the rule page is requested.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                .append(" ")
                .applyTo(holder.viewBinding.tvFastDelivery)
            holder.viewBinding.tvFastDeliveryTime.text =
                formatter.buildHighlightedText(
                    bean.mainTitle,
                    bean.expectedDeliveryTimeString
                )
            // The price is formatted with the order's currency.
            holder.viewBinding.tvFastDeliveryPrice.text =
                PriceFormatter.concatPriceTextInt(
                    data.orderBean.currency,
                    bean.fastDeliveryAmount
                )
            // The icon shows the model's current fast-delivery selection at bind time.
            val isSelected = data.orderBean.customCheckOutModel.isSelectedFastDelivery
            holder.viewBinding.tvFastDeliveryPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (isSelected) DrawableIds.ic_check_member_status_checked else DrawableIds.ic_check_member_status_default,
                0
            )
            // checked is the inverse of the isSelected value captured at bind time. The listener
            // does not write customCheckOutModel itself.
            holder.viewBinding.tvFastDeliveryPrice.setOnClickListener { v ->
                val checked = !isSelected
                holder.viewBinding.tvFastDeliveryPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if (checked) DrawableIds.ic_check_member_status_checked else DrawableIds.ic_check_member_status_default,
                    0
                )
                // The callback receives the inverse of the model's fast-delivery flag as read at
                // the moment of the tap.
                childViewClickListener.setSubmitEnabled(!data.orderBean.customCheckOutModel.isSelectedFastDelivery)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            // Hides the block when the fast-delivery data or the required title is absent.
            ViewUtils.setViewsGone(holder.viewBinding.clFastDelivery)
        }
    }

    private fun openFastRuleUrl(bean: FastDeliveryBean) {
        if (StringUtils.hasContent(bean.fastRuleUrl)) {
            // The page opens only when the URL has content and the binder's context is a BaseView;
            // otherwise the tap does nothing.
            if (context is BaseView<*>) {
                WebNavigator.openWebView(context as BaseView<*>?, bean.fastRuleUrl)
            }
        }
    }
}
