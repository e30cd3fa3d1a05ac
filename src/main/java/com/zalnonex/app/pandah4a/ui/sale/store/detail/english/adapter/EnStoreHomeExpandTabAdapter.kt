/*
 * Binds each StoreMenuShowModel to a menu row that shows the menu name and its goods count.
 * BaseQuickAdapter calls convert for each bound row, and the row's selected flag picks a bold or
 * medium font for both texts.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel
import com.hungrypanda.waimai.R

/**
 * en - 店铺首页 - 菜单列表
 */
class EnStoreHomeExpandTabAdapter : BaseQuickAdapter<StoreMenuShowModel, BaseViewHolder>(
    R.layout.item_recycler_store_home_expand_tab
) {

    override fun convert(helper: BaseViewHolder, item: StoreMenuShowModel) {
        val tvMenuName = helper.getView<TextView>(R.id.tv_item_menu_name)
        val tvNum = helper.getView<TextView>(R.id.tv_item_menu_dishes_num)
        tvMenuName.text = item.menuName
        // Counts above 999 are capped, so 1000 shows "999+" and 999 shows "999".
        tvNum.text = if (item.goodsTotal > 999) "999+" else item.goodsTotal.toString()

        // The font is set on every bind, so a recycled row that was once selected does not keep
        // the bold font.
        val gilroyTypeface = ResourcesCompat.getFont(
            context,
            if (item.isSel) R.font.gilroy_bold else R.font.gilroy_medium
        )
        tvMenuName.typeface = gilroyTypeface
        tvNum.typeface = gilroyTypeface
    }

}
