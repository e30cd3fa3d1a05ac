/*
 * Multi-type list adapter that renders score and content rows, picking each row's binder by the
 * class of the item model.
 */
package com.zalnonex.app.pandah4a.ui.group.eval.adapter

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalContentBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.EvalScoreBinderModel
import groupstore2.EvalContentBinder
import groupstore2.EvalScoreBinder
import app.resources3.ViewIds

//商品评价适配器
class SoldaRenAdapter(private val baseView: BaseView<*>): BaseBinderAdapter() {

    init {
        addItemBinder(EvalScoreBinderModel::class.java, EvalScoreBinder())
        addItemBinder(EvalContentBinderModel::class.java, EvalContentBinder(baseView))
        // Taps on the tv_expand view inside a row go to the adapter's child click listener rather
        // than the row click; only the content binder receives baseView.
        addChildClickViewIds(ViewIds.tv_expand)
    }
}
