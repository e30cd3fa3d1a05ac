/*
 * Declares the callbacks the home second floor uses to move its views between refresh, full-open,
 * second-floor and restored states, and to refresh the union red packet. Only processFullOpen,
 * reductionViewStatus and processViews4HomeSecond must be implemented, and the rest default to
 * doing nothing.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.second

import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean

interface IHomeSecondFun {

    /**
     * 处理固定的 view 刷新为 releasedRefresh
     */
    fun processView4RefreshReleased( offset :Int) {}

    /**
     * 处理全开显示的 views
     */
    fun processFullOpen()

    /**
     * 处理需要恢复状态
     */
    fun reductionViewStatus()

    /**
     * 处理转换成主会场的状态
     */
    fun processViews4HomeSecond(isTrigger2Second :Boolean, offset :Int)

    /**
     * 关闭转会场过渡 view
     */
    fun closeGuideView(offset :Int) {}


    /**
     * 处理刷新结束
     */
    fun processRefreshFinish() {}

    /**
     * 刷新联盟红包
     */
    fun refreshUnionRed(unionRedBean: UnionChannelRedDataBean?){

    }
}
