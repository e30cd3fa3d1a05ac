/*
 * Fills a single text view with the model's record info and leaves the rest of the layout
 * untouched.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeRecordBinderModel
import app.resources3.LayoutIds
import app.resources3.ViewIds

/**
 * Shows the record information text.
 */
class RecordBinder : QuickItemBinder<EnHomeRecordBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_home_record_info
    }

    override fun convert(helper: BaseViewHolder, item: EnHomeRecordBinderModel) {
        // The text is set on every bind, so a recycled holder always shows the current model's
        // value.
        helper.setText(ViewIds.tv_item_en_home_record_info, item.recordInfo)
    }
}
