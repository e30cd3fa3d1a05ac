/*
 * Bundles an exchange topic, the cart entries linked to it, and optional action callbacks into the
 * row model that CartAdapter passes to CartExchangeBinder. Every callback defaults to null, so a
 * caller supplies only the actions it handles.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model

import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicGoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean

data class CartExchangeBinderModel(
    val exchangeTopicBean: ExchangeTopicBean,
    val shopCartList: List<NormalShopCartBean>? = null,
    val onAddExchangeGoods: ((goods: ExchangeTopicGoodsBean) -> Unit)? = null,
    val onReduceAddedExchange: ((shopCart: NormalShopCartBean) -> Unit)? = null,
    val onOpenExchangeGoodsList: (() -> Unit)? = null,
    val onOpenExchangeGoodsDetails: ((goods: BaseGoodsBean) -> Unit)? = null,
)
