/*
 * Binds the plain title row of the cart list: the title, an action text and a label. The action's
 * visibility and the row's enabled state both follow the deep link, and the row spans every column
 * of a staggered grid.
 */
package app.cart.binder

import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.flags.LanguageManager
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartNormalTitleModel
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

class CartNormalTitleBinder : QuickItemBinder<CartNormalTitleModel>() {


    private fun bindTitle(holder: BaseViewHolder, model: CartNormalTitleModel) {
        holder.getView<TextView>(ViewIds.tv_title).setText(model.title)
    }

    override fun getLayoutId(): Int {

        return LayoutIds.item_recycler_cart_normal_title
    }

    override fun convert(holder: BaseViewHolder, data: CartNormalTitleModel) {
        bindTitle(holder, data)
        holder.setText(ViewIds.tv_action, data.action)
        // Without a deep link the action text is hidden and the whole row is marked disabled, so
        // the row is only enabled when there is a link target.
        holder.setGone(ViewIds.tv_action, data.getDeepLink().isNullOrEmpty())
        holder.itemView.isEnabled = hasContent(data.getDeepLink())
        holder.setText(ViewIds.tv_label, data.label)
        holder.setGone(ViewIds.tv_label,
            isNullOrEmpty(data.label) || LanguageManager.getInstance().isEnglish)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.layoutParams.let {
            if (it is StaggeredGridLayoutManager.LayoutParams) {
                it.isFullSpan = true
            }
        }
    }
}
