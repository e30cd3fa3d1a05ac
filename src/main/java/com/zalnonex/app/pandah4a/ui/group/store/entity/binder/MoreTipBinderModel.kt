package com.zalnonex.app.pandah4a.ui.group.store.entity.binder

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import groupstore.BinderType

/**
 * 更多提示
 *
 */
data class MoreTipBinderModel(val num: Int, val type: BinderType) : BaseItemBinderModel
