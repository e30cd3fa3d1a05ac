/*
 * Supplies the load-more footer row for the adapter library's BaseLoadMoreView. getRootView
 * inflates one layout, and the four state getters return child views of that layout by id so the
 * base class can pick which one to show. convert puts a spinning LoadingDrawable on the progress
 * image whenever the status is Loading.
 */
package app.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import loading.LoadingDrawable

class LoadMoreFooter : BaseLoadMoreView() {

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        // The base class handles the state views first, and the spinner is started only after
        // that.
        super.convert(holder, position, loadMoreStatus)
        if (loadMoreStatus == LoadMoreStatus.Loading) {
            val imageView = holder.getView<ImageView>(ViewIds.iv_loading_progress)
            val drawable = imageView.drawable
            // A recycled holder already has the drawable from an earlier bind, so it is only
            // restarted and no new one is made on each bind.
            if (drawable is LoadingDrawable) {
                drawable.start()
            } else {
                val loadingDrawable = LoadingDrawable().apply {
                    // 0xFF666666 is larger than Int.MAX_VALUE, so Kotlin reads it as a Long. toInt
                    // keeps the same 32 bits, which gives the opaque gray ARGB value as a negative
                    // Int.
                    setColor(0xFF666666.toInt())
                }
                imageView.setImageDrawable(loadingDrawable)
                loadingDrawable.start()
            }
        }
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(ViewIds.fl_load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(ViewIds.fl_load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(ViewIds.ll_load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(ViewIds.fl_load_more_load_complete_view)
    }

    /**
     * Passing parent with attachToRoot false resolves the layout params, but leaves it to the
     * RecyclerView to attach the view.
     */
    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(LayoutIds.layout_default_load_more_view, parent, false)
    }
}
