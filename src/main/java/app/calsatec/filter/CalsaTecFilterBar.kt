/*
 * Builds a horizontal row of filter chips inside the given LinearLayout and tracks which filters
 * the user has chosen. setFilterData turns the first filter group of type 2 and the category list
 * into filterGroups, one list per chip. renderFilterItems then inflates one TextView per list and
 * tags it with its position and group type. A click on a type-2 chip toggles that filter at once,
 * while the category chip opens a dialog whose result comes back through selectFilter.
 * selectFilter keeps selectedFilters, the chip's look and selectedLiveData in step, and the
 * getters read selectedFilters to report the current choice.
 */
package app.calsatec.filter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecFilterModel
import com.zalnonex.app.pandah4a.ui.calsatec.main.dailog.entity.CalsaTecFilterViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import lazyinit.LazyFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

@StabilityInferred(parameters = 0)
class CalsaTecFilterBar(private val llFilter: LinearLayout, private val baseView: BaseView<*>) {

    /**
     * Holds the chosen models in the order they were picked; at most one has groupType -1, because
     * choosing a category removes the earlier one.
     */
    val selectedFilters: MutableList<CalsaTecFilterModel> by LazyFactory.create { ArrayList() }
    /**
     * Gets the model just picked or unpicked after each selectFilter call that changes something,
     * and null from clearSelection when it is asked to notify.
     */
    val selectedLiveData: MutableLiveData<CalsaTecFilterModel> by LazyFactory.create { MutableLiveData<CalsaTecFilterModel>() }
    /**
     * One list per chip, in chip order, so child i of llFilter shows the first model of
     * filterGroups[i]; null until setFilterData gets data.
     */
    var filterGroups: List<List<CalsaTecFilterModel>>? = null
        private set

    /**
     * The chosen category's filterId, or 0 when no category is chosen.
     */
    val selectedFilterId: Int
        get() = selectedFilters.firstOrNull { m -> m.groupType == -1 }?.filterId ?: 0

    /**
     * Ids of the chosen non-category filters; equal ids collapse into one entry of the set.
     */
    val selectedFilterIds: Set<Int>
        get() = selectedFilters.filter { m -> m.groupType != -1 }.map { m -> m.filterId }.toSet()

    /**
     * Names of all selections in the list's text form, e.g. "[Pizza, Free delivery]" (as the home
     * filter's filter_results event sends them).
     */
    fun joinSelectedNames(): String = selectedFilters.map { m -> m.filterName }.toString()

