/*
 * Builds the list of action buttons for an order detail screen from the order bean's status,
 * delivery, review and track fields. A caller invokes getFunBtnModelList, which empties the shared
 * btnList, runs process and returns that same list. process lets the base class run first. It then
 * appends an after-sales button and a cancel button, and puts an edit button at the front, when
 * their conditions hold. The per-status hooks overridden here append their buttons to the same
 * list.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.factory

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel
import com.ixrotix.panda.android.lib.tool.ToolText

open class DefaultOrderBtnModelFactory(
    imInfo: OrderDetailImInfoBean?,
    orderBean: NormalOrderDetailBean
) : BaseOrderBtnModelFactory(imInfo, orderBean) {

    /**
     * Every hook and subclass writes into this one list. getFunBtnModelList returns this instance,
     * not a copy, so a list obtained earlier changes when the method is called again.
     */
    protected val btnList by lazy {
        ArrayList<OrderDetailButtonModel>(3)
    }

    override fun getFunBtnModelList():MutableList<OrderDetailButtonModel>{
        btnList.clear()
        process()
        return btnList
    }

    override fun process() {
        // The base step runs before the checks below, so their none tests see any buttons it has
        // already added. A second cancel or edit button with the same action type is therefore not
        // appended.
        super.process()

        if (isAddRequestRefundBtn()){
            btnList.add(createAfterSalesBtnModel())
        }

        // action type 2: cancel button
        if (orderBean.orderInfo.isCanCancel&&btnList.none { action->action.actionType==2 }) {
            btnList.add(createCancelBtnModel())
        }

        // action type 3: edit order button
        if (orderBean.orderInfo.updateOrderIconView!=0&&btnList.none { action->action.actionType==3 }){
            // Index 0 puts the edit button ahead of every button added so far.
            btnList.add(0, createEditBtnModel())
        }
    }

    /**
     * Returns false for view statuses 11, 0 and 15 whatever the help status is. Otherwise it
     * returns true only when needHelpStatus is 1: status 5 with needHelpStatus 1 gives true, and
     * with 0 gives false.
     */
    private fun isAddRequestRefundBtn():Boolean{
        return if (orderBean.orderInfo.orderViewStatus == 11
            || orderBean.orderInfo.orderViewStatus == 0
            || orderBean.orderInfo.orderViewStatus == 15
        ){
            false
        }else {
            when (orderBean.orderInfo.needHelpStatus){
                1 -> true
                else -> false
            }
        }
    }

    override fun processOrderWaitPay() {
        // When isHpf is 2, this status adds no buttons at all.
        if (orderBean.orderInfo.isHpf == 2) return

        btnList.add(createPayBtnModel())

        if (orderBean.orderInfo.updateOrderIconView!=0){
            btnList.add(createEditBtnModel())
        }

        btnList.add(createCancelBtnModel())
    }

    override fun processStoreReceiver() {
        btnList.add(createCallStoreBtnModel())
    }

    override fun processStorePrepare() {
        btnList.add(createCallStoreBtnModel())
        btnList.add(createReminderBtnModel())
    }

    override fun processStoreEatOut() {
        // Delegates, so a subclass that overrides processStorePrepare also changes this status
        // unless it overrides this method too.
        processStorePrepare()
    }

    override fun processDeliveryTaking() {
        if (orderBean.orderInfo.deliveryType == 1)
            btnList.add(createCallDeliveryBtnModel())

        btnList.add(createCallStoreBtnModel())
        btnList.add(createReminderBtnModel())
    }

    override fun processDeliveryInStore() {
        btnList.add(createCallStoreBtnModel())
        if (orderBean.orderInfo.deliveryType == 1)
            btnList.add(createCallDeliveryBtnModel())

        btnList.add(createReminderBtnModel())
    }

    override fun processOrderInDelivery() {
        if (orderBean.orderInfo.deliveryType == 1) {
            btnList.add(createCallDeliveryBtnModel())
        } else {
            // The trailing == true makes a missing trackInfo or trackNumber count as false, so the
            // third-party info button needs a non-empty track number.
            if (orderBean.trackInfo?.trackNumber?.let { ToolText.isNotEmpty2(it) } == true) {
                btnList.add(createThirdDeliveryInfoBtnModel())
            }
        }
        btnList.add(createCallStoreBtnModel())
    }

    override fun processOrderDeliveryInUserNearby() {
        if (orderBean.orderInfo.deliveryType == 1)
            btnList.add(createCallDeliveryBtnModel())

        btnList.add(createCallStoreBtnModel())
    }

    override fun processDeliveryFinish() {
        if (orderBean.orderInfo.isHpf != 2) {
            btnList.add(createDeliveryConfirmFinish())
        }

        if (orderBean.orderInfo.deliveryType == 1) {
            btnList.add(createCallDeliveryBtnModel())
        } else {
            if (orderBean.trackInfo?.trackNumber?.let { ToolText.isNotEmpty2(it) } == true) {
                btnList.add(createThirdDeliveryInfoBtnModel())
            }
        }

        btnList.add(createCallStoreBtnModel())
        addRewardDeliveryBtnModel(btnList, orderBean.orderInfo.isShowRewardBtn)
    }

    override fun processOrderFinish() {
        if (orderBean.trackInfo?.trackNumber?.let { ToolText.isNotEmpty2(it) } == true) {
            btnList.add(createThirdDeliveryInfoBtnModel())
        }

        if (orderBean.orderInfo.supportReview==1) {
            btnList.add(createGoEvaluateBtnModel())
        }

        // A null updateAddressButtonStatus is not in the list, so it passes. A value of 1 or 2, or
        // orderType 12, suppresses both the buy-again and the reward buttons.
        if (orderBean.orderInfo?.orderType != 12
            && orderBean.deliveryInfo?.updateAddressButtonStatus !in arrayListOf<Int?>(2, 1)){
            btnList.add(createAgainBuyBtnModel())
            addRewardDeliveryBtnModel(btnList, orderBean.orderInfo.isShowRewardBtn)
        }
    }

    override fun processOrderEvaluated() {
        if (orderBean.orderInfo?.orderType != 12
            && orderBean.deliveryInfo?.updateAddressButtonStatus !in arrayListOf<Int?>(2, 1)){
            btnList.add(createAgainBuyBtnModel())
            addRewardDeliveryBtnModel(btnList, orderBean.orderInfo.isShowRewardBtn)

        }
        // Added whatever the buy-again check decides, so this status always shows at least this
        // button.
        btnList.add(createSeeEvaluateBtnModel())
    }

    override fun processOrderStoreReply() {
        // Reuses processOrderEvaluated, so changes there apply here too.
        processOrderEvaluated()
    }

    override fun processOrderRefundSuccess() {
        if (orderBean.orderInfo?.orderType != 12
            && orderBean.deliveryInfo?.updateAddressButtonStatus !in arrayListOf<Int?>(2, 1)){
            btnList.add(createAgainBuyBtnModel())
            addRewardDeliveryBtnModel(btnList, orderBean.orderInfo.isShowRewardBtn)
        }

        btnList.add(createCallStoreBtnModel())

        if (orderBean.orderInfo.deliveryType == 1) {
            btnList.add(createCallDeliveryBtnModel())
        }
    }

    override fun processOrderWaitAllocationDelivery() {
        btnList.add(createCallStoreBtnModel())
        btnList.add(createReminderBtnModel())
    }

    override fun processStoreReceived() {
        btnList.add(createCallStoreBtnModel())
    }
}
