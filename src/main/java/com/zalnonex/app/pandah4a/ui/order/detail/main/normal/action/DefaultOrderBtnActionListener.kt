/*
 * Turns taps on the order-detail action buttons into actions: paying, cancelling, editing,
 * contacting support, the store or the rider, chasing the order, confirming receipt, buying again,
 * reviews, navigation, after-sales help, logistics and rider rewards. A tap enters through
 * onItemClick, which reads the numeric actionType from the tapped OrderDetailButtonModel and sends
 * it to one perform method. Most paths either open a dialog or screen through iBaseView.navi right
 * away, or observe a value from OrderDetailViewModel and continue when it arrives. All of them
 * read the shared orderBean. Every handled tap then sends an analytics event, but only when the
 * button carries an event name.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.action

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.common.utils.map.ToolNavigation
import com.zalnonex.app.pandah4a.evaluation.AppEvaluationHelper
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.fresh.account.order.BusinessFreshOrder
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.RewardDeliveryViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.BusinessFeedback
import com.zalnonex.app.pandah4a.ui.order.detail.main.BusinessOrderDetail
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.ContactDeliveryOrStoreViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryManBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.OrderDetailRefundHelperViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.entity.ModifyOrderInfoViewParams
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams
import com.zalnonex.app.pandah4a.ui.order.evaluate.my.MyEvaluateViewParams
import com.zalnonex.app.pandah4a.ui.order.list.dialog.EvaluationDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.list.dialog.NavigationSelectViewParams
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNet
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * Holds the current order, the view used for navigation, messages and analytics, the detail
 * ViewModel and the activity used as lifecycle owner. orderBean is a var and is read anew on each
 * tap, so assigning a fresh bean makes later taps act on the new data.
 */
