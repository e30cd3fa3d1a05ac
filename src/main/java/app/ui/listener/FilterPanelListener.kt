package app.ui.listener

import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel

/**
 * Description：筛选面板监听
 */
interface FilterPanelListener {

    /**
     * 选择筛选项
     */
    fun select(filterItemModel: FilterItemModel)

    /**
     * 显示筛选面板
     */
    fun showFilterPanel()

    /**
     * 隐藏筛选面板
     */
    fun hideFilterPanel()
}
