package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean

/** 转交给 processPromotionalRed 处理 **/
internal class PromotionalRedHandler(
    receiver: BaseStoreDetailFragment,
) : Function1<ThemeRedBean, Unit> by receiver::processPromotionalRed
