/*
 * Turns clicks on order-detail buttons into actions for the order held in orderBean. A click goes
 * from onItemClick to handleButtonAction, which maps the button's actionType to one handler. Each
 * handler opens a page or dialog through baseView.navi, or first loads data from the view model
 * and acts in the observe callback. Every handler reads the mutable orderBean when it runs, or
 * when its callback fires, so a bean swapped in by the caller is picked up without rebuilding the
 * presenter. After each handled click, a tracking call follows if the button supplies a name.
 */
package orderdetail2

import app.analytics.params.MapBuilder
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.evaluation.InAppReviewHelper
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.RewardDeliveryViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.FeedbackParamsFactory
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.ContactDeliveryOrStoreViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.OrderDetailRefundHelperViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.entity.ModifyOrderInfoViewParams
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams
import com.zalnonex.app.pandah4a.ui.order.evaluate.my.MyEvaluateViewParams
import com.zalnonex.app.pandah4a.ui.order.list.dialog.EvaluationDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.list.dialog.NavigationSelectViewParams
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskOrderParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.LinkUtils
import com.ixrotix.panda.android.lib.tool.NetworkUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import app.flags.LiveDataCache
import app.navigation.NavigationLauncher
import app.order.detail.OrderDetailHelper
import app.qualalix.AppPreferences
import app.resources3.StringIds
import app.advert.AppStartupHelper
import storenav.StoreNavigator

/**
 * Three collaborators are in play. baseView provides navigation, messages and analytics. viewModel
 * supplies the async loads. activity is the lifecycle owner for most observe calls and the target
 * of the payment check. orderBean is a public var, so the caller can replace it after a refresh.
 */
