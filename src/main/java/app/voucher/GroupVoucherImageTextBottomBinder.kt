/*
 * Supplies the layout for the closing row of the image-text section. convert binds nothing, so the
 * row shows only what its layout defines and carries no tab-key tag.
 */
package app.voucher

import app.resources3.LayoutIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBottomBinderModel

class GroupVoucherImageTextBottomBinder : QuickItemBinder<GroupVoucherImageTextBottomBinderModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_group_voucher_group_image_text_bottom_binder
    }

    override fun convert(
        holder: BaseViewHolder,
        data: GroupVoucherImageTextBottomBinderModel
    ) { }
}
