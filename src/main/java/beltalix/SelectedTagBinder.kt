/*
 * Binds one group of selected tags as a list item. It shows the group name once, then builds one
 * horizontal row per tag in code. Each row has the tag name with its count on the left and the
 * tag's added price on the right. The rows are rebuilt from scratch on every bind.
 */
package beltalix

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel
import com.ixrotix.panda.android.lib.tool.dpToPx

class SelectedTagBinder : QuickItemBinder<ArrayList<TagItemModel>>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_selected_tag

    override fun convert(holder: BaseViewHolder, data: ArrayList<TagItemModel>) {
        // The group name comes from the first tag; an empty list sets a null text and adds no
        // rows.
        holder.setText(ViewIds.tv_group_name, data.firstOrNull()?.tagGroupName)
        val llSelectedTag = holder.getView<LinearLayout>(ViewIds.ll_selected_tag)
        // View holders are reused, so rows from the previous bind are cleared first; without this,
        // rows from earlier items would pile up.
        llSelectedTag.removeAllViews()
        for (tagModel in data) {
            llSelectedTag.addView(createTagRow(tagModel))
        }
    }

    private fun createTagRow(tagModel: TagItemModel): View {
        val rowLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            setPaddingRelative(0, dpToPx(8f), 0, 0)
        }
        // The name takes weight 1 so it fills the space the price text leaves, e.g. "Cheesex2".
        val nameTv = createTagText("${tagModel.tagBean.productTagName}x${tagModel.count}", ResourceIds.c_444444)
        val nameLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            marginEnd = dpToPx(2f)
        }
        nameTv.layoutParams = nameLp
        rowLayout.addView(nameTv)

        // When discountLimitNum is positive and the count exceeds it, only that many units get
        // tagPrice and the rest get orgTagPrice. For example, tagPrice 100, orgTagPrice 150, limit
        // 2 and count 3 give 100*2 + 150*1 = 350. A limit of 0 means every unit uses tagPrice.
        val price = if (tagModel.tagBean.discountLimitNum > 0 && tagModel.count > tagModel.tagBean.discountLimitNum) {
            tagModel.tagBean.tagPrice * tagModel.tagBean.discountLimitNum + tagModel.tagBean.orgTagPrice * (tagModel.count - tagModel.tagBean.discountLimitNum)
        } else {
            tagModel.tagBean.tagPrice * tagModel.count
        }
        val priceTv = createTagText("+${tagModel.tagBean.currency}${PriceFormatter.formatCentsInt(price)}", ResourceIds.c_f73b3b)
        rowLayout.addView(priceTv)
        return rowLayout
    }

    /**
     * Shared styling for both row texts: 14sp, right-aligned, one line, with long text ellipsized
     * in the middle.
     */
    private fun createTagText(text: String, color: Int): TextView {
        return TextView(context).apply {
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, color))
            setText(text)
            gravity = Gravity.END
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.MIDDLE
            setPaddingRelative(dpToPx(2f), 0, 0, 0)
        }
    }
}
