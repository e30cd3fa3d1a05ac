/*
 * Builds a horizontal row of filter chips and tracks which filters the user has picked.
 * bindFilterData turns one filter group into one single-item group per filter, appends all
 * categories as a final group, and inflates one TextView per group. The host passes chip clicks to
 * processFilterClick. Type-2 chips toggle directly, and other chips open a dialog whose result
 * comes back into processData4Select. Each change updates the chip's look, selFilterDataList and
 * filterChangedLiveData, and callers then read the selection through getSelCategoryId and
 * getSelFilterSet.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.helper

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecFilterModel
import com.zalnonex.app.pandah4a.ui.calsatec.main.dailog.entity.CalsaTecFilterViewParams
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize

class FilterHelper(val llFilter: LinearLayout, val baseView: IBaseView<*>) {

    /**
     * Each inner list backs one chip, and its index equals the chip's child index in llFilter and
     * the models' groupIndex. The first element supplies the unselected label.
     */
    var filterDataList: List<List<CalsaTecFilterModel>>? = null
    /**
     * Holds at most one selected model per chip, because a new category replaces an older one and
     * a type-2 chip only toggles its single item.
     */
    val selFilterDataList : MutableList<CalsaTecFilterModel> by lazy { mutableListOf() }
    /**
     * Emits the model that changed, the group's first model when a chip is cleared with a null
     * model, or null after removeAllSel.
     */
    val filterChangedLiveData by lazy { MutableLiveData<CalsaTecFilterModel>() }

    fun bindFilterData(categoryList:List<StoreCategoryBean>?, filterList: List<FilterGroupBean>?){
        if(categoryList == null && filterList == null){
            return
        }
        selFilterDataList.clear()
        // Only the first group whose groupType is 2 is used, and any other groups in filterList
        // are ignored.
        filterDataList = transformData(categoryList, filterList?.firstOrNull { it.groupType == 2 })
        fillFilterView()
    }

    fun processFilterClick(vItem: View) {
        // The position tag is set in createItemFilterView, so views without an Int tag are
        // ignored.
        val groupIndex = vItem.getTag(R.id.v_tag_pos) as? Int ?: return
        val list = filterDataList?.get(groupIndex) ?:return
        // Type-2 groups hold a single item, so a click toggles it without a dialog.
        if (list[0].groupType==2){
            processData4Select(groupIndex, list[0])
        }else{
            showFilterDialog(groupIndex,list)
        }
    }

    fun getAllFilterNameValue(): String {
        val sbFilterName = StringBuilder()
        // Names are joined with commas. For example, "A" and "B" become "A,B," and the trailing
        // comma is then removed.
        selFilterDataList.map { it.filterName }.forEach { sbFilterName.append(it).append(",") }
        return if (sbFilterName.isEmpty()) {
            sbFilterName.toString()
        } else {
            sbFilterName.deleteCharAt(sbFilterName.length - 1).toString()
        }
    }

    private fun showFilterDialog(groupIndex: Int, filterModelList: List<CalsaTecFilterModel>) {
        val params = CalsaTecFilterViewParams().also {
            it.filterModelList = filterModelList
            it.selFilterModel = selFilterDataList.firstOrNull { sel -> sel.groupIndex == groupIndex }
        }
        // Only result code 2052 with an intent carries back "key_pos" (group index) and
        // "key_object" (chosen model). Any other result leaves the selection unchanged.
        baseView.navi.showDialog("/app/ui/calsatec/main/dailog/CalsaTecFilterDialogFragment", params) { _, responseCode, intent ->
            if (responseCode == 2052 && intent != null) {
                processData4Select(intent.getIntExtra("key_pos",0),intent.getParcelableExtra("key_object"))
            }
        }
    }

    private fun processData4Select(groupIndex: Int,filterModel: CalsaTecFilterModel?) {
        // The match depends on CalsaTecFilterModel's equality.
        val isContains = selFilterDataList.contains(filterModel)
        if (filterModel?.groupType == -1 && isContains) {
            //已经选择分类，不处理
            return
        }else if (isContains || filterModel == null || filterModel.filterId == 1) {
            //移除
            showItemView4UnSel(groupIndex)
            // This branch runs when the model is already selected, is null, or has filterId 1. The
            // chip reverts to its default label and its entry is dropped.
            selFilterDataList.removeIf { it.groupIndex == groupIndex }
        } else {
            // Only a new category removes an earlier category, while type-2 selections from
            // different chips accumulate.
            selFilterDataList.removeIf{filterModel.groupType == -1 && it.groupType == filterModel.groupType }
            //无选中的加入
            selFilterDataList.add(filterModel)
            showItemView4Sel(filterModel)
        }
        filterChangedLiveData.value = filterModel ?: filterDataList?.get(groupIndex)?.get(0)
    }

    /**
     * Passing false resets the views and selection without waking observers.
     */
    fun removeAllSel(isNotifyChangedLive: Boolean = true) {
        selFilterDataList.clear()
        repeat(llFilter.childCount) {
            showItemView4UnSel(it)
        }
        if (isNotifyChangedLive) {
            filterChangedLiveData.value = null
        }
    }

    /**
     * Returns 0 when no category is selected.
     */
    fun getSelCategoryId() = selFilterDataList.firstOrNull {it.groupType == -1 }?.filterId ?: 0

    /**
     * Category ids are left out so they are not mixed with filter ids.
     */
    fun getSelFilterSet() = selFilterDataList.filter { it.groupType != -1 }.map { it.filterId }.toSet()

    /***********根据变更的进行对应界面更新*************************************/
    private fun showItemView4Sel(filterModel: CalsaTecFilterModel){
        (llFilter.getChildAt(filterModel.groupIndex) as? TextView)?.let {
            it.text = filterModel.filterName
            it.isSelected = true
            it.typeface = Typeface.DEFAULT_BOLD
            // The object tag holds the group type stored in createItemFilterView, and the cast
            // relies on that tag being present.
            setCompoundDrawables(it, it.getTag(R.id.v_tag_object) as Int, true)
        }
    }

    private fun showItemView4UnSel(groupIndex: Int) {
        (llFilter.getChildAt(groupIndex) as? TextView)?.let {
            // Restores the group's first model name. For the category group, that is the first
            // category's name.
            it.text = filterDataList?.get(groupIndex)?.get(0)?.filterName
            it.isSelected = false
            it.typeface = Typeface.DEFAULT
            setCompoundDrawables(it, it.getTag(R.id.v_tag_object) as Int, false)
        }
    }

    private fun fillFilterView() {
        llFilter.removeAllViews()
        if (ToolList.isNullOrEmpty(filterDataList)) {
            return
        }
        // The null check above makes the non-null assertions hold here.
        for (i in filterDataList!!.indices){
            val filterModel = filterDataList!![i][0]
            llFilter.addView(
                createItemFilterView(filterModel.groupType, filterModel.filterName, i),
                createLayoutParams(i)
            )
        }
    }

    private fun createItemFilterView(filterGroupType:Int, filterValue: String, index: Int): TextView {
        val view: TextView = LayoutInflater.from(llFilter.context)
            .inflate(R.layout.layout_item_take_self_filter, llFilter, false) as TextView
        view.text = filterValue
        view.setTag(R.id.v_tag_pos, index)
        view.setTag(R.id.v_tag_object, filterGroupType)
        view.setOnClickListener { baseView.onViewClick(it) }
        setCompoundDrawables(view, filterGroupType, false)
        return view
    }

    private fun setCompoundDrawables(tvFilter: TextView, filterGroupType: Int, isSel: Boolean) {
        val drawable = ContextCompat.getDrawable(
            tvFilter.context,
            R.drawable.ic_arrow_down_12
        )
        // Type-2 chips get no end drawable, and all other chips show the down arrow.
        tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (filterGroupType == 2) null else drawable,
            null
        )
    }

    private fun createLayoutParams(index: Int): LinearLayout.LayoutParams {
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(32f))
        // Every chip except the last gets an 8dp end gap, and only the first gets a 12dp start
        // inset. With three chips, chips 0 and 1 get gaps and chip 0 gets the inset.
        if (index != (filterDataList?.size ?: 0) - 1) {
            params.marginEnd = ToolSize.dp2px(8f)
        }
        if (index == 0) {
            params.marginStart = ToolSize.dp2px(12f)
        }
        return params
    }

    private fun transformData(categoryList: List<StoreCategoryBean>?, filterGroupBean: FilterGroupBean?): List<List<CalsaTecFilterModel>> {
        val list = mutableListOf<List<CalsaTecFilterModel>>()
        filterGroupBean?.let { listBean ->
            listBean.filters?.let {
                for (i in it.indices){
                    val filterItemBean = it[i]
                    // Each filter item becomes its own group whose groupIndex is its position i.
                    val filterModelList = mutableListOf(CalsaTecFilterModel(i, listBean.groupType, listBean.groupName, filterItemBean.id, filterItemBean.filterName))
                    list.add(filterModelList)
                }
            }
        }
        // The category group's groupIndex equals the number of filters, so it lines up with the
        // chip added after them. groupType -1 marks category models throughout the class.
        categoryList?.map { CalsaTecFilterModel(ToolList.getSize(filterGroupBean?.filters),-1,"美食筛选",it.marketCategoryId,it.marketCategoryName) }?.apply {
            // An empty category list adds no group.
            if (ToolList.isNotEmpty2(this)){
                list.add(this)
            }
        }
        return list
    }
}
