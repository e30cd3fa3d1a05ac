/*
 * Binds one store search result into a view-binding row and registers exposure tracking for it.
 * The row shows name, logo, score, review count, optional status, category and lot name, distance,
 * tag chips and an optional promotion label. convert drives each bind: it fills the row, calls
 * addTagViews to rebuild the chips, and calls trackExposure last. Chip colours and icon come from
 * tagStyleFor. Rows are recycled, so each optional field is given both its visibility and its text
 * on every bind. The only state kept between binds is moduleName, which goes into every exposure
 * event.
 */
package app.groupsearch.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import exposure.trackExposure as track
import app.util3.loadPlaceholder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerGroupStoreListBinding
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreTagBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import java.util.Locale

/**
 * The class is open for subclassing. moduleName is sent as module_name in exposure tracking and
 * may be null.
 */
open class GroupStoreListBinder(private val moduleName: String? = null) : QuickViewBindingItemBinder<GroupSearchStoreBean,ItemRecyclerGroupStoreListBinding>() {
    /**
     * Inflating with attachToParent false lets RecyclerView attach the row itself.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRecyclerGroupStoreListBinding {
        return ItemRecyclerGroupStoreListBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupStoreListBinding>, data: GroupSearchStoreBean) {
        holder.viewBinding.tvStoreName.text = data.shopName
        loadPlaceholder(context, holder.viewBinding.ivStoreLogo, data.shopImg, AppStartupHelper.getDefaultImageRes(1), 8)
        // INVISIBLE rather than GONE keeps the score group's space in the layout. The group is
        // hidden when reviewCount is 0 or below.
        holder.viewBinding.gScore.visibility = if (data.reviewCount > 0) View.VISIBLE else View.INVISIBLE
        // Locale.US fixes the decimal separator as a dot whatever the device locale, and one
        // decimal place is kept, so 4.36 shows as "4.4".
        holder.viewBinding.tvScore.text = String.format(Locale.US, "%.1f", data.score)
        holder.viewBinding.tvReviewCount.text = context.getString(StringIds.num_item, data.reviewCount.toString())
        // Each optional text is shown only when StringUtils.hasContent accepts it. Its text is
        // still assigned even when hidden, so a recycled row never keeps the previous store's
        // value.
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(data.businessStatusStr), holder.viewBinding.tvBusinessStatus)
        holder.viewBinding.tvBusinessStatus.text = data.businessStatusStr
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(data.shopCategory), holder.viewBinding.tvCategory)
        holder.viewBinding.tvCategory.text = data.shopCategory
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(data.lotName), holder.viewBinding.tvLotName)
        holder.viewBinding.tvLotName.text = data.lotName
        holder.viewBinding.tvDistance.text = data.distanceStr
        addTagViews(holder.viewBinding.flLabel, data.tags)
        // A null promotionTag gives a null label, which hides the rebate group and clears its
        // text.
        val promotionTag = data.promotionTag?.label
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(promotionTag), holder.viewBinding.gRebate)
        holder.viewBinding.tvRebate.text = promotionTag
        // Tracking is registered after the content is bound, once per convert call.
        trackExposure(holder, data)
    }

    /**
     * All children are removed first because the FlexboxLayout is reused across rows; without
     * this, chips from earlier stores would pile up. A null or empty list hides the container and
     * adds nothing.
     */
    private fun addTagViews(tagContainer: FlexboxLayout, tags: List<GroupSearchStoreTagBean>?) {
        tagContainer.removeAllViews()
        ViewUtils.setViewsVisibleIf(!tags.isNullOrEmpty(), tagContainer)
        tags?.forEach { tag ->
            val tagView = createTagView(tag)
            // Every chip is 18dp tall and wraps its width. The 6dp top margin spaces chips that
            // wrap onto a new line, and the 4dp end margin separates neighbours.
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(18.0f))
            layoutParams.topMargin = DisplayUtils.dpToPx(6.0f)
            layoutParams.marginEnd = DisplayUtils.dpToPx(4.0f)
            tagContainer.addView(tagView, layoutParams)
        }
    }

    /**
     * Builds one chip with 4dp horizontal padding, no vertical padding and an 11sp label. Its
     * background, text colour and start icon come from tagStyleFor.
     */
    private fun createTagView(tag: GroupSearchStoreTagBean): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setPadding(DisplayUtils.dpToPx(4.0f), 0, DisplayUtils.dpToPx(4.0f), 0)
            compoundDrawablePadding = DisplayUtils.dpToPx(2.0f)
            text = tag.label
            textSize = 11f
            val (bgRes, textColorRes, iconRes) = tagStyleFor(tag.labelType)
            setBackgroundResource(bgRes)
            // tagStyleFor returns a colour resource id, so it must be resolved to a colour value
            // before setTextColor.
            setTextColor(ContextCompat.getColor(context, textColorRes))
            // The relative variant places the icon at the start edge, which is also correct in
            // right-to-left layouts. The zeros mean no drawable on the other sides.
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
    }

    /**
     * 根据标签类型返回对应的 `(背景drawable, 文字colorId, 图标drawableId)`。
     *
     * labelType: 2-red book, 3-google, 其他-category
     */
    private fun tagStyleFor(labelType: Int): Triple<Int, Int, Int> {
        return when (labelType) {
            2 -> Triple(DrawableIds.bg_rect_ffe9ed_radius_4, ResourceIds.c_fe2349, DrawableIds.ic_group_search_store_label_red_book)
            3 -> Triple(DrawableIds.bg_rect_fff4e6_radius_4, ResourceIds.c_945400, DrawableIds.ic_group_search_store_label_google)
            else -> Triple(DrawableIds.bg_rect_ffefe8_radius_4, ResourceIds.c_944622, DrawableIds.ic_group_search_store_label_category)
        }
    }

    /**
     * The lambda fills the event's parameter map. bindingAdapterPosition is read when the lambda
     * runs; if that happens after the row has left the adapter, it can be RecyclerView.NO_POSITION
     * (-1).
     */
    private fun trackExposure(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGroupStoreListBinding>,bean: GroupSearchStoreBean) {
        holder.itemView.track { params ->
            params["module_name"] = moduleName
            params["location"] = holder.bindingAdapterPosition
            params["shop_id"] = bean.shopId
            // Voucher serial numbers are joined with commas, for example "A1,B2". A null
            // voucherList gives null, and an empty one gives "".
            params["goods_id"] = bean.voucherList?.joinToString(",") { it.voucherSn }
            params["adornot"] = bean.secondShopType
        }
    }



}
