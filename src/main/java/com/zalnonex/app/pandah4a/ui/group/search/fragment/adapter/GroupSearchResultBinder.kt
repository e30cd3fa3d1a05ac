/*
 * Fills one row of a group-buy store search list from a GroupSearchStoreBean and attaches exposure
 * tracking data to it. convert is the entry point for every bind. It sets the plain text, image
 * and rating fields, then rebuilds the discount rows and tag chips from scratch, because a
 * recycled holder still holds the child views of its previous row. The only per-binder state is
 * moduleName, which every row copies into its exposure payload.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupSearchBinding
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreTagBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSimpleVoucherBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupStorePromotionLabelBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * moduleName is read only when building exposure data; when it is left as null, the payload
 * records a null "module_name".
 */
open class GroupSearchResultBinder(val moduleName: String? = null) :
    QuickViewBindingItemBinder<GroupSearchStoreBean, ItemRecyclerGroupSearchBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerGroupSearchBinding>,
        data: GroupSearchStoreBean,
    ) {
        val binding = holder.viewBinding
        binding.shopNameText.text = data.shopName
        ToolGlide.loadRoundImageWithThumbnail(
            context,
            binding.ivGoodsIcon,
            data.shopImg,
            BusinessCommon.getGroupBuyDefaultShape(1),
            8,
        )
        binding.distanceText.text = data.distanceStr
        binding.businessTipText.text = data.businessStatusStr
        binding.evalRatingBar.rating = data.score
        binding.scoreText.text = data.score.toString()
        // The review count view is hidden when reviewCount is zero or below, but its text is still
        // set on the next line.
        ToolView.toggle(data.reviewCount > 0, binding.evalNumText)
        // Counts above 9999 are capped: 12000 becomes "9999+" before formatting into num_item,
        // while 9999 is shown as "9999".
        binding.evalNumText.text =
            context.getString(
                R.string.num_item,
                if (data.reviewCount > 9999) "9999+" else data.reviewCount.toString(),
            )
        binding.infoTipText.text = createInfoTip(data)
        showDiscountViews(binding.llDiscount, data.voucherList)
        showLabelView(binding.flLabel, data.tags)
        processCashBackLabel(holder, data.promotionTag)
        setExposureData(holder, data)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerGroupSearchBinding {
        return ItemRecyclerGroupSearchBinding.inflate(layoutInflater, parent, false)
    }

    private fun setExposureData(
        holder: BinderVBHolder<ItemRecyclerGroupSearchBinding>,
        data: GroupSearchStoreBean,
    ) {
        // The payload is built from values at bind time: location is the holder's binding adapter
        // position, and adornot comes from secondShopType.
        holder.itemView.setExposureData {
            it.put("module_name", moduleName ?: "")
            it.put("location", holder.bindingAdapterPosition)
            it.put("shop_id", data.shopId)
            // goods_id joins voucher serials with commas, so vouchers "A" and "B" give "A,B"; a
            // null voucherList gives null and an empty list gives "".
            it.put(
                "goods_id",
                data.voucherList?.joinToString(",") { voucherBean ->
                    voucherBean.voucherSn
                } ?: "",
            )
            it.put("adornot", data.secondShopType)
        }
    }

    private fun processCashBackLabel(
        holder: BinderVBHolder<ItemRecyclerGroupSearchBinding>,
        labelBean: GroupStorePromotionLabelBean?,
    ) {
        // The cash-back group is shown only when the label passes isNotEmpty2, but the text is
        // assigned either way and becomes null when there is no label bean.
        ToolView.toggle(ToolText.isNotEmpty2(labelBean?.label), holder.viewBinding.cashBackGroup)
        holder.viewBinding.cashBackText.text = labelBean?.label
    }

    private fun showLabelView(
        flLabel: FlexboxLayout,
        tagList: List<GroupSearchStoreTagBean>?,
    ) {
        // Old chips are removed first so that a recycled row never keeps the tags of the store it
        // showed before.
        flLabel.removeAllViews()
        // The container is hidden when the tag list is null or empty, so no empty gap is left.
        ToolView.toggle(ToolList.getSize(tagList) >= 1, flLabel)
        tagList?.takeIf { ToolList.getSize(it) >= 1 }?.forEach {
            val view = createLabelView(it)
            // Each chip gets a fixed height of 18dp and wraps its width, with 6dp top and end
            // margins that space chips both along a line and across wrapped lines.
            val params =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(18f))
            params.topMargin = ToolSize.dp2px(6f)
            params.setMarginEnd(ToolSize.dp2px(6f))
            flLabel.addView(view, params)
        }
    }

    private fun createLabelView(tagBean: GroupSearchStoreTagBean): View {
        val view = CustomSpaceTextView(context)
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        view.compoundDrawablePadding = ToolSize.dp2px(2f)
        view.text = tagBean.label
        view.textSize = 11f
        // first: background, second: text color, third: start drawable
        getLabelResValues(tagBean.labelType).run {
            view.setBackgroundResource(first)
            view.setTextColor(ContextCompat.getColor(view.context, second))
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(third, 0, 0, 0)
        }
        return view
    }

    /**
     * Only labelType 2 and 3 have their own styles; any other value, including 0 and 1, falls back
     * to the last style set.
     */
    private fun getLabelResValues(labelType: Int): Triple<Int, Int, Int> {
        return when (labelType) {
            2 -> Triple(
                R.drawable.bg_rect_ffe9ed_radius_4,
                R.color.c_fe2349,
                R.drawable.ic_group_search_store_label_red_book,
            )
            3 -> Triple(
                R.drawable.bg_rect_fff4e6_radius_4,
                R.color.c_945400,
                R.drawable.ic_group_search_store_label_google,
            )
            else -> Triple(
                R.drawable.bg_rect_ffefe8_radius_4,
                R.color.c_944622,
                R.drawable.ic_group_search_store_label_category,
            )
        }
    }

    /**
     * Non-empty parts are joined with three spaces, for example category "Hotpot", per-capita
     * "£20" and an empty lot name give "Hotpot   £20". All three empty gives an empty builder,
     * which is assigned straight to the TextView.
     */
    private fun createInfoTip(storeBean: GroupSearchStoreBean): StringBuilder {
        val split = "   "
        val sbTip = StringBuilder()
        if (ToolText.isNotEmpty2(storeBean.shopCategory)) {
            sbTip.append(storeBean.shopCategory).append(split)
        }
        if (ToolText.isNotEmpty2(storeBean.perCapitaDesc)) {
            sbTip.append(storeBean.perCapitaDesc).append(split)
        }
        if (ToolText.isNotEmpty2(storeBean.lotName)) {
            sbTip.append(storeBean.lotName).append(split)
        }
        // drop the trailing separator
        if (sbTip.isNotEmpty()) {
            // Every append ends with the separator, so a non-empty builder always ends in exactly
            // split.length separator characters, and those are what is cut.
            sbTip.delete(sbTip.length - split.length, sbTip.length)
        }
        return sbTip
    }

    private fun showDiscountViews(
        llDiscount: LinearLayout,
        discountList: List<GroupSimpleVoucherBean>?,
    ) {
        llDiscount.removeAllViews()
        // The container is cleared and hidden before the early return, so a store without vouchers
        // shows no leftover rows.
        ToolView.toggle(ToolList.isNotEmpty2(discountList), llDiscount)
        if (ToolList.isNullOrEmpty(discountList)) {
            return
        }
        discountList?.forEachIndexed { i, voucherBean ->
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            // The 8dp gap goes only between rows, never above the first one.
            if (i != 0) params.topMargin = ToolSize.dp2px(8f)
            llDiscount.addView(createDiscountItemView(voucherBean), params)
        }
    }

    private fun createDiscountItemView(discountBean: GroupSimpleVoucherBean): View {
        // The layout is inflated without a parent, so its root layout attributes are dropped and
        // the params from showDiscountViews are used instead.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_recycler_group_search_discount, null,
        )
        view.findViewById<TextView>(R.id.tv_activity_desc).text = discountBean.voucherName
        view.findViewById<TextView>(R.id.tv_price).text = BusinessPrice.parseMoneyWithCurrency(
            BaseMemoryDataManager.currency,
            ToolNumber.toDouble(discountBean.salePrice),
        )
        val tvDiscountNum = view.findViewById<TextView>(R.id.tv_discount_num)
        tvDiscountNum.text = discountBean.discountDesc
        // The discount text is hidden when discountDesc fails isNotEmpty2.
        ToolView.toggle(ToolText.isNotEmpty2(discountBean.discountDesc), tvDiscountNum)
        // A productType other than 1 or 2 maps to 0, and the label then keeps the text from the
        // freshly inflated layout.
        val typeResId = when (discountBean.productType) {
            1 -> R.string.group_store_single_voucher_word
            2 -> R.string.group_store_single_discount_word
            else -> 0
        }
        if (typeResId != 0) {
            view.findViewById<TextView>(R.id.tv_activity_label)
                .setText(typeResId)
        }
        return view
    }
}
