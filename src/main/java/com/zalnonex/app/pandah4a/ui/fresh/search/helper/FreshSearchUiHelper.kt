/*
 * Holds stateless view helpers for the fresh search screen. They build padded search item text
 * views, mark the active sort tab, ask for confirmation before history is cleared and show a cart
 * count badge. Each method works only on the views or callbacks passed in.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.helper

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.fresh.category.main.consts.SortTypeConst
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView
import java.util.function.Consumer

class FreshSearchUiHelper {


    fun createSearchItemView(context: Context): TextView {
        val textView = TextView(context)
        // Padding is converted from dp, giving 12dp at each side and 7dp above and below on any
        // density. The float text size of 12 is in sp.
        val startEndPadding = ToolSize.dp2px(12f)
        val topBottomPadding = ToolSize.dp2px(7f)
        textView.setPadding(startEndPadding, topBottomPadding, startEndPadding, topBottomPadding)
        textView.setBackgroundResource(R.drawable.bg_ripple_search_tab_text)
        textView.textSize = 12F
        return textView
    }

    /**
     * 处理排序选中状态
     */
    fun refreshSortBarUi(
        @SortTypeConst sortType: Int,
        tvSortComplex: TextView,
        tvSortSales: TextView,
        tvSortPrice: TextView,
        ivSortPrice: ImageView
    ) {
        // Selection and fake bold follow one rule per tab: 1 marks the complex tab, 6 the sales
        // tab, and either 2 or 3 the price tab. Any other value clears all three.
        tvSortComplex.isSelected = sortType == 1
        tvSortSales.isSelected = sortType == 6
        tvSortPrice.isSelected = sortType == 3 || sortType == 2

        tvSortComplex.paint.isFakeBoldText = sortType == 1
        tvSortSales.paint.isFakeBoldText = sortType == 6
        tvSortPrice.paint.isFakeBoldText =
            sortType == 3 || sortType == 2

        // The price icon varies separately. For example, sortType 3 selects the price text and
        // shows ic_search_filter_price_desc, while 1 leaves the normal icon.
        when (sortType) {
            2 -> R.drawable.ic_search_filter_price_asc
            3 -> R.drawable.ic_search_filter_price_desc
            else -> R.drawable.ic_search_filter_price_normal
        }.apply {
            ivSortPrice.setImageResource(this)
        }
    }

    fun showConfirmClearDialog(baseView: IBaseView<*>, consumer: Consumer<Boolean>) {
        val normalPromptViewParams: PromptDialogViewParams = PromptDialogViewParams()
        normalPromptViewParams.setDescription(baseView.getActivityCtx().getString(R.string.search_confirm_clear_history))
            .setNegativeBtnText(baseView.getActivityCtx().getString(R.string.cancel))
            .setPositiveBtnText(baseView.getActivityCtx().getString(R.string.confirm))
        // The dialog result is reduced to a boolean: the consumer gets true only for response code
        // 2052 and false for any other code.
        baseView.getNavi()
            .showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", normalPromptViewParams) { i, responseCode, intent ->
                consumer.accept(
                    responseCode == 2052
                )
            }
    }


    fun updateCartGoodsCountUi(cartGoodsCount: Int, badgeView: TextView) {
        // A count of zero or below hides the badge instead of showing a number.
        if (cartGoodsCount > 0) {
            badgeView.text = cartGoodsCount.toString()
            ToolView.showView(badgeView)
        } else {
            ToolView.hideView(badgeView)
        }
    }
}
