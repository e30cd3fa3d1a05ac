/*
 * Builds a bottom dialog listing the products held by StoreShopCarManager for its current shop.
 * Per-product counts are kept live from StoreCartManager's cart LiveData for that shop. Add taps
 * go to the view model with the interceptor chain, and reduce taps go to handleQuickAdd. Without a
 * shop id or products, the dialog shows a blank view and dismisses itself.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.advert.PrivacyTextHelper
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.DrawableIds
import app.shortcut.StoreCartManager
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect.entity.EnCollectOrderViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnCollectOrderDialogFragment.PATH)
class EnCollectOrderDialogFragment :
    BaseAnalyticsDialogFragment<EnCollectOrderViewParams, EnCollectOrderViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/revision/english/collect/EnCollectOrderDialogFragment"
    }
    /**
     * Built on the first add tap and reused for every later one.
     */
    private val interceptorChainHelper by lazy {
        ProductSaleInterceptorFactory(this, false)
    }

    override fun createContentView(): View {
        val storeShopCarManager = StoreShopCarManager.getInstance()
        val shopId = storeShopCarManager.viewParams?.shopId ?: 0L
        val products = storeShopCarManager.products?.map { item -> item.productBean } ?: emptyList()
        // A shop id of 0L also covers missing view params. Dismissal is posted to TaskScheduler
        // rather than run inline, and a blank View is returned because the method must still yield
        // a view.
        if (shopId == 0L || products.isEmpty()) {
            TaskScheduler.getInstance().post {
                dismissAllowingStateLoss()
            }
            return View(activityCtx)
        } else {
            return ComposeView(activityCtx).apply {
                setContent {
                    AppComposeTheme {
                        // observeAsState recomposes when the cart LiveData emits, and its value is
                        // null before the first emission, so the code below falls back to empty
                        // data.
                        val cartState =
                            StoreCartManager.getInstance().getCartLiveData(shopId).observeAsState()
                        // For items (p1, 2), (p1, 1) and (p2, 4), the count map is p1 to 3 and p2
                        // to 4. Both remembered values are recomputed only when cartData changes.
                        val cartData = cartState.value
                        // Total count in the cart per product id
                        val productCountMap = remember(cartData) {
                            (cartData?.cart?.items ?: emptyList())
                                .groupBy { it.productId }
                                .mapValues { it.value.sumOf { good -> good.itemCount } }
                        }
                        val tipText = remember(cartData) {
                            buildPromotionTip(cartData?.cart?.notice)
                        }
                        EnCollectOrderScreen(
                            tipText,
                            products,
                            productCountMap,
                            onAddClick = { product ->
                                viewModel.handleProductClick(interceptorChainHelper, product)
                            },
                            onReduceClick = { product ->
                                viewModel.handleQuickAdd(product)
                            },
                            onClose = { dismissAllowingStateLoss() }
                        )
                    }
                }
            }
        }
    }

    private fun buildPromotionTip(tipBean: ShopCartTipValueBean?): String {
        // toString flattens the highlighted result, so any spans it carries are dropped before it
        // reaches the screen.
        return PrivacyTextHelper
            .buildHighlightedText(activityCtx, tipBean?.content, tipBean?.noticeParam)
            .toString()
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_radius_12
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        // Leaves 16dp on each side. For example, if 16dp is 48px on a 1080px-wide screen, the
        // width is 1080 - 96 = 984px.
        params.width = ScreenUtils.getScreenWidth(activityCtx) - 16.0F.dpToPx() * 2
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With BOTTOM gravity, y lifts the dialog 50dp above the bottom edge.
        params.y = 50.0F.dpToPx()
    }

    override fun getViewModelClass(): Class<EnCollectOrderViewModel> {
        return EnCollectOrderViewModel::class.java
    }
}
