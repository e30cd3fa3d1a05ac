/*
 * Defines the callbacks a second-floor host receives; only processViews4HomeSecond,
 * processFullOpen and reductionViewStatus must be implemented, and the rest default to doing
 * nothing.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.second

import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean

interface SecondFloorCallback {
    fun processViews4HomeSecond(top: Boolean, dy: Int)

    fun closeGuideView(eventType: Int) {}

    fun processRefreshFinish(){}

    fun processFullOpen()

    fun reductionViewStatus()

    fun processView4RefreshReleased(eventType:Int){}

    fun refreshUnionRed(data:UnionChannelRedDataBean?){}
}
