package com.zalnonex.app.pandah4a.ui.group.store.entity.binder

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherBean

/**
 * 优惠券
 *
 */
data class VoucherBinderModel(val voucherBean: GroupVoucherBean) : BaseItemBinderModel
