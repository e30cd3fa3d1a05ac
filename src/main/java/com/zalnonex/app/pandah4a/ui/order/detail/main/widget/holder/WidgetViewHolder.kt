/*
 * Wraps one widget's inflated root view and picks the view group that children go into. A rootId
 * of null or 0 picks the root itself, and any other id picks that descendant. Inflation and
 * insertion use the same lookup.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * [WidgetViewHolder] 为 [OrderWidget] 绑定指定根视图的 ViewHolder，
 * 提供根视图及子容器操作能力。
 */
class WidgetViewHolder(view: View) : BaseViewHolder(view) {

    /**
     * Hands the view to TrackInstrument.trackViewOnClick when the holder is constructed.
     */
    init {
        view
            .also { TrackInstrument.trackViewOnClick(WidgetViewHolder::class.java, it) }
    }

    private fun getRootView(rootId: Int?): ViewGroup? {
        var parent: View? =
            itemView.run {
                this as? ViewGroup
            }
        if (rootId != null && rootId != 0) {
            parent = getView(rootId)
        }
        // Throws ClassCastException if rootId names a view that is not a ViewGroup, and yields
        // null if the root itself is not one.
        return parent as ViewGroup?
    }

    fun addChildView(
        child: WidgetViewHolder,
        index: Int?,
        rootId: Int?,
    ) {
        // If no container is found, the child view is silently not added.
        val viewGroup = getRootView(rootId)
        if (index != null && index != -1) {
            viewGroup?.addView(child.itemView, index)
        } else {
            viewGroup?.addView(child.itemView)
        }
    }

    fun inflateLayout(
        @LayoutRes layoutRes: Int,
        rootId: Int? = 0,
    ): View {
        return getRootView(rootId).run {
            // attachToRoot is false, so the container only supplies layout params, and
            // addChildView inserts the view later.
            LayoutInflater.from(itemView.context).inflate(layoutRes, this, false)
        }
    }

    /** 将当前视图从其父视图中移除。 */
    fun removeFromParent() {
        itemView.parent?.let {
            (it as ViewGroup).removeView(itemView)
        }
    }

}
