/*
 * Builds the list of action buttons for a normal order's detail page. buildButtons empties the
 * shared buttonList and runs dispatchOrderStatus. That method calls the inherited dispatch first
 * and then appends the after-sales, cancel and edit-info buttons. The add* overrides are the base
 * class's hooks, and each appends its buttons to buttonList in the order shown. Subclasses can
 * change a hook while keeping the final steps in dispatchOrderStatus.
 */
package order.detail.button

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel
import com.ixrotix.panda.android.lib.tool.hasContent
import lazyinit.LazyFactory

open class OrderDetailButtonBuilder(
    imInfo: OrderDetailImInfoBean?,
    orderBean: NormalOrderDetailBean
) : OrderDetailButtonFactory(imInfo, orderBean) {


    /**
     * One list is shared by every hook and is reused across builds. The 3 is only an initial
     * capacity, so the list grows past it when needed.
     */
    protected val buttonList: ArrayList<OrderDetailButtonModel> by LazyFactory.create {
        ArrayList<OrderDetailButtonModel>(3)
    }

    /**
     * True only when orderViewStatus is not 11, 0 or 15 and needHelpStatus is 1. For example,
     * status 5 with needHelpStatus 1 gives true, and status 0 gives false whatever needHelpStatus
     * is.
     */
    private val isNeedHelpVisible: Boolean
        get() {
            val orderDetailInfo = orderBean.orderInfo

            val showAfterSale = orderDetailInfo.orderViewStatus != 11
                    && orderDetailInfo.orderViewStatus != 0
                    && orderDetailInfo.orderViewStatus != 15

            return showAfterSale && orderDetailInfo.needHelpStatus == 1
        }

    /**
     * Clearing first stops buttons from a previous build piling up. The same list instance is
     * returned each time, so a caller holding an earlier result sees it change on the next call.
     */
    override fun buildButtons(): MutableList<OrderDetailButtonModel> {
        buttonList.clear()
        dispatchOrderStatus()
        return buttonList
    }

    override fun addPrimaryButtons() {
        buttonList.add(contactMerchantButton())
        // The courier button is added only for deliveryType 1 and sits between the merchant and
        // reminder buttons.
        if(orderBean.orderInfo.deliveryType ==1){
            buttonList.add(contactCourierButton())
        }
        buttonList.add(reminderButton())
    }

    override fun addSimpleButtons() {
        addBasicButtons()
    }

    override fun addDeliveryButtons() {
        // This is the same set as addPrimaryButtons, but with the courier button placed first.
        if(orderBean.orderInfo.deliveryType ==1){
            buttonList.add(contactCourierButton())
        }
        buttonList.add(contactMerchantButton())
        buttonList.add(reminderButton())
    }

    override fun addTrackingButtons() {
        // 1. 物流信息 (如果有)
        orderBean.trackInfo?.trackNumber?.takeIf { it.hasContent() }?.let {
            buttonList.add(logisticsButton())
        }

        // 2. 评价 (如果支持)
        if (orderBean.orderInfo.supportReview == 1) {
            buttonList.add(goEvaluateButton())
        }

        // 3. 再来一单 (订单类型不是 12，且改地址按钮状态不是 2、1)
        val isSpecialOrder = orderBean.orderInfo?.orderType == 12
        // A null updateAddressButtonStatus is not in this list, so it lets buy-again through. Only
        // 1 or 2 block it, as does orderType 12.
        val ignoredStatuses = listOf(
            2,
            1
        )

        if (!isSpecialOrder && orderBean.deliveryInfo?.updateAddressButtonStatus !in ignoredStatuses) {
            buttonList.add(buyAgainButton())
            addRewardDeliveryButton(buttonList, orderBean.orderInfo.isShowRewardBtn)
        }
    }

    override fun addDeliveryOnlyButtons() {
        if (orderBean.orderInfo.deliveryType == 1) {
            buttonList.add(contactCourierButton())
        }
        buttonList.add(contactMerchantButton())
    }

    override fun addPendingButtons() {
         if (orderBean.orderInfo.deliveryType == 1) {
            buttonList.add(contactCourierButton())
        } else {
            orderBean.trackInfo?.trackNumber?.takeIf { it.hasContent() }?.let {
                buttonList.add(logisticsButton())
            }
        }
        buttonList.add(contactMerchantButton())
    }

    override fun addBasicButtons() {
        buttonList.add(contactMerchantButton())
        buttonList.add(reminderButton())
    }

    override fun addMinimalButtons() {
        buttonList.add(contactMerchantButton())
    }

    /**
     * This applies the same buy-again rule as addTrackingButtons. The view-reviews button is added
     * after it in every case.
     */
    override fun addRefundButtons() {
        val order = orderBean.orderInfo
        val isSpecialOrder = order != null && order.orderType == 12
        val deliveryStatus = orderBean.deliveryInfo?.updateAddressButtonStatus

        val ignoredStatuses = listOf(
            2,
            1
        )

        if (!isSpecialOrder && deliveryStatus !in ignoredStatuses) {
            buttonList.add(buyAgainButton())
            addRewardDeliveryButton(
                buttonList,
                orderBean.orderInfo.isShowRewardBtn
            )
        }
        buttonList.add(viewReviewsButton())
    }

    override fun addHpfButtons() {
        // The confirm-delivery button is skipped only when isHpf is 2. After it comes either the
        // courier button (deliveryType 1) or, failing that, logistics when a track number has
        // content.
        if (orderBean.orderInfo.isHpf != 2) {
            buttonList.add(confirmDeliveryButton())
        }
        if(orderBean.orderInfo.deliveryType ==1){
            buttonList.add(contactCourierButton())
        }else{
            orderBean.trackInfo?.trackNumber?.takeIf { it.hasContent() }?.let {
                buttonList.add(logisticsButton())
            }
        }
        buttonList.add(contactMerchantButton())
        addRewardDeliveryButton(
            buttonList,
            orderBean.orderInfo.isShowRewardBtn
        )
    }

    override fun addAlternateButtons() {
        // When isHpf is 2 this hook adds nothing at all.
        if (orderBean.orderInfo.isHpf == 2) {
            return
        }
        buttonList.add(payButton())
        if (orderBean.orderInfo.updateOrderIconView != 0) {
            buttonList.add(editInfoButton())
        }
        buttonList.add(cancelButton())
    }

    override fun addOptionalButtons() {
        buttonList.add(contactMerchantButton())
        buttonList.add(reminderButton())
    }

    override fun addBasicActionButtons() {
        buttonList.add(contactMerchantButton())
    }

    /**
     * The urge hook reuses the refund button set unchanged.
     */
    override fun addUrgeButton() {
        addRefundButtons()
    }

    override fun dispatchOrderStatus() {
        super.dispatchOrderStatus()
        if (isNeedHelpVisible) {
            buttonList.add(afterSalesButton())
        }

        // 可取消 且 列表中没有 actionType 为 2 的按钮时、再添加取消按钮
        if (orderBean.orderInfo.isCanCancel) {
            // On an empty list this is false, so the cancel button is still added.
            val hasOpContactRiderOrReportException = buttonList.isNotEmpty()
                    && buttonList.any {
                it.actionType == 2
            }
            if (!hasOpContactRiderOrReportException) {
                buttonList.add(cancelButton())
            }
        }

        // 列表中没有 actionType 为 3 的按钮时，把修改信息按钮插到最前面
        if (orderBean.orderInfo.updateOrderIconView != 0) {
            // Returning here is safe because inserting edit-info is the last step. Index 0 puts it
            // ahead of every button added earlier.
            if (buttonList.any { it.actionType == 3 }) {
                return
            }
            buttonList.add(0, editInfoButton())
        }
    }

}
