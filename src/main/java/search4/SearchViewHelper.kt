/*
 * Holds no state and provides search-screen UI helpers. It builds padded tab text views and
 * reflects a sort code on three sort tabs and a price arrow icon. It also shows a clear-history
 * confirmation dialog whose outcome reaches the caller as a Boolean through a Consumer.
 */
package search4

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import java.util.function.Consumer

@StabilityInferred(parameters = 1)
internal class SearchViewHelper {
    fun createTabTextView(context: Context?): TextView {
        val textView = TextView(context)
        // Padding is given in dp and converted to pixels, so the spacing stays the same across
        // screen densities.
        val px = DisplayUtils.dpToPx(12f)
        val px2 = DisplayUtils.dpToPx(7f)
        textView.setPadding(px, px2, px, px2)
        textView.setBackgroundResource(DrawableIds.bg_ripple_search_tab_text)
        textView.setTextSize(12f)
        return textView
    }

    /**
     * sortType codes the sort: 1 is complex, 6 is sales, 2 is price ascending and 3 is price
     * descending. Any other value deselects all three tabs and shows the neutral price icon.
     */
    fun updateSortState(sortType: Int, tvSortComplex: TextView, tvSortSales: TextView, tvSortPrice: TextView, ivSortPrice: ImageView) {
        tvSortComplex.isSelected = sortType == 1
        tvSortSales.isSelected = sortType == 6
        // Both price directions select the same tab; only the icon below tells ascending from
        // descending, e.g. sortType 3 selects and bolds tvSortPrice and shows the descending icon.
        tvSortPrice.isSelected = sortType == 3 || sortType == 2
        // Fake bold makes the paint draw bolder strokes without changing the typeface.
        tvSortComplex.paint.isFakeBoldText = sortType == 1
        tvSortSales.paint.isFakeBoldText = sortType == 6
        tvSortPrice.paint.isFakeBoldText = sortType == 3 || sortType == 2

        val resId = when (sortType) {
            2 -> DrawableIds.ic_search_filter_price_asc
            3 -> DrawableIds.ic_search_filter_price_desc
            else -> DrawableIds.ic_search_filter_price_normal
        }
        ivSortPrice.setImageResource(resId)
    }

    fun showClearHistoryDialog(baseView: BaseView<*>, consumer: Consumer<Boolean>) {
        val promptDialogViewParams = PromptDialogViewParams()
        promptDialogViewParams
            .setDescription(baseView.getActivityCtx().getString(StringIds.search_confirm_clear_history))
            .setNegativeBtnText(baseView.getActivityCtx().getString(StringIds.cancel))
            .setPositiveBtnText(baseView.getActivityCtx().getString(StringIds.confirm))
        // The dialog is opened by route path, and its result callback is passed on to
        // dispatchResult.
        baseView.getNavi().showDialog(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            promptDialogViewParams
        ) { requestCode, resultCode, intent ->
            this.dispatchResult(consumer, requestCode, resultCode, intent)
        }
    }

    // Reports whether the dialog closed with result code 2052
    private fun dispatchResult(consumer: Consumer<Boolean>, requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only resultCode is checked; any other code, including a cancel, reports false.
        consumer.accept(resultCode == 2052)
    }
}
