/*
 * Binds a deal menu row whose text is the menu name followed directly by a formatted hint
 * containing the pick number and the cart number. The cart number's digits are coloured with
 * ResourceIds.c_ff4622. Both convert overloads call buildMenuText, so full and partial binds
 * render the same text whatever the payload.
 */
package app.torroza.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaMenuModel

class TorroZaMenuBinder : QuickItemBinder<TorroZaMenuModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_meal_deal_menu
    }

    override fun convert(holder: BaseViewHolder, data: TorroZaMenuModel) {
        val text = buildMenuText(data)
        holder.setText(ViewIds.tv_meal_deal_menu, text)
    }

    override fun convert(holder: BaseViewHolder, data: TorroZaMenuModel, payloads: List<Any>) {
        holder.setText(ViewIds.tv_meal_deal_menu, buildMenuText(data))
    }

    private fun buildMenuText(data: TorroZaMenuModel): SpannableStringBuilder {
        // menuPickNumber and menuCartNumber are passed as format arguments in that order, so they
        // must match the placeholder order in the hint string.
        val extraText = context.getString(
            StringIds.meal_deal_menu_hint,
            data.menuPickNumber,
            data.menuCartNumber
        )
        // The name and the hint are joined with no separator, so any spacing must come from the
        // string resource.
        val text = SpannableStringBuilder(data.torroZaMenuBean.specialTopicMenuName + extraText)

        // The span marks the last place the cart number's digits appear in the formatted hint. Its
        // length is the digit count, so 12 gives 2 characters.
        val spanStartIndex = text.length - extraText.length + extraText.lastIndexOf(data.menuCartNumber.toString())

        val redColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ResourceIds.c_ff4622
            )
        )
        // Worked example: for the name "Lunch" (5 characters) and the hint "Pick 2, 12 in cart",
        // lastIndexOf("12") is 8, so the span covers characters 13 to 15. Text inserted at the
        // span edges does not take the colour.
        text.setSpan(
            redColorSpan,
            spanStartIndex,
            spanStartIndex + data.menuCartNumber.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }
}
