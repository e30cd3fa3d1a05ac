package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.renbebex.ProductSaleInterceptorFactory
import app.testing.RoutedApp
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Job: the product grid of a fresh store's category page, which asks for the next page near its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoutedApp::class, qualifiers = "w360dp-h733dp-xxhdpi")
class FreshStoreCategoryProductGridTest {

    @Test
    fun aShortPageThatLeavesTheListNearItsEndAsksForTheNextPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val products = mutableStateOf(listOf(product(1), product(2)))
        var loads = 0
        val grid = ComposeView(activity)
        grid.setContent {
            FreshStoreCategoryProductGrid(
                productList = products.value,
                storeId = 5L,
                hasMore = true,
                // Never loading, as the spinner's endless animation would keep the looper busy.
                isLoadingMore = false,
                onLoadMore = { loads++ },
                onProductClick = {},
                onProductItemChildClick = {},
                onCountChangedListener = object : GoodsCountControllerView.OnCountChangedListener {
                    override fun onIncrease(goodsVw: GoodsCountControllerView) {}
                    override fun onDecrease(goodsVw: GoodsCountControllerView) {}
                },
                interceptorChainHelper = ProductSaleInterceptorFactory(noView(), false),
            )
        }
        activity.setContentView(grid)
        shadowOf(Looper.getMainLooper()).idle()

        // The second page holds two more products, still far short of the screen.
        products.value = products.value + listOf(product(3), product(4))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, loads)
    }

    // The add buttons are not pressed here, so the view behind them is never asked anything.
    private fun noView() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBaseView::class.java)) { _, _, _ -> null } as IBaseView<*>

    private fun product(id: Long) = ProductBean().apply { productId = id; productName = "Product $id" }
}
