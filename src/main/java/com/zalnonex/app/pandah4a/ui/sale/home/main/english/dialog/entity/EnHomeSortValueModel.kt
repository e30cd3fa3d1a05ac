/*
 * Holds one result entry of the sort dialog, either a sort option (sortId and label) or a filter
 * (filterSortModel), parcelable so it fits in Intent extras.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.FilterSortValueModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class EnHomeSortValueModel(
    var sortId: Int? = null,
    var sortValue: String? = null,
    var filterSortModel: FilterSortValueModel? = null,
) : BaseParcelableModel()
