/*
 * Binds the header row of the image-and-text section to its model.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBinderModel

class GroupImageTextHeaderBinder : QuickItemBinder<GroupVoucherImageTextBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_group_voucher_group_image_text_binder
    }

    override fun convert(holder: BaseViewHolder, data: GroupVoucherImageTextBinderModel) {
        // Tagging the row view with the model's tab key lets the key be read back from the view
        // itself. The tab bar container is hidden when isShowTab is false.
        holder.itemView.setTag(R.id.group_voucher_tab_key, data.getTabKey())
        holder.setGone(R.id.cl_voucher_tb, !data.isShowTab)
    }

}
