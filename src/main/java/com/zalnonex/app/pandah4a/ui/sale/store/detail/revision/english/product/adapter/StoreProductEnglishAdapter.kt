/*
 * Builds a multi-type product list by mapping each row model class to its own item binder, so the
 * class of an entry decides how it is drawn. The binders receive the shared count listener and
 * interceptor factory when they are built. The first-menu binder gets the search words, and the
 * product binder gets menuId. The first-menu and product binders are kept as fields because
 * setMenuExpanded and setPriceHidden later push flags into them.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreBoughtProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnFirstMenuModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnSecondMenuModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import app.store.product.StoreAddRecommendAdapter
import addrecommend.AddRecommendManager
import app.store.bought.FirstMenuBinder
import app.store.bought.HotSaleMenuBinder
import app.store.bought.SecondMenuBinder
import app.store.bought.StoreProductItemBinder
import app.store.bought.StoreBoughtInfoBinder
import app.store.bought.StoreBoughtProductAdapter
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.ViewIds

@StabilityInferred(parameters = 0)
class StoreProductEnglishAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val menuId: Long,
    addRecommendProductHelper: AddRecommendManager,
    private val searchWords: String
) : BaseBinderAdapter() {

    private var isMenuExpanded = false
    private var isPriceHidden = false
    private var firstMenuBinder: FirstMenuBinder
    private var productBinder: StoreProductItemBinder

    init {
        // A whole SubMenuContainerBean is one row, drawn by HotSaleMenuBinder.
        addItemBinder(SubMenuContainerBean::class.java, HotSaleMenuBinder(onCountChangedListener, interceptorChainHelper), null)
        firstMenuBinder = FirstMenuBinder().also {
            it.setSearchKeyword(searchWords)
        }
        addItemBinder(EnFirstMenuModel::class.java, firstMenuBinder, null)
        addItemBinder(EnSecondMenuModel::class.java, SecondMenuBinder(), null)
        val productAdapter = StoreProductItemBinder(onCountChangedListener, interceptorChainHelper)
        // menuId is handed to the product binder through setSelectedProductId.
        productAdapter.setSelectedProductId(menuId)
        productBinder = productAdapter
        addItemBinder(StoreProductShowModel::class.java, productBinder, null)
        addItemBinder(
            StoreAddRecommendShowModel::class.java, StoreAddRecommendAdapter(
                addRecommendProductHelper,
                interceptorChainHelper, onCountChangedListener
            ), null
        )
        // Registered without the third argument, unlike the other binders.
        addItemBinder(
            StoreBoughtInfoModel::class.java,
            StoreBoughtInfoBinder()
        )
        addItemBinder(
            StoreBoughtProductModel::class.java, StoreBoughtProductAdapter(
                interceptorChainHelper, onCountChangedListener
            ), null
        )
        // Registers tv_buy_again as a child click view, so taps on it are reported through the
        // adapter's child-click listener.
        addChildClickViewIds(ViewIds.tv_buy_again)
    }

    /**
     * One flag drives two binders: setMandatoryFlag on the product binder and setSelected on the
     * first-menu binder.
     */
    fun setMenuExpanded(menuExpanded: Boolean) {
        isMenuExpanded = menuExpanded
        productBinder.setMandatoryFlag(menuExpanded)
        firstMenuBinder.setSelected(menuExpanded)
    }

    /**
     * Forwards the flag to the product binder through setSelectionFlag and leaves the first-menu
     * binder unchanged.
     */
    fun setPriceHidden(priceHidden: Boolean) {
        isPriceHidden = priceHidden
        productBinder.setSelectionFlag(priceHidden)
    }
}
