/*
 * Binds a store item into a card whose layout and behaviour depend on the orientation of the host
 * RecyclerView's LinearLayoutManager. convert first sets margins and width for that orientation,
 * then binds the shared base views (name, score, icon, rank, closed status, discount labels), and
 * last applies orientation-specific styling such as elevation and arrow icon. The expand state of
 * the discount labels is kept on each model's isShowAllLabel, so recycled views can restore it,
 * and expandMode gates both the toggle and the restyle. Orientation is read from the adapter's
 * RecyclerView on every bind, so the binder must be attached to an adapter with a RecyclerView
 * before binding.
 */
package app.ui.store

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerStoreListBaseBinding
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerCalsaTecStoreBinding
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import app.advert.AppStartupHelper
import app.push.ImageStyleHelper
import app.resources3.R
import app.store.label.StoreMarketingLabels
import app.util3.allGone
import app.util3.densityScale
import app.util3.loadDp14Width
import app.util3.loadPlaceholder
import app.util3.loadScaledSize
import app.util3.setForegroundRes

/**
 * 自取店铺列表项的绑定器，支持横向与纵向列表。
 */
class CalsaTecStoreBinder :
    QuickViewBindingItemBinder<RecommendStoreBinderModel, ItemRecyclerCalsaTecStoreBinding>() {

    /**
     * CARD_ELEVATION is passed to cardElevation through toFloat without dpToPx, so the value is in
     * pixels, not dp.
     */
    companion object {
        // 外层阴影卡片
        private const val CARD_ELEVATION = 8

    }

    /**
     * Gates both the arrow click toggle and updateExpandState; only the value 1 enables them, and
     * nothing in this class changes it.
     */
    private var expandMode = 1

    /**
     * 当前列表的方向，无 LinearLayoutManager 时为 -1。
     */
    private val listOrientation: Int
        get() = (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.orientation
            ?: -1

    /**
     * 创建评价标签。
     */
    private fun createStyledTag(text: String): CustomSpaceTextView = CustomSpaceTextView(context).apply {
        // Single line and end-ellipsized, so long evaluation text stays within the fixed 19dp row
        // height set by bindPromoteLabels.
        customStyle = 2
        textSize = 12f
        setTextColor(ContextCompat.getColor(context, R.color.c_f0840a))
        this.text = text
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPx(4f), 0, dpToPx(4f), dpToPx(1f))
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setBackgroundResource(R.drawable.bg_rect_faf5de_radius_1)
    }

    /**
     * 创建优惠标签，高亮时带图标及红色背景。
     */
    private fun createDiscountTag(text: String, highlighted: Boolean): CustomSpaceTextView = CustomSpaceTextView(context).apply {
        // bindPromoteLabels highlights only the tag at index 0, which gets the leading icon, a 2dp
        // gap and the red background; all other tags get the normal label background.
        textSize = 12f
        setTextColor(ContextCompat.getColor(context, R.color.c_f73b3b))
        this.text = text
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPx(4f), 0, dpToPx(4f), 0)
        maxLines = 1
        customStyle = 2
        ellipsize = TextUtils.TruncateAt.END
        if (highlighted) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_merchant_other_discount_test_label, 0, 0, 0)
            compoundDrawablePadding = dpToPx(2f)
        }
        setBackgroundResource(if (highlighted) R.drawable.bg_home_store_red_style_label else R.drawable.bg_home_store_normal_test_label)
    }

    /**
     * 绑定活动标签。
     */
    private fun bindActivityTag(activityTagIcon: ImageView, storeBean: RecommendStoreBean) {
        // The image load runs even when the tag is empty; the visibility check alone hides the
        // view in that case.
        ViewUtils.setViewsVisibleIf(hasContent(storeBean.activityTag), activityTagIcon)
        loadDp14Width(context, activityTagIcon, storeBean.activityTag)
    }

    /**
     * 绑定商户优惠标签列表，横向列表无优惠时展示评价。
     */
    private fun bindPromoteLabels(labelView: LineFrameLayout, storeBean: RecommendStoreBean) {
        // Clearing first is required because a recycled holder still holds the tags of the
        // previous store.
        labelView.removeAllViews()
        // One LayoutParams instance is shared by every added tag: 19dp tall, with 4dp right and
        // top gaps.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(19f)).apply {
            rightMargin = dpToPx(4f)
            topMargin = dpToPx(4f)
        }
        // Entries without showContent are skipped but still use up an index, so if the first entry
        // is empty, no tag is highlighted.
        storeBean.shopPromoteList?.forEachIndexed { index, item ->
            if (hasContent(item.showContent)) {
                labelView.addView(createDiscountTag(item.showContent, index == 0), params)
            }
        }
        // Fallback: a store in a horizontal list with no usable promotions but with evaluation
        // text shows one orange evaluation tag instead; vertical lists never get this tag.
        if (labelView.childCount <= 0 && listOrientation == RecyclerView.HORIZONTAL && hasContent(storeBean.evaluation)) {
            labelView.addView(createStyledTag(storeBean.evaluation), params)
        }
        ViewUtils.setViewsVisibleIf(labelView.childCount > 0, labelView)
    }

    /**
     * 绑定点击事件。
     */
    private fun bindCardClick(binding: ItemRecyclerCalsaTecStoreBinding, bean: RecommendStoreBinderModel) {
        // 恢复更多监听
        if (listOrientation == RecyclerView.VERTICAL) {
            // The listener flips isShowAllLabel on the model, so the state survives recycling;
            // only the arrow and line count are restyled, with no full rebind.
            binding.arrow.setOnClickListener {
                if (expandMode == 1) {
                    bean.isShowAllLabel = !bean.isShowAllLabel
                    updateExpandState(binding, bean)
                }
            }
        } else {
            // Clears any listener left on this recycled view by an earlier vertical binding, so
            // the arrow does nothing in horizontal lists.
            binding.arrow.setOnClickListener(null)
            binding.arrow.isClickable = false
        }
    }

    /**
     * Horizontal cards are screen width minus 32dp, with 16dp outer margin on the first and last
     * items and 4dp between neighbours; e.g. on a 1080px screen at density 3 a card is 1080 - 96 =
     * 984px. The inner content margins are reset because a vertical binding may have set them.
     */
    private fun applyItemMargins(position: Int, binding: ItemRecyclerCalsaTecStoreBinding) {
        (binding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = 0
            marginEnd = 0
            topMargin = 0
            width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.contentLayout.layoutParams = this
        }
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = if (0 == position) {
                dpToPx(16f)
            } else {
                dpToPx(4f)
            }
            // With a single item, both the first and last conditions hold, giving 16dp on both
            // sides.
            marginEnd = if (position == adapter.itemCount - 1) {
                dpToPx(16f)
            } else {
                dpToPx(4f)
            }
            width = ScreenUtils.getScreenWidth(context) - dpToPx(32f)
            binding.root.layoutParams = this
        }

    }

    /**
     * Vertical rows: the card fills the width, and the 16dp side and 8dp top spacing move to the
     * inner content layout, undoing what applyItemMargins set.
     */
    private fun applyFullWidthMargins(binding: ItemRecyclerCalsaTecStoreBinding) {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = 0
            marginEnd = 0
            width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.root.layoutParams = this
        }
        (binding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = dpToPx(16f)
            marginEnd = dpToPx(16f)
            topMargin = dpToPx(8f)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.contentLayout.layoutParams = this
        }
    }

    /**
     * 刷新折叠状态相关的箭头及行数。
     */
    private fun updateExpandState(binding: ItemRecyclerCalsaTecStoreBinding, bean: RecommendStoreBinderModel) {
        // Expanded shows every line (Int.MAX_VALUE) with an up arrow; collapsed limits the labels
        // to one line with a down arrow.
        if (expandMode == 1) {
            binding.arrow.setImageResource(if (bean.isShowAllLabel) R.drawable.ic_grey_arrow_up_cccccc_12 else R.drawable.ic_grey_arrow_down_cccccc_12)
            binding.flDiscount.maxLine = if (bean.isShowAllLabel) Int.MAX_VALUE else 1
        }
    }

    private fun bindDiscountLabels(binding: ItemRecyclerCalsaTecStoreBinding, bean: RecommendStoreBinderModel) {
        bindPromoteLabels(binding.flDiscount, bean.storeBean)

        // maxLine is reset to 1 before measuring, so hasMoreLine reports whether the labels
        // overflow one line within screen width minus 154dp. For vertical lists, applyLayoutStyle
        // later restores the saved expanded line count through updateExpandState.
        binding.flDiscount.maxLine = 1
        binding.flDiscount.remeasureWidth(ScreenUtils.getScreenWidth(context) - dpToPx(154f))

        // 更多
        if (listOrientation == RecyclerView.VERTICAL) {
            // Only vertical lists set arrow visibility here; in horizontal lists applyLayoutStyle
            // always shows it as a plain right arrow.
            ViewUtils.setViewsVisibleIf(binding.flDiscount.hasMoreLine, binding.arrow)
        }
    }

    /**
     * 绑定店铺图标及标签图片。
     */
    private fun bindStoreIcon(binding: ItemRecyclerStoreListBaseBinding, storeBean: RecommendStoreBean) {
        loadPlaceholder(
            context,
            binding.ivStoreIcon,
            ImageStyleHelper.applyStyleType1(storeBean.shopLogo),
            AppStartupHelper.getPlaceholderRes(1),
            cornerRadius = 2
        )
        // The density scale is raised by 0.1 unless it is exactly 1, e.g. 1.5 becomes 1.6, before
        // it sizes the new-shop label image.
        var scale = densityScale(context)
        if (scale != 1f) {
            scale += 0.1f
        }
        loadScaledSize(
            context,
            binding.label,
            storeBean.newShopLabelUrl,
            scale
        )
    }

    private fun bindRank(binding: ItemRecyclerStoreListBaseBinding, rankText: String?) {
        // When a rank is shown, the category is hidden to make room. bindStoreInfo sets category
        // visibility earlier, so this hide wins over it.
        val showRank = hasContent(rankText)
        ViewUtils.setViewsVisibleIf(showRank, binding.storeListRank)
        binding.storeListRank.text = rankText
        if (showRank) {
            ViewUtils.setViewsGone(binding.category)
        }
    }

    private fun bindStoreInfo(binding: ItemRecyclerCalsaTecStoreBinding, base: ItemRecyclerStoreListBaseBinding, bean: RecommendStoreBinderModel) {
        val storeBean = bean.storeBean
        base.storeName.text = storeBean.shopName
        base.category.text = storeBean.merchantCategoryName
        // The category is hidden only when hideBusinessName equals 1; bindRank may still hide it
        // afterwards.
        ViewUtils.setViewsVisibleIf(storeBean.hideBusinessName != 1, base.category)
        ViewUtils.setViewsVisibleIf(false, base.advertiseTip)
        bindShopTag(base, storeBean)

        binding.distance.text = storeBean.distance

        binding.storeTime.text = context.getString(R.string.take_store_delivery_time, storeBean.makeTime.toString())
        // The time text is always formatted, but the view is shown only when makeTime is positive,
        // so zero or negative times hide it.
        ViewUtils.setViewsVisibleIf(storeBean.makeTime.let { it > 0 }, binding.storeTime)

        bindCardClick(binding, bean)

        bindStoreIcon(base, storeBean)

//        商家优惠标签
        bindDiscountLabels(binding, bean)

        bindStatus(base, storeBean)

        bindActivityTag(base.ivInvestmentPromotionTag, storeBean)

        bindRank(base, storeBean.shopRank)

        ViewUtils.setViewsVisibleIf(storeBean.bought == 1, base.storeBoughtTip)

        // The spacer is shown only if at least one of category, score, rank or bought tip is
        // visible, so this must run after all of them are bound.
        ViewUtils.setViewsVisibleIf(!allGone(base.category, base.score, base.storeListRank, base.storeBoughtTip), base.space)

    }

    private fun bindShopTag(binding: ItemRecyclerStoreListBaseBinding, storeBean: RecommendStoreBean) {
        // Score is made visible first. A new-shop tag takes priority over the average rating, and
        // with neither both score views are hidden. Each branch sets the icon, text size and unit
        // again because views are recycled.
        ViewUtils.setViewsVisible(binding.score)
        if (hasContent(storeBean.newShopTag)) {
            binding.score.text = storeBean.newShopTag
            binding.score.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_merchant_score_new_label, 0, 0, 0)
            ViewUtils.setViewsGone(binding.scoreUnit)
            binding.score.textSize = 12f
            return
        }
        if (hasContent(storeBean.praiseAverageNew)) {
            binding.score.text = storeBean.praiseAverageNew
            binding.score.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.score.textSize = 14f
            ViewUtils.setViewsVisible(binding.scoreUnit)
            return
        }

        ViewUtils.setViewsGone(binding.score, binding.scoreUnit)
    }

    /**
     * 绑定关店状态提示。
     */
    private fun bindStatus(binding: ItemRecyclerStoreListBaseBinding, bean: RecommendStoreBean) {
        val hasStoreStatusTime = hasContent(bean.shopStatusTimeStr)
        // Counts as closed unless shopStatus is 0 and there is no status time; e.g. status 0 with
        // a status time string still counts as closed and shows the stop-status tip.
        val isClosed = !(bean.shopStatus == 0 && !hasStoreStatusTime)
        ViewUtils.setViewsVisibleIf(isClosed, binding.closedGroup, binding.storeIconMantle)
        ViewUtils.setViewsVisibleIf(hasStoreStatusTime, binding.statusTipGroup)

        // Tip text and background follow the same priority: status time first, then
        // preorderClosedSupport equal to 1, otherwise the rest state.
        if (isClosed) {
            binding.closedTip.setText(
                if (hasStoreStatusTime) {
                    R.string.store_stop_status_tip
                } else if (bean.preorderClosedSupport == 1) {
                    R.string.accept_reservation
                } else {
                    R.string.rest
                }
            )
            binding.vClosedTipBg.setBackgroundResource(
                if (hasStoreStatusTime) {
                    R.drawable.bg_rect_f0840a_bottom_radius_2
                } else {
                    if (bean.preorderClosedSupport == 1) R.drawable.bg_search_store_status_e600b277 else R.drawable.bg_search_store_status_theme
                }
            )
        }

        StoreMarketingLabels.bindStatusTip(binding.root, bean)
    }

    /**
     * 应用横纵向布局及折叠状态的差异化样式。
     */
    private fun applyLayoutStyle(itemBinding: ItemRecyclerCalsaTecStoreBinding, baseBinding: ItemRecyclerStoreListBaseBinding, bean: RecommendStoreBinderModel, orientation: Int) {
        // Orientation -1 matches neither branch, so only the content background and ripple
        // foreground below are applied.
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                itemBinding.arrow.setImageResource(R.drawable.ic_right_grey_arrow_12)
                itemBinding.flDiscount.maxLine = 1
                itemBinding.root.cardElevation = CARD_ELEVATION.toFloat()
                ViewUtils.setViewsVisible(baseBinding.ivGoMap, itemBinding.arrow)
            }

            RecyclerView.VERTICAL -> {
                // Restores the saved expand state after bindDiscountLabels collapsed the labels to
                // one line.
                updateExpandState(itemBinding, bean)
                itemBinding.root.cardElevation = 0f
                // The card is made transparent and flat, so only the white rounded content layout
                // shows in vertical lists.
                itemBinding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.c_00000000))
                // 隐藏导航箭头
                ViewUtils.setViewsGone(baseBinding.ivGoMap)
            }
        }
        itemBinding.contentLayout.setBackgroundResource(R.drawable.bg_rect_ffffff_radius_2)
        itemBinding.contentLayout.setForegroundRes(R.drawable.bg_foreground_ripple_ffffff_radius_2)
    }

    override fun convert(holder: BinderVBHolder<ItemRecyclerCalsaTecStoreBinding>, data: RecommendStoreBinderModel) {
        // Same computation as listOrientation, read once so that the margins and the style use one
        // value.
        val orientation = (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.orientation
            ?: -1
        when (orientation) {
            RecyclerView.HORIZONTAL -> applyItemMargins(holder.bindingAdapterPosition, holder.viewBinding)
            RecyclerView.VERTICAL -> applyFullWidthMargins(holder.viewBinding)
        }
        // Binds the shared store-list views that are found under this item's root view.
        val base = ItemRecyclerStoreListBaseBinding.bind(holder.viewBinding.root)
        bindStoreInfo(holder.viewBinding, base, data)

        applyLayoutStyle(holder.viewBinding, base, data, orientation)
    }

    /**
     * Inflates with the binder's context instead of the supplied layoutInflater, and does not
     * attach to parent, so the RecyclerView can add the view itself.
     */
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRecyclerCalsaTecStoreBinding =
        ItemRecyclerCalsaTecStoreBinding.inflate(LayoutInflater.from(context), parent, false)

}
