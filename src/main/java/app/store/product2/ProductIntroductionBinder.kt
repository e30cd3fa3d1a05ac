/*
 * Binds the product introduction row of a recycler list. It fills either a list of combo groups or
 * a list of key/value description entries, never both, and then styles the introduction and
 * recommend tab labels. convert picks the branch from whether the product's combo summary has
 * content and empties both containers. It then calls addComboGroups or addDescList to inflate
 * child views, and finishes with bindLabels. groupSubtitle and createDescView each build one piece
 * of text or one view for those builders.
 */
package app.store.product2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.advert.PriceFormatter
import location.LocationCache
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductComboSummaryBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductComboSummaryGroupBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailDescBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductIntroductionBinderModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

@StabilityInferred(parameters = 1)
class ProductIntroductionBinder : QuickItemBinder<ProductIntroductionBinderModel>() {
    override fun getLayoutId(): Int {
        return app.resources3.LayoutIds.item_recycler_product_detail_introduction
    }

    override fun convert(holder: BaseViewHolder, data: ProductIntroductionBinderModel) {
        val comboSummary = data.getProduct()?.getComboSummary()
        // This is false when the product or its combo summary is null, so a missing product gets
        // the plain description label.
        val hasComboSummary = comboSummary?.hasContent() == true
        holder.setText(
            app.resources3.ViewIds.tv_product_detail_introduction_label,
            if (hasComboSummary) app.resources3.StringIds.product_detail_combo_content
            else app.resources3.StringIds.integral_msg_pro_details,
        )

        val comboContainer = holder.getView<LinearLayout>(app.resources3.ViewIds.ll_product_detail_combo_container)
        // Both containers are emptied first because a recycled holder still holds children from
        // its previous item; without this, views would pile up across binds.
        comboContainer.removeAllViews()
        holder.setGone(app.resources3.ViewIds.ll_product_detail_combo_container, !hasComboSummary)
        if (hasComboSummary) {
            addComboGroups(comboContainer, comboSummary!!, data.getCurrency())
        }

        val descContainer = holder.getView<LinearLayout>(app.resources3.ViewIds.ll_product_detail_introduction_container)
        descContainer.removeAllViews()
        holder.setGone(app.resources3.ViewIds.ll_product_detail_introduction_container, hasComboSummary)
        // With no combo content and a null product, the description container stays visible but
        // empty.
        if (!hasComboSummary && data.getProduct() != null) {
            addDescList(descContainer, data.getProduct()!!)
        }

        bindLabels(holder, data)
    }

    private fun addComboGroups(
        container: LinearLayout,
        comboSummary: ProductComboSummaryBean,
        currency: String?,
    ) {
        // Null groups are dropped. A group whose items are all null or absent is skipped, so it
        // adds no header and no margin.
        comboSummary.groups.orEmpty().filterNotNull().forEach { group ->
            val items = group.items.orEmpty().filterNotNull()
            if (items.isEmpty()) return@forEach

            val groupView = View.inflate(context, app.resources3.LayoutIds.layout_product_detail_combo_group, null)
            groupView.findViewById<TextView>(app.resources3.ViewIds.tv_combo_group_name).text =
                listOfNotNull(group.name?.takeIf { it.isNotBlank() }, groupSubtitle(group)).joinToString(" ")
            groupView.findViewById<TextView>(app.resources3.ViewIds.tv_combo_group_repeat).isVisible =
                group.groupType == 2 && group.isAllowRepeat

            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Item rows go into this same container, so only the first header sees zero children;
            // every later header gets 16dp above it, after the previous group's last item.
            if (container.childCount > 0) {
                lp.topMargin = dpToPx(16f)
            }
            container.addView(groupView, lp)

            items.forEach { item ->
                val itemView = View.inflate(context, app.resources3.LayoutIds.layout_product_detail_combo_item, null)
                itemView.findViewById<TextView>(app.resources3.ViewIds.tv_combo_item_name).text = item.name
                itemView.findViewById<TextView>(app.resources3.ViewIds.tv_combo_item_spec).apply {
                    // A label/value pair becomes a formatted entry only when its value is
                    // non-blank; e.g. taste "spicy" with the other three blank yields one entry,
                    // and all four blank hides the view.
                    val specs = listOf(
                        app.resources3.StringIds.product_detail_combo_spec to item.specValueName,
                        app.resources3.StringIds.product_detail_combo_taste to item.taste,
                        app.resources3.StringIds.product_detail_combo_portion to item.portion,
                        app.resources3.StringIds.product_detail_combo_main_ingredient to item.mainMaterials,
                    ).mapNotNull { (labelRes, value) ->
                        value?.takeIf { it.isNotBlank() }?.let { context.getString(labelRes, it) }
                    }
                    text = specs.joinToString(context.getString(app.resources3.StringIds.product_detail_combo_detail_separator))
                    isVisible = specs.isNotEmpty()
                }
                itemView.findViewById<TextView>(app.resources3.ViewIds.tv_combo_item_quantity).apply {
                    // The quantity is always shown and always reads one portion, whatever the item
                    // data.
                    isVisible = true
                    text = context.getString(app.resources3.StringIds.product_detail_combo_portions, 1)
                }
                itemView.findViewById<TextView>(app.resources3.ViewIds.tv_combo_item_price).apply {
                    // The price shows only when orgPrice is present and its integer value is zero
                    // or more; e.g. -1 hides the view and clears its text, while 0 is still
                    // formatted with the currency.
                    val originPrice = item.orgPrice.takeIf { it != null && it.toInt() >= 0 }
                    isVisible = originPrice != null
                    text = originPrice?.let { PriceFormatter.concatPriceTextInt(currency, it.toInt()) }
                }
                container.addView(itemView)
            }
        }
    }

