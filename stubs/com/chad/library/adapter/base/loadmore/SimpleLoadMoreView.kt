// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): loadmore.SimpleLoadMoreView, the load-more row used
// when the caller sets none: a progress bar while loading and a short text for the other states.
package com.chad.library.adapter.base.loadmore

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SimpleLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val context = parent.context
        val height = (40 * context.resources.displayMetrics.density).toInt()
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        val centered = { FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        root.addView(ProgressBar(context).apply { tag = TAG_LOADING }, centered())
        root.addView(TextView(context).apply { tag = TAG_COMPLETE; text = "Load more" }, centered())
        root.addView(TextView(context).apply { tag = TAG_FAIL; text = "Loading failed, tap to retry" }, centered())
        root.addView(TextView(context).apply { tag = TAG_END; text = "No more data" }, centered())
        return root
    }

    override fun getLoadingView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(TAG_LOADING)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(TAG_COMPLETE)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(TAG_END)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(TAG_FAIL)

    private companion object {
        const val TAG_LOADING = "load_more_loading"
        const val TAG_COMPLETE = "load_more_complete"
        const val TAG_FAIL = "load_more_fail"
        const val TAG_END = "load_more_end"
    }
}
