/*
 * Reports a browse_end analytics event when the search list has been scrolled to its end. Once
 * scrolling goes idle on the watched adapter, a 100 ms delayed task posts to a LiveData, which is
 * observed only when the view is a LifecycleOwner; the observer reports only while inactive with
 * the last item completely visible. Switching setActive from true to false reports directly. Both
 * paths share reportBrowseEnd, which drops repeats within 500 ms and lets the listener add
 * parameters after product_num.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.helper

import app.analytics.params.MapBuilder
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseQuickAdapter
import scheduler.TaskScheduler

/**
 * 主搜索浏览到底部的埋点上报
 */
class MainSearchBrowseEndEventHelper(
    private val baseView: BaseView<*>,
    private val recyclerView: RecyclerView,
    private val adapter: BaseQuickAdapter<*, *>,
    private var listener: Consumer<MapBuilder<String, Any>>? = null,
) : RecyclerView.OnScrollListener() {

    companion object

    // 记录上次上报的时间戳，用于 500ms 内防重复上报
    private var lastEventTime: Long = 0L
    /**
     * Starts true, so scroll-triggered reports stay blocked until setActive(false) is called.
     */
    private var active: Boolean = true
    private val endReachedLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    init {
        if (baseView is LifecycleOwner) {
            // Without a LifecycleOwner nothing observes the posts, leaving setActive as the only
            // path that reports.
            endReachedLiveData.observe(baseView) {
                // 延迟检测后，若最后一条完全可见则上报埋点
                if (isAtLastItem()) {
                    reportBrowseEnd()
                }
            }
        }
    }

    /**
     * 非激活状态下，最后一条是否完全可见
     */
    private fun isAtLastItem(): Boolean {
        // For example, with 10 items the check passes only when position 9 is completely visible;
        // an empty adapter never passes.
        return !active && adapter.itemCount != 0 && findLastVisiblePosition() == adapter.itemCount - 1
    }

    /**
     * 最后一个完全可见的位置，非 LinearLayoutManager 时返回 -1
     */
    private fun findLastVisiblePosition(): Int {
        return (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Skips scrolls while some other adapter is attached to the list.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.adapter == adapter) {
            // 滚动结束后，稍作延迟再判断是否到底
            TaskScheduler.getInstance().postDelayed(100L) { postEndReached() }
        }
    }

    /**
     * 推送数据到达底部消息
     */
    private fun postEndReached() {
        // postValue delivers on the main thread, whatever thread the scheduler runs the task on.
        endReachedLiveData.postValue(true)
    }

    /**
     * 上报滚动到底部的埋点（带防抖）
     */
    private fun reportBrowseEnd() {
        val currentTime = System.currentTimeMillis()

        // For example, a report at 1000 ms blocks one at 1500 ms, since 500 ≤ 500, but allows one
        // at 1501 ms; the initial 0 lets the first report through.
        if (currentTime - lastEventTime <= 500) return

        lastEventTime = currentTime
        // The timestamp is updated before this call, so repeats are dropped even when analy is
        // null and nothing is sent.
        baseView.analy?.reportSegment("browse_end") { p -> fillAnalyticsParams(p) }
    }

    /**
     * 设置是否激活，由激活切换为非激活时上报一次
     */
    fun setActive(active: Boolean) {
        if (!active && this.active) {
            reportBrowseEnd()
        }
        this.active = active
    }


    /**
     * 填充分析参数
     *
     * @param p 已构建的Map参数集合
     */
    private fun fillAnalyticsParams(p: MapBuilder<String, Any>) {
        p.put("product_num", adapter.data.size)
        listener?.accept(p)
    }

}
