/*
 * Provides default exposure-tracking helpers for Tangram card views, built on the cell's
 * key_advertise_tracker_resource parameter and the position of the cell's group in the adapter.
 * Views call the View.sendViewTracker extension from their bind code. It binds exposure only when
 * that resource is non-empty, takes SPM params from the supplier inside the map callback, and lets
 * an optional consumer add fields last.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.view.View
import androidx.core.util.Consumer
import androidx.core.util.Supplier
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import exposure.ExposureTracker

/**
 * Tangram模块曝光埋点的通用处理
 */
interface ITangramModuleTracker {

    fun createSpmParams(): SpmParams {
        return SpmParams("首页")
    }

    /**
     * 获取模块的位置
     * 用于处理埋点
     */
    fun getModuleIndex(cell: TangramCell<*>): Int {
        val adapter = cell.serviceManager?.getService(GroupBasicAdapter::class.java)
        // Gives the index of the cell's parent group among the adapter's groups; it falls back to
        // 0 when no adapter is registered, and indexOf yields -1 when the parent is not found.
        return adapter?.let { it.groups.indexOf(cell.parent) } ?: 0
    }

    /**
     * 属性卡片曝光处理
     *
     * @receiver itemView
     * @param cell     cell
     * @param supplier 生成SpmParams
     */
    fun View.sendViewTracker(
        cell: TangramCell<*>, supplier: Supplier<SpmParams>
    ) {
        sendViewTracker(cell, supplier, null)
    }

    /**
     * 属性卡片曝光处理
     *
     * @receiver 卡片容器
     * @param cell     cell
     * @param supplier 生成SpmParams
     * @param consumer 自定义的数据
     */
    fun View.sendViewTracker(
        cell: TangramCell<*>,
        supplier: Supplier<SpmParams>,
        consumer: Consumer<MutableMap<String, Any?>>? = null
    ) {
        val resource = cell.optStringParam("key_advertise_tracker_resource")
        val moduleIndex = getModuleIndex(cell)
        val index = AppStartupHelper.combineTypeAndValue(moduleIndex, resource)
        // Cards without a tracker resource get no exposure binding at all.
        if (StringUtils.isNotEmpty(resource)) {
            ExposureTracker.bindViewExposure(this, moduleIndex) { map ->
                map["module_name"] = resource
                // The supplier is called inside the map callback, not at bind time, and its module
                // is overwritten with the combined module index and resource.
                map["item_spm"] = SpmUtils.buildSpm(supplier.get().setModule(index))
                map["location"] = cell.pos
                AppStartupHelper.putLocationIntoParams(map)
                // The consumer runs last, so it can overwrite any field set above.
                consumer?.accept(map)
            }
        }
    }
}
