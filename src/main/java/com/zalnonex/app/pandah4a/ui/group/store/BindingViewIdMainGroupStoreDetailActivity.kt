/*
 * Exposes the views of GroupStoreDetailActivity as extension properties. Each one forwards to a
 * field of the ActivityGroupStoreDetailBinding that holder returns. The binding is fetched from
 * the shared DefaultViewBindingFactory with the activity as key, along with a lambda that can
 * inflate it. No property keeps a reference, so every read of a view, such as rvContent or ivBack,
 * goes through holder first.
 */
package com.zalnonex.app.pandah4a.ui.group.store

import com.zalnonex.app.pandah4a.databinding.ActivityGroupStoreDetailBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The lambda inflates with attachToParent false, so the new root is not added to parent. The cast
 * throws ClassCastException if the factory returns a holder of another type for this activity.
 */
val GroupStoreDetailActivity.holder
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, parent ->
        ActivityGroupStoreDetailBinding.inflate(inflater, parent, false)
    }
/**
 * Reading this or any later view property before the factory can supply the binding fails in
 * holder.
 */
val GroupStoreDetailActivity.btnBottomStorePayOrder
    get() = holder.btnBottomStorePayOrder
val GroupStoreDetailActivity.clStoreBottomMultiButton
    get() = holder.clStoreBottomMultiButton
val GroupStoreDetailActivity.flTabFloatContainer
    get() = holder.flTabFloatContainer
val GroupStoreDetailActivity.gBottomWriteEval
    get() = holder.gBottomWriteEval
val GroupStoreDetailActivity.ivBack
    get() = holder.ivBack
val GroupStoreDetailActivity.ivCollection
    get() = holder.ivCollection
val GroupStoreDetailActivity.ivShare
    get() = holder.ivShare
val GroupStoreDetailActivity.rvContent
    get() = holder.rvContent
val GroupStoreDetailActivity.tvBottomStoreReserve
    get() = holder.tvBottomStoreReserve
val GroupStoreDetailActivity.tvBottomWriteEval
    get() = holder.tvBottomWriteEval
val GroupStoreDetailActivity.tvFoodStoreWriteEval
    get() = holder.tvFoodStoreWriteEval
val GroupStoreDetailActivity.tvNonMealWriteEval
    get() = holder.tvNonMealWriteEval
val GroupStoreDetailActivity.tvTitle
    get() = holder.tvTitle
val GroupStoreDetailActivity.tvWeChatCode
    get() = holder.tvWeChatCode
val GroupStoreDetailActivity.vBottomBtn
    get() = holder.vBottomBtn
val GroupStoreDetailActivity.vBottomWriteEval
    get() = holder.vBottomWriteEval
val GroupStoreDetailActivity.vStatusBar
    get() = holder.vStatusBar
