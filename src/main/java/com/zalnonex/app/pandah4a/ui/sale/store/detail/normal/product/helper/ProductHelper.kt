package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.helper

import analytics.event.PageEventEmitter
import androidx.core.util.Consumer
import app.advert.PriceFormatter
import app.analytics.params.MapBuilder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean

/**
 * Analytics for a store product opened from the store page.
 */
class ProductHelper {

    /**
     * Sends product_click with the product's own fields; the caller's params (merchant, position,
     * menu) are applied after them.
     */
    fun trackProductClick(analy: PageEventEmitter, productBean: ProductBean, params: Consumer<MapBuilder<String, Any>>) {
        analy.trackEvent("product_click") { map ->
            map.put("item_id", productBean.productId)
                .put("product_name", productBean.productName)
                .put("product_price", PriceFormatter.formatCentsInt(productBean.productPrice))
                .put("product_price_2", PriceFormatter.formatCentsInt(productBean.orgProductPrice))
                .put("specialprice_ornot", productBean.productPrice < productBean.orgProductPrice)
                .put("discount_type", productBean.promoteType)
            params.accept(map)
        }
    }
}
