package app.ui.listener

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean

/**
 * 首页新人红包容器监听
 */
interface NewcomerRedContainerListener {
    /**
     * 展示新人红包
     */
    fun showNewcomerRedContainer(vo: NewcomerRedContainerDataBean?, autoExpand: Boolean)

    /**
     * 显示弹窗
     */
    fun showNewcomerMessage(message: String)
}
