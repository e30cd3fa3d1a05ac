/*
 * Turns the server's filter groups into view models and keeps the selection state of the normal
 * filter list and the top-bar filter list in step. Group type 2 goes to the top bar as a flat list
 * of items, and every other group goes to the normal list as a group header followed by its items.
 * An item with the same id can sit in both lists, so every select or deselect looks up both copies
 * by id, updates them, and emits each one on its LiveData. Each FilterGroupModel tracks one
 * selectedSingleFilter, so selecting into an exclusive group first clears the earlier choice. When
 * a new server list arrives, earlier selections are carried over by id.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.helper

import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterItemBean
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterGroupModel
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * @description
 *      筛选框数据管理类。
 */
class SearchFilterHelper constructor(val baseView: IBaseView<*>) {

    /**
     * 保存普通栏筛选项集合
     */
    val filterNormalList by lazy { ArrayList<Any>() }

    /**
     * 保存TopBar筛选项集合
     */
    val filterTopBarList by lazy { ArrayList<FilterItemModel>() }

    /**
     * Receives the normal-list copy of an item whenever its selection changes, or its last value
     * again when the lists are rebuilt.
     */
    val normalFilterChangedLive by lazy { ProtectedUnPeekLiveData<FilterItemModel>() }

    /**
     * Does the same as the normal-list LiveData, but for the top-bar copy of an item.
     */
    val topBarFilterChangedLive by lazy { ProtectedUnPeekLiveData<FilterItemModel>() }

    /**
     * Posted true when the selected set changed in a way that should start a new search.
     */
    val filterChangedLive by lazy { ProtectedUnPeekLiveData<Boolean>() }

    /**
     * 整理筛选数据集合，用于列表展示
     */
    fun processFilterData(filterGroupList: List<FilterGroupBean>) {
        // This is true only when lists already exist. On the first load it is false, so no refresh
        // is re-emitted.
        val isChanged = !(filterNormalList.isEmpty() && filterTopBarList.isEmpty())
        // Conversion reads the old lists to keep selections, so it must run before anything clears
        // them.
        processFilterBeanToFilterModel(filterGroupList)
        // Re-emits the last changed items so observers redraw against the rebuilt lists.
        if (isChanged) {
            performNotifyDataChanged()
        }

    }

    /**
     * 执行设置数据对应选中状态切换
     * @param filterItem 修改的项
     * @param isNotifyFilterChanged 是否发送筛选变化通知
     */
    fun select(filterItem: FilterItemModel, isNotifyFilterChanged: Boolean) {
        // Only a click that is about to select an item can displace the group's current single
        // choice. A click that deselects simply toggles.
        if (!filterItem.isSelected) {
            filterItem.filterGroup.selectedSingleFilter
                ?.also {
                    // Exclusivity is judged on the clicked item, but it is the previously selected
                    // item that gets deselected in both lists.
                    if (isCancelSelFilter(filterItem)) {
                        processDeselect(it)
                    }
                }
        }

        // Toggles the clicked item and syncs its copies in both lists.
        processSelect(filterItem)

        // Posted after all selection changes, so an observer that re-reads getFilterSelected sees
        // the final state.
        if (isNotifyFilterChanged) {
            filterChangedLive.postValue(true)
        }
    }

    /**
     * 执行设置数据对应选中状态切换，方法重载
     */
    fun select(filterItem: FilterItemModel) {
        select(filterItem, true)

        // Checked after the toggle, so the analytics event fires only when the click ends in a
        // selected state.
        if (filterItem.isSelected) {
            baseView.analy.sendEvent("filter_click") { it.put("filter_type", filterItem.filterName) }
        }
    }

    /**
     * 获取筛选器选中筛选过滤参数
     *
     * @return filterTypes 拼接后不带,
     */
    fun getFilterTypesValue(): StringBuilder {
        var sbFilterName = StringBuilder()

        // Set order is all selected normal items first, then top-bar items.
        for (filterName in getFilterSelected().map { fil -> fil.filterName }) {
            sbFilterName.append(filterName).append(",")
        }

        if (sbFilterName.isNotEmpty()) {
            // Drops the trailing comma: the names "a" and "b" build "a,b," and end as "a,b". With
            // no selection the builder stays empty.
            sbFilterName = sbFilterName.deleteCharAt(sbFilterName.length - 1)
        }

        return sbFilterName
    }

    /**
     * 重置所有筛选条件（普通栏只做选中部分重置）
     */
    fun resetAllFilter(isNotifyFilterChanged: Boolean = true) {
        // Group headers in the normal list are skipped; only items carry a selection.
        for (normalFilter in filterNormalList.filterIsInstance(FilterItemModel::class.java)) {
            if (normalFilter.isSelected) {
                processDeselect(normalFilter)
            }
        }

        // processDeselect also clears the normal-list copy with the same id, so those copies can
        // already be unselected when this loop reaches them.
        for (topBarFilter in filterTopBarList) {
            if (topBarFilter.isSelected) {
                processDeselect(topBarFilter)
            }
        }

        // Re-assigns the current value to itself, which pushes one more change to top-bar
        // observers.
        topBarFilterChangedLive.value?.also { topBarFilterChangedLive.value = it }

        if (isNotifyFilterChanged) {
            filterChangedLive.postValue(true)
        }
    }

