package com.zalnonex.app.pandah4a.widget

import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean

/**
 * 购物车UI状态
 */
data class EnStoreCartUiState(
    /**
     * 商品数量
     */
    val goodsCount: Int = 0,
    /**
     * 最终价格
     */
    val priceText: String? = null,
    /**
     * 最终原价
     */
    val orgPriceText: String? = null,
    /**
     * 节省金额
     */
    val vipSaveAmountText: String? = null,
    /**
     * VIP 状态
     */
    val vipTipType: StoreShopCarManager.VipTipType? = null,
    /**
     * 优惠提示：限时优惠、单品优惠
     */
    val discountTip: ShopCartTipValueBean? = null,
    /**
     * 拼单人数
     */
    val collectOrderCount: Int = 0,
    /**
     * 差几个商品才能达到凑单接口的下限
     */
    val orderMakeUpProductSizeThreshold: Int = 0,
)
