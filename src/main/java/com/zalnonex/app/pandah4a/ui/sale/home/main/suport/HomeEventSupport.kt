/*
 * Hands out the page analytics object of the wrapped view, read from baseView each time it is
 * asked for.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.suport

import com.zalnonex.app.pandah4a.base.base.IBaseView
import analytics.event.PageEventEmitter

/**
 * @description 提供页面埋点上报对象
 */
class HomeEventSupport(private val baseView: IBaseView<*>) {
    val analy: PageEventEmitter
        get() = baseView.analy

}