class OrderDetailPresenter(
  var orderBean: NormalOrderDetailBean,

  private val baseView: BaseView<*>,

  private val viewModel: OrderDetailViewModel,

  private val activity: AppCompatActivity
) : ItemClickListener {
  /**
   * Adds the order number and display status to an analytics map. Safe calls pass null values
   * through rather than throwing when orderInfo is absent.
   */
  private fun addOrderAnalytics(builder: MapBuilder<String, Any>) {
    builder.put("order_sn", orderBean.orderInfo?.orderSn)
    builder.put("order_status", orderBean.orderInfo?.orderViewStatusStr)
  }

  /**
   * Opens the evaluation page keyed by the current order number.
   */
  private fun openEvaluate() {
    baseView.navi.openPageWithParams(
      "/app/ui/order/evaluate/main/EvaluateActivity", EvaluateViewParams(orderBean.orderInfo.orderSn)
    )
  }

  /**
   * Orders that pass StoreNavigator.isValidDeliveryType go straight to customer service and never
   * load refund data.
   */
  private fun onRefundClick() {
    if (StoreNavigator.isValidDeliveryType(orderBean.orderInfo?.isHpf)) {
      openCustomerService()
      return
    }

    viewModel.loadRefundHelper().observe(activity) {
      // A null result or an empty reason list falls back to contactMerchant instead of showing an
      // empty refund dialog.
      if (it == null || CollectionUtils.isEmpty(it.refundReasonList)) {
        contactMerchant()
      } else {
        val params = OrderDetailRefundHelperViewParams()
        params.refundHelperBean = it
        params.orderSn = orderBean.orderInfo.orderSn
        // The refund order type is fixed at 1 for this screen.
        params.refundOrderType = 1
        baseView.navi.openDialogForResult(
          "/app/ui/order/detail/main/normal/refund/OrderDetailRefundHelperDialogFragment", params
        ) { requestCode, resultCode, data ->
          if (2080 == resultCode) {
            // Only result code 2080 from the refund dialog leads on to contactMerchant; every
            // other result code is ignored.
            contactMerchant()
          }
        }
      }
    }
  }

  /** 复制物流单号，和物流链接 */
  private fun copyTrackNumber() {
    val trackInfo = orderBean.trackInfo
    copyToClipboard(baseView.activityCtx, trackInfo?.trackNumber)
    baseView.msgBox.showMessage(StringIds.order_logistics_number_copied)
    // The tracking link is opened only when baseView is itself an Activity; otherwise the user
    // gets only the copied number and the message.
    if (baseView is Activity) {
      LinkUtils.openLink((baseView as Activity), trackInfo?.trackLink)
    }
  }

  private fun openNavigation() {
    val navigationApps = NavigationLauncher.getNavigationApps(activity)
    // With no navigation app found, the user sees a message and no dialog opens; one or more apps
    // opens the picker with the shop's coordinates and address.
    if (CollectionUtils.getSize(navigationApps) > 0) {
      val params = NavigationSelectViewParams(
        orderBean.deliveryInfo.shopLatitude, orderBean.deliveryInfo.shopLongitude,
        orderBean.deliveryInfo.shopAddress
      )
      baseView.navi.openDialog("/app/ui/order/list/dialog/NavigationSelectFragmentDialog", params)
    } else {
      baseView.msgBox.showMessage(StringIds.setting_no_navigation_app)
    }
  }

  private fun openFeedback() {
    val params = FeedbackParamsFactory.toFeedbackViewParams(orderBean)
    baseView.navi.openPageWithParams("/app/ui/order/detail/feedback/FeedbackActivity", params)
  }

  private fun openPaymentPage() {
    // Payment is started only from a BaseFrontOfPaymentActivity; on any other activity type the
    // click does nothing.
    if (activity is BaseFrontOfPaymentActivity<*, *>) {
      OrderDetailHelper.goToPayment(activity, orderBean)
    }
  }

  private fun contactRushOrder() {
    // The rush-order URL opens only when the network check on the application context succeeds;
    // otherwise an error message is shown.
    if (NetworkUtils.isNetworkConnected(
        AppEnvUtil.getAppContext()
      )
    ) {
      WebProtocolUtils.callPage(baseView, orderBean.orderInfo.selfServiceInfo.rushOrderUrl)
    } else {
      baseView.msgBox.showMessage(StringIds.net_error_please_try_later)
    }
  }

  private fun observeDriverReward() {
    // Each value delivered opens the reward dialog with that value and the current order number.
    viewModel.loadDriverReward().observe(activity) {
      baseView.navi.openDialog(
        "/app/ui/order/create/dialog/reward/RewardDeliveryDialogFragment",
        RewardDeliveryViewParams(orderBean.orderInfo.orderSn, it)
      )
    }
  }

  private fun openMyEvaluate() {
    baseView.navi.openPageWithParams(
      "/app/ui/order/evaluate/my/MyEvaluateActivity",
      MyEvaluateViewParams(orderBean.orderInfo.orderSn)
    )
  }

  private fun refreshAfterUpdate() {
    // orderInfo is captured before the request, but the condition below re-reads orderBean. A bean
    // replaced meanwhile therefore changes the check but not the order number or time shown in the
    // evaluation dialog.
    val orderInfo = orderBean.orderInfo
    viewModel.submitFeedback(
      orderInfo.orderSn, StringIds.order_request_update_sucess
    ).observe(activity) {
      // All four checks must pass to post the order number under the shared
      // "event_key_app_evaluation" key, using an empty string if it is null. The InAppReviewHelper
      // is built only after the BaseActivity check passes, because && short-circuits; if any check
      // fails, the evaluation dialog opens instead.
      if (activity is BaseActivity<*, *> && InAppReviewHelper(activity).canOpenStore() && AppStartupHelper.isLastUpdateExpired() &&
        orderBean.orderInfo.deliveryType == 2) {
        // 触发评论
        LiveDataCache.getInstance().getTypedLiveData("event_key_app_evaluation", String::class.java).postValue(
          orderBean.orderInfo?.orderSn ?: ""
        )
      } else {
        baseView.navi.openDialog(
          "/app/ui/order/list/dialog/EvaluationDialogFragment",
          EvaluationDialogViewParams(
            orderInfo.orderSn, orderBean.productInfo.shopName,
            orderBean.deliveryInfo.shopImg, orderInfo.createTimeStr
          )
        )
      }
    }
  }

  private fun handleButtonAction(buttonViewModel: OrderDetailButtonModel) {
    // Action types 1 to 17 each call one handler. Types 9 and 14 both end in the confirm-receive
    // dialog. Any other value does nothing, but still reaches the tracking below.
    when (buttonViewModel.actionType) {
      1 -> openPaymentPage()
      2 -> cancelOrder()
      3 -> modifyOrderInfo()
      4 -> contactMerchant()
      5 -> contactDeliveryOrStore(false)
      6 -> contactDeliveryOrStore(true)
      7 -> contactRushOrder()
      8 -> openFeedback()
      9 -> showConfirmReceiveDialog()
      10 -> buyAgain()
      11 -> openMyEvaluate()
      12 -> openEvaluate()
      13 -> openNavigation()
      14 -> onConfirmReceive()
      15 -> onRefundClick()
      16 -> copyTrackNumber()
      17 -> observeDriverReward()
      else -> {
      }
    }
    // Tracking runs after the action for every action type, including unknown ones, and is skipped
    // only when the button has no tracking name.
    buttonViewModel.getBtnNameOfSensors()?.let {
      OrderDetailHelper.trackOrderButtonClick(orderBean, it, baseView)
    }
  }

  private fun openContactDialog(
    phone: String?, contactDelivery: Boolean, extensionNumber: String? = null,
    didNumber: Boolean = false, numberMaskingText: String? = null,
    driverPhoneWithoutExt: String? = null
  ) {
    // The dialog params always carry the phone data. Chat params are attached only when the rules
    // below allow it.
    val granParams = ContactDeliveryOrStoreViewParams()
    granParams.isContactDelivery = contactDelivery
    granParams.phone = phone
    granParams.extensionNumber = extensionNumber
    granParams.isDidNumber = didNumber
    granParams.numberMaskingText = numberMaskingText
    granParams.driverPhoneWithoutExt = driverPhoneWithoutExt
    val imInfo = viewModel.getImInfoLiveData().getValue()
    if (imInfo != null) {
      // Delivery chat needs a group id with content and a group message status of 1. Store chat
      // needs only a merchant IM id with content.
      val isOpenGroup = contactDelivery && StringUtils.hasContent(imInfo.imGroupId) && imInfo.groupMessageOpenStatus == 1

      val hasMerchant = !contactDelivery && StringUtils.hasContent(imInfo.merchantImId)
      if (isOpenGroup || hasMerchant) {
        val params = buildChatParams()
        // For example, with contactDelivery true and imGroupId "g1", the chat uses conversation
        // "g1", chatType 2, the driver's real name and an empty icon. The store case uses the
        // merchant IM id, chatType 1, the shop name and the shop image.
        params.conversationId = if (contactDelivery) imInfo.imGroupId else imInfo.merchantImId
        params.chatType =
          if (contactDelivery) 2 else 1
        params.phone = phone
        params.userName = if (contactDelivery) orderBean.deliveryInfo.driverRealName else orderBean.productInfo.shopName
        params.userIcon = if (contactDelivery) "" else orderBean.deliveryInfo.shopImg
        granParams.chatWindowViewParams = params
      }
    }
    // When IM info is not loaded yet, this dialog opens without chat params; the fetch only serves
    // later calls.
    if (viewModel.getImInfoLiveData().getValue() == null) {
      viewModel.fetchImInfo() // 请求IM初始化信息
    }
    baseView.navi.openDialogForResult(
      "/app/ui/order/detail/main/normal/ContactDeliveryOrStoreDialogFragment", granParams
    ) { requestCode, resultCode, data ->
      if (2096 == resultCode) {
        // For chatType 1, the user id is set to the conversation id, which for the store case is
        // the merchant IM id.
        if (granParams.chatWindowViewParams.chatType == 1) {
          granParams.chatWindowViewParams.userId = granParams.chatWindowViewParams.conversationId
        }
        baseView.navi.openPageWithParams(
          "/app/ui/other/im/main/ChatWindowActivity", granParams.chatWindowViewParams
        )
      }
    }
  }

  private fun contactDeliveryOrStore(contactDelivery: Boolean) {
    if (contactDelivery) {
      // The phone number comes from the order, while extension, DID flag and masking text come
      // from the loaded delivery-man data. A null result gives null extras and isDidNumber false.
      viewModel.loadDeliveryMan().observe(activity) {
        openContactDialog(
          orderBean.deliveryInfo.driverPhone, true, it?.extensionNumber,
          it?.isDidNumber ?: false, it?.numberMaskingText, it?.driverPhoneWithoutExt
        )
      }
    } else {
      // Store contact follows the same isValidDeliveryType rule as refunds and contactMerchant:
      // matching orders go to customer service, and the rest get the shop phone with no extras.
      if (StoreNavigator.isValidDeliveryType(orderBean.orderInfo?.isHpf)) {
        openCustomerService()
      } else {
        openContactDialog(orderBean.deliveryInfo?.shopPhone, false)
      }
    }
  }

  /**
   * Builds chat context from the order. The first product supplies the single name and image, and
   * the name list is copied into an ArrayList, or left null when there is no product list.
   */
  private fun buildChatParams(): ChatWindowViewParams {
    val params = ChatWindowViewParams()
    params.orderSn = orderBean.orderInfo.orderSn
    params.orderTime = orderBean.orderInfo.createTimeStr
    params.remarkStr = orderBean.orderInfo.orderRemark
    orderBean.productInfo.productDetailList?.getOrNull(0)?.let {
      params.productName = it.productName
      params.productImg = it.productImg
    }

    params.productNameList = orderBean.productInfo.productDetailList?.map { it.productName }?.let { ArrayList<String>(it) }
    var productTotalNum = 0
    // The total is the sum of every product's count. For example, counts 2 and 3 give 5, and a
    // null or empty list gives 0.
    orderBean.productInfo.productDetailList?.forEach {
      productTotalNum += it.productCount
    }
    params.productTotalNum = productTotalNum
    params.orderAddress = orderBean.deliveryInfo.userLocation
    return params
  }

  /**
   * The URL load is observed on baseView, so nothing happens when baseView is not a
   * LifecycleOwner. The order fields use safe calls and may be null.
   */
  private fun openCustomerService() {
    (baseView as? LifecycleOwner)?.let { owner ->
      viewModel.loadUDeskUrl().observe(owner) {
        val params = UDeskViewParams()
        params.url = it.url
        // 业务类型
        params.businessType = 3
        // 客服入口类型
        params.serviceType = 2

        val orderParam = UDeskOrderParams()

        orderParam.orderSn = orderBean.orderInfo?.orderSn
        orderParam.orderCreateTime = orderBean.orderInfo?.createTimeStr
        orderParam.orderStatusString = orderBean.orderInfo?.orderViewStatusStr
        params.orderParams = orderParam
        baseView.navi.openPageWithParams(
          "/app/ui/other/udesk/UDeskWebViewActivity", params
        )
      }
    }
  }

  private fun buyAgain() {
    // The stored region code preference is parsed as JSON into FreshPlatformInfoBean. The result
    // may be null, and only the first branch checks for that.
    val isHpfRegion =
      JsonUtils.fromJson(AppPreferences.getInstance().regionCode, FreshPlatformInfoBean::class.java)

    val storeNavi = StoreNavigator
    // The batch add-to-cart path needs three things: a valid delivery type or isSupermarket 1, a
    // parsed bean, and isHpfLogic true.
    if ((storeNavi.isValidDeliveryType(orderBean.orderInfo.isHpf) || orderBean.orderInfo.isSupermarket == 1)
      && isHpfRegion != null && isHpfRegion.isHpfLogic) {
      // The cart result is observed on baseView, so when baseView is not a LifecycleOwner, nothing
      // is added and no store opens.
      if (baseView !is LifecycleOwner) {
        return
      }
      storeNavi.batchAddOrderToCart(viewModel, orderBean.orderInfo.orderSn)
        .observe(baseView as LifecycleOwner) {
          // The store opens only after the batch add delivers a value, whatever that value is.
          storeNavi.openStoreForOrderDetailFlow(baseView, viewModel, orderBean, isHpfRegion)
        }
    } else {
      // Without group-buy info, isHpf 2 uses the store navigator flow and any other value opens
      // the shop detail. With group-buy info, only a buy-again URL with content is opened, and a
      // blank URL does nothing.
      if (orderBean.spellGroupInfo == null) {
        if (orderBean.orderInfo.isHpf == 2) {
          storeNavi.openStoreForOrderDetailFlow(baseView, viewModel, orderBean, isHpfRegion)
        } else {
          OrderDetailHelper.openStoreDetail(
            baseView, orderBean.productInfo, orderBean.orderInfo.deliveryType
          )
        }
      } else {
        if (StringUtils.hasContent(orderBean.spellGroupInfo.buyGroupAgainUrl)) {
          WebProtocolUtils.callTopPage(
            orderBean.spellGroupInfo.buyGroupAgainUrl
          )
        }
      }

    }
  }

  /** 取消订单 */
  private fun cancelOrder() {
    // The prompt cannot be dismissed without a button. Result 2052 submits the cancellation and
    // tracks it, 2053 only tracks, and any other code does nothing.
    baseView.navi.openDialogForResult(
      "/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
        .setContentStrRes(StringIds.order_detail_cancel_order_title)
        .setDescriptionStrRes(StringIds.order_list_cancel_dialog_content)
        .setNegativeBtnTextRes(StringIds.string_think_again)
        .setPositiveBtnTextRes(StringIds.order_list_dialog_cancel).setUnCancelable(true)
    ) { requestCode, resultCode, data ->
      if (2052 == resultCode) {// 确认取消
        viewModel.submitQuestionnaire(
          orderBean.orderInfo.orderSn, StringIds.order_cancel_success
        )
        OrderDetailHelper.trackOrderButtonClick(
          orderBean, "订单取消确认框-确定取消", baseView
        )
      } else if (2053 == resultCode) {
        OrderDetailHelper.trackOrderButtonClick(orderBean, "订单取消确认框-我在想想", baseView)
      }
    }
  }

  private fun showConfirmReceiveDialog() {
    // Only the positive button label depends on whether deliveryType equals 2; the dialog content
    // is the same otherwise.
    val positiveTextRes =
      if (orderBean.orderInfo.deliveryType == 2) {
        StringIds.confirm_take_food_simple
      } else {
        StringIds.order_confirm_delivery_finish
      }
    baseView.navi.openDialogForResult(
      "/app/ui/other/prompt/normal/NormalPromptDialogFragment", PromptDialogViewParams()
        .setDescriptionStrRes(StringIds.confirm_obtain_goods)
        .setContentStrRes(StringIds.confirm_obtain_goods_title)
        .setPositiveBtnTextRes(positiveTextRes)
        .setNegativeBtnTextRes(StringIds.string_think_again).setUnCancelable(true)
    ) { requestCode, resultCode, data ->
      if (2052 == resultCode) {// 正常提交
        // Result 2052 submits the update, which then leads to the review event or the evaluation
        // dialog; other results close without a request.
        refreshAfterUpdate()
      }
    }
  }

  /**
   * Delegates to the same dialog as action type 9.
   */
  private fun onConfirmReceive() = showConfirmReceiveDialog()

  /** 联系商家 */
  private fun contactMerchant() {
    // Matching orders go to customer service; all others are reported through OrderDetailHelper
    // with a possibly null order number.
    if (StoreNavigator.isValidDeliveryType(orderBean.orderInfo?.isHpf)) {
      openCustomerService()
    } else {
      OrderDetailHelper.reportOrderDetail(baseView, orderBean.orderInfo?.orderSn)
    }
  }

  /** 修改订单信息 */
  private fun modifyOrderInfo() {
    // Each delivered value opens the modify page. Null order fields default to 0, and the product
    // ids are copied into an ArrayList, or left null when there is no product list.
    viewModel.loadModifyOrderInfo(orderBean.orderInfo?.orderActivityType)
      .observe(activity, {
        val params = ModifyOrderInfoViewParams()
        params.orderSn = orderBean.orderInfo?.orderSn
        params.orderActivityType = orderBean.orderInfo?.orderActivityType
        params.orderViewStatus = orderBean.orderInfo?.orderViewStatus ?: 0
        params.shopId = orderBean.productInfo?.shopId ?: 0L
        params.deliveryType = orderBean.orderInfo?.deliveryType ?: 0
        params.modifyOrderInfoBean = it
        params.activitySn = orderBean.spellGroupInfo?.activitySn

        val checkoutProductIdList = orderBean.productInfo?.productDetailList?.map {
          it.productId
        }

        params.checkoutProductIdList = checkoutProductIdList?.let { ArrayList<Long>(it) }

        baseView.navi.openPageWithParams(
          "/app/ui/order/detail/modify/ModifyOrderInformationActivity", params
        )
      })

    //埋点
    baseView.analy.track("change_order_information_click") {
      // Tracking fires on the click itself, without waiting for the load above, and fills the
      // event through addOrderAnalytics.
      addOrderAnalytics(
        it
      )
    }
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, actionView: View, position: Int) {
    // Only items of type OrderDetailButtonModel are handled; clicks on any other adapter item are
    // ignored.
    val item = adapter.getItem(position)
    if (item is OrderDetailButtonModel) {
      handleButtonAction(item)
    }
  }
}
