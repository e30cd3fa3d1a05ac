package com.zalnonex.app.pandah4a.ui.group.store.entity.binder

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel

/**
 * 优惠券更多
 *
 */
data class VoucherMoreBinderModel(var num: Int) : BaseItemBinderModel