    /**
     * Sets only the end drawable and clears the start, top and bottom drawables.
     */
    private fun updateArrowIcon(tv: TextView, groupType: Int, selected: Boolean = false) {
        val drawable = ContextCompat.getDrawable(tv.context, DrawableIds.ic_arrow_down_12)
        // groups of type 2 toggle on click and open no dialog, so they show no arrow
        val right = if (groupType == 2) null else drawable
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, right, null)
    }

    private fun openFilterDialog(groupPos: Int, models: List<CalsaTecFilterModel>) {
        // Passes the whole group and the model already chosen in it, or null, so the dialog can
        // show the current choice.
        val params = CalsaTecFilterViewParams()
        params.setFilterModelList(models)
        params.setSelFilterModel(selectedFilters.firstOrNull { m -> m.groupIndex == groupPos })
        // Only result code 2052 with non-null data is applied; the position and model are read
        // from the key_pos and key_object extras, and the position falls back to 0 when it is
        // missing.
        baseView.navi.openDialogForResult(
            "/app/ui/calsatec/main/dailog/CalsaTecFilterDialogFragment",
            params
        ) { _, resultCode, data ->
            if (resultCode == 2052 && data != null) {
                selectFilter(
                    data.getIntExtra(
                        "key_pos",
                        0
                    ), data.getParcelableExtra("key_object")
                )
            }
        }
    }

    private fun selectFilter(groupPos: Int, model: CalsaTecFilterModel?) {
        val selected = selectedFilters.contains(model)

        // Picking the category that is already chosen changes nothing and posts nothing.
        if (model != null && model.groupType == -1 && selected) {
            return
        }

        // Unpicking a chosen filter, a null result or a model whose filterId is 1 clears the whole
        // group, and its chip goes back to the group's first label.
        if (selected || model == null || model.filterId == 1) {
            resetGroupLabel(groupPos)
            selectedFilters.removeIf { m -> m.groupIndex == groupPos }
        } else {
            // a category filter (type -1) replaces the previously chosen category
            selectedFilters.removeIf { m -> model.groupType == -1 && m.groupType == model.groupType }
            // A non-category model removes nothing first, so several type-2 filters can be chosen
            // at the same time.
            selectedFilters.add(model)
            applySelectedFilter(model)
        }

        // Observers get the model both when it is picked and when it is unpicked; on a null result
        // they get the group's first model instead.
        selectedLiveData.value = model ?: filterGroups?.get(groupPos)?.get(0)
    }

    private fun applySelectedFilter(model: CalsaTecFilterModel) {
        // Finds the chip by the model's groupIndex. Categories carry the number of type-2 chips,
        // which is exactly the position of the category chip.
        val tv = llFilter.getChildAt(model.groupIndex) as? TextView ?: return
        tv.text = model.filterName
        tv.isSelected = true
        tv.setTypeface(Typeface.DEFAULT_BOLD)
        // The tag holds the group type set in createFilterItemView.
        updateArrowIcon(tv, tv.getTag(ViewIds.v_tag_object) as Int, true)
    }

    private fun resetGroupLabel(groupPos: Int) {
        val tv = llFilter.getChildAt(groupPos) as? TextView ?: return
        // Restores the chip's default label, the name of the first model in its group.
        tv.text = filterGroups?.get(groupPos)?.get(0)?.filterName
        tv.isSelected = false
        tv.setTypeface(Typeface.DEFAULT)
        updateArrowIcon(tv, tv.getTag(ViewIds.v_tag_object) as Int)
    }

    /**
     * Resets every chip, not only the selected ones; when notify is false, observers are not told.
     */
    fun clearSelection(notify: Boolean) {
        selectedFilters.clear()
        for (i in 0 until llFilter.childCount) {
            resetGroupLabel(i)
        }
        if (notify) {
            selectedLiveData.value = null
        }
    }

    fun setFilterData(
        categories: List<StoreCategoryBean>?,
        filters: List<FilterGroupBean>?,
    ) {
        // When both lists are null, the previous chips and selection stay as they are.
        if (categories == null && filters == null) return
        selectedFilters.clear()

        // Only the first group of type 2 is used; any other filter groups are dropped.
        val priceGroup = filters?.firstOrNull { it.groupType == 2 }
        filterGroups = buildFilterGroups(categories, priceGroup)
        renderFilterItems()
    }

    private fun buildFilterGroups(
        categories: List<StoreCategoryBean>?,
        priceGroup: FilterGroupBean?,
    ): List<List<CalsaTecFilterModel>> {
        // Example: a type-2 group with 3 filters and 5 categories yields
        // [[f0],[f1],[f2],[c0..c4]]. Filters 0-2 become chips 0-2, and the category chip sits at
        // position 3, which is also the index every category model carries.
        val result = mutableListOf<List<CalsaTecFilterModel>>()
        // every filter of the group gets its own entry in the bar
        priceGroup?.let {
            it.filters?.forEachIndexed { i, item ->
                result.add(
                    mutableListOf(
                        CalsaTecFilterModel(i, it.groupType, it.groupName, item.id, item.filterName)
                    )
                )
            }
        }

        // all categories share one entry placed after the group filters
        val foodItems = categories?.map {
            // Each category model gets groupType -1, the food_filter text, and the category's own
            // id and name.
            CalsaTecFilterModel(
                CollectionUtils.sizeOf(priceGroup?.filters),
                -1,
                baseView.activityCtx.getString(StringIds.food_filter),
                it.marketCategoryId,
                it.marketCategoryName
            )
        }
        // A null or empty category list adds no category chip.
        if (CollectionUtils.isNotEmpty(foodItems)) {
            result.add(foodItems!!)
        }
        return result
    }

    private fun renderFilterItems() {
        // Old chips are removed first, so each new set of data replaces the row instead of adding
        // to it.
        llFilter.removeAllViews()
        if (CollectionUtils.isEmpty(filterGroups)) return
        val gravity = LinearLayout.LayoutParams.WRAP_CONTENT
        // Chips are 32dp tall and as wide as their content. The first chip gets a 12dp start
        // margin, and every chip except the last gets an 8dp end margin.
        filterGroups?.forEachIndexed { index, group ->
            val model = group[0]
            // The chip shows its group's first model name, so the category chip starts with the
            // first category's name.
            val tv = createFilterItemView(model.groupType, model.filterName, index)
            val lp = LinearLayout.LayoutParams(gravity, dpToPx(32f))
            val size = filterGroups?.size ?: 0
            if (index != size - 1) {
                lp.marginEnd = dpToPx(8f)
            }
            if (index == 0) {
                lp.marginStart = dpToPx(12f)
            }
            llFilter.addView(tv, lp)
        }
    }

    private fun createFilterItemView(groupType: Int, text: String, index: Int) = LayoutInflater
        .from(llFilter.context)
        .inflate(LayoutIds.layout_item_take_self_filter, llFilter, false)
        .let { tv ->
            (tv as TextView).apply {
                this.text = text
                // v_tag_pos lets onItemClick find the chip's group, and v_tag_object lets the
                // label updates read its group type.
                setTag(ViewIds.v_tag_pos, index)
                setTag(ViewIds.v_tag_object, groupType)
                setOnClickListener { v -> onFilterItemClick(v) }
                updateArrowIcon(tv, groupType)
            }
        }

    @SensorsDataInstrumented
    private fun onFilterItemClick(v: View) {
        // The click is passed to the host's onViewClick rather than straight to onItemClick, and
        // is then recorded for tracking.
        baseView.onViewClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Handles a chip click; returns early if the view has no position tag or no groups are loaded.
     */
    fun onItemClick(vItem: View) {
        TrackInstrument.trackViewOnClick(CalsaTecFilterBar::class.java, vItem)
        val groupPos = vItem.getTag(ViewIds.v_tag_pos) as? Int ?: return
        val models = filterGroups?.get(groupPos) ?: return
        // Type-2 groups hold a single model, so the click toggles that model directly.
        if (models[0].groupType == 2) {
            selectFilter(groupPos, models[0])
        } else {
            openFilterDialog(groupPos, models)
        }
    }

    val selectedFilterName: String
        get() {
            // Joins the selected names with commas and no spaces, e.g. "Pizza,Free delivery";
            // returns an empty string when nothing is chosen.
            val builder = StringBuilder()
            selectedFilters.map { it.filterName }.forEach { name ->
                builder.append(name)
                builder.append(",")
            }
            if (builder.isEmpty()) return builder.toString()
            // Drops the trailing comma left by the loop.
            return builder.deleteCharAt(builder.length - 1).toString()
        }

}
