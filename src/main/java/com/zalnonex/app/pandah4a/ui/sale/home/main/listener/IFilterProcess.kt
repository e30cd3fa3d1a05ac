/*
 * Declares the filter callbacks: choosing a FilterItemModel, and showing or hiding the filter
 * panel.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.listener

import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel

/**
 * @describe 筛选处理
 *
 */
interface IFilterProcess {

    fun select(filterItem: FilterItemModel)

    fun showFilterPanel()

    fun hideFilterPanel()
}
