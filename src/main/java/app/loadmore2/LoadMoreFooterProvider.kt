/*
 * Footer for the load-more feature of the BaseRecyclerViewAdapterHelper adapter. The loading,
 * complete and end views all map to the same progress bar, and the fail view maps to a failure
 * text. convert sets visibility from the status alone: Loading shows the progress bar and hides
 * the reload group, Fail hides the progress bar and shows the reload group, and any other status
 * hides both.
 */
package app.loadmore2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrotix.panda.android.lib.tool.ViewUtils

class LoadMoreFooterProvider : BaseLoadMoreView() {
    /**
     * Three states share one view, so showing or hiding any of them changes the same progress bar.
     */
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(ViewIds.pb_en_home_load_more)
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(ViewIds.pb_en_home_load_more)
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(ViewIds.tv_en_home_load_more_failed)
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(ViewIds.pb_en_home_load_more)
    override fun getRootView(parent: ViewGroup): View = LayoutInflater.from(parent.context)
        .inflate(LayoutIds.layout_en_home_load_more, parent, false)

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Loading -> {
                ViewUtils.setViewsVisible(getLoadingView(holder))
                holder.setGone(ViewIds.g_en_home_load_more_reload, true)
            }
            LoadMoreStatus.Fail -> {
                ViewUtils.setViewsGone(getLoadingView(holder))
                holder.setGone(ViewIds.g_en_home_load_more_reload, false)
            }
            else -> {
                ViewUtils.setViewsGone(getLoadingView(holder))
                holder.setGone(ViewIds.g_en_home_load_more_reload, true)
            }
        }
    }
}