    /**
     * 重置普通筛选栏所有筛选条件
     */
    fun resetNormalFilterSelected() {
        // processDeselect also clears any top-bar copy with the same id.
        for (normalFilter in filterNormalList) {
            if (normalFilter is FilterItemModel && normalFilter.isSelected) {
                processDeselect(normalFilter)
            }
        }
        // This is posted even when nothing was selected.
        filterChangedLive.postValue(true)
    }

    /**
     * 清空所有筛选项数据
     */
    fun clearAllFilter() {
        // With both lists empty, the next processFilterData counts as a first load, keeps no
        // earlier selection and does not re-emit.
        filterNormalList.clear()
        filterTopBarList.clear()
    }

    /**
     * Read with && before ||: the result is group type 1, or group type 2 with filter type 1. Only
     * these items become the group's selectedSingleFilter.
     */
    private fun canInitSingleFilter(clickFilterModel: FilterItemModel): Boolean {
        val group = clickFilterModel.filterGroup
        return group.groupType == 1 || group.groupType == 2 && clickFilterModel.filterType == 1
    }

    /**
     * Exclusive selection applies to group type 1 items that are not multi-select, or to the
     * top-bar case below.
     */
    private fun isCancelSelFilter(clickFilterModel: FilterItemModel): Boolean {
        val group = clickFilterModel.filterGroup
        return (group.groupType == 1 && !clickFilterModel.isMultiSelect
                || isCancelSelFilter4Top(clickFilterModel))
    }

    /**
     * In a top-bar group, only type-1 filters exclude each other, and only when a type-1 filter is
     * already recorded as selected.
     */
    private fun isCancelSelFilter4Top(clickFilterModel: FilterItemModel): Boolean {
        val group = clickFilterModel.filterGroup
        val selectedSingleFilter = group.selectedSingleFilter ?: return false

        return group.groupType == 2
                && clickFilterModel.filterType == 1
                && selectedSingleFilter.filterType == 1
    }

    /**
     * Lookups are by id, so the passed model need not be a list member; every copy found is
     * cleared and emitted.
     */
    private fun processDeselect(filterItem: FilterItemModel) {
        val topBarFilter = findTopBarFilterItem(filterItem.id)
        val normFilter = findNormalFilterItem(filterItem.id)

        topBarFilter?.also {
            selectedItem(it, false)
            topBarFilterChangedLive.value = it
        }

        normFilter?.also {
            selectedItem(it, false)
            normalFilterChangedLive.value = it
        }
    }

    /**
     * 是否有选中类型为0的筛选条件
     */
    fun isSelectedFilterType(): Boolean = getFilterSelected().any { it.filterType == 0 }

    /**
     * 获取所有选中的筛选条件
     */
    fun getFilterSelected(): Set<FilterItemModel> {
        // Gathers into one set so that callers see a single collection across both lists.
        val selectedSet = filterNormalList
            .filterIsInstance<FilterItemModel>()
            .filter { it.isSelected }
            .toMutableSet()

        selectedSet.addAll(
            filterTopBarList.filter { it.isSelected }
        )

        return selectedSet
    }

    private fun findTopBarFilterItem(id: Int): FilterItemModel? =
        filterTopBarList.firstOrNull { it.id == id }

    /**
     * Copies are found before the toggle; they are then set to the clicked item's new state rather
     * than toggled on their own.
     */
    private fun processSelect(filterItem: FilterItemModel) {
        val normalItem = findNormalFilterItem(filterItem.id)
        val topBarItem = findTopBarFilterItem(filterItem.id)

        // The passed item is toggled directly, which matters when it is not itself one of the list
        // copies.
        filterItem.isSelected = !filterItem.isSelected

        normalItem?.also {
            selectedItem(it, filterItem.isSelected)
            normalFilterChangedLive.value = it
        }

        topBarItem?.also {
            selectedItem(it, filterItem.isSelected)
            topBarFilterChangedLive.value = it
        }
    }

    /**
     * Keeps the group's selectedSingleFilter consistent with the flag just set.
     */
    private fun selectedItem(filterItem: FilterItemModel, isSelected: Boolean) {
        filterItem.isSelected = isSelected

        if (filterItem.isSelected) {
            // The earlier choice is cleared here without any LiveData emission; select() emits via
            // processDeselect beforehand.
            if (isCancelSelFilter(filterItem)) {
                filterItem.filterGroup.selectedSingleFilter?.also {
                    it.isSelected = false
                }
            }

            // For example, in group type 1, selecting item 5 records item 5; a later select of
            // item 7 clears item 5's flag and records item 7.
            if (canInitSingleFilter(filterItem)) {
                filterItem.filterGroup.selectedSingleFilter = filterItem
            }
        } else {
            // The group's choice is cleared only if it points at this id, so deselecting another
            // item leaves it in place.
            filterItem.filterGroup.selectedSingleFilter?.also {
                if (it.id == filterItem.id) {
                    filterItem.filterGroup.selectedSingleFilter = null
                }
            }
        }
    }