    private fun addDescList(container: LinearLayout, product: ProductBean) {
        // Returns early unless CollectionUtils reports descList as non-empty; the loop below
        // relies on this to dereference it with !!.
        if (!CollectionUtils.isNotEmpty(product.descList)) {
            return
        }
        for (i in product.descList!!.indices) {
            val descList = product.descList!![i]
            var descView = createDescView(descList)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Every entry after the first gets 12dp of top spacing, and the first sits flush with
            // the container.
            if (i != 0) {
                lp.topMargin = dpToPx(12f)
            }
            container.addView(descView, lp)
        }
    }

    private fun createDescView(descList: ProductDetailDescBean): View {
        val title = descList.key
        val content = descList.value
        // With this config flag on, each entry is a single 14sp grey TextView (-1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT) instead of the two-field layout.
        if (LocationCache.AppConfig.isEnabled) {
            val tv = TextView(context)
            tv.layoutParams = ViewGroup.LayoutParams(-1, -2)
            tv.textSize = 14f
            tv.setTextColor(ContextCompat.getColor(tv.context, app.resources3.ResourceIds.c_666666))
            // An empty title shows the content alone; otherwise a full-width colon joins them,
            // e.g. "Size" and "Large" give "Size：Large".
            tv.text = if (StringUtils.isEmpty(title)) content else "$title：" + content
            return tv
        }
        var view = View.inflate(context, app.resources3.LayoutIds.layout_product_detail_introduction_item, null)
        var tvTitle = view.findViewById<TextView>(app.resources3.ViewIds.tv_product_detail_introduction_title)
        var tvContent = view.findViewById<TextView>(app.resources3.ViewIds.tv_product_detail_introduction_content)
        tvTitle.text = title
        tvContent.text = content
        return view
    }

    private fun groupSubtitle(group: ProductComboSummaryGroupBean): String? {
        // There is no subtitle when maxSelect is zero or negative, whatever the group type.
        if (group.maxSelect <= 0) return null
        return when (group.groupType) {
            1 -> "(" + context.getString(app.resources3.StringIds.product_detail_combo_portions, group.maxSelect) + ")"
            // For a required group with 1 ≤ minSelect ≤ maxSelect, this shows the item count and
            // the minimum, e.g. 5 items with min 2 and max 3. An optional group, or one with min
            // 0, shows the maximum instead. A required group with min 4 and max 3, or with a
            // negative min, gets null.
            2 -> if (group.isRequired && group.minSelect in 1..group.maxSelect) {
                context.getString(
                    app.resources3.StringIds.product_detail_combo_select_count,
                    CollectionUtils.size(group.items),
                    group.minSelect,
                )
            } else if (!group.isRequired || group.minSelect == 0) {
                context.getString(app.resources3.StringIds.combo_group_optional_hint, group.maxSelect)
            } else {
                null
            }
            else -> null
        }
    }

    private fun bindLabels(holder: BaseViewHolder, model: ProductIntroductionBinderModel) {
        val tvRecommendLabel = holder.getView<TextView>(app.resources3.ViewIds.tv_product_detail_recommend_label)
        val tvIntroductionLabel = holder.getView<TextView>(app.resources3.ViewIds.tv_product_detail_introduction_label)
        // The introduction label is reset to the highlighted style first, so the early return
        // below leaves it selected.
        tvIntroductionLabel.setTextColor(ContextCompat.getColor(context, app.resources3.ResourceIds.theme_font))
        ViewUtils.setBoldText(true, tvIntroductionLabel)
        // With no recommend section, or with the config flag on, both underlines and the recommend
        // label are hidden.
        if (!model.isHasRecommend || LocationCache.AppConfig.isEnabled) {
            ViewUtils.setViewsGone(
                holder.getView(app.resources3.ViewIds.v_line_introduction),
                holder.getView(app.resources3.ViewIds.v_line_recommend),
                tvRecommendLabel,
            )
            return
        }
        tvRecommendLabel.visibility = View.VISIBLE
        val isSelRecommendLabel = model.isSelRecommendLabel
        // The two flags are opposite, so exactly one underline shows, and the colors and bold
        // follow the same selection.
        holder.setGone(app.resources3.ViewIds.v_line_introduction, isSelRecommendLabel)
        holder.setGone(app.resources3.ViewIds.v_line_recommend, !isSelRecommendLabel)
        tvRecommendLabel.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSelRecommendLabel) app.resources3.ResourceIds.theme_font
                else app.resources3.ResourceIds.c_666666,
            ),
        )
        tvIntroductionLabel.setTextColor(
            ContextCompat.getColor(
                context,
                if (!isSelRecommendLabel) app.resources3.ResourceIds.theme_font
                else app.resources3.ResourceIds.c_666666,
            ),
        )
        ViewUtils.setBoldText(isSelRecommendLabel, tvRecommendLabel)
        ViewUtils.setBoldText(!isSelRecommendLabel, tvIntroductionLabel)
    }
}
