/*
 * Holds home screen flags and a list of clicked area keys in one process-wide object. The values
 * live only in memory and are not synchronized.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

/**
 * 首页内存临时变量
 *
 */
object HomeMemoryParams {
    /**
     * 是否显示无法定位/无定位权限的提示弹窗（只显示一次）
     */
    var isShowUnableLocationTipPop = false

    /**
     * 响应首页推荐商店列表数据的时间
     */
    var responseHomeStoreListDataTime = 0L

    /**
     * 用户定位城市是否已开通业务
     */
    var isCityOpen = true

    /**
     * 已经点击事件区域记录
     */
    private val clickAreaList: MutableList<Long> by lazy {
        mutableListOf()
    }

    /**
     * 添加点击事件区域记录
     */
    fun addClickAreaRecord(recordKey: Long) {
        // Duplicates are kept. isAreaHasClick does a linear scan of this list.
        clickAreaList.add(recordKey)
    }

    /**
     * 该区域是否已经点击过，即触发
     */
    fun isAreaHasClick(recordKey: Long): Boolean {
        return clickAreaList.contains(recordKey)
    }
}
