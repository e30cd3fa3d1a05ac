/*
 * Pushes each emitted cart count into a goods count control, and a null count is shown as 0.
 */
package com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle

import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

/**
 *
 *@description 监听购物车数量，更新商品数量控件
 */
class GoodsCartNumObserver(private val goodsCountView: GoodsCountControllerView) :
    Observer<Int?> {

    override fun onChanged(count: Int?) {
        goodsCountView.setCount(count ?: 0)
    }
}
