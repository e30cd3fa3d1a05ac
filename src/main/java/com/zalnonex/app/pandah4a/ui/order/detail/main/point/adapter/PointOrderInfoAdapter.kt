/*
 * Multi-type binder adapter for the order info list that registers one binder:
 * NormalOrderInfoBinderModel items are rendered by NormalOrderInfoBinder.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter

import androidx.compose.runtime.internal.StabilityInferred
import app.order.binder.NormalOrderInfoBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.entity.NormalOrderInfoBinderModel

@StabilityInferred(parameters = 1)
class PointOrderInfoAdapter : BaseBinderAdapter {

    constructor() : super()
    constructor(data: MutableList<Any>?) : super(data)

    /**
     * The init block runs after whichever constructor is used, so both the empty and the
     * data-taking adapter get the same binder registered.
     */
    init {
        addItemBinder(NormalOrderInfoBinderModel::class.java, NormalOrderInfoBinder())
    }
}
