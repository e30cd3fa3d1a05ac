package com.zalnonex.app.pandah4a.ui.group.store.entity.binder

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import groupstore.BinderType

/**
 * 标题
 *
 */
data class TitleBinderModel(val type: BinderType, val num: Int = 0, val hasTopSpace: Boolean = true) : BaseItemBinderModel
