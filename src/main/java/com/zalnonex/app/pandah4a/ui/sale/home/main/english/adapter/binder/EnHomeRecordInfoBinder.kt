/*
 * Binds a home list row that shows the model's recordInfo text in one text view, using the layout
 * returned by getLayoutId.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeRecordBinderModel

/**
 * 首页记录信息 item
 */
class EnHomeRecordInfoBinder : QuickItemBinder<EnHomeRecordBinderModel>() {

    override fun convert(holder: BaseViewHolder, data: EnHomeRecordBinderModel) {
        holder.setText(R.id.tv_item_en_home_record_info, data.recordInfo)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_home_record_info
    }
}
