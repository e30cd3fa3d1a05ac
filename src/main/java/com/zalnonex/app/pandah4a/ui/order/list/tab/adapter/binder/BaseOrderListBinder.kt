/*
 * Shared base for order-list row binders. It wraps a view binding made by a subclass in a holder,
 * and it offers helpers that build action buttons and format product, coupon and price text.
 * Buttons are rebuilt on each bind from the order's button ids through OrderListHelper. A tap on
 * one is passed to the adapter's item child click listener with the row's current position, then
 * reported to Sensors analytics.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab.adapter.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.databinding.LayoutItemOrderBtnActionBinding
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListHelper
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.PriceFormatUtil
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.resources3.ViewIds as IdRes
import app.resources3.StringIds

abstract class BaseOrderListBinder<T : BaseOrderListItemBinderModel, VB : ViewBinding>(
    private val orderHelper: OrderListHelper
) : BaseItemBinder<T, BaseOrderListBinder.OrderBinderVBHolder<VB>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBinderVBHolder<VB> {
        return OrderBinderVBHolder(createBinding(LayoutInflater.from(parent.context), parent, viewType))
    }

    abstract fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VB

    fun bindOrderButtons(
        orderBtnViewContainer: ViewGroup,
        orderModel: T
    ) {
        // Rows are recycled, so buttons left from an earlier order are cleared first.
        orderBtnViewContainer.removeAllViews()
        orderModel.orderBean.buttonList?.forEachIndexed { _, btnId ->
            orderHelper.getBtnDetailModel(btnId)?.run {
                orderBtnViewContainer.addView(
                    createButtonView(
                        this,
                        orderBtnViewContainer
                    ).apply {
                        // The listener captures this row's model rather than a position, so the
                        // position is looked up at click time and still matches after items are
                        // inserted or removed.
                        setOnClickListener {
                            onChildClick(this@BaseOrderListBinder, orderModel, it)
                        }
                    }
                )
            }
        }
        // A null button list, or one with no mappable ids, adds nothing, and the container is then
        // hidden rather than left as an empty strip.
        ViewUtils.setVisible(orderBtnViewContainer.childCount > 0, orderBtnViewContainer)
    }

    @SensorsDataInstrumented
    private fun onChildClick(
        binder: BaseOrderListBinder<T, VB>,
        orderModel: BaseOrderListItemBinderModel,
        view: View
    ) {
        binder.adapter.onItemChildClickListener?.onItemChildClick(
            binder.adapter,
            view,
            binder.adapter.getItemPosition(orderModel)
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun createButtonView(
        model: OrderListBtnDetailModel,
        orderBtnViewContainer: ViewGroup,
    ): View {
        // Inflated with attachToRoot false so that the caller's addView attaches it once. The root
        // is returned, not the text view, and the root gets the click listener.
        return LayoutItemOrderBtnActionBinding.inflate(
            LayoutInflater.from(context),
            orderBtnViewContainer,
            false
        ).run {

            tvOrderBtnAction.apply {
                text = this@BaseOrderListBinder.context.getString(model.btnNameRes)
                // The text's selected state follows isShowBlueColor, and the button model is
                // stored on the text view under the tv_order_btn_action key.
                isSelected = model.isShowBlueColor
                setTag(IdRes.tv_order_btn_action, model)
            }
            root
        }
    }

    /**
     * Reads productCount from the first product only, and returns 0 when CollectionUtils finds no
     * product details.
     */
    fun getProductCount2(orderBean: OrderListItemBean): Int {
        return if (CollectionUtils.isNotEmpty(orderBean.productDetailList)) {
            orderBean.productDetailList[0].productCount
        } else 0
    }

    fun getCouponText(orderBean: OrderListItemBean): String {
        val orderType = orderHelper.getCouponType(orderBean)
        // 3 is a take-out coupon, any other non-zero type a dining coupon
        return when (orderType) {
            // A coupon type of 0 from the helper gives an empty string instead of a label.
            0 -> ""
            3 -> context.getString(StringIds.order_list_take_out_coupon)
            else -> context.getString(StringIds.order_list_dining_coupon)
        }
    }

    /**
     * Joins the formatted count string and the order's fixedPrice, formatted in its currency, with
     * a middle dot. For a totalBuyCount of 2, the first part is order_list_product_number filled
     * with 2.
     */
    fun getProductSummary(orderBean: OrderListItemBean): String {
        return "${
            context.getString(
                StringIds.order_list_product_number,
                orderBean.totalBuyCount
            )
        } · ${PriceFormatUtil.formatPrice(orderBean.currency, orderBean.fixedPrice)}"
    }

    fun getOrderHelper() = orderHelper

    /**
     * Formats the first product's voucherPrice in the order's currency. An order with no product
     * details gives an empty string.
     */
    fun getVoucherPriceText(orderBean: OrderListItemBean): String {
        return if (CollectionUtils.isNotEmpty(orderBean.productDetailList)) {
            return PriceFormatUtil.formatPrice(
                orderBean.currency,
                orderBean.productDetailList[0].voucherPrice
            )
        } else ""
    }

    open class OrderBinderVBHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
}
