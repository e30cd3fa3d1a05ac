/*
 * Draws a row of small status icons for a task's orders and styles a task title. addProgressView
 * clears the row and adds the icons from createImages, all sharing one lazily built 14dp
 * LayoutParams with 2dp side margins. createTaskTitleSpannable stands apart and hands its work to
 * BusinessCommonEx.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.helper

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommonEx
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * 任务中心工具类
 */
class TaskCenterHelper {

    private val params by lazy {
        LinearLayout.LayoutParams(ToolSize.dp2px(14f), ToolSize.dp2px(14f)).apply {
            this.marginStart = ToolSize.dp2px(2f)
            this.marginEnd = ToolSize.dp2px(2f)
        }
    }

    /**
     * Member-type tasks use the c_8e5400 colour and others use c_f73b3b; the app context is
     * passed, so no view is needed.
     */
    fun createTaskTitleSpannable(
        title: String?,
        param: HashMap<String, String>?,
        isMemberType: Boolean,
    ) = BusinessCommonEx.createNoticeTipValue(
        ToolAppExt.getAppContext(),
        title,
        param,
        if (isMemberType) R.color.c_8e5400 else R.color.c_f73b3b,
    )

    /**
     * 添加子任务对应的状态view
     */
    fun addProgressView(llProgress: LinearLayout, orderNum: Int, finishedNum: Int) {
        llProgress.removeAllViews()
        val context = llProgress.context
        val images = this.createImages(context, orderNum, finishedNum)
        for (imageView in images) {
            llProgress.addView(imageView, params)
        }
    }

    /**
     * 根据[orderNum]订单数量和[finishedNum]已完成的订单数量创建对应个数的子任务状态图标
     */
    private fun createImages(
        context: Context,
        orderNum: Int,
        finishedNum: Int,
    ): List<ImageView> {
        val images = mutableListOf<ImageView>()
        // The first finishedNum icons are finished ones: orderNum 3 with finishedNum 1 gives one
        // finished and two unfinished icons. A finishedNum above orderNum marks them all, and an
        // orderNum of zero or less adds nothing.
        for (i in 0 until orderNum) {
            val imageView = ImageView(context)
            if (i < finishedNum) {
                imageView.setImageResource(R.drawable.ic_home_task_finish_status)
            } else {
                imageView.setImageResource(R.drawable.ic_home_task_unfinished_status)
            }
            images += imageView
        }
        return images
    }
}
