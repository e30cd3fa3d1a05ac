/*
 * Single callback for a home tab to reload its data.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container

/**
 * @describe 返回前台时刷新数据
 */
interface IRefreshData4ReturnForegroundListener {
    fun refreshData()
}