class DefaultOrderBtnActionListener(
    var orderBean: NormalOrderDetailBean,
    val iBaseView: IBaseView<*>,
    val viewModel: OrderDetailViewModel,
    val activity: AppCompatActivity
) : OnItemClickListener {
    /**
     * Bound as the button list's item listener. Any adapter item that is not an
     * OrderDetailButtonModel is ignored, and no event is sent for it.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, actionView: View, position: Int) {
        val orderDetailButtonModel = adapter.getItem(position)
        if (orderDetailButtonModel is OrderDetailButtonModel) {
            processItemClickAction(orderDetailButtonModel)
        }
    }

    private fun processItemClickAction(model: OrderDetailButtonModel) {
        val actionType = model.actionType
        // An actionType without a branch does nothing here. It still reaches the analytics step
        // below if the model has an event name.
        when (actionType) {
            // 支付
            1 -> performPayAction()
            // 取消订单
            2 -> performCancelAction()
            // 修改订单信息
            3 -> performEditOrder()
            // 联系客服
            4 -> performContactCustomServiceAction()
            // 联系店铺
            5 -> concatStoreOrDelivery(false)
            // 联系骑手
            6 -> concatStoreOrDelivery(true)
            // 催单
            7 -> performReminder()
            // 反馈
            8 -> performOrderFeedbackAction()
            // 确认收货
            9 -> performConfirmDeliveryFinish()
            // 再次购买
            10 -> performAgainBuy()
            // 查看评论
            11 -> performSeeEvaluate()
            // 去评论
            12 -> performGoEvaluate()
            // 导航去店铺
            13 -> performNavigationStore()
            // 我已提取
            14 -> performMealTaken()
            // 售后
            15 -> performHelper()
            // 复制物流单号并打开物流链接
            16 -> performNaviThirdDelivery()
            // 提高骑手送单积极性按钮
            17 -> performRewardDelivery()
            else -> {
            }
        }
        // Runs after every action, including unmatched types. It is skipped only when
        // btnNameOfSensors is null. For cancel, the dialog callback later sends a second event
        // with the user's choice.
        model.btnNameOfSensors?.apply {
            BusinessOrderDetail.sendOrderBtnClickEvent(orderBean, this, iBaseView)
        }
    }

    private fun performNaviThirdDelivery() {
        // A null tracking number is passed through as it is. The copied toast on the next line is
        // shown whatever the copy does.
        copyToClipboard(
            iBaseView.activityCtx,
            orderBean.trackInfo?.trackNumber
        )
        iBaseView.msgBox.showMsg(R.string.order_logistics_number_copied)
        (iBaseView as? Activity)?.let {
            ToolIntent.jumpToSystemBrowser(it, orderBean.trackInfo?.trackLink)
        }
    }

    private fun performRewardDelivery() {
        // The reward dialog waits for the checkout result. The observed value is passed into
        // RewardDeliveryViewParams next to the order number.
        viewModel.loadDriverReward().observe(activity) {
            iBaseView.navi.showDialog(
                "/app/ui/order/create/dialog/reward/RewardDeliveryDialogFragment",
                RewardDeliveryViewParams(
                    orderBean.orderInfo.orderSn, it
                )
            )
        }
    }

    //帮我
    private fun performHelper() {
        // 如果是HPF订单 直接跳转UD
        if (BusinessFreshOrder.isFreshPlatformOrder(orderBean.orderInfo?.isHpf)) {
            // Fresh-platform orders skip the refund flow entirely and go straight to the UDesk
            // page.
            navi2FreshUDeskPage()
            return
        }

        // The refund dialog opens only when a refund bean arrives with at least one refund reason.
        // A null bean or an empty reason list falls back to customer service.
        viewModel.loadRefundHelper().observe(activity
        ) { refund -> // 判断是否可以提交退款单，如果可以提交退款单，则显示退款对话框
            if (refund == null || ToolList.isNullOrEmpty(refund.refundReasonList)
            ) { // 跳转联系客服
                performContactCustomServiceAction()
                return@observe
            }
            iBaseView.navi.showDialog(
                "/app/ui/order/detail/main/normal/refund/OrderDetailRefundHelperDialogFragment",
                OrderDetailRefundHelperViewParams().apply {
                    refundHelperBean = refund
                    orderSn = orderBean.orderInfo.orderSn
                    // Fixed at 1 for orders opened from this detail page.
                    refundOrderType = 1
                }
            ) { _, responseCode, _ ->
                if (responseCode == 2080) {
                    performContactCustomServiceAction()
                }
            }
        }
    }

    // 催单
    private fun performReminder() {
        // With no connection, only a message is shown. With a connection, the rush-order deep link
        // from selfServiceInfo is processed through iBaseView.
        if (ToolNet.isConnected(ToolAppExt.getAppContext()) == false) {
            iBaseView.msgBox.showMsg(R.string.net_error_please_try_later)
        } else {
            ToolDeepLinkExt.processDeepLink(iBaseView, orderBean.orderInfo.selfServiceInfo.rushOrderUrl)
        }
    }

    // 我已提取
    private fun performMealTaken() {
        // "Meal taken" uses the same confirm dialog and request as confirming delivery.
        // deliveryType 2 only changes the positive button label.
        performConfirmDeliveryFinish()
    }

    private fun performNavigationStore() {
        when {
            // The chooser opens only when at least one navigation app is found. It gets the shop's
            // latitude, longitude and address. With zero apps, a message is shown instead.
            ToolList.getSize(ToolNavigation.getNavigationAppList(activity)) > 0 -> iBaseView.navi.showDialog(
                "/app/ui/order/list/dialog/NavigationSelectFragmentDialog",
                NavigationSelectViewParams(
                    orderBean.deliveryInfo.shopLatitude,
                    orderBean.deliveryInfo.shopLongitude,
                    orderBean.deliveryInfo.shopAddress
                )
            )
            else -> iBaseView.msgBox.showMsg(R.string.setting_no_navigation_app)
        }
    }

    private fun performPayAction() {
        // The payment step needs an activity that is a BaseFrontOfPaymentActivity. From any other
        // activity, tapping pay does nothing.
        if (activity is BaseFrontOfPaymentActivity<*, *>) {
            BusinessOrderDetail.processOrderToPay(activity, orderBean)
        }
    }

    private fun performEditOrder() {
        // The edit screen opens only after the ViewModel loads the modify-order info for this
        // order's activity type. That loaded bean is passed on as modifyOrderInfoBean.
        viewModel.loadModifyOrderInfo(orderBean.orderInfo?.orderActivityType).observe(activity
        ) {
            iBaseView.navi.go(
                "/app/ui/order/detail/modify/ModifyOrderInformationActivity",
                ModifyOrderInfoViewParams().apply {
                    orderSn = orderBean.orderInfo?.orderSn
                    orderActivityType = orderBean.orderInfo?.orderActivityType
                    // Missing view status, shop id and delivery type default to 0. activitySn and
                    // the product id list stay null when their sources are null.
                    orderViewStatus = orderBean.orderInfo?.orderViewStatus ?: 0
                    this.shopId = orderBean.productInfo?.shopId ?: 0L
                    deliveryType = orderBean.orderInfo?.deliveryType ?: 0
                    modifyOrderInfoBean = it
                    activitySn = orderBean.spellGroupInfo?.activitySn
                    checkoutProductIdList = orderBean.productInfo?.productDetailList?.map { bean ->
                        bean.productId
                    }
                }
            )
        }
        // The click event is sent at once, not when the modify info arrives. It is recorded even
        // if the edit screen never opens.
        iBaseView.analy.sendEvent("change_order_information_click") {
            it.put("order_sn", orderBean.orderInfo?.orderSn)
            it.put("order_status", orderBean.orderInfo?.orderViewStatusStr)
        }
    }

    private fun performCancelAction() {
        // Cannot be dismissed from outside, so the only way to close it is one of its two buttons.
        iBaseView.navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(R.string.order_detail_cancel_order_title)
                .setDescriptionStrRes(R.string.order_list_cancel_dialog_content)
                .setNegativeBtnTextRes(R.string.string_think_again)
                .setPositiveBtnTextRes(R.string.order_list_dialog_cancel)
                .setUnCancelable(true)
        ) { _, responseCode, _ ->
            when (responseCode) {
                // Result 2052 runs the cancel request with the cancel-success message and logs the
                // confirm choice. 2053 only logs the hesitate choice.
                2052 -> {
                    viewModel.submitQuestionnaire(
                        orderBean.orderInfo.orderSn, R.string.order_cancel_success
                    )
                    BusinessOrderDetail.sendOrderBtnClickEvent(orderBean, "订单取消确认框-确定取消", iBaseView)
                }
                2053 -> BusinessOrderDetail.sendOrderBtnClickEvent(
                    orderBean, "订单取消确认框-我在想想", iBaseView
                )
                else -> {
                }
            }
        }
    }

    /**
     * Shared fallback for the support button, the refund helper and the refund dialog.
     * Fresh-platform orders go to UDesk, and all others open the H5 customer-service page with the
     * order number.
     */
    private fun performContactCustomServiceAction() {
        // 如果是HPF订单 直接跳转UD
        if (BusinessFreshOrder.isFreshPlatformOrder(orderBean.orderInfo?.isHpf)) {
            navi2FreshUDeskPage()
            return
        }

        BusinessOrderDetail.openH5CustomService(iBaseView, orderBean.orderInfo?.orderSn)
    }

    private fun concatStoreOrDelivery(isConcatDelivery: Boolean) {
        // The rider path first fetches the delivery-man info, so the dialog gets the DID
        // extension, masking text and phone without extension. Any field missing from a null
        // result is passed as null, and isDidNumber as false.
        if (isConcatDelivery) {
            viewModel.loadDeliveryMan().observe(
                activity
            ) { it: OrderDetailDeliveryManBean? ->
                showConcatDialogFragment(
                    orderBean.deliveryInfo.driverPhone,
                    isConcatDelivery, it?.extensionNumber, it?.isDidNumber ?: false,
                    it?.numberMaskingText, it?.driverPhoneWithoutExt
                )
            }
        } else {
            // 如果是HPF订单 直接跳转UD
            if (BusinessFreshOrder.isFreshPlatformOrder(orderBean.orderInfo?.isHpf)) {
                navi2FreshUDeskPage()
                return
            } else {
                showConcatDialogFragment(orderBean.deliveryInfo?.shopPhone, isConcatDelivery)
            }
        }
    }

    /**
     * Builds the call/IM dialog for either the rider (isContactDelivery true) or the store. The
     * extra DID fields are used only by the rider path, and the store path leaves them at their
     * defaults.
     */
    private fun showConcatDialogFragment(
        phone: String?, isContactDelivery: Boolean, extensionNumber: String? = null,
        isDidNumber: Boolean = false,
        numberMaskingText: String? = null,
        driverPhoneWithoutExt: String? = null
    ) {
        //初始化Im参数和拨打电话参数
        val viewParams = ContactDeliveryOrStoreViewParams()
        viewParams.isContactDelivery = isContactDelivery
        viewParams.phone = phone
        // 骑手Did信息
        viewParams.extensionNumber = extensionNumber
        viewParams.setDidNumber(isDidNumber)
        viewParams.numberMaskingText = numberMaskingText
        viewParams.driverPhoneWithoutExt = driverPhoneWithoutExt
        // Chat is offered only if IM info is already cached. For a rider, it needs a non-empty
        // imGroupId and groupMessageOpenStatus equal to 1. For a store, a non-empty merchantImId
        // is enough. Otherwise the dialog has no chat params.
        val imInfoBean = viewModel.getImInfoLiveData().value
        if (imInfoBean != null && ((isContactDelivery && ToolText.isNotEmpty2(
                imInfoBean.imGroupId
            ) && imInfoBean.groupMessageOpenStatus == 1) || (!isContactDelivery && ToolText.isNotEmpty2(
                imInfoBean.merchantImId
            )))
        ) {
            val chatParams = createChatParams()
            chatParams.conversationId =
                if (isContactDelivery) imInfoBean.imGroupId else imInfoBean.merchantImId
            // Rider chats use the group id with chatType 2. Store chats use the merchant IM id
            // with chatType 1.
            chatParams.chatType =
                if (isContactDelivery) 2 else 1
            chatParams.phone = phone
            chatParams.userName = if (isContactDelivery) {
                orderBean.deliveryInfo.driverRealName
            } else {
                orderBean.productInfo.shopName
            }
            // Only the store chat gets an icon, the shop image. The rider chat gets an empty
            // string.
            chatParams.userIcon = if (!isContactDelivery) orderBean.deliveryInfo.shopImg else ""
            viewParams.chatWindowViewParams = chatParams
        }
        // When IM info has not loaded yet, a request starts here, but this dialog is still shown
        // without chat. Chat can only appear on a later tap, once the info has arrived.
        if (viewModel.getImInfoLiveData().value == null) {
            viewModel.fetchImInfo()
        }
        //显示弹窗
        iBaseView.navi.showDialog(
            "/app/ui/order/detail/main/normal/ContactDeliveryOrStoreDialogFragment",
            viewParams
        ) { _, responseCode, _ ->
            if (responseCode == 2096) {
                val chatWindowViewParams: ChatWindowViewParams =
                    viewParams.chatWindowViewParams
                // For store chats (type 1), the chat's userId is copied from the conversation id,
                // which is the merchant IM id.
                if (chatWindowViewParams.chatType == 1) {
                    chatWindowViewParams.userId = viewParams.chatWindowViewParams.conversationId
                }
                iBaseView.navi.go("/app/ui/other/im/main/ChatWindowActivity", chatWindowViewParams)
            }
        }
    }

    /**
     * Collects the order context shown in chat. The single product name and image come from the
     * first product only, and stay unset when the list is empty or null.
     */
    private fun createChatParams(): ChatWindowViewParams {
        val chatParams = ChatWindowViewParams()
        chatParams.orderSn = orderBean.orderInfo.orderSn
        chatParams.orderTime = orderBean.orderInfo.createTimeStr
        chatParams.remarkStr = orderBean.orderInfo.orderRemark
        orderBean.productInfo.productDetailList?.getOrNull(0)?.apply {
            chatParams.productName = productName
            chatParams.productImg = productImg
        }
        chatParams.productNameList = orderBean.productInfo.productDetailList?.map { it.productName }
        // Sums productCount over all lines. For example, lines with counts 2 and 3 give 5. A null
        // list gives 0.
        var totalNum = 0
        orderBean.productInfo.productDetailList?.forEach {
            totalNum += it.productCount
        }
        chatParams.productTotalNum = totalNum
        chatParams.orderAddress = orderBean.deliveryInfo.userLocation
        return chatParams
    }

    private fun performOrderFeedbackAction() {
        iBaseView.navi.go(
            "/app/ui/order/detail/feedback/FeedbackActivity",
            BusinessFeedback.orderDetails2FeedbackViewParams(orderBean)
        )
    }

    private fun performConfirmDeliveryFinish() {
        val orderInfoBean = orderBean.orderInfo
        val positiveId =
            when (orderInfoBean.deliveryType == 2) {
                true -> R.string.confirm_take_food_simple
                false -> R.string.order_confirm_delivery_finish
            }

        iBaseView.navi.showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setDescriptionStrRes(R.string.confirm_obtain_goods)
                .setContentStrRes(R.string.confirm_obtain_goods_title)
                .setPositiveBtnTextRes(positiveId)
                .setNegativeBtnTextRes(R.string.string_think_again)
                .setUnCancelable(true)
        ) { _, responseCode, _ ->
            when (responseCode) {
                // Only result 2052 sends the confirmation. Any other result closes the dialog
                // without a request.
                2052 -> {
                    processDeliveryFinish()
                }
                else -> {
                }
            }
        }
    }

    private fun processDeliveryFinish() {
        val orderInfoBean = orderBean.orderInfo
        // The follow-up runs only when the confirm request's LiveData emits. Success is shown with
        // the update-success message.
        viewModel.submitFeedback(
            orderInfoBean.orderSn, R.string.order_request_update_sucess
        ).observe(activity) {
            // The app-store rating prompt and the order evaluation dialog are mutually exclusive.
            // The global app-evaluation event is posted only for deliveryType 2 orders, in a
            // BaseActivity, when an app store exists and checkCanShowAppEval passes. In every
            // other case, the shop evaluation dialog is shown.
            if (activity is BaseActivity<*, *> && AppEvaluationHelper(activity).isExistAppStore() && BusinessCommon.checkCanShowAppEval() && orderBean.orderInfo.deliveryType == 2) {
                GlobalLiveDataManager.getInstance().with(
                    "event_key_app_evaluation", String::class.java
                ).postValue(orderBean.orderInfo?.orderSn ?: "")
            } else {
                iBaseView.navi.showDialog(
                    "/app/ui/order/list/dialog/EvaluationDialogFragment",
                    EvaluationDialogViewParams(
                        orderInfoBean.orderSn,
                        orderBean.productInfo.shopName,
                        orderBean.deliveryInfo.shopImg,
                        orderInfoBean.createTimeStr
                    )
                )
            }
        }
    }

    private fun performAgainBuy() {
        // isHpfLogic is true only when the stored fresh-platform JSON parses and its flag is true.
        // A missing or unparsable config counts as false.
        val freshPlatformInfoBean = ToolJson.json2Object(
            UserConfig.getInstance().freshPlatformInfoJson,
            FreshPlatformInfoBean::class.java
        )
        val isHpfLogic = freshPlatformInfoBean?.isHpfLogic == true
        // HPF或超市订单且开启HPF逻辑时，先批量加购
        if ((BusinessFreshOrder.isFreshPlatformOrder(orderBean.orderInfo.isHpf) || orderBean.orderInfo.isSupermarket == 1) && isHpfLogic) {
            val activity: LifecycleOwner? = iBaseView as? LifecycleOwner
            // The batch add needs iBaseView to be a LifecycleOwner. If it is not, nothing happens
            // for this branch.
            activity?.let {
                BusinessFreshOrder.batchAddShopCart(viewModel, orderBean.orderInfo.orderSn).observe(it
                ) {
                    BusinessFreshOrder.processFreshAppOrderDetailsOfAgainBuy(iBaseView, viewModel, orderBean, freshPlatformInfoBean)
                }
            }
        } else if (orderBean.spellGroupInfo != null) {
            // A group-buy order with an empty buy-again URL does nothing.
            if (ToolText.isNotEmpty2(orderBean.spellGroupInfo.buyGroupAgainUrl)) {
                ToolDeepLinkExt.processDeepLink(orderBean.spellGroupInfo.buyGroupAgainUrl)
            }
        } else if (orderBean.orderInfo.isHpf == 2) {
            // Unlike the first branch, this one goes straight to the fresh buy-again handling
            // without adding to the cart first.
            BusinessFreshOrder.processFreshAppOrderDetailsOfAgainBuy(iBaseView, viewModel, orderBean, freshPlatformInfoBean)
        } else {
            BusinessOrderDetail.jumpToStoreDetailOfAgainBuy(iBaseView, orderBean.productInfo, orderBean.orderInfo.deliveryType)
        }
    }

    private fun performGoEvaluate() = iBaseView.navi.go(
        "/app/ui/order/evaluate/main/EvaluateActivity", EvaluateViewParams(
            orderBean.orderInfo.orderSn
        )
    )

    private fun performSeeEvaluate() = iBaseView.navi.go(
        "/app/ui/order/evaluate/my/MyEvaluateActivity", MyEvaluateViewParams(
            orderBean.orderInfo.orderSn
        )
    )

    /**
     * Copies the order's delivery contact and location fields one by one into a new
     * DeliveryAddress.
     */
    private fun createDeliveryAddress(): DeliveryAddress {
        val addressBean = orderBean.deliveryInfo
        val deliveryAddress = DeliveryAddress()
        deliveryAddress.addConnTel = addressBean.userPhone
        deliveryAddress.addConnName = addressBean.userName
        deliveryAddress.addLatitude = addressBean.userLatitude
        deliveryAddress.addLongitude = addressBean.userLongitude
        deliveryAddress.addHouseNum = addressBean.userHouseNum
        deliveryAddress.addLocation = addressBean.userLocation
        deliveryAddress.addPostCode = addressBean.userPostCode
        return deliveryAddress
    }

    /**
     * Extracts the local part of the user's phone. "+86 12345" splits into two parts and gives
     * "12345". With no space, "+8612345" with area code "86" becomes "12345". A value with two or
     * more spaces is returned unchanged.
     */
    private fun getUserDeliveryPhone(): String? {
        var userPhone = ToolText.getSafeText(orderBean.deliveryInfo.userPhone)
        if (userPhone.contains(" ")) {
            val phoneArray = userPhone.split(" ")
            if (phoneArray.size == 2) {
                userPhone = phoneArray[1]
            }
        } else if (userPhone.contains("+")) {
            userPhone = userPhone.replace("+" + orderBean.deliveryInfo.userAreaCode, "")
        }
        return userPhone
    }

    /**
     * Pairs with getUserDeliveryPhone. "+86 12345" gives "86". If the phone lacks exactly one
     * space, the stored userAreaCode is returned instead.
     */
    private fun getUserAreaCode(): String? {
        val userPhone = ToolText.getSafeText(orderBean.deliveryInfo.userPhone)
        var userAreaCode = ToolText.getSafeText(orderBean.deliveryInfo.userAreaCode)
        if (userPhone.contains(" ")) {
            val phoneArray = userPhone.split(" ")
            if (phoneArray.size == 2) {
                userAreaCode = phoneArray[0].replace("+", "")
            }
        }
        return userAreaCode
    }

    // 跳转UD
    private fun navi2FreshUDeskPage() {
        (iBaseView as? LifecycleOwner)?.apply {
            // The UDesk page opens only after configUrl emits, using the emitted url. Nothing
            // happens when iBaseView is not a LifecycleOwner.
            viewModel.loadUDeskUrl().observe(this
            ) {
                iBaseView.navi.go(
                    "/app/ui/other/udesk/UDeskWebViewActivity",
                    UDeskViewParams().apply {
                        url = it.url
                        businessType = 3
                        serviceType = 2
                        // Passes the order number, creation time and status text so the support
                        // page has the order context. Any of them may be null.
                        orderParams = UDeskOrderParams().apply {
                            orderSn = orderBean.orderInfo?.orderSn
                            orderCreateTime = orderBean.orderInfo?.createTimeStr
                            orderStatusString = orderBean.orderInfo?.orderViewStatusStr
                        }
                    })
            }
        }

    }

}
