/*
 * Shows a bottom sheet in which the user picks one of three sort options and can toggle a spend
 * filter, then returns the choice in an Intent. bindData first builds the option list, then
 * replays the caller's earlier selection through the same handlers that view clicks use. The isSel
 * flags in sortOperateList and the selected state of tvSpend are the only selection state, and
 * clickDone reads both to build the result list.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.IdRes

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortOperateModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortValueModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.FilterSortValueModel

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnHomeSortFragmentDialog.PATH)
class EnHomeSortFragmentDialog : BaseMvvmBottomSheetDialogFragment<EnHomeSortViewParams, EnHomeSortViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/home/main/english/dialog/EnHomeSortFragmentDialog"
    }

    /**
     * Resolved lazily on first use, after the content view exists; clickFilterView and clickDone
     * both use its selected state as the filter flag.
     */
    private val tvSpend by lazy { views.getView<TextView>(ViewIds.tv_en_home_sort_spend) }

    private lateinit var sortOperateList: List<EnHomeSortOperateModel>

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_en_home_sort
    }

    override fun getViewModelClass(): Class<EnHomeSortViewModel> {
        return EnHomeSortViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.tv_en_home_sort_done, ViewIds.tv_en_home_sort_clear, ViewIds.tv_en_home_sort_picked,
            ViewIds.tv_en_home_sort_distance, ViewIds.tv_en_home_sort_popular, ViewIds.tv_en_home_sort_spend,
            ViewIds.iv_en_home_sort_close
        )
    }

    override fun bindData(argsBundle: Bundle) {
        initOperateData()
        var selSortList = viewParams.selSortValueList
        // 还原默认选中
        if (selSortList != null) {
            for (sortValueModel in selSortList) {
                // Collects every option whose sortId matches, e.g. a saved sortId of 5 matches
                // only the distance option, while a filter entry with a null sortId matches none.
                var selSortOperateList = ArrayList<EnHomeSortOperateModel>()
                for (sortOperateModel in sortOperateList) {
                    if (sortOperateModel.sortId == sortValueModel.sortId) {
                        selSortOperateList.add(sortOperateModel)
                    }
                }
                // Replays each match as a click; because clickSortView is exclusive, when several
                // saved entries match, the last one processed stays selected.
                for (sortOperateModel in selSortOperateList) {
                    clickSortView(sortOperateModel.sortViewId)
                }
                if (sortValueModel.filterSortModel != null) {
                    clickFilterView(true)
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(EnHomeSortFragmentDialog::class.java, view)
        when (view.id) {
            ViewIds.tv_en_home_sort_done -> clickDone()
            // Clear closes with the same result code as Done but with no Intent, so no sort data
            // is returned.
            ViewIds.tv_en_home_sort_clear -> dismissForResult(2059)
            ViewIds.tv_en_home_sort_picked,
            ViewIds.tv_en_home_sort_distance,
            ViewIds.tv_en_home_sort_popular -> clickSortView(view.id)
            // Passes the inverse of the current state, so each tap toggles the filter on or off.
            ViewIds.tv_en_home_sort_spend -> clickFilterView(!view.isSelected)
            ViewIds.iv_en_home_sort_close -> dismiss()
            else -> Unit
        }
    }

    private fun initOperateData() {
        // Only the picked option starts with isSel true, so if nothing is restored or tapped,
        // clickDone still reports it.
        val sortList = ArrayList<EnHomeSortOperateModel>()
        // 推荐
        sortList.add(
            EnHomeSortOperateModel(
                0, ViewIds.tv_en_home_sort_picked,
                DrawableIds.ic_en_home_sort_pick, true
            )
        )
        // 距离
        sortList.add(
            EnHomeSortOperateModel(
                5, ViewIds.tv_en_home_sort_distance,
                DrawableIds.ic_en_home_sort_distance
            )
        )
        // 流行
        sortList.add(
            EnHomeSortOperateModel(
                4, ViewIds.tv_en_home_sort_popular,
                DrawableIds.ic_en_home_sort_popular
            )
        )
        sortOperateList = sortList
    }

    private fun clickSortView(@IdRes sortViewId: Int) {
        for (model in sortOperateList) {
            // Single-select: every option is rewritten, so only the option whose sortViewId equals
            // the argument ends up selected, and none does if the id matches no option.
            model.isSel = sortViewId == model.sortViewId
            // Redraws each option's end drawable so only the selected one shows the check icon,
            // while its left icon is kept.
            views.getView<TextView>(model.sortViewId)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    model.leftIcon, 0,
                    if (model.isSel) DrawableIds.ic_en_home_sort_sel else 0, 0
                )
        }
    }

    private fun clickFilterView(sel: Boolean) {
        tvSpend.isSelected = sel
        tvSpend.setCompoundDrawablesRelativeWithIntrinsicBounds(
            DrawableIds.ic_en_home_sort_spend, 0,
            if (tvSpend.isSelected) DrawableIds.ic_en_home_sort_sel else 0, 0
        )
    }

    private fun clickDone() {
        var list = ArrayList<EnHomeSortValueModel>()
        var selList = ArrayList<EnHomeSortOperateModel>()
        // clickSortView leaves at most one option selected, so selList holds zero or one entry.
        for (model in sortOperateList) {
            if (model.isSel) {
                selList.add(model)
            }
        }
        for (model in selList) {
            list.add(EnHomeSortValueModel(model.sortId, views.getText(model.sortViewId).toString()))
        }
        // 带筛选
        if (tvSpend.isSelected) {
            var value = tvSpend.text.toString()
            // The filter entry has no sortId; it is described by fullSub = 1 on its
            // FilterSortValueModel and by the spend label as sortValue.
            var filterSort = FilterSortValueModel().apply {
                fullSub = 1
            }
            list.add(EnHomeSortValueModel(filterSortModel = filterSort, sortValue = value))
        }
        var data = Intent().apply {
            // Example: with distance and spend selected, the list holds two entries, one with
            // sortId 5 and the distance label, and one with only filterSortModel and sortValue.
            putParcelableArrayListExtra("key_en_home_sort_data", list)
        }
        dismissForResult(2059, data)
    }
}
