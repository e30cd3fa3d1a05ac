/*
 * Handles the theme red popup step. Construction starts a theme info request, and its callback
 * stores the returned ad data, sets status to 2 and runs processUpdate.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.observer

import androidx.core.util.Consumer

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.other.business.BusinessThemeRed
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean

/**
 * Theme Red Window.
 */
class ThemeRedObserver constructor(private val baseView: IBaseView<*>) : BasePopWindowObserver() {

    private var homeAdBean: HomeAdDataBean? = null

    private var status = 0

    init {
        BusinessThemeRed.requestThemeInfo(
            baseView,
            dataConsumer = Consumer {
                status = 2
                homeAdBean = it
                processUpdate()
            })
    }

    override fun getPopType(): Int {
        return 6
    }

    override fun processUpdate() {
        if (observable != null && status == 2) {
            // Theme processing runs only when data came back, but the end status is sent either
            // way once ready.
            homeAdBean?.let {
                BusinessThemeRed.processThemeDataReturn(baseView, 0, it)
            }
            sendEndStatus()
        }
    }
}
