package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean

/**
 * 统一处理 商家基础信息
 */
internal class ShopBaseInfoHandler(
    receiver: BaseStoreDetailFragment,
) : Function1<ShopDetailBaseInfoDataBean, Unit> by receiver::showViews
