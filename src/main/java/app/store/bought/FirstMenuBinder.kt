/*
 * Binds a first-level menu row: its name, an optional description, and a top margin and background
 * chosen from the row's adapter position and the binder's selection flag. The selected flag and
 * search keyword are fields of the binder, so every row it binds reads the same values, and rows
 * already on screen only reflect a change after they are bound again.
 */
package app.store.bought

import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnFirstMenuModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

class FirstMenuBinder : QuickItemBinder<EnFirstMenuModel>() {

    /**
     * Shared by every row; it only changes the background of rows whose menu is mandatory.
     */
    private var selected: Boolean = false
    private var searchKeyword: String = ""

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setSearchKeyword(searchKeyword: String) {
        this.searchKeyword = searchKeyword
    }

    /**
     * Branch order matters: a selected mandatory first row gets the product drawable, and other
     * selected mandatory rows get the menu drawable. If the row is not selected or not mandatory,
     * the first row gets a plain colour and later rows get a top-rounded white drawable. Example:
     * selected, isMandatory 0, position 0 gives c_ffffff.
     */
    private fun resolveBackground(isFirst: Boolean, data: EnFirstMenuModel): Int {
        val isMandatory = data.menuInfo.isMandatory == 1
        return when {
            selected && isMandatory && isFirst -> DrawableIds.bg_store_detail_english_sel_product
            selected && isMandatory -> DrawableIds.bg_store_detail_english_sel_menu
            isFirst -> ResourceIds.c_ffffff
            else -> DrawableIds.bg_ffffff_top_radius_12
        }
    }

    override fun getLayoutId(): Int = LayoutIds.item_recycler_en_first_menu

    override fun convert(holder: BaseViewHolder, data: EnFirstMenuModel) {
        holder.setText(ViewIds.tv_menu_name, data.menuInfo.menuName)

        // Menu type 25 with a non-empty keyword shows a formatted string that embeds the keyword
        // instead of the menu's own description.
        val menuDesc = if (data.menuInfo.menuType == 25 && searchKeyword.isNotEmpty()) {
            context.getString(StringIds.store_detail_search_menu_desc, searchKeyword)
        } else {
            data.menuInfo.menuDesc
        }
        holder.setText(ViewIds.tv_menu_desc, menuDesc)
        // Hidden whenever the chosen text is null or empty.
        holder.setGone(ViewIds.tv_menu_desc, StringUtils.isNullOrEmpty(menuDesc))

        // Any position other than 0, including a holder with no current position, counts as not
        // first.
        val isFirst = holder.bindingAdapterPosition == 0
        holder.itemView.layoutParams?.apply {
            (this as? ViewGroup.MarginLayoutParams)?.topMargin = if (!isFirst) DensityUtils.dpToPx(8f) else 0
        }
        holder.itemView.setBackgroundResource(resolveBackground(isFirst, data))
    }
}
