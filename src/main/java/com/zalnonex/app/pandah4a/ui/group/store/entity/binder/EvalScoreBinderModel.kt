/*
 * Item model holding a score, an optional list of score info beans and an evaluation total, with
 * resetLayout defaulting to true.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.binder

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenInfoBean

data class EvalScoreBinderModel(
    val score: Float,
    val scoreInfoList: List<SoldaRenInfoBean>?,
    val evalTotal: Int,
    val resetLayout: Boolean = true
): BaseItemBinderModel
