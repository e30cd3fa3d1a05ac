/*
 * Binds one function row of the account list with its label, icon, an extra hint for one function
 * type, and a background chosen from where the row sits in the adapter's data. The first row of a
 * run of function models gets rounded top corners, a row at the very end of the list gets rounded
 * bottom corners, and other rows get plain white.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountFunctionBinderModel
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.resources3.R

class AccountFunctionBinder : QuickItemBinder<AccountFunctionBinderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_account_function
    }

    override fun convert(holder: BaseViewHolder, data: AccountFunctionBinderModel) {
        // Layout params are replaced on every bind, which fixes the row at full width and 60 dp
        // high.
        holder.itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtilsKt.dpToPx(60f))

        holder.setText(R.id.tv_account_function, data.contentValue)

        holder.setImageResource(R.id.iv_icon, data.iconRes)

        // fun type 15 shows the distributor recruitment hint
        val showLightDesc = data.funType == 15
        ViewUtils.setViewsVisibleIf(
            showLightDesc,
            holder.getView(R.id.tv_light_desc)
        )
        // Only type 15 writes the hint text, so other rows keep whatever text the view last held.
        if (showLightDesc) {
            holder.setText(
                R.id.tv_light_desc,
                R.string.account_distributor_recruitment_desc
            )
        }

        applyItemBackground(holder)
    }

    private fun applyItemBackground(helper: BaseViewHolder) {
        val position = helper.bindingAdapterPosition
        val dataList = adapter.data
        // Position 0 makes getOrNull return null, which also counts as first, so the top row of
        // the list is always rounded on top.
        val isFirst = dataList.getOrNull(position - 1) !is AccountFunctionBinderModel
        // This checks the end of the whole adapter list, not the end of the run of function rows.
        // A row that is both first and last gets the top-rounded background, because isFirst is
        // checked first.
        val isLast = position == dataList.size - 1

        val backgroundResId = when {
            isFirst -> R.drawable.bg_rect_ffffff_top_radius_12
            isLast -> R.drawable.bg_rect_ffffff_bottom_radius_12
            else -> R.color.c_ffffff
        }
        helper.itemView.setBackgroundResource(backgroundResId)
    }
}
