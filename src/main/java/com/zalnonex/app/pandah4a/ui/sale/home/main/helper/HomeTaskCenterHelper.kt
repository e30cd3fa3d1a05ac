/*
 * Coordinates the close-click animation through tagged GlobalLiveDataManager channels.
 * doClickClose asks for the task center position, or runs the animation at once when nothing
 * listens for that request. A received center rect is stored, and the helper then requests the
 * broadcast position. A received broadcast rect creates a view that animates from the broadcast
 * rect to the center rect, after which the stored runnable runs. The observers are bound to the
 * fragment's lifecycle.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.widget.TaskBroadcastAnimView

/**
 *
 * 用途：{ 任务中心理撑腰关闭引导助手 }
 *
 */
class HomeTaskCenterHelper(val homeFragment: HomeFragment) {
    /**
     * Set only by the center-rect observer. While it is null, createAnimViews adds the view but
     * starts no animation.
     */
    private var taskCenterRect: Rect? = null
    /**
     * Holds the runnable from the last doClickClose call that found an active observer.
     */
    private var doRunnableBeginAnim: Runnable? = null

    init {
        GlobalLiveDataManager.getInstance().with(
            TAG_TASK_CENTER_RECT,
            Rect::class.java
        ).observe(homeFragment, Observer {
            // A null rect means no center position is available, so the close animation runs
            // directly without the broadcast animation.
            if (it == null) {
                doRunnableBeginAnim?.run()
                return@Observer
            }
            this.taskCenterRect = it

            // 通知完成获取任务中心位置信息
            GlobalLiveDataManager.getInstance().with(TAG_GET_TASK_BROADCAST_POS, Int::class.java)
                .postValue(0)
        })

        GlobalLiveDataManager.getInstance().with(
            TAG_TASK_BROADCAST_RECT,
            Rect::class.java
        ).observe(homeFragment, Observer {
            // Each posted broadcast rect adds a new animation view.
            createAnimViews(it!!)
        })
    }

    /**
     * 点击关闭的实现
     *
     * @param doRunnableBeginAnim 执行动画的命令
     */
    fun doClickClose(doRunnableBeginAnim: Runnable) {
        // Checks for an active observer of the request, because without one no center rect would
        // ever come back and the runnable would never run.
        if (GlobalLiveDataManager.getInstance().with(TAG_GET_TASK_CENTER_POS, Int::class.java)
                .hasActiveObservers()
        ) {
            this.doRunnableBeginAnim = doRunnableBeginAnim
            // 通知获取任务中心位置
            GlobalLiveDataManager.getInstance().with(TAG_GET_TASK_CENTER_POS, Int::class.java)
                .postValue(0)
        } else {
            doRunnableBeginAnim.run()
        }
    }

    /**
     * 创建动画
     */
    private fun createAnimViews(taskBroadcastRect: Rect) {


        // If the fragment view or cl_home_container is missing, the view is built but never
        // attached.
        val showView = TaskBroadcastAnimView(homeFragment.activityCtx)
        showView.setRect(taskBroadcastRect)
        homeFragment.view?.findViewById<ConstraintLayout>(R.id.cl_home_container)
            ?.addView(showView)


        // Without a center rect the added view is neither animated nor removed, and the runnable
        // does not run here.
        taskCenterRect?.let {
            showView.startAnimation(taskBroadcastRect, it) {
                // The callback removes the view after the animation ends, so repeated clicks do
                // not pile up overlays.
                homeFragment.view?.findViewById<ConstraintLayout>(R.id.cl_home_container)
                    ?.removeView(showView)
            }
            // 启动播报动画后执行点击关闭时传入的动画命令
            doRunnableBeginAnim?.run()
        }
    }


    /**
     * These strings pair posters with observers across components, so changing one silently breaks
     * that pairing.
     */
    companion object {

        // 任务广播的位置的tag
        const val TAG_TASK_BROADCAST_RECT = "tag_task_broadcast_rect"


        // 任务中心的位置的tag
        const val TAG_TASK_CENTER_RECT = "tag_task_center_rect"


        // 获取任务播报
        const val TAG_GET_TASK_BROADCAST_POS = "tag_get_task_broadcast_pos"

        // 获取任务中心
        const val TAG_GET_TASK_CENTER_POS = "tag_get_task_center_pos"


    }
}
