/*
 * Holds the filter panel's state. It turns FilterGroupBean lists into FilterItemModel objects,
 * tracks which items are selected, and reports changes through three LiveData streams. allItems
 * mixes FilterGroupModel headers with their items for every group whose groupType is not 2, while
 * singleItems holds only the items of groupType 2 groups. Lookups go by id into both lists, so
 * selection changes are mirrored into each list through toggleItemSelection and
 * deselectMatchingItems. Each FilterGroupModel records its single-selectable choice in
 * selectedSingleFilter, which setItemSelected keeps in step, and setFilterGroups rebuilds both
 * lists while carrying selection over by id.
 */
package search2

import app.analytics.params.MapBuilder
import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterItemBean
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterGroupModel
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.HyLang
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * 筛选项管理
 */
class SearchFilterManager(
    private val baseView: BaseView<*>
) {

    /**
     * 创建所有筛选项列表
     */
    private val allItems: ArrayList<Any> = createAllItemsList()

    /**
     * 创建单项筛选项列表
     */
    val singleItems: ArrayList<FilterItemModel> = createSingleItemsList()

    /**
     * Receives the allItems entry whose selection last changed, or the current value again after a
     * rebuild.
     */
    val primaryLiveData: ProtectedUnPeekLiveData<FilterItemModel> = createPrimaryLiveData()

    /**
     * Same as primaryLiveData, but for entries of singleItems.
     */
    val secondaryLiveData: ProtectedUnPeekLiveData<FilterItemModel> =
        createSecondaryLiveData()

    /**
     * 刷新数据变化通知
     */
    val refreshLiveData: ProtectedUnPeekLiveData<Boolean> = createRefreshLiveData()

    /**
     * 创建所有筛选项列表
     */
    private fun createAllItemsList(): ArrayList<Any> = ArrayList()

    /**
     * 创建单项筛选项列表
     */
    private fun createSingleItemsList(): ArrayList<FilterItemModel> = ArrayList()

    /**
     * 创建筛选项变化通知
     */
    private fun createPrimaryLiveData(): ProtectedUnPeekLiveData<FilterItemModel> =
        ProtectedUnPeekLiveData()

    /**
     * 创建刷新状态通知
     */
    private fun createRefreshLiveData(): ProtectedUnPeekLiveData<Boolean> =
        ProtectedUnPeekLiveData()

    /**
     * 创建筛选项变化通知
     */
    private fun createSecondaryLiveData(): ProtectedUnPeekLiveData<FilterItemModel> =
        ProtectedUnPeekLiveData()

    /**
     * 根据筛选项组列表重新构建所有筛选项和单选筛选项列表
     * @param filterGroups 筛选项组列表
     */
    private fun rebuildItems(filterGroups: List<FilterGroupBean>) {
        // 创建新的列表
        val newAllItems = ArrayList<Any>()
        val newSingleItems = ArrayList<FilterItemModel>()

        // 遍历筛选项组，根据类型添加到对应列表
        for (group in filterGroups) {
            // groupType 2 groups get no header entry, and their items go only to singleItems.
            // Every other type goes to allItems as a header followed by its items.
            if (group.groupType == 2) {
                // 类型为2的组只添加到单项列表
                addGroupItemsToList(group, newSingleItems)
            } else {
                // 其他类型添加到所有列表
                addGroupToList(group, newAllItems)
            }
        }

        // 更新已有列表
        allItems.clear()
        // The old lists are cleared only after the new ones are built. createItemModel reads the
        // old lists through isItemSelectedById to carry selection over by id, so clearing them
        // first would drop every selection.
        singleItems.clear()
        allItems.addAll(newAllItems)
        singleItems.addAll(newSingleItems)
    }

    /**
     * 重新发布LiveData当前值
     */
    private fun syncLiveDataValues() {
        // 重新获取当前值并重新发布，确保LiveData值同步
        primaryLiveData.value?.let {
            // Assigns the current object again so observers receive it again. A null value is left
            // alone.
            primaryLiveData.value = it
        }
        secondaryLiveData.value?.let {
            secondaryLiveData.value = it
        }
    }

    /**
     * 设置筛选项组列表
     * @param filterGroups 筛选项组列表
     */
    fun setFilterGroups(filterGroups: List<FilterGroupBean>) {
        // 判断是否已有数据
        val hasExistingItems = allItems.isNotEmpty() || singleItems.isNotEmpty()
        // Emptiness is checked before the rebuild. The first call that brings data therefore only
        // builds the lists, while every later call re-publishes, even when the new groups are
        // empty.
        rebuildItems(filterGroups)
        // 已有数据时重新发布LiveData值
        if (hasExistingItems) {
            syncLiveDataValues()
        }
    }

    /**
     * 添加筛选项组到列表，同时处理组及其子项
     * @param filterGroup 筛选项组
     * @param targetList 目标列表
     */
    private fun addGroupToList(filterGroup: FilterGroupBean, targetList: ArrayList<Any>) {
        // 创建组模型并添加
        val groupModel = createGroupModel(filterGroup)
        // The header is added before its items, so each group appears as a FilterGroupModel
        // followed by its FilterItemModel entries. A group with null filters adds only the header.
        targetList.add(groupModel)

        // 遍历添加组内所有筛选项
        filterGroup.filters?.let { filters ->
            for (filterItem in filters) {
                targetList.add(createItemModel(groupModel, filterItem))
            }
        }
    }

    /**
     * 添加单项组的筛选项到列表
     * @param filterGroup 筛选项组
     * @param targetList 目标列表
     */
    private fun addGroupItemsToList(
        filterGroup: FilterGroupBean,
        targetList: ArrayList<FilterItemModel>,
    ) {
        // 创建组模型并处理组内所有筛选项
        val groupModel = createGroupModel(filterGroup)
        // A group with null filters adds nothing to the list, although its group model is still
        // created.
        filterGroup.filters?.let { filters ->
            for (filterItem in filters) {
                targetList.add(createItemModel(groupModel, filterItem))
            }
        }
    }

    /**
     * 清空所有已选择的筛选项
     * @param needRefresh 是否需要刷新列表
     */
    fun clearSelection(needRefresh: Boolean) {
        // 取消主列表中已选择的项
        for (item in allItems) {
            // Only selected items are touched. deselectMatchingItems also clears the same id in
            // singleItems, and since only flags change, the loop does not alter the list's
            // structure.
            if (item is FilterItemModel && item.isSelected) {
                deselectMatchingItems(item)
            }
        }

        // 取消所有单项筛选项组中已选择的项
        for (item in singleItems) {
            if (item.isSelected) {
                deselectMatchingItems(item)
            }
        }

        // 通知UI更新
        secondaryLiveData.value?.let {
            // secondaryLiveData is re-published even when nothing was deselected. primaryLiveData
            // is set only by the deselections themselves.
            secondaryLiveData.value = it
        }
        if (needRefresh) {
            refreshLiveData.postValue(true)
        }
    }

    /**
     * 清空主列表中已选择的筛选项并刷新
     */
    fun clearAllSelections() {
        // 取消主列表中已选择的项
        for (item in allItems) {
            // Unlike clearSelection, an entry of singleItems is cleared here only when it shares
            // an id with a selected allItems entry. The refresh is always posted.
            if (item is FilterItemModel && item.isSelected) {
                deselectMatchingItems(item)
            }
        }
        refreshLiveData.postValue(true)
    }

    /**
     * 筛选项点击，选中时上报埋点
     * @param filterItem 筛选项模型
     */
    fun onFilterClick(filterItem: FilterItemModel) {
        // Selection toggles first, so the check below sees the new state. Only a click that
        // selects sends filter_click, and a click that deselects sends nothing.
        selectFilterItem(filterItem, true)
        if (filterItem.isSelected) {
            baseView.analy.track("filter_click") {
                trackFilterType(filterItem, it)
            }
        }
    }

    /**
     * 选择筛选项
     * @param filterItem 筛选项模型
     * @param needRefresh 是否需要刷新列表
     */
    fun selectFilterItem(filterItem: FilterItemModel, needRefresh: Boolean) {
        // The single-select reset runs only when the item is about to become selected. Deselecting
        // needs no reset.
        if (!filterItem.isSelected) {
            // 处理单选限制
            handleSingleSelectionRestriction(filterItem)
        }
        // 切换选择状态
        toggleItemSelection(filterItem)

        if (needRefresh) {
            refreshLiveData.postValue(true)
        }
    }

    /**
     * 跟踪筛选类型
     * @param filterItem 筛选项模型
     * @param params 跟踪参数
     */
    private fun trackFilterType(filterItem: FilterItemModel, params: MapBuilder<String, Any>) {
        params.put("filter_type", filterItem.filterName)
    }

    /**
     * 处理单选限制逻辑
     * @param filterItem 筛选项模型
     */
    private fun handleSingleSelectionRestriction(filterItem: FilterItemModel) {
        // Example: in a groupType 1 group where item A is recorded as selected and
        // non-multi-select item B is clicked, A is first deselected in both lists. B is then
        // toggled on and becomes selectedSingleFilter.
        val selectedFilter = filterItem.filterGroup.selectedSingleFilter
        if (selectedFilter != null && requiresSingleSelectReset(filterItem)) {
            // 取消已存在的相同组的已选项
            deselectMatchingItems(selectedFilter)
        }
    }

    /**
     * 判断是否需要重置单选状态
     * @param filterItem 筛选项模型
     * @return 是否需要重置
     */
    private fun requiresSingleSelectReset(filterItem: FilterItemModel): Boolean {
        // True for a non-multi-select item in a groupType 1 group. It is also true when
        // hasConflictingSingleFilter finds two filterType 1 items clashing in a groupType 2 group.
        return (filterItem.filterGroup.groupType == 1 && !filterItem.isMultiSelect) || hasConflictingSingleFilter(
            filterItem
        )
    }

    /**
     * 检查是否存在冲突的单选项
     * @param filterItem 筛选项模型
     * @return 是否存在冲突的单选项
     */
    private fun hasConflictingSingleFilter(filterItem: FilterItemModel): Boolean {
        val filterGroup: FilterGroupModel = filterItem.filterGroup
        val selectedFilter = filterGroup.selectedSingleFilter ?: return false
        // Within groupType 2, only filterType 1 items exclude each other. Items of any other
        // filterType never trigger a reset here.
        return filterGroup.groupType == 2 && filterItem.filterType == 1 && selectedFilter.filterType == 1
    }

    /**
     * 切换筛选项的选择状态
     * @param filterItem 筛选项模型
     */
    private fun toggleItemSelection(filterItem: FilterItemModel) {
        // 查找对应的项在列表中的位置
        val allListItem = findItemInAllItems(filterItem.id)
        // Both lookups happen before the flag flips. If filterItem is the same object as a list
        // entry, setItemSelected then applies the already flipped value again.
        val singleListItem = findItemInSingleItems(filterItem.id)

        // 切换选择状态
        filterItem.isSelected = !filterItem.isSelected

        // 更新列表中的状态
        if (allListItem != null) {
            setItemSelected(allListItem, filterItem.isSelected)
            // When an id is in both lists, primaryLiveData is set before secondaryLiveData.
            primaryLiveData.value = allListItem  // 通知UI更新
        }

        if (singleListItem != null) {
            setItemSelected(singleListItem, filterItem.isSelected)
            secondaryLiveData.value = singleListItem  // 通知UI更新
        }
    }

    /**
     * 根据筛选项id查找所有单项列表中的项
     * @param id 筛选项id
     * @return 找到的筛选项或null
     */
    private fun findItemInSingleItems(id: Int): FilterItemModel? {
        // The first match by id is returned.
        return singleItems.find { filterItemModel -> id == filterItemModel.id }
    }

    /**
     * 根据筛选项id查找所有项列表中的项
     * @param id 筛选项id
     * @return 找到的筛选项或null
     */
    private fun findItemInAllItems(id: Int): FilterItemModel? {
        for (item in allItems) {
            if (item is FilterItemModel && id == item.id) {
                return item
            }
        }
        return null
    }

    /**
     * 设置筛选项选择状态
     * @param filterItem 筛选项模型
     * @param isSelected 选择状态
     */
    private fun setItemSelected(filterItem: FilterItemModel, isSelected: Boolean) {
        filterItem.isSelected = isSelected

        if (filterItem.isSelected) {
            // 处理单选逻辑，取消已存在的相同组的已选项
            if (requiresSingleSelectReset(filterItem)) {
                // Sets only the flag of the previous choice. It does not update that id's entry in
                // the other list and does not publish to LiveData.
                val selectedFilter = filterItem.filterGroup.selectedSingleFilter
                selectedFilter?.isSelected = false
            }

            if (isSingleSelectable(filterItem)) {
                // Every selected groupType 1 item is recorded here, including multi-select ones,
                // because isSingleSelectable checks only groupType for type 1.
                filterItem.filterGroup.selectedSingleFilter = filterItem
            }
        } else {
            // 如果取消选择的是当前选中的项，清空选中项
            val selectedFilter = filterItem.filterGroup.selectedSingleFilter
            if (selectedFilter != null && selectedFilter.id == filterItem.id) {
                // The record is cleared only when the deselected item is the recorded choice,
                // matched by id. Deselecting any other item leaves the record intact.
                filterItem.filterGroup.selectedSingleFilter = null
            }
        }
    }

    /**
     * 判断是否为单选项
     * @param filterItem 筛选项模型
     * @return 是否为单选项
     */
    private fun isSingleSelectable(filterItem: FilterItemModel): Boolean {
        // && binds tighter than ||, so any groupType 1 item qualifies, while a groupType 2 item
        // qualifies only when its filterType is 1.
        return filterItem.filterGroup.groupType == 1 || filterItem.filterGroup.groupType == 2 && filterItem.filterType == 1
    }

    /**
     * 取消两个列表中与该项id相同的项的选择
     * @param filterItem 筛选项模型
     */
    private fun deselectMatchingItems(filterItem: FilterItemModel) {
        // 查找对应的项在列表中的位置
        val singleListItem = findItemInSingleItems(filterItem.id)
        val allListItem = findItemInAllItems(filterItem.id)

        // 更新列表中的状态
        if (singleListItem != null) {
            setItemSelected(singleListItem, false)
            // Here secondaryLiveData is published before primaryLiveData, the reverse of the order
            // in toggleItemSelection.
            secondaryLiveData.value = singleListItem  // 通知UI更新
        }

        if (allListItem != null) {
            setItemSelected(allListItem, false)
            primaryLiveData.value = allListItem  // 通知UI更新
        }
    }

    /**
     * 获取所有主列表
     */
    fun getAllItems(): ArrayList<Any> {
        // Returns the field itself, which setFilterGroups clears and refills in place.
        return allItems
    }

    /**
     * 获取所有单项列表
     */
    @JvmName("singleItemList")
    fun getSingleItems(): ArrayList<FilterItemModel> {
        // @JvmName gives Java callers singleItemList(), so this method does not clash with the
        // getter generated for the public singleItems property.
        return singleItems
    }

    /**
     * 根据筛选项创建组模型
     * @param filterGroup 筛选项组
     * @return 组模型
     */
    private fun createGroupModel(filterGroup: FilterGroupBean): FilterGroupModel {
        val filterGroupModel = FilterGroupModel()
        // Each item later takes its isMultiSelect from this model in createItemModel.
        filterGroupModel.isMultiSelect = filterGroup.isMultiSelect
        filterGroupModel.groupName = filterGroup.groupName
        filterGroupModel.groupType = filterGroup.groupType
        return filterGroupModel
    }

    /**
     * 获取已选择的筛选项
     * @return 已选择的筛选项对象集合
     */
    fun getSelectedItems(): Set<FilterItemModel> {
        // LinkedHashSet keeps allItems entries first, then singleItems entries, each in list
        // order. Whether an id present in both lists appears once or twice depends on
        // FilterItemModel equality.
        val selectedSet = LinkedHashSet<FilterItemModel>()

        // 收集所有主列表中已选择的项
        for (item in allItems) {
            if (item is FilterItemModel && item.isSelected) {
                selectedSet.add(item)
            }
        }

        // 收集所有单项列表中已选择的项
        for (item in singleItems) {
            if (item.isSelected) {
                selectedSet.add(item)
            }
        }
        return selectedSet
    }

    /**
     * 获取已选择的筛选项名称
     * @return 已选择的筛选项名称集合
     */
    fun getSelectedFilterNames(): StringBuilder {
        val filterNames = StringBuilder()
        val selectedSet = ArrayList<String>()

        // 收集所有已选择的项的名称
        for (item in getSelectedItems()) {
            selectedSet.add(item.filterName)
        }

        // 构建结果字符串
        for (name in selectedSet) {
            filterNames.append(name).append(",")
        }

        // 移除最后一个逗号
        if (filterNames.isNotEmpty()) {
            // Drops the trailing comma, so "A,B," becomes "A,B". With no selection the builder
            // stays empty.
            filterNames.deleteCharAt(filterNames.length - 1)
        }
        return filterNames
    }

    /**
     * 是否有筛选类型为0的已选项
     * @return 是否有筛选类型为0的已选项
     */
    fun hasFilterTypeZeroSelected(): Boolean {
        val selectedItems = getSelectedItems()
        if (selectedItems.isEmpty()) {
            return false
        }
        for (item in selectedItems) {
            // Returns true on the first selected item whose filterType is 0. The empty check above
            // only skips the loop.
            if ((item.filterType) == 0) {
                return true
            }
        }
        return false
    }

    /**
     * 根据筛选项创建项模型
     * @param groupModel 组模型
     * @param filterItem 筛选项
     * @return 项模型
     */
    private fun createItemModel(groupModel: FilterGroupModel, filterItem: FilterItemBean): FilterItemModel {
        val itemModel = FilterItemModel()
        itemModel.filterName = filterItem.filterName
        itemModel.iconUrl = filterItem.iconUrl
        itemModel.iconActiveUrl = filterItem.iconActiveUrl
        itemModel.filterType = filterItem.filterType
        itemModel.id = filterItem.id
        itemModel.imgUrl = filterItem.imgUrl
        itemModel.imgActiveUrl = filterItem.imgActiveUrl
        itemModel.isMultiSelect = groupModel.isMultiSelect
        itemModel.filterGroup = groupModel
        // Selection is inherited by id from the lists built before this rebuild. An inherited
        // selection of a single-selectable item becomes the group's selectedSingleFilter.
        itemModel.isSelected = isItemSelectedById(filterItem.id)
        if (itemModel.isSelected && isSingleSelectable(itemModel)) {
            groupModel.selectedSingleFilter = itemModel
        }

        // 远程图片预加载
        if (HyLang.hasContent(filterItem.imgUrl) && baseView.isActive) {
            // Preloads only non-empty image URLs, and only while baseView is active. Icon URLs are
            // copied to the model but not preloaded.
            Glide.with(baseView.activityCtx).load(filterItem.imgUrl).preload()
        }
        if (HyLang.hasContent(filterItem.imgActiveUrl) && baseView.isActive) {
            Glide.with(baseView.activityCtx).load(filterItem.imgActiveUrl).preload()
        }
        return itemModel
    }

    /**
     * 根据id检查是否已选中
     * @param id 筛选项id
     * @return 是否已选中
     */
    private fun isItemSelectedById(id: Int): Boolean {
        // Reads the lists as they were before the current rebuild, because rebuildItems clears
        // them only at the end. An id selected in either old list is therefore selected again.
        val singleItem = findItemInSingleItems(id)
        val allItem = findItemInAllItems(id)
        return ((singleItem != null) && singleItem.isSelected) || ((allItem != null) && allItem.isSelected)
    }
}
