/*
 * Binds one GroupSearchStoreBean to a store card in search results through view binding. convert
 * fills the basic fields, then delegates the dynamic parts to helpers: voucher rows are inflated
 * into a LinearLayout, tags are built as styled text views inside a FlexboxLayout, and the
 * promotion label is toggled. Each container is cleared before it is refilled, because holders are
 * recycled and would otherwise gather views from earlier binds. Last, bindItemClick attaches
 * exposure-tracking parameters, including the moduleName given to the constructor, to the item
 * view.
 */
package group.search

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.flags.SearchTracker
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import exposure.ExposureTracker
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupSearchBinding
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreTagBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSimpleVoucherBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupStorePromotionLabelBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent

/**
 *
 * Description: 搜索页面商铺item绑定器
 *
 */
open class GroupSearchStoreBinder(private val moduleName: String?) :
    QuickViewBindingItemBinder<GroupSearchStoreBean, ItemRecyclerGroupSearchBinding>() {

    /**
     * The lint suppression covers text assigned from raw strings, such as the score and the
     * combined info line.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderVBHolder<ItemRecyclerGroupSearchBinding>, data: GroupSearchStoreBean) {
        holder.viewBinding.shopNameText.text = data.shopName
        // The placeholder comes from AppStartupHelper.getDefaultImageRes(1), and the 8 is passed
        // straight through to loadPlaceholder.
        context.loadPlaceholder(
            holder.viewBinding.ivGoodsIcon, data.shopImg,
            AppStartupHelper.getDefaultImageRes(1), 8
        )
        holder.viewBinding.distanceText.text = data.distanceStr
        holder.viewBinding.businessTipText.text = data.businessStatusStr

        holder.viewBinding.evalRatingBar.rating = data.score
        holder.viewBinding.scoreText.text = data.score.toString()
        // The review count is hidden when it is 0 or less; above 9999 it is capped, so 12000 shows
        // "9999+" while 500 shows "500".
        ViewUtils.setViewsVisibleIf(data.reviewCount > 0, holder.viewBinding.evalNumText)
        val reviewCountStr = if (data.reviewCount > 9999) {
            "9999+"
        } else {
            data.reviewCount.toString()
        }
        holder.viewBinding.evalNumText.text = context.getString(StringIds.num_item, reviewCountStr)

        holder.viewBinding.infoTipText.text = buildShopInfoText(data)

        val discountLayout = holder.viewBinding.llDiscount
        bindVouchers(discountLayout, data.voucherList)

        val flLabel = holder.viewBinding.flLabel
        bindTags(flLabel, data.tags)

        bindPromotionLabel(holder, data.promotionTag)
        bindItemClick(holder, data)
    }

    private fun createVoucherView(bean: GroupSimpleVoucherBean): View {
        // The voucher row is inflated with a null parent, which is why bindVouchers supplies
        // explicit LayoutParams when it adds the row.
        val discountView = LayoutInflater.from(context).inflate(LayoutIds.item_recycler_group_search_discount, null)
        val discountText: TextView = discountView.findViewById(ViewIds.tv_activity_desc)
        discountText.setText(bean.voucherName)
        val amountPriceView: TextView = discountView.findViewById(ViewIds.tv_price)
        amountPriceView.text =
            PriceFormatter.concatPriceText(SearchTracker.getCurrentPage(), NumberUtils.formatPrice(bean.salePrice))

        // 折扣直降
        val discountTextView: TextView = discountView.findViewById(ViewIds.tv_discount_num)
        discountTextView.setText(bean.discountDesc)
        ViewUtils.setViewsVisibleIf(hasContent(bean.discountDesc), discountTextView)

        // productType 1 shows the voucher word and 2 the discount word; any other type leaves the
        // label as the layout inflated it, since 0 skips the setText call.
        val labelRes = when (bean.productType) {
            1 -> StringIds.group_store_single_voucher_word
            2 -> StringIds.group_store_single_discount_word
            else -> 0
        }
        if (labelRes != 0) {
            discountView.findViewById<TextView>(ViewIds.tv_activity_label).setText(labelRes)
        }

        return discountView
    }

    /**
     * Joins category, per-capita description and lot name, skipping empty ones, with three spaces
     * between them. For category "A" and lot "B", the builder holds "A   B   " and deleting the
     * last 3 characters leaves "A   B". When all three are empty, an empty builder is returned.
     */
    private fun buildShopInfoText(bean: GroupSearchStoreBean): StringBuilder {
        val sb = StringBuilder()
        if (hasContent(bean.shopCategory)) {
            sb.append(bean.shopCategory).append("   ")
        }
        if (hasContent(bean.perCapitaDesc)) {
            sb.append(bean.perCapitaDesc).append("   ")
        }
        if (hasContent(bean.lotName)) {
            sb.append(bean.lotName).append("   ")
        }
        if (sb.isNotEmpty()) {
            sb.delete(sb.length - 3, sb.length)
        }
        return sb
    }

    private fun createTagView(bean: GroupSearchStoreTagBean): View {
        // Each tag is built in code instead of being inflated: it is 11sp text with 4dp horizontal
        // padding and a start icon spaced 2dp from the text.
        val tagTextView = CustomSpaceTextView(context)
        with(tagTextView) {
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
            compoundDrawablePadding = dpToPx(2f)

            text = bean.label
            textSize = 11f
            val labelStyle = getLabelStyle(bean.labelType)
            setBackgroundResource(labelStyle.first)
            setTextColor(ContextCompat.getColor(context, labelStyle.second))
            setCompoundDrawablesRelativeWithIntrinsicBounds(labelStyle.third, 0, 0, 0)
        }
        return tagTextView
    }

    /**
     * Label types 2 and 3 have their own background, text colour and icon; any other type,
     * including unknown values, falls back to the third set of resources.
     */
    private fun getLabelStyle(labelType: Int): Triple<Int, Int, Int> {
        // first: backgroundRes, second: contentTextColoRes, third: iconRes
        return when (labelType) {
            2 -> Triple(
                DrawableIds.bg_rect_ffe9ed_radius_4,
                ResourceIds.c_fe2349,
                DrawableIds.ic_group_search_store_label_red_book
            )
            3 -> Triple(
                DrawableIds.bg_rect_fff4e6_radius_4,
                ResourceIds.c_945400,
                DrawableIds.ic_group_search_store_label_google
            )
            else -> Triple(
                DrawableIds.bg_rect_ffefe8_radius_4,
                ResourceIds.c_944622,
                DrawableIds.ic_group_search_store_label_category
            )
        }
    }

    private fun bindPromotionLabel(
        holder: BinderVBHolder<ItemRecyclerGroupSearchBinding>,
        bean: GroupStorePromotionLabelBean?
    ) {
        // The cash-back group is hidden when the bean is null or its label is empty.
        ViewUtils.setViewsVisibleIf(hasContent(bean?.label), holder.viewBinding.cashBackGroup)
        holder.viewBinding.cashBackText.text = bean?.label
    }

    private fun bindVouchers(layout: LinearLayout, list: List<GroupSimpleVoucherBean>?) {
        // Clearing comes first because holders are recycled; after that an empty or null list just
        // hides the layout and returns.
        layout.removeAllViews()
        ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmpty(list), layout)
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        list?.let {
            it.forEachIndexed { index, bean ->
                val v = createVoucherView(bean)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only rows after the first get an 8dp top margin, so the gap appears between rows
                // and not above the first one.
                if (index != 0) {
                    lp.topMargin = dpToPx(8f)
                }
                layout.addView(v, lp)
            }
        }
    }

    private fun bindTags(layout: FlexboxLayout, list: List<GroupSearchStoreTagBean>?) {
        layout.removeAllViews()
        ViewUtils.setViewsVisibleIf(CollectionUtils.size(list) >= 1, layout)
        if (CollectionUtils.size(list) < 1) {
            return
        }
        list?.forEach {
            val v = createTagView(it)
            // Every tag is 18dp high with wrapping width, and 6dp top and end margins separate the
            // tags as the FlexboxLayout wraps them onto new lines.
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(18f))
            lp.topMargin = dpToPx(6f)
            lp.marginEnd = dpToPx(6f)
            layout.addView(v, lp)
        }
    }

    /**
     * No click listener is set here; the method only registers tracking parameters on the item
     * view. The position is read inside the lambda, so it is the value current whenever the
     * tracker runs the lambda.
     */
    private fun bindItemClick(holder: BinderVBHolder<ItemRecyclerGroupSearchBinding>, bean: GroupSearchStoreBean) {
        ExposureTracker.bindTrackParams(holder.itemView) { map ->
            map["module_name"] = moduleName
            map["location"] = holder.bindingAdapterPosition
            map["shop_id"] = bean.shopId
            // Voucher serial numbers are joined with commas, for example "a,b" for two vouchers; a
            // null voucher list puts null into the map.
            map["goods_id"] = bean.voucherList?.joinToString(separator = ",") { it.voucherSn }
            map["adornot"] = bean.secondShopType
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRecyclerGroupSearchBinding {
        // Inflates the item binding without attaching it to the parent, leaving that to the
        // RecyclerView.
        return ItemRecyclerGroupSearchBinding.inflate(layoutInflater, parent, false)
    }
}
