package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.ShopHotSearchDataBean

/**
 * 热门搜索数据
 */
internal class ShopHotSearchHandler(
    receiver: BaseStoreDetailFragment,
) : Function1<ShopHotSearchDataBean, Unit> by receiver::processShopHotSearch
