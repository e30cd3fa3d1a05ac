/*
 * Builds the delivery section of the order detail page as a list of label and value rows shown in
 * a RecyclerView, and a button to change the delivery address. The row list and the button state
 * are both read from the shared orderBean held by the base widget. initView attaches the adapter
 * and click handlers, and onDataChanged rebuilds the rows and refreshes the button whenever new
 * order data arrives. Taps on rows and on the button open dialogs or pages through iBaseView.navi,
 * each carrying values taken from orderBean.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.FreshModifyOrderAddressViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.adapter.OrderDeliveryInfoAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.DeliveryManRemarkViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.NormalDeliverBinderModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderDetailAbsDefaultWidget
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.widget.base.OrderWidgetBaseModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @description 外卖信息
 */
class OrderDetailDeliveryInfoWidget(widgetParentView: ViewGroup) :
    OrderDetailAbsDefaultWidget(widgetParentView) {

    /**
     * Built on first access, so the first row list is made from whatever orderBean holds when
     * initView assigns the adapter; later data comes through onDataChanged.
     */
    private val adapter by lazy {
        OrderDeliveryInfoAdapter().apply {
            setNewInstance(createDeliveryInfoList())
        }
    }

    /**
     * Sends row child taps by the type of the row: models with a non-empty clickTag open the
     * remark dialog, while OrderDetailDeliveryInfoBean rows react only to their image view.
     */
    private val itemChildClickListener =
        OnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is NormalDeliverBinderModel && ToolText.isNotEmpty2(item.clickTag)) {
                // Only this one tag value is handled; any other non-empty clickTag does nothing.
                if (item.clickTag == "delivery_man_remark_tag") {
                    iBaseView.navi.showDialog(
                        "/app/ui/order/detail/main/normal/DeliveryManRemarkDialogFragment",
                        DeliveryManRemarkViewParams().also {
                            // The dialog reads remark and photo from the current orderBean, not
                            // from the tapped row, so it shows the latest data after a refresh.
                            it.remark = orderBean.deliveryInfo?.arriveRemark
                            it.photoUrl = orderBean.deliveryInfo?.arriveImage
                        }
                    )
                }
            } else if (item is OrderDetailDeliveryInfoBean) {
                // Other child views of a bean row fall through the when and do nothing.
                when (view.id) {
                    R.id.iv_delivery_remark -> {
                        iBaseView.navi.showDialog(
                            "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",
                            EvaluationBigImageViewParams(item.arriveImage)
                        )
                    }
                }
            }
        }

    override fun onDataChanged(orderModel: OrderWidgetBaseModel) {
        super.onDataChanged(orderModel)

        // Replaces the whole list rather than patching rows, because the number of rows depends on
        // delivery type, delivery method and remark.
        adapter.setNewInstance(createDeliveryInfoList())
        // The address button depends on the same order data, so it is refreshed together with the
        // rows.
        refreshModifyAddressView()
    }

    override fun initView() {
        holder.rvDeliveryInfo.adapter = adapter
        adapter.setOnItemChildClickListener(itemChildClickListener)

        holder.rvDeliveryInfo.layoutManager = LinearLayoutManager(activity)

        ToolView.setOnClickListener(this, holder.tvModifyAddress)
        // Sets the button's visibility and text at once, before any onDataChanged call, from the
        // orderBean present at that moment.
        refreshModifyAddressView()
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.tv_modify_address) {
            iBaseView.navi.go(
                "/app/ui/fresh/account/order/modify/FreshModifyOrderAddressActivity",
                FreshModifyOrderAddressViewParams().apply {
                    orderSn = orderBean.orderInfo.orderSn
                    // Falls back to shop id 0 when the order has no product info.
                    shopId = orderBean.productInfo?.shopId ?: 0L
                }
            )
        }
    }

    private fun refreshModifyAddressView() {
        // The button shows only for order type 12 with an update status of 1 or 2; for example,
        // type 12 with status 3, or a null deliveryInfo, hides it.
        val canUpdate =
            orderBean.orderInfo != null && orderBean.orderInfo.orderType == 12 &&
                    listOf(
                        2,
                        1
                    ).contains(
                        orderBean.deliveryInfo?.updateAddressButtonStatus
                    )
        ToolView.toggle(canUpdate, holder.tvModifyAddress)

        // The text is set even when the button is hidden; status 2 picks the add address string,
        // and every other status, including null, picks the change address string.
        holder.tvModifyAddress.text = iBaseView.activityCtx.getString(
            if (orderBean.deliveryInfo?.updateAddressButtonStatus == 2) {
                R.string.order_modify_address_add
            } else {
                R.string.change_address
            }
        )
    }

    /**
     * Rows always begin with the expected or arrival time and always include the phone; the
     * address rows come between them only for non-self deliveries, and the remark, when present,
     * comes last.
     */
    private fun createDeliveryInfoList(): ArrayList<Any> {
        // Delivery type 2 drops the delivery method, address, house number, zip code and receiver
        // rows, leaving only time, phone and an optional remark.
        val isSelf = 2 == orderBean.orderInfo.deliveryType
        val deliveryInfoList = arrayListOf<Any>()
        deliveryInfoList.add(createExpect())
        if (!isSelf) {
            // 送达方式
            createDeliveryMethod()?.let {
                deliveryInfoList.add(it)
            }
            deliveryInfoList.add(createDeliveryAddress())
            deliveryInfoList.add(createHouseNumber())
            deliveryInfoList.add(createZipCode())
            deliveryInfoList.add(createReceiverMan())
        }
        deliveryInfoList.add(createUserPhone())
        // 订单备注
        createRemark()?.let {
            deliveryInfoList.add(it)
        }

        return deliveryInfoList
    }

    private fun createDeliveryAddress(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = R.string.order_delivery_address
            // Each missing address field shows the have_not string rather than an empty value; the
            // same holds for zip code, house number, receiver and phone.
            rightValue = orderBean.deliveryInfo?.userLocation
                ?: iBaseView.activityCtx.getString(R.string.have_not)
        }
    }

    private fun createZipCode(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = R.string.address_msg_zipcode
            rightValue = orderBean.deliveryInfo?.userPostCode
                ?: iBaseView.activityCtx.getString(R.string.have_not)
        }
    }

    private fun createHouseNumber(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = R.string.order_user_house_number
            rightValue = orderBean.deliveryInfo?.userHouseNum
                ?: iBaseView.activityCtx.getString(R.string.have_not)
        }
    }

    private fun createUserPhone(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = R.string.modify_order_info_mobile
            rightValue = getShowPhone() ?: iBaseView.activityCtx.getString(R.string.have_not)
        }
    }

    /**
     * Returns the stored phone with the area code added when the number does not already carry
     * one.
     */
    private fun getShowPhone(): String? {
        var showPhone = orderBean.deliveryInfo?.userPhone
        // A phone that is null, empty or already contains "+" is returned unchanged.
        if (showPhone != null && ToolText.isNotEmpty2(showPhone) && !showPhone.contains("+")) {
            val phoneInfoList = showPhone.split(" ")
            // Only a number split by one space into exactly two parts, with a non-empty first
            // part, counts as already holding its area code; "12345" with area code "44" becomes
            // "+4412345", and " 123" splits into an empty part and "123", so it is also prefixed.
            if (phoneInfoList.size != 2 || !ToolText.isNotEmpty2(phoneInfoList[0])) {
                showPhone = "+${orderBean.deliveryInfo.userAreaCode}$showPhone"
            }
        }

        return showPhone
    }

    private fun createReceiverMan(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            leftTitleRes = R.string.order_receiver_man
            rightValue = orderBean.deliveryInfo?.userName
                ?: iBaseView.activityCtx.getString(R.string.have_not)
        }
    }

    private fun createExpect(): NormalDeliverBinderModel {
        return NormalDeliverBinderModel().apply {
            // isArrived equal to 1 switches both the title and the value from the expected
            // delivery time to the actual arrival time.
            leftTitleRes = if (1 == orderBean.orderInfo.isArrived) {
                R.string.od_bottom_msg_service_time
            } else {
                R.string.order_delivery_expect_time
            }
            rightValue = if (orderBean.orderInfo.isArrived == 1) {
                orderBean.deliveryInfo.orderArrivedTime
            } else {
                orderBean.deliveryInfo.deliveryTime
            }


            // For order type 12 with update status 2, a "to be determined" tag is added beside the
            // time value.
            if (orderBean.orderInfo != null && orderBean.orderInfo.orderType == 12) {
                if (orderBean.deliveryInfo?.updateAddressButtonStatus == 2) {
                    rightTagValue = iBaseView.activityCtx.getString(R.string.fresh_to_be_determined)
                }
            }
        }
    }

    private fun createRemark(): NormalDeliverBinderModel? {
        val orderInfo = orderBean.orderInfo
        // The remark row is only added when the order remark is not empty.
        return if (ToolText.isNotEmpty2(orderInfo.orderRemark)) {
            NormalDeliverBinderModel().apply {
                leftTitleRes = R.string.order_create_desc
                rightValue = orderInfo.orderRemark
            }
        } else {
            null
        }
    }

    private fun createDeliveryMethod(): NormalDeliverBinderModel? {
        val deliveryInfo = orderBean.deliveryInfo
        // A deliverableAction of 0 means no delivery method row is shown.
        return if (deliveryInfo.deliverableAction != 0) {
            NormalDeliverBinderModel().apply {
                leftTitleRes = R.string.order_delivery_method
                // When a remark exists it goes on a second line, so action name "A" with remark
                // "B" shows "A\nB".
                rightValue = ToolText.getSafeText(deliveryInfo.deliverableActionName) +
                        if (ToolText.isNotEmpty2(deliveryInfo.deliverableRemark))
                        "\n${deliveryInfo.deliverableRemark}"
                        else ""
            }
        } else null
    }

    /**
     * 快递员备注
     */
    private fun createDeliveryManRemark(): OrderDetailDeliveryInfoBean? {
        val deliveryInfo = orderBean.deliveryInfo
        // Returns the delivery info itself as the row when either the arrival remark or the
        // arrival image is non-empty, and null when both are empty.
        return if (!ToolText.isNotEmpty2(deliveryInfo.arriveRemark) && !ToolText.isNotEmpty2(
                deliveryInfo.arriveImage
            )
        ) {
            null
        } else deliveryInfo
    }
}
