/*
 * Binds one self-pickup store card in a RecyclerView that may scroll vertically or horizontally,
 * reading the orientation from the attached LinearLayoutManager on every bind. convert first sets
 * the card's margins and width for that orientation. It then fills the shared store-list include
 * (name, category, score, status, icons, tags, rank) and rebuilds the discount label row. Finally
 * it applies orientation-specific styling such as elevation, the map icon and the arrow. Whether
 * the discount row is expanded is kept on the bound model's isShowAllLabel flag, so a recycled
 * view redraws the same state for the same store.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.base.tool.isAllViewsGone
import com.zalnonex.app.pandah4a.base.tool.setForeground
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerStoreListBaseBinding
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerCalsaTecStoreBinding
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreListTestGroup
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @desc: 门店
 */
class CalsaTecStoreListBinder :
    QuickViewBindingItemBinder<RecommendStoreBinderModel, ItemRecyclerCalsaTecStoreBinding>() {
    
    /**
     * The horizontal card caps the discount row at one line. The vertical card also shows one line
     * while collapsed, and Int.MAX_VALUE lines while expanded.
     */
    companion object {
        const val HORIZONTAL_DISCOUNT_LABEL_MAX_LINE = 1
        const val VERTICAL_DISCOUNT_LABEL_MIN_LINE = 1
    }
    
    /**
     * Both the arrow click handler and showDiscountArrow check this value and do nothing unless it
     * equals RecyclerView.VERTICAL.
     */
    private var curOrientation = RecyclerView.VERTICAL
    
    override fun convert(
        holder: BinderVBHolder<ItemRecyclerCalsaTecStoreBinding>,
        data: RecommendStoreBinderModel
    ) {
        
        // Falls back to -1 when there is no layout manager or it is not a LinearLayoutManager.
        // With -1 neither branch below runs, so the inflated layout params are kept, and
        // toggleOrientationView skips its orientation branches too.
        val orientation = (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.orientation
            ?: -1
        when (orientation) {
            RecyclerView.HORIZONTAL -> setHorizontalLayoutParams(
                holder.bindingAdapterPosition,
                holder.viewBinding
            )
            RecyclerView.VERTICAL -> {
                setVerticalLayoutParams(holder.viewBinding)
            }
        }
        // The include's views live under the same card root, so this binding is created from that
        // root on each bind instead of being stored.
        val includeBinding = ItemRecyclerStoreListBaseBinding.bind(holder.viewBinding.root)
        showStoreDetail(holder.viewBinding, includeBinding, data)
        // Must run after showStoreDetail. showDiscountLabel resets the row to one line, and in
        // vertical mode this call restores the model's expanded or collapsed line limit.
        toggleOrientationView(holder.viewBinding, includeBinding, data, orientation)
    }
    
    /**
     * 显示门店详情信息
     *
     * @param binding      视图绑定
     * @param includeBinding include布局
     * @param storeModel   门店信息
     */
    private fun showStoreDetail(
        binding: ItemRecyclerCalsaTecStoreBinding,
        includeBinding: ItemRecyclerStoreListBaseBinding,
        storeModel: RecommendStoreBinderModel
    ) {
        val storeBean = storeModel.storeBean
        includeBinding.storeName.text = storeBean.shopName
        includeBinding.category.text = storeBean.merchantCategoryName
        // The category is hidden only when hideBusinessName is exactly 1. showRankViews may still
        // hide it later.
        ToolView.toggle(
            storeBean.hideBusinessName != 1,
            includeBinding.category
        )
        // The advertising tip is never shown by this binder.
        ToolView.toggle(false, includeBinding.advertiseTip)
        // 评分
        showStoreScore(includeBinding, storeBean)
        binding.distance.text = storeBean.distance
        // makeTime is formatted even when it is 0, but the next line hides the view unless
        // makeTime > 0. For example, 15 is shown and 0 is hidden.
        binding.storeTime.text =
            context.getString(R.string.take_store_delivery_time, storeBean.makeTime.toString())
        ToolView.toggle(storeBean.makeTime > 0, binding.storeTime)
        // 优惠标签
        setArrowClickListener(binding, storeModel)
        // 门店图标、标签
        showIcon(includeBinding, storeBean)
        // 优惠标签
        showDiscountLabel(binding, storeModel)
        // 门店状态
        showStoreStatus(includeBinding, storeBean)
        val ivInvestmentPromotionTag = includeBinding.ivInvestmentPromotionTag
        processInvestmentPromotionTag(ivInvestmentPromotionTag, storeBean)
        // Runs after the category toggle because a non-empty rank hides tvCategory, overriding the
        // hideBusinessName result.
        showRankViews(includeBinding, storeBean.shopRank)
        ToolView.toggle(storeBean.bought == 1, includeBinding.storeBoughtTip)
        // Evaluated last, once the score, category, rank and bought tip have their final
        // visibility. The tvSpace separator is shown only if at least one of those four is
        // visible.
        val isAllViewsGone = isAllViewsGone(includeBinding.category, includeBinding.score, includeBinding.storeListRank, includeBinding.storeBoughtTip)
        ToolView.toggle(!isAllViewsGone, includeBinding.space)
    }
    
    private fun showStoreScore(binding: ItemRecyclerStoreListBaseBinding, storeBean: RecommendStoreBean) {
        // tvScore is made visible first, so both filled branches leave it shown and only the final
        // else hides it. newShopTag takes precedence over the score. For example, tag "New" with
        // score "4.8" shows "New" at 12sp with the unit hidden.
        ToolView.showView(binding.score)
        if (ToolText.isNotEmpty2(storeBean.newShopTag)) {
            // 新开标签
            binding.score.text = storeBean.newShopTag
            binding.score.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_merchant_score_new_label, 0, 0, 0)
            ToolView.hideView(binding.scoreUnit)
            binding.score.textSize = 12f
        } else if (ToolText.isNotEmpty2(storeBean.praiseAverageNew)) {
            // 评分不为空
            binding.score.text = storeBean.praiseAverageNew
            // Clears the new-shop icon and resets the text size, because a recycled view may still
            // carry them from a previous new-shop bind.
            binding.score.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.score.textSize = 14f
            ToolView.showView(binding.scoreUnit)
        } else {
            // 隐藏评分框
            ToolView.hideView(binding.score, binding.scoreUnit)
        }
    }
    
    /**
     * Same lookup as in convert. Returns -1 when the layout manager is absent or not a
     * LinearLayoutManager.
     */
    private fun getCurrentOrientation(): Int {
        return (adapter.recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: -1
    }
    
    /**
     * 设置箭头点击事件
     *
     */
    private fun setArrowClickListener(
        binding: ItemRecyclerCalsaTecStoreBinding,
        storeModel: RecommendStoreBinderModel
    ) {
        // In a vertical list, a tap flips the model's flag and redraws only the arrow and the line
        // limit, with no rebind. setOnClickListener(null) leaves a view clickable in Android, so
        // clickability is cleared explicitly.
        val orientation = getCurrentOrientation()
        if (orientation == RecyclerView.VERTICAL) {
            binding.arrow.setOnClickListener {
                if (this.curOrientation == RecyclerView.VERTICAL) {
                    // The flag is stored on the model, not the view, so the choice survives
                    // scrolling and view recycling.
                    storeModel.isShowAllLabel = !storeModel.isShowAllLabel
                    showDiscountArrow(binding, storeModel)
                }
            }
        } else {
            binding.arrow.setOnClickListener(null)
            binding.arrow.isClickable = false
        }
    }
    
    
    /**
     * 显示门店状态
     *
     * @param binding    视图绑定
     * @param storeBean  门店信息
     */
    private fun showStoreStatus(binding: ItemRecyclerStoreListBaseBinding, storeBean: RecommendStoreBean) {
        // 是否显示暂停状态开关
        val isStopStatus = ToolText.isNotEmpty2(storeBean.shopStatusTimeStr)
        // 是否显示关店状态开关
        val isShowClosedTip = !(storeBean.shopStatus == 0 && !isStopStatus)
        // The closed overlay appears whenever shopStatus is not 0 or a pause time string exists.
        // For example, status 0 with an empty time string hides it, and status 0 with a time
        // string shows it as paused. gStatusTip appears only in the paused case.
        ToolView.toggle(isShowClosedTip, binding.closedGroup, binding.storeIconMantle)
        ToolView.toggle(isStopStatus, binding.statusTipGroup)
        // 关店显示
        if (isShowClosedTip) {
            // Text and background use the same precedence: paused first, then
            // preorderClosedSupport == 1, otherwise rest. When the overlay is hidden, neither is
            // touched.
            binding.closedTip.setText(
                when {
                    // 暂停状态
                    isStopStatus -> R.string.store_stop_status_tip
                    // 接收预定
                    storeBean.preorderClosedSupport == 1 -> R.string.accept_reservation
                    // 休息
                    else -> R.string.rest
                }
            )
            binding.vClosedTipBg.setBackgroundResource(
                when {
                    // 暂停状态
                    isStopStatus -> R.drawable.bg_rect_f0840a_bottom_radius_2
                    // 接收预定
                    storeBean.preorderClosedSupport == 1 -> R.drawable.bg_search_store_status_e600b277
                    // 休息
                    else -> R.drawable.bg_search_store_status_theme
                }
            )
            
        }
        // 暂停状态提示处理
        BusinessStoreListTestGroup.processStopStatusTip(binding.root, storeBean)
    }
    
    /**
     * 设置优惠详情箭头 隐藏 & 显示
     *
     * @param binding     视图绑定
     * @param storeModel  数据
     */
    private fun showDiscountArrow(
        binding: ItemRecyclerCalsaTecStoreBinding,
        storeModel: RecommendStoreBinderModel
    ) {
        // In any other orientation, neither the icon nor the line limit changes.
        if (curOrientation == RecyclerView.VERTICAL) {
            binding.arrow.setImageResource(
                when (storeModel.isShowAllLabel) {
                    true -> R.drawable.ic_grey_arrow_up_cccccc_12
                    else -> R.drawable.ic_grey_arrow_down_cccccc_12
                }
            )
            // Expanding removes the line cap entirely. Collapsing returns to the one-line minimum.
            binding.flDiscount.maxLine =
                when (storeModel.isShowAllLabel) {
                    true -> Int.MAX_VALUE
                    else -> VERTICAL_DISCOUNT_LABEL_MIN_LINE
                }
        }
        
    }
    
    /**
     * 处理优惠展示区域
     *
     * @param binding 视图
     * @param storeModel 新增门店数据模型
     */
    private fun showDiscountLabel(
        binding: ItemRecyclerCalsaTecStoreBinding,
        storeModel: RecommendStoreBinderModel
    ) {
        val flDiscount = binding.flDiscount
        val storeBean = storeModel.storeBean
        // Children are rebuilt first so the measurement below sees this store's labels.
        processMoreDiscountViews(flDiscount, storeBean)
        // The limit is forced to one line, then measured against the screen width minus 154dp.
        // hasMoreLine then reports whether the labels overflow that single line.
        binding.flDiscount.maxLine = HORIZONTAL_DISCOUNT_LABEL_MAX_LINE
        // 计算标签最多一行
        binding.flDiscount.remeasureWidth(
            ToolScreen.getScreenWidth(context) - ToolSize.dp2px(
                154f
            )
        )
        // 竖向模式下，标签超过一行时显示箭头
        val orientation = getCurrentOrientation()
        // Only a vertical list ties arrow visibility to overflow. toggleOrientationView shows the
        // arrow unconditionally in a horizontal list.
        if (orientation == RecyclerView.VERTICAL) {
            ToolView.toggle(binding.flDiscount.hasMoreLine, binding.arrow)
        }
    }
    
    /**
     * 处理更多标签
     * @param flDiscount 优惠标签
     * @param storeBean 门店数据
     */
    private fun processMoreDiscountViews(
        flDiscount: LineFrameLayout,
        storeBean: RecommendStoreBean
    ) {
        // A recycled view still holds the previous store's labels, so every bind starts from an
        // empty row.
        flDiscount.removeAllViews()
        // The same LayoutParams instance is passed to every label. Each label is 19dp tall with
        // 4dp right and top margins.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(19f)).apply {
            rightMargin = ToolSize.dp2px(4f)
            topMargin = ToolSize.dp2px(4f)
        }
        // A null list adds nothing, and entries with empty showContent are skipped. Only list
        // index 0 gets the highlighted style, so if the first entry is empty, no label is
        // highlighted.
        storeBean.shopPromoteList?.forEachIndexed { index, data ->
            if (ToolText.isNotEmpty(data.showContent)) {
                flDiscount.addView(createItemDiscountView(data.showContent, index == 0), params)
            }
        }
        // 横向模式下无优惠标签时，显示评价标签
        if (flDiscount.childCount <= 0 && getCurrentOrientation() == RecyclerView.HORIZONTAL && ToolText.isNotEmpty2(storeBean.evaluation)) {
            // The evaluation chip is only a fallback in horizontal mode when no discount label was
            // added.
            flDiscount.addView(createEvaluationView(storeBean.evaluation), params)
        }
        // The row is hidden whenever it ends up with no children.
        ToolView.toggle(flDiscount.childCount > 0, flDiscount)
    }
    
    /**
     * 评分标签
     *
     * @param evaluation 评分值
     * @return 评分控件
     */
    private fun createEvaluationView(evaluation: String): CustomSpaceTextView {
        // Differs from a discount label only in colour, background and a 1dp bottom padding.
        return CustomSpaceTextView(context).apply {
            setCustomStyle(2)
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.c_f0840a))
            text = evaluation
            gravity = android.view.Gravity.CENTER_VERTICAL
            setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), ToolSize.dp2px(1f))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setBackgroundResource(R.drawable.bg_rect_faf5de_radius_1)
        }
    }
    
    /**
     * Views are created fresh on each bind, so the icon and padding need no reset for the
     * non-highlighted case.
     */
    private fun createItemDiscountView(
        discountValue: String?, isTakeDiscount: Boolean = false
    ): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, R.color.c_f73b3b))
            text = discountValue
            gravity = android.view.Gravity.CENTER_VERTICAL
            setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
            maxLines = 1
            setCustomStyle(2)
            ellipsize = TextUtils.TruncateAt.END
            // The highlighted label gets a leading icon with 2dp padding and the red background.
            // All others get the normal background.
            if (isTakeDiscount) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_merchant_other_discount_test_label, 0, 0, 0)
                compoundDrawablePadding = ToolSize.dp2px(2f)
            }
            setBackgroundResource(
                when {
                    isTakeDiscount -> {
                        R.drawable.bg_home_store_red_style_label
                    }
                    else -> R.drawable.bg_home_store_normal_test_label
                }
            )
        }
    }
    
    /**
     * 显示门店Icon
     *
     * @param binding   视图绑定
     * @param storeBean 门店信息
     */
    private fun showIcon(binding: ItemRecyclerStoreListBaseBinding, storeBean: RecommendStoreBean) {
        val context = context
        ToolGlide.loadRoundImageWithThumbnail(
            context,
            binding.ivStoreIcon,
            ImageStyleManager.createStoreLogoUrl(storeBean.shopLogo),
            BusinessCommon.getDefaultShape(1),
            2
        )
        // An offset that is not exactly 1 is raised by 0.1 before loading the label. For example,
        // 1.2 becomes 1.3, while 1 stays 1.
        var offsetSize = ToolGlide.calStoreLabelBitmapSizeOffset(context)
        if (offsetSize != 1F) {
            offsetSize += 0.1f
        }
        ToolGlide.loadStoreLabel(context, binding.label, storeBean.newShopLabelUrl, offsetSize)
    }
    
    private fun toggleOrientationView(
        binding: ItemRecyclerCalsaTecStoreBinding,
        includeBinding: ItemRecyclerStoreListBaseBinding,
        storeModel: RecommendStoreBinderModel,
        orientation: Int
    ) {
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                binding.arrow.setImageResource(R.drawable.ic_right_grey_arrow_12)
                binding.flDiscount.maxLine = HORIZONTAL_DISCOUNT_LABEL_MAX_LINE
                // Horizontal cards float with elevation 8. Vertical cards below are flat with a
                // transparent card background.
                binding.root.cardElevation = 8f
                // In a horizontal list the arrow is always shown, as a right-pointing icon,
                // together with the map icon.
                ToolView.showView(includeBinding.ivGoMap, binding.arrow)
            }
            RecyclerView.VERTICAL -> {
                // Restores the expanded or collapsed line limit after showDiscountLabel reset it
                // to one line.
                showDiscountArrow(binding, storeModel)
                binding.root.cardElevation = 0f
                binding.root.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.c_00000000)
                )
                ToolView.hideView(includeBinding.ivGoMap)
            }
        }
        // The rounded background and ripple foreground are applied in every orientation, including
        // the -1 fallback.
        binding.contentLayout.setBackgroundResource(R.drawable.bg_rect_ffffff_radius_2)
        binding.contentLayout.setForeground(
            R.drawable.bg_foreground_ripple_ffffff_radius_2
        )
    }
    
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerCalsaTecStoreBinding {
        // Not attached to the parent because RecyclerView attaches item views itself. The parent
        // is still passed so the root gets its layout params.
        return ItemRecyclerCalsaTecStoreBinding.inflate(LayoutInflater.from(context), parent, false)
    }
    
    /**
     * In a vertical list the outer card spans the full width with no side margins. The inner
     * clRoot carries the 16dp side insets and the 8dp gap above each item. Each params object is
     * assigned back to its view so the change takes effect.
     */
    private fun setVerticalLayoutParams(binding: ItemRecyclerCalsaTecStoreBinding) {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = 0
            marginEnd = 0
            width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.root.layoutParams = this
        }
        (binding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = ToolSize.dp2px(16f)
            marginEnd = ToolSize.dp2px(16f)
            topMargin = ToolSize.dp2px(8f)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.contentLayout.layoutParams = this
        }
    }
    
    /**
     * In a horizontal list the inner margins are cleared and the spacing moves to the outer card.
     */
    private fun setHorizontalLayoutParams(position: Int, binding: ItemRecyclerCalsaTecStoreBinding) {
        (binding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = 0
            marginEnd = 0
            topMargin = 0
            width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.contentLayout.layoutParams = this
        }
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The first item gets a 16dp start margin and the last a 16dp end margin, with 4dp
            // elsewhere. A single item gets 16dp on both sides.
            marginStart = if (position == 0) ToolSize.dp2px(16f) else ToolSize.dp2px(4f)
            marginEnd = if (position == adapter.itemCount - 1) ToolSize.dp2px(16f) else ToolSize.dp2px(4f)
            // Each card is the screen width minus 32dp. For the first card, 16 + (W−32) + 4 =
            // W−12, and the next card's 4dp start margin leaves 8dp of it visible.
            width = ToolScreen.getScreenWidth(context) - ToolSize.dp2px(32f)
            binding.root.layoutParams = this
        }
    }
    
    private fun processInvestmentPromotionTag(
        ivInvestmentPromotionTag: ImageView,
        recommendStoreBean: RecommendStoreBean
    ) {
        // The tag view is hidden when activityTag is empty, but the loader is still called with
        // that value.
        ToolView.toggle(ToolText.isNotEmpty2(recommendStoreBean.activityTag), ivInvestmentPromotionTag)
        ToolGlide.loadStoreNameTagLabel(
            context, ivInvestmentPromotionTag, recommendStoreBean.activityTag
        )
    }
    
    private fun showRankViews(binding: ItemRecyclerStoreListBaseBinding, rankValue: String?) {
        val isShowRank = ToolText.isNotEmpty2(rankValue)
        ToolView.toggle(isShowRank, binding.storeListRank)
        // The text is always assigned, even when empty, so a recycled view never keeps another
        // store's rank.
        binding.storeListRank.text = rankValue
        // A visible rank replaces the category in the tag row.
        if (isShowRank) {
            ToolView.hideView(binding.category)
        }
    }
}
