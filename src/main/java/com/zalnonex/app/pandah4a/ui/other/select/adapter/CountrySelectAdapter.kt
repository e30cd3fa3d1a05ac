/*
 * Binds CountryModel rows into two kinds of RecyclerView rows: letter headers and country entries
 * that show a dialing code. ItemTypeSelector picks each row's type from isTitleRow, the init block
 * maps each type to its layout, and convert fills the views for that type, taking the display name
 * from the current app language.
 */
package com.zalnonex.app.pandah4a.ui.other.select.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel
import app.flags.LanguageManager
import app.resources3.LayoutIds
import app.resources3.ViewIds

class CountrySelectAdapter : BaseDelegateMultiAdapter<CountryModel, BaseViewHolder>() {

    /**
     * The delegate has to be set before the addItemType calls, because they reach it through
     * getMultiTypeDelegate()?. and would be silently skipped on null.
     */
    init {
        setMultiTypeDelegate(ItemTypeSelector())
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_TITLE, LayoutIds.item_recycler_select_country_title)
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_COUNTRY, LayoutIds.item_recycler_select_country)
    }

    override fun convert(holder: BaseViewHolder, item: CountryModel) {
        when (holder.itemViewType) {
            ITEM_TYPE_TITLE -> {
                holder.setText(ViewIds.tv_country_first_letter, item.firstLetter)
            }
            ITEM_TYPE_COUNTRY -> {
                val countryName = localizedName(item)
                holder.setText(ViewIds.tv_country_name, countryName)
                holder.setText(
                    ViewIds.tv_area_code,
                    String.format("%s%s%s", item.textEmoji ?: "", "+", item.phoneCode)
                )
            }
            else -> {}
        }
    }

    /**
     * Any language code other than EN, JP or KR, including an unknown one, falls back to
     * chineseName.
     */
    private fun localizedName(item: CountryModel): String =
        when (LanguageManager.getInstance().appLanguageCode) {
            "EN" -> item.englishName
            "JP" -> item.japanName
            "KR" -> item.koreanName
            else -> item.chineseName
        }

    class ItemTypeSelector : BaseMultiTypeDelegate<CountryModel>() {
        override fun getItemType(data: List<CountryModel>, position: Int): Int =
            if (data[position].isTitleRow) ITEM_TYPE_TITLE else ITEM_TYPE_COUNTRY
    }

    companion object {
        /**
         * Any type value outside these two lands in convert's empty else branch and leaves the row
         * unbound.
         */
        private const val ITEM_TYPE_TITLE = 1
        private const val ITEM_TYPE_COUNTRY = 2
    }
}
