/*
 * Binds each StoreMenuShowModel row of a one-line list: the menu name goes into tv_name, and the
 * item's isSel flag picks the text colour and is also passed to TextViewUtils.setBoldText.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

class EnStoreDetailMenuDialogAdapter : BaseQuickAdapter<StoreMenuShowModel, BaseViewHolder>(LayoutIds.item_recycler_en_store_detail_menu_dialog) {

    override fun convert(holder: BaseViewHolder, item: StoreMenuShowModel) {
        val tvContent: TextView = holder.getView(ViewIds.tv_name)
        tvContent.text = item.menuName
        // The colour is set on both branches because holders are recycled: a selected row uses
        // theme_font and any other row uses c_666666.
        val colorId: Int = if (item.isSel) {
            ResourceIds.theme_font
        } else {
            ResourceIds.c_666666
        }
        tvContent.setTextColor(ContextCompat.getColor(tvContent.context, colorId))
        TextViewUtils.setBoldText(item.isSel, tvContent)
    }
}
