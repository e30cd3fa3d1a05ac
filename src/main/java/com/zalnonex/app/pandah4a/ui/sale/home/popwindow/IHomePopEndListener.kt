/*
 * Callback for the end of a home pop-up, and the status model it receives may be null.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.HomePopWindowStatusModel

interface IHomePopEndListener {
    /**
     * pop 结束，收到的监听
     */
    fun onPopEnd(statusModel: HomePopWindowStatusModel?)
}
