/*
 * Base screen logic shared by the store detail fragments, built on a StoreDetailViewModel and
 * StoreDetailViewParams. bindData starts the view model's loading and then watches for a matched
 * promotional red packet. That packet goes one of two ways: a logged-in user gets an animated tip
 * view at the top of the content container, and a logged-out user gets a dialog. Either way an
 * analytics event is sent. initListener subscribes to app-wide cache events that retry the coupon
 * promotion or reload the store details.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import app.flags.LiveDataCache
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.promotional.entity.StoreDetailPromotionalViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.widget.ThemeRedSupplyTipView
import app.resources3.AnimRes
import app.resources3.ViewIds as IdRes
import app.util3.StatusBarUtil as DensityUtil
import app.ui.back.BackPressListener as StoreDetailPageCallback

/**
 * Subclasses supply the layout and can override the two open hooks. Overrides of bindData and
 * initListener must call super, or the loading and the event subscriptions are skipped.
 */
abstract class BaseStoreDetailFragment : BaseAnalyticsFragment<StoreDetailViewParams, StoreDetailViewModel>(), StoreDetailPageCallback {

    /**
     * Hook that does nothing here and is left for subclasses to implement.
     */
    open fun collectHeader2Jump(jumpPage: Boolean = false) {
    }

    /**
     * Hook that does nothing here and is left for subclasses to implement.
     */
    open fun onHeaderVisibilityChanged(showFullHeader: Boolean) {

    }

    override fun getScreenName(): String {
        return "店铺首页"
    }

    override fun getViewModelClass(): Class<StoreDetailViewModel> = StoreDetailViewModel::class.java

    @CallSuper
    override fun bindData(argsBundle: Bundle) {
        // These view model requests run before the matchPromotionalRed observer is registered.
        viewModel.mvParseOldData()
        viewModel.mvGetStoreCouponList()
        viewModel.setDeliveryType(viewParams.deliveryType)

        // 处理推广红包
        viewModel.matchPromotionalRed.observe(this, ::processPromotionalRed)
    }

    @CallSuper
    override fun initListener(argsBundle: Bundle) {
        // Observers are tied to the fragment's lifecycle. Three events retry the coupon promotion
        // and one refreshes the store details.
        LiveDataCache.getInstance().getLiveData<Int>("event_auto_received_newcomer_coupon")
            .observe(this) { viewModel.tryInflateCouponPromotion() }
        LiveDataCache.getInstance().getLiveData<Int>("event_store_newcomer_get_coupon_success")
            .observe(this) { viewModel.tryInflateCouponPromotion() }
        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_refresh_store_details")
            .observe(this) { viewModel.refreshStoreDetails() }
        LiveDataCache.getInstance().getLiveData<Boolean>("on_coupon_inflated")
            .observe(this) { viewModel.tryInflateCouponPromotion() }
    }

    /**
     * 处理推广红包逻辑
     */
    private fun processPromotionalRed(data: ThemeRedBean) {
        // Login state at the moment of emission decides between the inline tip and the dialog.
        val isLogin = LoginManager.getInstance().isLogin
        if (isLogin) {
            val theme = ThemeRedSupplyTipView(activityCtx)
            // The tip is pinned to the parent's top and pushed down by the status bar height so it
            // sits below it.
            val params = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            params.topToTop = PARENT_ID
            params.topMargin = DensityUtil.getStatusBarHeight(activityCtx)
            theme.bindRedBean(data, 2)

            // The cast throws if the container is not a ConstraintLayout. Each emission adds
            // another tip view to it.
            val rootLayout = views.getView(IdRes.cl_store_detail_content_container) as ConstraintLayout
            rootLayout.addView(theme, params)
            val animation = AnimationUtils.loadAnimation(activityCtx, AnimRes.top_in_translate)
            theme.startAnimation(animation)
            trackRedPacketEvent("店推红包推送", data)
        } else {
            // The shop name falls back to an empty string if the store base info has not loaded
            // yet.
            navi.showDialog(
                "/app/ui/sale/store/detail/dialog/promotional/StoreDetailPromotionalDialogFragment",
                StoreDetailPromotionalViewParams(
                    data,
                    viewParams.storeId,
                    viewModel.shopBaseInfoLiveData.value?.shopName ?: ""
                )
            ) { _, resultCode, _ ->
                // 2126: result code returned after a successful login
                if (resultCode == 2126) {
                    // Reloads the coupon list so it reflects the newly logged-in user.
                    viewModel.mvGetStoreCouponList()
                }
            }
            trackRedPacketEvent("店推红包弹窗", data)
        }
    }

    /**
     * moduleName tells the inline tip event apart from the dialog event. Both share the same event
     * name.
     */
    private fun trackRedPacketEvent(moduleName: String, data: ThemeRedBean) {
        analy.trackEvent("shop_promotion_red_packet_popup") {
            it.put("module_name", moduleName)
                .put("red_packet_id", data.redPacketId)
                .put("red_packet_name", data.redPacketName)
                .put("shop_id", viewParams.storeId)
                .put("shop_name", viewModel.shopBaseInfoLiveData.value?.shopName ?: "")
        }
    }
}
