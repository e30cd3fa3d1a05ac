/*
 * Binder for the closing row of the image-and-text section. The row is entirely static layout, so
 * convert binds nothing from the model and only getLayoutId matters.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBottomBinderModel

class GroupImageTextBottomBinder : QuickItemBinder<GroupVoucherImageTextBottomBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_voucher_group_image_text_bottom_binder
    }

    override fun convert(holder: BaseViewHolder, data: GroupVoucherImageTextBottomBinderModel) {

    }

}
