/*
 * Shows the delivery section of an order detail page: a vertical RecyclerView of label/value rows
 * built from orderBean, plus a modify-address button. setupViews wires the adapter, the
 * child-click listener, the layout manager and the button. After that, each render call rebuilds
 * every row and refreshes the button from the current orderBean. Row clicks open either a
 * delivery-man remark dialog or a large-image dialog, and the button opens the
 * address-modification page with the order number and shop id.
 */
package order.detail.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshModifyOrderAddressViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.OrderDeliveryInfoAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.DeliveryManRemarkViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.NormalDeliverBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import com.ixrotix.panda.android.lib.tool.setOnClickListeners
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.orderdetail2.NormalOrderDetailWidget
import app.orderdetail2.OrderModel

/**
 * 订单详情-订单配送信息模块
 *
 */
class OrderDeliveryInfoWidget(
    widgetParentView: ViewGroup,
) : NormalOrderDetailWidget(widgetParentView) {

    /**
     * Built on first access, and createAdapter fills it with buildItems at once, so that first
     * access already reads the current orderBean.
     */
    private val adapter by lazy { createAdapter() }

    private val itemClickListener =
        OnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Any binder row with a non-empty clickTag consumes the click here; only the
            // "delivery_man_remark_tag" tag opens a dialog, and other tags end at the return
            // without doing anything.
            if (item is NormalDeliverBinderModel && item.clickTag.hasContent()) {
                if (item.clickTag == "delivery_man_remark_tag") {
                    iBaseView.navi.openDialog(
                        "/app/ui/order/detail/main/normal/DeliveryManRemarkDialogFragment",
                        DeliveryManRemarkViewParams().apply {
                            // Remark text and photo come from orderBean's delivery info, not from
                            // the clicked row.
                            remark = orderBean.deliveryInfo?.arriveRemark
                            photoUrl = orderBean.deliveryInfo?.arriveImage
                        }
                    )
                }
                return@OnItemChildClickListener
            }

            // Only a tap on the iv_delivery_remark child of an OrderDetailDeliveryInfoBean item
            // opens the arrive image enlarged.
            if (item is OrderDetailDeliveryInfoBean && view.id == ViewIds.iv_delivery_remark) {
                iBaseView.navi.openDialog(
                    "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",
                    EvaluationBigImageViewParams(item.arriveImage)
                )
            }
        }

    /**
     * Attaches the adapter, listener and layout manager, then sets the button from the current
     * orderBean so it is correct before the first render.
     */
    fun setupViews() {
        delivery.rvDeliveryInfo.adapter = adapter
        adapter.setOnItemChildClickListener(itemClickListener)
        delivery.rvDeliveryInfo.layoutManager = LinearLayoutManager(activity)
        setOnClickListeners(this, delivery.tvModifyAddress)
        updateModifyAddressButton()
    }

    override fun onViewClick(v: View) {
        // The tap is recorded for tracking before it is handled.
        TrackInstrument.trackViewOnClick(OrderDeliveryInfoWidget::class.java, v)
        if (v.id == ViewIds.tv_modify_address) {
            iBaseView.navi.openPageWithParams(
                "/app/ui/fresh/account/order/modify/FreshModifyOrderAddressActivity", FreshModifyOrderAddressViewParams().apply {
                    orderSn = orderBean.orderInfo.orderSn
                    // Falls back to 0L when productInfo is null.
                    shopId = orderBean.productInfo?.shopId ?: 0L
                }
            )
        }
    }

    /**
     * After super.render, the whole list is replaced through setNewInstance, not patched, and the
     * button is re-evaluated because its rule depends on the same order data.
     */
    override fun render(orderModel: OrderModel) {
        super.render(orderModel)
        adapter.setNewInstance(buildItems())
        updateModifyAddressButton()
    }

    private fun updateModifyAddressButton() {
        // Visible only for orderType 12 with updateAddressButtonStatus 1 or 2; for example, type
        // 12 with status 3, or type 5 with status 2, hides it.
        val visible = orderBean.orderInfo?.orderType == 12 &&
            listOf<Int?>(2, 1).contains(orderBean.deliveryInfo?.updateAddressButtonStatus)
        setViewsVisibleIf(visible, delivery.tvModifyAddress)
        // The text is set even when the button is hidden: status 2 uses order_modify_address_add,
        // and any other status uses change_address.
        delivery.tvModifyAddress.text = iBaseView.activityCtx.getString(
            if (orderBean.deliveryInfo?.updateAddressButtonStatus == 2) StringIds.order_modify_address_add else StringIds.change_address
        )
    }

    private fun createAdapter() = OrderDeliveryInfoAdapter().apply {
        setNewInstance(buildItems())
    }

    /**
     * Row order is fixed. The time and phone rows always appear. Remark and allergen rows appear
     * only when non-empty. deliveryType 2 (pick-up) drops the method, address, house number, post
     * code and receiver rows.
     */
    private fun buildItems(): ArrayList<Any> {
        val isPickUp = orderBean.orderInfo.deliveryType == 2
        return arrayListOf<Any>().apply {
            // 期望送达时间/送达时间
            add(buildExpectTimeModel())
            if (!isPickUp) {
                // 配送方式
                buildDeliveryMethodModel()?.let { add(it) }
                // 配送地址
                add(buildAddressModel())
                // 地址门牌号
                add(buildHouseNumberModel())
                // 邮政编码
                add(buildZipCodeModel())
                // 收件人信息
                add(buildReceiverModel())
            }
            // 联系电话
            add(buildPhoneModel())
            // 订单备注
            buildRemarkModel()?.let { add(it) }
            // 过敏原
            buildAllergenModel()?.let { add(it) }
        }
    }

    /**
     * Returns null for blank allergen info, so buildItems adds no row.
     */
    private fun buildAllergenModel(): NormalDeliverBinderModel? {
        val info = orderBean.orderInfo
        if (info.allergenInfo.hasContent()) {
            return NormalDeliverBinderModel().apply {
                leftTitleRes = StringIds.checkout_order_allergen_label
                rightValue = info.allergenInfo
            }
        }
        return null
    }

    /**
     * Returns null for a blank order remark, so the row is omitted.
     */
    private fun buildRemarkModel(): NormalDeliverBinderModel? {
        val orderInfo = orderBean.orderInfo
        if (orderInfo.orderRemark.hasContent()) {
            return NormalDeliverBinderModel().apply {
                leftTitleRes = StringIds.order_create_desc
                rightValue = orderInfo.orderRemark
            }
        }
        return null
    }

    private fun buildPhoneModel(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = StringIds.modify_order_info_mobile
            // The have_not text is used only when getPhone returns null; an empty phone string is
            // shown as is.
            rightValue = getPhone() ?: iBaseView.activityCtx.getString(StringIds.have_not)
        }
    }

    /**
     * Only a null post code falls back to have_not; an empty string is shown empty. The receiver,
     * house-number and address rows below follow the same rule.
     */
    private fun buildZipCodeModel(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = StringIds.address_msg_zipcode
            rightValue = orderBean.deliveryInfo?.userPostCode
                ?: iBaseView.activityCtx.getString(StringIds.have_not)
        }
    }

    private fun buildReceiverModel(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = StringIds.order_receiver_man
            rightValue = orderBean.deliveryInfo?.userName ?: iBaseView.activityCtx.getString(StringIds.have_not)
        }
    }

    private fun buildHouseNumberModel(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = StringIds.order_user_house_number
            rightValue =
                orderBean.deliveryInfo?.userHouseNum ?: iBaseView.activityCtx.getString(StringIds.have_not)
        }
    }

    private fun buildAddressModel(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = StringIds.order_delivery_address
            rightValue =
                orderBean.deliveryInfo?.userLocation ?: iBaseView.activityCtx.getString(StringIds.have_not)
        }
    }

    private fun buildExpectTimeModel(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            // isArrived 1 pairs the service-time label with orderArrivedTime; any other value
            // pairs the expected-time label with deliveryTime.
            leftTitleRes = if (orderBean.orderInfo.isArrived == 1) {
                StringIds.od_bottom_msg_service_time
            } else {
                StringIds.order_delivery_expect_time
            }
            rightValue =
                (if (orderBean.orderInfo.isArrived == 1) orderBean.deliveryInfo.orderArrivedTime else orderBean.deliveryInfo.deliveryTime)
            // Same condition as the button's "add" state (type 12, status 2), which marks the time
            // with a to-be-determined tag.
            if (orderBean.orderInfo?.orderType == 12
                && orderBean.deliveryInfo?.updateAddressButtonStatus == 2
            ) {
                rightTagValue = iBaseView.activityCtx.getString(StringIds.fresh_to_be_determined)
            }
        }
    }

    private fun buildDeliveryMethodModel(): NormalDeliverBinderModel? {
        val deliveryInfo = orderBean.deliveryInfo
        // A deliverableAction of 0 means no method row. Otherwise the value is the action name,
        // with null read as empty, plus the remark on a new line when it has content; for example,
        // "Leave at door" and "Ring bell" become "Leave at door\nRing bell".
        if (deliveryInfo.deliverableAction != 0) {
            return NormalDeliverBinderModel().apply {
                leftTitleRes = StringIds.order_delivery_method
                rightValue = deliveryInfo.deliverableActionName
                    .orEmpty() + (if (deliveryInfo.deliverableRemark.hasContent()) "\n${deliveryInfo.deliverableRemark}" else "")
            }
        }
        return null
    }

    /**
     * Returns null only when there is no phone. A non-empty number without "+" is split on spaces
     * and gets "+" plus userAreaCode prefixed unless it has exactly two parts with a non-empty
     * first. For example, "7700900123" with code 44 becomes "+447700900123", while "44 7700900123"
     * is kept unchanged.
     */
    private fun getPhone(): String? {
        orderBean.deliveryInfo?.userPhone?.let { phone ->
            if (phone.hasContent() && phone.startsWith("+").not()) {
                val splits = phone.split(" ")
                if (splits.size != 2 || splits[0].hasContent().not()) {
                    return "+${orderBean.deliveryInfo.userAreaCode}${phone}"
                }
            }
            return phone
        }
        return null
    }

}
