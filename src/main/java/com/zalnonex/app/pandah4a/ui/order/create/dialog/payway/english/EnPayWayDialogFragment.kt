package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.english

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.entity.PayWayDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import pay.view2.PayCardPresenter
import app.resources3.DrawableIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.StatusBarUtil

@Route(path = EnPayWayDialogFragment.PATH)
class EnPayWayDialogFragment : BaseMvvmBottomSheetDialogFragment<PayWayDialogViewParams, EnPayWayViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/create/dialog/payway/english/EnPayWayDialogFragment"
    }

    override fun getViewModelClass() = EnPayWayViewModel::class.java

    override fun bindData(argsBundle: Bundle) {
        analy.trackEvent("confirm_choosepayment_browse") { bundle ->
            val payItems = viewModel.buildPayItems()
            bundle.put("payment", viewModel.joinPayWayNames(payItems))
        }
    }

    override fun createContentView(): View {
        // Back presses and outside taps cannot close the sheet, so it is only dismissed through
        // dismissWithPayItem.
        isCancelable = false
        return ComposeView(activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setContent {
                AppComposeTheme {
                    // A fresh list is built on every recomposition, while the selection below
                    // survives recomposition because it is held in remember.
                    val itemList = viewModel.buildPayItems()
                    // Initially selected item is the first common pay item marked as selected
                    val selectedItem = remember {
                        // This is null when no common item has selectStatus 1, and closing then
                        // dismisses without a result.
                        mutableStateOf(
                            itemList.filterIsInstance<CommonPayItemModel>()
                                .firstOrNull { it.payItemBean.selectStatus == 1 }?.payItemBean,
                        )
                    }
                    // Closing also reports the current selection, so a tapped item is returned
                    // even without confirming.
                    EnPayWayScreen(
                        itemList = itemList,
                        payMethodModel = viewModel.buildPayMethodModel(itemList),
                        renewPrice = viewModel.getRenewPrice(),
                        selectedItem = selectedItem.value,
                        onCloseClick = { dismissWithPayItem(selectedItem.value) },
                        onItemClick = { payItem ->
                            selectedItem.value = payItem
                            sendSelectedEvent(payItem)
                        },
                        onConfirmClick = { payItem ->
                            selectedItem.value = payItem
                            sendSelectedEvent(payItem)
                            dismissWithPayItem(payItem)
                        },
                        onSwitchCardClick = { payItem -> doClickSwitchCard(payItem) },
                        onAddCardClick = { payItem -> doClickAddCard(payItem) },
                        onGiftExchangeClick = { AccountMainUtil.openGiftCard(this@EnPayWayDialogFragment) },
                    )
                }
            }
        }
    }

    internal fun sendSelectedEvent(item: PayItemBean) {
        analy.trackEvent("confirm_choosepayment_click") { bundle ->
            bundle.put("pay_way", item.payWayName)
                .put("payment_channel", item.payChannel)
        }
    }

    /**
     * A null item gives a plain dismiss with no result. Otherwise result code 1 carries the bean
     * under "payWay".
     */
    internal fun dismissWithPayItem(payItemBean: PayItemBean?) {
        if (payItemBean == null) {
            dismiss()
            return
        }
        val intent = Intent().apply {
            putExtra("payWay", payItemBean)
        }
        dismissForResult(1, intent)
    }

    internal fun doClickSwitchCard(item: PayItemBean) {
        PayCardPresenter(this).navigateToCardList(item)
        analy.trackEventWithParam(
            "paymentcheckout_replace_click",
            "paymentcheckout_tpye",
            "\u7ed3\u7b97\u9875\u652f\u4ed8\u65b9\u5f0f",
        )
    }

    internal fun doClickAddCard(item: PayItemBean) {
        // This opens the same card list as doClickSwitchCard. Only the tracked value differs.
        PayCardPresenter(this).navigateToCardList(item)
        analy.trackEventWithParam(
            "paymentcheckout_replace_click",
            "paymentcheckout_tpye",
            "\u7ed3\u7b97\u9875\u652f\u4ed8\u65b9\u5f0f\u6dfb\u52a0\u5361",
        )
    }

    override fun getDialogBackgroundDrawableRes() = DrawableIds.bg_ffffff_top_radius_12

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // For example, a 2400px screen with a 96px status bar at density 3 (144dp = 432px) gives a
        // height of 1872px.
        super.setDialogLayoutParams(params)
        // Screen height minus status bar and a fixed 144dp top gap
        params.height = ScreenUtils.getScreenHeight(activityCtx) - StatusBarUtil.getStatusBarHeight(activityCtx) - DimenUtilsKt.dpToPx(144.0f)
    }
}
