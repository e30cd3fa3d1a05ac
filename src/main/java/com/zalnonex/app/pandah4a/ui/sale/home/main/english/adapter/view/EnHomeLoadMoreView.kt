/*
 * Supplies a custom load-more footer for the English home store list. The adapter inflates the
 * root once, then asks for the state views by id. convert shows or hides one shared progress bar
 * and a reload group according to the LoadMoreStatus.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.ixrotix.panda.android.lib.tool.ToolView

class EnHomeLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        // attachToRoot is false because the adapter adds the footer to the list itself, while
        // passing parent still lets the layout's own size params apply.
        return LayoutInflater.from(parent.context).inflate(R.layout.layout_en_home_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.pb_en_home_load_more)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.pb_en_home_load_more)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.pb_en_home_load_more)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.tv_en_home_load_more_failed)
    }

    /**
     * Per status, the progress bar is shown only in Loading and the reload group only in Fail, so
     * at most one of them is visible. Any other status falls to else and hides both.
     */
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                ToolView.hideView(getLoadingView(holder))

                //隐藏底部点击重试
                holder.setGone(R.id.g_en_home_load_more_reload, true)
            }
            LoadMoreStatus.Loading -> {
                ToolView.showView(getLoadingView(holder))

                //隐藏底部点击重试
                holder.setGone(R.id.g_en_home_load_more_reload, true)
            }
            LoadMoreStatus.Fail -> {
                ToolView.hideView(getLoadingView(holder))

                //显示底部点击重试
                holder.setGone(R.id.g_en_home_load_more_reload, false)
            }
            LoadMoreStatus.End -> {
                ToolView.hideView(getLoadingView(holder))

                //隐藏底部点击重试
                holder.setGone(R.id.g_en_home_load_more_reload, true)
            }
            else -> {
                ToolView.hideView(getLoadingView(holder))
                holder.setGone(R.id.g_en_home_load_more_reload, true)
            }
        }
    }

}
