/*
 * Supplies the load-more footer for the adapter library's BaseLoadMoreView. One layout is inflated
 * holding four state views, and each getter hands one of them to the base class by id. On the
 * Loading status a ProgressDrawable is also started in the spinner image.
 */
package com.zalnonex.app.pandah4a.widget.recycleview.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.scwang.smart.drawable.ProgressDrawable

class DefaultLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // The parent only supplies layout params here; attaching the view is left to the caller.
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_default_load_more_view, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.ll_load_more_loading_view)
    }


    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.fl_load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.fl_load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.fl_load_more_load_fail_view)
    }

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {

        // The base handling of the state views runs before the spinner is touched.
        super.convert(holder, position, loadMoreStatus)
        if (loadMoreStatus == LoadMoreStatus.Loading) {
            val ivProgress = holder.getView<ImageView>(R.id.iv_loading_progress)
            val progressDrawable = ivProgress.drawable
            // A drawable already set on a reused holder is restarted rather than replaced, so
            // repeated binds do not create new drawables.
            if (progressDrawable is ProgressDrawable) {
                progressDrawable.start()
            } else {
                // On the first Loading bind, a drawable is created, coloured, installed and
                // started.
                val drawable = ProgressDrawable()
                drawable.setColor(-0x99999a)
                ivProgress.setImageDrawable(drawable)
                drawable.start()
            }
        }
    }
}
