/*
 * Turns product taps on the English store collect-order screen into cart changes for the shop
 * whose id comes from the store cart view params. A product tap goes through the interceptor chain
 * from ProductSaleInterceptorFactory. Products with SKUs then load SKU detail and open the SKU
 * dialog, whose result becomes a cart add; other products are added directly. After an add, or
 * once a SKU fetch returns, the goods flag interceptor sets the product back to unflagged. The
 * quick-add handler takes units off, or removes the product, based on the cached entries for this
 * shop and product.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect

import app.cart.actions.CartSkuActions
import app.shortcut.CylaRaCache
import app.shortcut.StoreCartManager
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect.entity.EnCollectOrderViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import velsabex.GoodsParamsModel
import app.cylara.CylaRaHelper

class EnCollectOrderViewModel : BaseFragmentViewModel<EnCollectOrderViewParams>() {

    /* ---- cart logic ---- */

    fun handleQuickAdd(product: ProductBean) {
        val shopId = getShopId()
        // The count is the size of the list the cache returns for this shop and product, not a sum
        // of unit counts.
        val quantity = NumberUtils.toInt(CylaRaCache.getInstance().getItemsByShopProduct(shopId, product.productId).size)
        // A cached count of exactly 1 removes the product from the cart; any other count takes one
        // unit off.
        if (quantity == 1) {
            StoreCartManager.getInstance().removeProductFromCart(shopId, product.productId)
            return
        }
        // Any other count, including 0, sends a reduce request keyed by product id and seckill
        // flag, with the combine type copied over.
        val requestModel = CardListItem4RequestModel(product.productId, product.secKillFlag)
        requestModel.productCombineType = product.productCombineType
        StoreCartManager.getInstance().reduceCartItem(shopId, requestModel)
    }

    fun handleProductClick(chainHelper: ProductSaleInterceptorFactory, product: ProductBean) {
        val hasSku = product.hasSku == 1
        // Units of this product already in the cart, across all its lines; it feeds both the
        // interceptor params and the first-add rule below.
        val cartNum = getProductCartCount(product.productId)
        // Example: with 2 units in the cart and limitNum 5, the params carry type 2, count 3 (the
        // quantity after this add), position 5, and isSelected set for a SKU product.
        val param = GoodsParamsModel().apply {
            goods = product
            type = cartNum
            count = cartNum + 1
            position = product.limitNum
            isSelected = hasSku
        }
        // The second argument is 2 for SKU products and 1 otherwise; the block passed here picks
        // between opening the SKU dialog and adding straight to the cart.
        chainHelper.submit(param, if (hasSku) 2 else 1) {
            if (hasSku) {
                showSkuDialog(chainHelper, product)
            } else {
                // The first add uses buyLimitMin, at least 1; once the product is already in the
                // cart, each add puts in 1 unit.
                addProductToCart(
                    CardListItem4RequestModel(product.productId),
                    if (cartNum == 0) product.buyLimitMin.coerceAtLeast(1) else 1,
                    product, chainHelper,
                )
            }
        }
    }

    private fun addProductToCart(cardItem: CardListItem4RequestModel, count: Int, bean: ProductBean, chainHelper: ProductSaleInterceptorFactory) {
        // Whatever the add reports, the callback clears the product's flag.
        StoreCartManager.getInstance().addCartItems(getShopId(), cardItem, count) { _ ->
            notifyProductChanged(chainHelper, bean, false)
        }
    }

    private fun notifyProductChanged(chainHelper: ProductSaleInterceptorFactory, bean: ProductBean, flagged: Boolean) {
        // The goods flag interceptor may be absent from the chain; then nothing is reset.
        val chain = chainHelper.getChain().getGoodsFlagInterceptor()
        chain?.setFlagged(bean, flagged)
    }

    private fun showSkuDialog(chainHelper: ProductSaleInterceptorFactory, bean: ProductBean) {
        // The chain's view supplies the screen name, the navigation, and the isActive check used
        // after the async fetch.
        val context = chainHelper.getChain().getView()
        val param = SkuDialogViewParams(context.screenName, bean).apply {
            shopId = this@EnCollectOrderViewModel.getShopId()
            shopName = StoreShopCarManager.getInstance().getViewParams()?.shopName
            // A defaultSelectSkuId of 0 is treated as no preset, so skuId keeps its default.
            if (bean.defaultSelectSkuId != 0L) skuId = bean.defaultSelectSkuId
        }

        CartSkuActions.fetchSkuDetail(bean.productId, bean.pickUpType) { skuDetail ->
            chainHelper.getChain().getGoodsFlagInterceptor()?.setFlagged(bean, false)
            // Stops when the detail is missing or not logic-ok, or when the view is no longer
            // active, so no dialog opens on a gone screen.
            if (skuDetail == null || !skuDetail.isLogicOk || !context.isActive) return@fetchSkuDetail
            param.skuDetailBean = skuDetail
            context.navi.navigateForResult("/app/ui/sale/store/sku/SkuDialogFragment", param) { _, resultCode, data ->
                if (resultCode == 2052 && data != null) {
                    val skuModel = data.getParcelableExtra<SkuInfoModel>("key_sku_info")
                    val item = CardListItem4RequestModel().apply {
                        productId = bean.productId
                        // When the SKU info is missing, this falls back to skuId 0, seckill flag 0
                        // and a count of 1.
                        skuId = skuModel?.skuId ?: 0L
                        tagIds = CylaRaHelper.getTagIdCountList(skuModel?.tagList)
                        secKillFlag = skuModel?.secKillFlag ?: 0
                    }
                    addProductToCart(item, skuModel?.count ?: 1, bean, chainHelper)
                }
            }
        }
    }

    private fun getProductCartCount(productId: Long): Int {
        // Sums itemCount over every cart line with this product id, so two SKU lines of 1 and 2
        // units give 3; no cart data gives 0.
        return StoreCartManager.getInstance().getCartLiveData(getShopId()).value
            ?.cart?.items
            ?.filter { it.productId == productId }
            ?.sumOf { it.itemCount }
            ?: 0
    }

    /**
     * Falls back to 0 when no store view params are set.
     */
    private fun getShopId(): Long = StoreShopCarManager.getInstance().getViewParams()?.shopId ?: 0L
}
