/*
 * Binds a meal-deal menu header as a single text: the menu name, then a formatted hint built from
 * the pick number and the cart number, with the cart number coloured. Both binds rebuild the whole
 * text, so a partial refresh costs the same as a full bind.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaMenuModel

class TorroZaMenuBinder : QuickItemBinder<TorroZaMenuModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_meal_deal_menu

    override fun convert(holder: BaseViewHolder, data: TorroZaMenuModel) {
        holder.setText(R.id.tv_meal_deal_menu, buildMenuName(data))
    }

    override fun convert(
        holder: BaseViewHolder,
        data: TorroZaMenuModel,
        payloads: List<Any>
    ) {
        holder.setText(R.id.tv_meal_deal_menu, buildMenuName(data))
    }

    /**
     * Joins the menu name and the hint into one builder, then colours a span inside it.
     */
    private fun buildMenuName(torroZaMenuModel: TorroZaMenuModel): CharSequence {
        val menuHint = context.getString(
            R.string.meal_deal_menu_hint,
            torroZaMenuModel.menuPickNumber,
            torroZaMenuModel.menuCartNumber,
        )
        return SpannableStringBuilder(
            torroZaMenuModel.torroZaMenuBean.specialTopicMenuName + menuHint
        ).also {
            // The search runs from the end of the joined text, so the span covers the last place
            // where the cart number's digits appear. For example, a cart number of 12 colours two
            // characters starting at the last "12".
            val startIndex =
                it.lastIndexOf(torroZaMenuModel.menuCartNumber.toString(), ignoreCase = false)
            it.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_ff4622)),
                startIndex,
                startIndex + torroZaMenuModel.menuCartNumber.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
