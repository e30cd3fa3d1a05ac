package com.zalnonex.app.pandah4a.ui.group.store.entity.binder

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherBean
import com.zalnonex.app.pandah4a.ui.group.store.const_.ShowType

/**
 * 优惠信息
 *
 */
data class ComboBinderModel(
    val voucherBean: GroupVoucherBean,
    var showType: ShowType = ShowType.DefaultShowType,
    var isShowSpace: Boolean = false
) : BaseItemBinderModel
