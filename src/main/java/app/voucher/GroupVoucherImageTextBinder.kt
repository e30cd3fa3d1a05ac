/*
 * Binds the header row of the image-text section. It stores the row's tabKey under the same tag id
 * the menu and image rows use, and shows the tab bar only when isShowTab is true.
 */
package app.voucher

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBinderModel

class GroupVoucherImageTextBinder : QuickItemBinder<GroupVoucherImageTextBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_voucher_group_image_text_binder
    }

    override fun convert(holder: BaseViewHolder, data: GroupVoucherImageTextBinderModel) {
        holder.itemView.setTag(ViewIds.group_voucher_tab_key, data.tabKey)
        holder.setGone(ViewIds.cl_voucher_tb, data.isShowTab.not())
    }
}
