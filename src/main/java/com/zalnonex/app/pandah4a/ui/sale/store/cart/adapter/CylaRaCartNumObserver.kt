/*
 * Turns a live cart count into the lowest count allowed on one row's counter. It subtracts the
 * tag-based count from CylaRaHelper and clamps the result at zero.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter

import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import kotlin.math.max
import app.cylara.CylaRaHelper

class CylaRaCartNumObserver(
    private val goodsCountView: GoodsCountControllerView,
    private val shopId: Long,
    private val item: ShopCartGoodItemBean,
) : Observer<Int?> {

    override fun onChanged(t: Int?) {
        var num: Int = t ?: 0
        val otherTagNumByProductId =
            CylaRaHelper.countCartItemsByTags(shopId, item.productId, item.skuId, CylaRaHelper.getTagIdCountList(item.tagItems))
        num -= otherTagNumByProductId
        // Examples: a live count of 5 with a tag count of 3 gives a minimum of 2. A live count of
        // 2 with a tag count of 3 gives -1, clamped to 0. A null value counts as 0.
        val min = max(0, num)
        goodsCountView.setMinCount(min)
    }
}