    private fun findNormalFilterItem(id: Int): FilterItemModel? =
        filterNormalList
            .filterIsInstance<FilterItemModel>()
            .firstOrNull { it.id == id }

    /**
     * New lists are built in locals because isSelected, called during conversion, must still see
     * the previous lists.
     */
    private fun processFilterBeanToFilterModel(filterGroupList: List<FilterGroupBean>) {
        val filterList = ArrayList<Any>()
        val topBarFilterList = ArrayList<FilterItemModel>()
        for (it in filterGroupList) {
            if (it.groupType == 2) {
                processTopBarFilter(it, topBarFilterList)
            } else {
                processNormalFilter(it, filterList)
            }
        }
        // The same list instances are kept and refilled, so holders of filterNormalList and
        // filterTopBarList see the new data.
        filterNormalList.clear()
        filterTopBarList.clear()

        filterNormalList.addAll(filterList)
        filterTopBarList.addAll(topBarFilterList)
    }

    private fun performNotifyDataChanged() {
        // An assignment happens only when a value was set before; an unset LiveData emits nothing.
        normalFilterChangedLive.value?.also { normalFilterChangedLive.value = it }
        topBarFilterChangedLive.value?.also { topBarFilterChangedLive.value = it }
    }

    private fun processNormalFilter(
        groupBean: FilterGroupBean,
        filterList: ArrayList<Any>
    ) {
        // The header is added before its items, so the normal list reads header, items, header,
        // items.
        val groupModel = convertGroupBeanToModel(groupBean)
        filterList.add(groupModel)

        groupBean.filters
            ?.also {
                for (filter in it) {
                    // A null entry in filters throws NullPointerException through !!.
                    val filterItem = convertFilterBeanToModel(groupModel, filter!!)
                    filterList.add(filterItem)
                }

            }
    }

    private fun processTopBarFilter(groupBean: FilterGroupBean, filterList: ArrayList<FilterItemModel>) {
        val groupModel = convertGroupBeanToModel(groupBean)
        // Top-bar groups add no header; only their items enter the list.
        groupBean.filters
            ?.also {
                for (filter in it) {
                    val filterItem = convertFilterBeanToModel(groupModel, filter!!)
                    filterList.add(filterItem)
                }
            }
    }

    private fun convertGroupBeanToModel(groupBean: FilterGroupBean): FilterGroupModel {
        // Only these three fields are copied; selectedSingleFilter starts empty and is filled
        // while the items are converted.
        val model = FilterGroupModel()
        model.isMultiSelect = groupBean.isMultiSelect
        model.groupName = groupBean.groupName
        model.groupType = groupBean.groupType
        return model
    }

    private fun convertFilterBeanToModel(
        groupModel: FilterGroupModel,
        filterItem: FilterItemBean
    ): FilterItemModel {
        val model = FilterItemModel()

        model.filterName = filterItem.filterName
        model.iconUrl = filterItem.iconUrl
        model.iconActiveUrl = filterItem.iconActiveUrl

        model.filterType = filterItem.filterType
        model.id = filterItem.id
        model.imgUrl = filterItem.imgUrl
        model.imgActiveUrl = filterItem.imgActiveUrl

        model.isMultiSelect = groupModel.isMultiSelect
        model.filterGroup = groupModel
        // Selection carries over from the previous lists by id, so a refreshed filter keeps the
        // user's choice.
        model.isSelected = isSelected(filterItem.id)

        // A carried-over selected item becomes the group's choice only if it may be a single
        // choice; when several qualify, the last one converted wins.
        if (model.isSelected && canInitSingleFilter(model)) {
            groupModel.selectedSingleFilter = model
        }

        // Both images are preloaded while the view is active, so switching between the normal and
        // active image shows no loading delay.
        if (ToolText.isNotEmpty2(filterItem.imgUrl)) {
            //预加载 响应
            if (baseView.isActive) {
                Glide.with(baseView.activityCtx).load(filterItem.imgUrl).preload()
            }
        }

        if (ToolText.isNotEmpty2(filterItem.imgActiveUrl)) {
            //预加载 点击
            if (baseView.isActive) {
                Glide.with(baseView.activityCtx).load(filterItem.imgActiveUrl).preload()
            }
        }
        return model
    }

    private fun isSelected(id: Int): Boolean {
        val topBarFilter = findTopBarFilterItem(id)
        val normalFilter = findNormalFilterItem(id)

        // The item counts as selected if either old copy was selected.
        return topBarFilter != null && topBarFilter.isSelected || normalFilter != null && normalFilter.isSelected
    }
}
