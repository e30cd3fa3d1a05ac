/*
 * Item model for one evaluation row. It wraps the bean with a mutable expand flag and an optional
 * show type, and resetLayout defaults to true.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenBean
import com.zalnonex.app.pandah4a.ui.group.store.const_.ShowType

data class EvalContentBinderModel(val evalBean: SoldaRenBean,
    var isExpand: Boolean = false,
    var showType: ShowType? = null,
    val resetLayout: Boolean = true
): BaseItemBinderModel
