/*
 * Builds the promotional, marketing and member label views shown on recommended-store cards in the
 * home store list, and binds the card's label rows, closed-status overlay and start-price text.
 * bindRecommendLabels is the entry point: it fills the one-line container through
 * fillLabelContainer, which sends each promote bean to an add* method by its labelType4CalsaTec
 * and type, and every such method places its view through addLabel2Container. Two config flags,
 * read on every call, choose between three visual variants of most labels. A delayed task guarded
 * by per-container tokens in pendingShortDivine may insert the short_divine label once the
 * container has been measured. Clicks on the container, arrow or expanded panel toggle between
 * collapsed and expanded states and report the result to analytics.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.WeakHashMap

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent

import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.config2.PropertiesConfig
import app.resources3.R
import app.store.label.StoreMarketingLabels
import scheduler.TaskScheduler

/**
 * 首页店铺列表标签相关帮助类。
 */
open class BaseStoreListLabelHelper(
    context: Context,
) : RecommendStoreViewHelper(context) {

    /**
     * Resources for one member-level look, chosen by getMemberLabelStyle; lineColorRes colors the
     * dividers between entries of a multi-part member label.
     */
    protected data class StoreMemberLabelStyle(
        @DrawableRes val containerBgRes: Int,
        @DrawableRes val iconRes: Int,
        @DrawableRes val borderRes: Int,
        @ColorRes val textColorRes: Int,
        @ColorRes val lineColorRes: Int,
    )

    /**
     * Keeps only the newest token posted for each container, so a delayed short_divine task from
     * an earlier bind of a recycled container sees a different token and does nothing. Weak keys
     * mean a container that is no longer referenced is not kept alive by this map.
     */
    private val pendingShortDivine = WeakHashMap<LineFrameLayout, Any>()

    /**
     * Plain one-line pill used for member, red, normal and other simple labels; callers set the
     * text and add it through addLabel2Container, which gives it its 18dp height.
     */
    protected fun createBaseLabelView(
        @DrawableRes bgRes: Int,
        @ColorRes textColor: Int,
    ): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            textSize = 11f
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(
                ContextCompat.getColor(context, textColor)
            )
            setBackgroundResource(bgRes)

            // 4dp start and end padding and no vertical padding; the height and centering come
            // from gravity and from the layout params added later.
            setPadding(4F.dpToPx(), 0, 4F.dpToPx(), 0)
            maxLines = 1
            setCustomStyle(2)
            // With maxLines 1, long promo text is cut with an ellipsis at the end rather than
            // wrapping inside the fixed-height pill.
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * A textColor or bgRes of 0 means no value was given and is replaced by the default for the
     * active label style; any nonzero value is passed through unchanged.
     */
    override fun createMarketingLabelView(
        context: Context,
        @DrawableRes iconRes: Int,
        @ColorRes textColor: Int,
        @DrawableRes bgRes: Int,
    ): CustomSpaceTextView {
        // Two-argument calls, as in fillMarketingLabels, also pass through this override with the
        // default values of the overridden declaration, so their color and background come from
        // selectByVersion here.
        return super.createMarketingLabelView(
            context,
            iconRes,
            if (textColor == 0) selectByVersion(R.color.c_ff9904, R.color.c_ff7904) else textColor,
            if (bgRes == 0) selectByVersion(R.drawable.bg_rect_fff7eb_radius_4, R.drawable.bg_rect_fff1e5_radius_4) else bgRes,
        )
    }

    /**
     * Adds an optional first-order label followed by one label per marketing feature, in list
     * order. When the container is null, nothing is added, although the feature views are still
     * built.
     */
    override fun fillMarketingLabels(
        flLabelContainer: MaxLineFlexboxLayout?,
        shopFeatureList: List<StoreMarketingLabelBean>,
        needAddFirstOrderLabel: Boolean,
    ) {
        // The first-order label is added only with a non-null container and always goes before the
        // feature labels.
        if (needAddFirstOrderLabel && flLabelContainer != null) {
            val firstOrderLabel = createMarketingLabelView(
                context,
                selectByVersion(R.drawable.ic_dining_fast_revision, R.drawable.ic_dining_fast_test)
            ).apply {
                setText(R.string.home_store_list_first_order_delivery)
            }
            flLabelContainer.addView(firstOrderLabel)
        }

        for (featureBean in shopFeatureList) {
            // Only feature types 6, 7 and 1 get an icon; any other type gets 0, so that label
            // shows text without an icon.
            val icon = when (featureBean.type) {
                6 -> selectByVersion(R.drawable.ic_dining_in_time_revision, R.drawable.ic_dining_in_time_test)
                7 -> selectByVersion(R.drawable.ic_dining_fast_revision, R.drawable.ic_dining_fast_test)
                1 -> selectByVersion(R.drawable.ic_store_list_rank_revision, R.drawable.ic_store_list_rank_test)
                else -> 0
            }
            // Type 1 gets its own text color and background; for other types both are 0, so the
            // override above swaps in the default orange style.
            val textColor = if (featureBean.type == 1) selectByVersion(R.color.c_ab8a00, R.color.c_9b6d02) else 0
            val bg = if (featureBean.type == 1) selectByVersion(R.drawable.bg_rect_1ab18c00_radius_4, R.drawable.bg_rect_1aab7800_radius_4) else 0
            val label = createMarketingLabelView(context, icon, textColor, bg).apply {
                text = featureBean.showContent
                // Stores the bean on the view itself, so code holding the view can read the
                // feature back from it.
                tag = featureBean
            }
            flLabelContainer?.addView(label)
        }
    }

    /**
     * Formats the minimum order price and the delivery discount into a single string and colors
     * the discount part. For example, with a 20-character total whose discount text starts at
     * index 12, characters 12 to 19 get the color.
     */
    override fun buildStartSendText(storeBean: RecommendStoreBean): SpannableString {
        val deliveryDiscountPrice = PriceFormatter.concatPriceText(storeBean.currency, storeBean.sendMoneyDiscount)
        val deliveryDiscountText = context.getString(
            R.string.home_store_list_advertise_delivery_discount,
            deliveryDiscountPrice
        )
        val totalText = context.getString(
            R.string.search_word_store_info,
            PriceFormatter.concatPriceText(storeBean.currency, storeBean.startSendMoney),
            deliveryDiscountText,
        )
        // The span starts at the first occurrence of the discount text; if the start-price part
        // contained the same text, coloring would begin there instead.
        val start = totalText.indexOf(deliveryDiscountText)
        val text = SpannableString(totalText)
        // SPAN_EXCLUSIVE_INCLUSIVE also colors any text that is later appended at the end of the
        // span.
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
            start,
            totalText.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return text
    }

    /**
     * Clears the container and rebuilds its labels from promoteList, in list order. A null list
     * leaves the container empty; an empty list has the same result.
     */
    fun fillLabelContainer(
        flLabelContainer: LineFrameLayout,
        promoteList: List<StorePromoteBean>?,
    ) {
        // Removal comes first, so a recycled container never keeps labels from an earlier store,
        // even when the new list is null.
        flLabelContainer.removeAllViews()
        if (promoteList == null) {
            return
        }
        for (promoteBean in promoteList) {
            // labelType4CalsaTec 0 dispatches on type. A value of 1 goes to the placeholder, which
            // adds nothing. Any other value falls back to the normal label. Types 32 and 44 share
            // the member label.
            if (promoteBean.labelType4CalsaTec == 0) {
                when (promoteBean.type) {
                    22 -> addRedPromoteLabel(flLabelContainer, promoteBean)
                    32 -> addMemberLabel(flLabelContainer, promoteBean)
                    35 -> addNewCustomerLabel(flLabelContainer, promoteBean)
                    37 -> addMemberBasedLabel(flLabelContainer, promoteBean)
                    40 -> addUnionLabel(flLabelContainer, promoteBean)
                    41 -> addDivineLabel(flLabelContainer, promoteBean)
                    44 -> addMemberLabel(flLabelContainer, promoteBean)
                    else -> addNormalPromoteLabel(flLabelContainer, promoteBean)
                }
            } else if (promoteBean.labelType4CalsaTec == 1) {
                addPlaceholderLabel(flLabelContainer, promoteBean)
            } else {
                addNormalPromoteLabel(flLabelContainer, promoteBean)
            }
        }
    }

    /**
     * Binds the one-line label row and, when it overflows, the expand arrow and the two tag-sorted
     * rows of the expanded panel. The row is filled and remeasured first, because hasMoreLine,
     * read below, depends on that measurement.
     */
    fun bindRecommendLabels(
        itemView: View,
        flLabelContainerWidth: Int,
        shopBean: RecommendStoreBean,
        position: Int,
    ) {
        // Item layouts without this container are skipped entirely, including the arrow and the
        // expanded panel.
        val flLabelContainer = itemView.findViewById<LineFrameLayout>(R.id.ll_item_recommend_store_label_container) ?: return

        ViewUtils.setViewsVisible(flLabelContainer)
        // Every bind starts collapsed to one line and clears needAddShortDivine; the delayed task
        // below adds the short_divine label only if the flag is true when it runs.
        flLabelContainer.maxLine = 1
        flLabelContainer.needAddShortDivine = false
        fillLabelContainer(flLabelContainer, shopBean.shopPromoteList)
        // Lays out the children for the given width so that hasMoreLine reflects whether the
        // labels fit on one line.
        flLabelContainer.remeasureWidth(flLabelContainerWidth)

        // 延迟 50ms 后按需补充 short_divine 标签
        val shortDivineToken = Any()
        // A fresh token per bind: if the same container is bound again within 50ms, the first task
        // compares against the newer token and skips.
        pendingShortDivine[flLabelContainer] = shortDivineToken
        TaskScheduler.getInstance()
            .postDelayed(50L) {
                if (pendingShortDivine[flLabelContainer] === shortDivineToken) {
                    addShortDivineIfActive(flLabelContainer)
                }
            }

        // Both tag lists are built only when labels overflow; otherwise they stay null and
        // bindLabelContainers just hides the expanded panel. Each list keeps only one tagType and
        // is ordered by tagTypeSort.
        val tagOneList = if (flLabelContainer.hasMoreLine) {
            shopBean.shopPromoteList?.filter { it.tagType == 1 }
                ?.sortedBy { it.tagTypeSort }
        } else null
        val tagTwoList = if (flLabelContainer.hasMoreLine) {
            shopBean.shopPromoteList?.filter { it.tagType == 2 }
                ?.sortedBy { it.tagTypeSort }
        } else null

        // Clicking toggles only when there is overflow; otherwise the listener and clickability
        // are cleared so a recycled row does not keep an old handler.
        if (flLabelContainer.hasMoreLine) {
            flLabelContainer.setOnClickListener { onLabelContainerClick(itemView, shopBean, position, tagOneList, tagTwoList) }
        } else {
            flLabelContainer.setOnClickListener(null)
            flLabelContainer.isClickable = false
        }

        // The arrow is shown only on overflow and always reset to the down icon, matching the
        // collapsed state set above.
        val ivArrow = itemView.findViewById<ImageView>(R.id.iv_item_recommend_store_label_down)
        ivArrow?.run {
            ViewUtils.setViewsVisibleIf(flLabelContainer.hasMoreLine, this)
            setImageResource(R.drawable.ic_arrow_down_cccccc_12)
            setOnClickListener { onLabelDownClick(itemView, it as ImageView, shopBean, position, tagOneList, tagTwoList) }
        }
        bindLabelContainers(itemView, flLabelContainerWidth, shopBean, position, tagOneList, tagTwoList)
    }

    /**
     * Decides whether the closed overlay shows and sets its tip text, icon and background. A
     * deliveryAndStatus above 0 takes priority; otherwise shopStatus and preorderClosedSupport
     * decide.
     */
    override fun showStoreStatus(itemView: View, shopBean: RecommendStoreBean, deliveryStartSendIcon: Int) {
        val hasShopStatusTimeStr = shopBean.shopStatusTimeStr.hasContent()
        // For example, deliveryAndStatus 1 with no time string counts as open, while 2, 3 or 4
        // count as closed. With deliveryAndStatus 0, any nonzero shopStatus or a time string
        // counts as closed.
        val isClosed = if (shopBean.deliveryAndStatus > 0) {
            shopBean.deliveryAndStatus > 1 || hasShopStatusTimeStr
        } else {
            shopBean.shopStatus != 0 ||
                (shopBean.shopStatus != 0 && shopBean.preorderClosedSupport == 1) ||
                hasShopStatusTimeStr
        }
        ViewUtils.setViewsVisibleIf(isClosed, itemView.findViewById<View>(R.id.g_closed))
        ViewUtils.setViewsVisibleIf(hasShopStatusTimeStr, itemView.findViewById<View>(R.id.g_status_tip))

        val tvClosedTip = itemView.findViewById<TextView>(R.id.tv_closed_tip)
        val tip = if (shopBean.deliveryAndStatus > 0) {
            getDeliveryStatusTipRes(shopBean.deliveryAndStatus, hasShopStatusTimeStr)
        } else {
            getPreorderStatusTipRes(shopBean.preorderClosedSupport == 1, hasShopStatusTimeStr)
        }
        // A 0 tip, as for deliveryAndStatus 1, leaves whatever text the view already had.
        if (tip != 0) {
            tvClosedTip.setText(tip)
        }
        // The start-send icon is shown only for deliveryAndStatus 2; every other case clears the
        // start drawable.
        tvClosedTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (shopBean.deliveryAndStatus == 2) deliveryStartSendIcon else 0,
            0,
            0,
            0,
        )

        val vClosedTipBg = itemView.findViewById<View>(R.id.v_closed_tip_bg)
        // Checked in order: a time string wins over everything; then deliveryAndStatus 3, or
        // preorder support when deliveryAndStatus is 0 or less, gets its own background; every
        // other case uses the default dark background.
        vClosedTipBg.setBackgroundResource(
            when {
                hasShopStatusTimeStr -> R.drawable.bg_rect_f0840a_bottom_radius_6
                shopBean.deliveryAndStatus == 3 ||
                    (shopBean.preorderClosedSupport == 1 && shopBean.deliveryAndStatus <= 0) -> R.drawable.bg_rect_4cbf5a_bottom_radius_6
                else -> R.drawable.bg_search_store_status_a6000000
            }
        )

        StoreMarketingLabels.bindStatusTip(itemView, shopBean)
    }

    /**
     * Shows showContent, followed by subsidyContent after a full-width comma when the subsidy has
     * content; the icon follows the new-style flag.
     */
    private fun createDivineLabelView(promoteBean: StorePromoteBean) = createLabelView(
        if (isNewLabelEnabled()) R.drawable.ic_store_list_divine_label_new else R.drawable.ic_store_list_divine_label_test,
        if (promoteBean.subsidyContent.hasContent()) {
            "${promoteBean.showContent}，${promoteBean.subsidyContent}"
        } else {
            promoteBean.showContent
        }
    )

    /**
     * Same text rule as the divine label. In the new style, the text view is shifted 2dp toward
     * the icon with a negative start margin.
     */
    private fun createUnionLabel(promoteBean: StorePromoteBean): View {
        val label = createLabelView(
            if (isNewLabelEnabled()) R.drawable.ic_store_list_union_label_new else R.drawable.ic_store_list_union_label_test,
            if (promoteBean.subsidyContent.hasContent()) "${promoteBean.showContent}，${promoteBean.subsidyContent}" else promoteBean.showContent,
        )
        if (isNewLabelEnabled()) {
            // The cast requires tv_label's parent in the new-style layout to be a
            // ConstraintLayout; reassigning layoutParams makes the changed margin take effect.
            val llContentContainer = label.findViewById<View>(R.id.tv_label)
            (llContentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = -2F.dpToPx()
                llContentContainer.layoutParams = this
            }
        }
        return label
    }

    private fun createUnionLabelRevision(promoteBean: StorePromoteBean): View {
        // Inflating with a null parent ignores the root's XML layout params; addLabel2Container
        // supplies new ones when the view is added.
        val label = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_new_customer_label_revision, null)
        label.findViewById<ImageView>(R.id.iv_label)
            .setImageResource(R.drawable.ic_store_list_union_label_revision)
        label.findViewById<TextView>(R.id.tv_label).text = promoteBean.showContent

        // 判断以及设置补贴文案
        if (promoteBean.subsidyContent.hasContent()) {
            val tvLabelTip = label.findViewById<TextView>(R.id.tv_label_tip)
            // The tip view is shown only when there is subsidy text, and the main text then gets
            // its own background color next to it.
            ViewUtils.setViewsVisibleIf(true, tvLabelTip)
            tvLabelTip.text = promoteBean.subsidyContent
            label.findViewById<TextView>(R.id.tv_label)
                .setBackgroundResource(R.color.c_ffebed)
        }
        return label
    }

    /**
     * The -15dp start margin slides the text view under the icon, and the matching 15dp start
     * padding keeps the text clear of it.
     */
    private fun createNewCustomerDivineLabel(promoteBean: StorePromoteBean): View {
        val label = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_new_customer_label_revision, null)
        label.findViewById<ImageView>(R.id.iv_label)
            .setImageResource(R.drawable.ic_store_list_divine_label)
        label.findViewById<TextView>(R.id.tv_label).apply {
            text = promoteBean.showContent
            setPadding(15F.dpToPx(), 0, 4F.dpToPx(), 0)
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = -15F.dpToPx()
                layoutParams = this
            }
        }

        // 判断以及设置补贴文案
        if (promoteBean.subsidyContent.hasContent()) {
            val tvLabelTip = label.findViewById<TextView>(R.id.tv_label_tip)
            ViewUtils.setViewsVisibleIf(true, tvLabelTip)
            tvLabelTip.text = promoteBean.subsidyContent
            label.findViewById<TextView>(R.id.tv_label)
                .setBackgroundResource(R.color.c_ffebed)
        }
        return label
    }

    /**
     * Icon-only variant of the same layout with no text set; it serves as the short_divine label
     * in the default style.
     */
    private fun createNewCustomerLabelTest(): View {
        val label = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_new_customer_label_revision, null)
        label.findViewById<ImageView>(R.id.iv_label)
            .setImageResource(R.drawable.ic_store_list_divine_label)
        label.findViewById<TextView>(R.id.tv_label).apply {
            setPadding(15F.dpToPx(), 0, 2F.dpToPx(), 0)
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = -15F.dpToPx()
                layoutParams = this
            }
        }
        return label
    }

    /**
     * Icon-only short_divine label for the revision style; its content padding is cleared so only
     * the icon and background set here decide its look.
     */
    private fun createActivityLabelTest(): View {
        val label = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_activity_label_test, null)
        label.setBackgroundResource(R.drawable.bg_store_list_activity_label_test)
        label.findViewById<ImageView>(R.id.iv_label)
            .setImageResource(R.drawable.ic_store_list_divine_label_test)
        val llContentContainer = label.findViewById<View>(R.id.tv_label)
        llContentContainer.setPadding(0, 0, 0, 0)
        return label
    }

    /**
     * New-style counterpart of the activity label above, with its own layout, background and icon.
     */
    private fun createActivityLabelNew(): View {
        val label = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_activity_label_new, null)
        label.setBackgroundResource(R.drawable.bg_store_list_activity_label_new)
        label.findViewById<ImageView>(R.id.iv_label)
            .setImageResource(R.drawable.ic_store_list_divine_label_new)
        val llContentContainer = label.findViewById<View>(R.id.tv_label)
        llContentContainer.setPadding(0, 0, 0, 0)
        return label
    }

    /**
     * The layout depends only on the new-style flag, so callers that run with just the revision
     * flag get the test layout with whatever icon they pass.
     */
    private fun createLabelView(
        @DrawableRes iconRes: Int,
        text: String,
    ): View {
        val label = LayoutInflater.from(context).inflate(
            if (isNewLabelEnabled()) R.layout.layout_store_list_activity_label_new else R.layout.layout_store_list_activity_label_test,
            null,
        )
        label.findViewById<ImageView>(R.id.iv_label)
            .setImageResource(iconRes)
        label.findViewById<TextView>(R.id.tv_label)
            .text = text
        return label
    }

    /**
     * Adds the label only when the context is a BaseView reporting isActive true and the container
     * asks for it; any other context adds nothing.
     */
    private fun addShortDivineIfActive(flLabelContainer: LineFrameLayout) {
        val activeView = context as? BaseView<*>
        if (activeView?.isActive == true && flLabelContainer.needAddShortDivine) {
            addShortDivineLabel(flLabelContainer)
        }
    }

    /**
     * Builds a member label styled by memberLevel. An empty showContentList shows showContent
     * alone; otherwise entries are joined by dividers. For example, ["a","b"] gives text a,
     * divider, text b, and b gets a 4dp start margin.
     */
    protected fun createStoreMemberLabelView(
        promoteBean: StorePromoteBean,
        @LayoutRes layoutRes: Int = R.layout.layout_store_list_member_label_new,
    ): View {
        val label = LayoutInflater.from(context).inflate(layoutRes, null)
        val style = getMemberLabelStyle(promoteBean.memberLevel)
        label.setBackgroundResource(style.containerBgRes)
        label.findViewById<ImageView>(R.id.iv_label).setImageResource(style.iconRes)
        label.findViewById<View>(R.id.layer_border).setBackgroundResource(style.borderRes)
        val llContentContainer = label.findViewById<LinearLayout>(R.id.ll_label)

        if (CollectionUtils.isEmpty(promoteBean.showContentList)) {
            addMemberItemValueView2Container(llContentContainer, promoteBean.showContent, style.textColorRes)
        } else {
            for ((index, item) in promoteBean.showContentList.withIndex()) {
                if (index != 0) {
                    addDividerView(llContentContainer, style.lineColorRes)
                }
                addMemberItemValueView2Container(
                    llContentContainer,
                    item,
                    style.textColorRes,
                    index != 0,
                )
            }
        }
        return label
    }

    /**
     * Levels 2 and 3 have their own styles; any other level uses the default style, and level 1
     * only changes its icon. For example, level 0 gets the default style with the generic member
     * icon.
     */
    protected fun getMemberLabelStyle(memberLevel: Int): StoreMemberLabelStyle = when (memberLevel) {
        2 -> StoreMemberLabelStyle(
            containerBgRes = R.drawable.bg_store_list_member_label_v2,
            iconRes = R.drawable.ic_store_list_member_label_v2,
            borderRes = R.drawable.bg_store_list_member_label_border_v2,
            textColorRes = R.color.c_81579d,
            lineColorRes = R.color.c_8081579d,
        )
        3 -> StoreMemberLabelStyle(
            containerBgRes = R.drawable.bg_store_list_member_label_v3,
            iconRes = R.drawable.ic_store_list_member_label_v3,
            borderRes = R.drawable.bg_store_list_member_label_border_v3,
            textColorRes = R.color.c_765429,
            lineColorRes = R.color.c_80765429,
        )
        else -> StoreMemberLabelStyle(
            containerBgRes = R.drawable.bg_store_list_member_label_new,
            iconRes = if (memberLevel == 1) R.drawable.ic_store_list_member_label_v1 else R.drawable.ic_store_list_member_label,
            borderRes = R.drawable.bg_store_list_member_label_border_v1,
            textColorRes = R.color.c_a56100,
            lineColorRes = R.color.c_80a56100,
        )
    }

    /**
     * Revision-style member label: same entry-and-divider layout, but with one fixed text color
     * and the default divider color, whatever the member level.
     */
    private fun createMemberLabelTest(promoteBean: StorePromoteBean): View {
        val label = LayoutInflater.from(context).inflate(R.layout.layout_store_list_member_label_test, null)
        val llContentContainer = label.findViewById<LinearLayout>(R.id.ll_label)

        if (CollectionUtils.isEmpty(promoteBean.showContentList)) {
            addMemberItemValueView2Container(llContentContainer, promoteBean.showContent, R.color.c_996806)
        } else {
            for ((index, item) in promoteBean.showContentList.withIndex()) {
                if (index != 0) {
                    addDividerView(llContentContainer)
                }
                addMemberItemValueView2Container(
                    llContentContainer,
                    item,
                    R.color.c_996806,
                    index != 0,
                )
            }
        }
        return label
    }

    /**
     * Default-style member label. A single showContent uses the default text color of
     * addMemberItemValueView2Container; list entries pass the same color explicitly.
     */
    private fun createMemberLabelRevision(promoteBean: StorePromoteBean): View {
        val label = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_member_label_revision, null)
        val llContentContainer = label.findViewById<LinearLayout>(R.id.ll_label)

        if (CollectionUtils.isEmpty(promoteBean.showContentList)) {
            addMemberItemValueView2Container(llContentContainer, promoteBean.showContent)
        } else {
            for ((index, item) in promoteBean.showContentList.withIndex()) {
                if (index != 0) {
                    addDividerView(llContentContainer)
                }
                addMemberItemValueView2Container(
                    llContentContainer,
                    item,
                    R.color.c_5e3e13,
                    index != 0,
                )
            }
        }
        return label
    }

    /**
     * Used for promote types 32 and 44. Either experiment flag gives a bordered text pill;
     * otherwise the pill carries a member icon as a start compound drawable with 2dp of spacing.
     */
    protected open fun addMemberLabel(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        val vLabel = if (isRevisionLabelEnabled() || isNewLabelEnabled()) {
            createBaseLabelView(R.drawable.bg_store_list_member_label_border_v1, R.color.c_996806).apply {
                text = promoteBean.showContent
            }
        } else {
            createBaseLabelView(R.drawable.bg_rect_c8a155_radius_4, R.color.c_8e5400).apply {
                text = promoteBean.showContent
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_member_label_icon, 0, 0, 0)
                compoundDrawablePadding = 2F.dpToPx()
            }
        }
        addLabel2Container(flLabelContainer, vLabel)
    }

    /**
     * Fills the two rows of the expanded panel, one per tag type, and keeps the panel hidden until
     * a toggle shows it. With both lists empty or null, only the hiding happens.
     */
    private fun bindLabelContainers(
        itemView: View,
        flLabelContainerWidth: Int,
        shopBean: RecommendStoreBean,
        position: Int,
        tagOneList: List<StorePromoteBean>?,
        tagTwoList: List<StorePromoteBean>?,
    ) {
        ViewUtils.setViewsVisibleIf(false, itemView.findViewById<View>(R.id.cl_item_recommend_store_more_label))
        if (!CollectionUtils.isNotEmpty(tagOneList) && !CollectionUtils.isNotEmpty(tagTwoList)) {
            return
        }
        itemView.findViewById<LineFrameLayout>(R.id.ll_coupon_label_container)?.let {
            fillLabelContainer(it, tagOneList)
            // Both rows are measured 26dp narrower than the main row; each row and its icon are
            // shown only when the row ended up with children.
            it.remeasureWidth(flLabelContainerWidth - 26F.dpToPx())
            ViewUtils.setViewsVisibleIf(it.childCount > 0, it, itemView.findViewById<View>(R.id.iv_coupon_label))
        }

        itemView.findViewById<LineFrameLayout>(R.id.ll_activity_label_container)?.let {
            fillLabelContainer(it, tagTwoList)
            it.remeasureWidth(flLabelContainerWidth - 26F.dpToPx())
            ViewUtils.setViewsVisibleIf(it.childCount > 0, it, itemView.findViewById<View>(R.id.iv_activity_label))
        }

        // Clicking the expanded panel runs the same toggle as the arrow, so it can collapse
        // itself.
        itemView.findViewById<ConstraintLayout>(R.id.cl_item_recommend_store_more_label)?.run {
            setOnClickListener { doMoreLabelStateChange(itemView, shopBean, position, tagOneList, tagTwoList) }
        }
    }

    /**
     * Type 22 label: the background follows the style flags, with the new style checked first,
     * while the text color is the same in all styles.
     */
    protected open fun addRedPromoteLabel(flLabelContainer: ViewGroup, promoteBean: StorePromoteBean) {
        val vLabel = createBaseLabelView(
            if (isNewLabelEnabled()) R.drawable.bg_home_store_normal_new_label
            else if (isRevisionLabelEnabled()) R.drawable.bg_home_store_normal_revision_label
            else R.drawable.bg_home_store_red_style_label_revision,
            R.color.c_f73b3b
        ).apply {
            text = promoteBean.showContent
        }
        addLabel2Container(flLabelContainer, vLabel)
    }

    /**
     * Type 41 label. The tag 41 under v_tag_object differs from the short_divine tag, so
     * removeShortDivineLabel never removes this label.
     */
    protected open fun addDivineLabel(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        val vLabel = if (isRevisionLabelEnabled() || isNewLabelEnabled()) {
            createDivineLabelView(promoteBean)
        } else {
            createNewCustomerDivineLabel(promoteBean)
        }
        vLabel.setTag(R.id.v_tag_object, 41)
        addLabel2Container(flLabelContainer, vLabel)
    }

    /**
     * Type 35 label. Either flag uses the shared icon-and-text layout and returns early; only the
     * default style inflates the revision layout.
     */
    protected open fun addNewCustomerLabel(flLabelContainer: ViewGroup, promoteBean: StorePromoteBean) {
        if (isRevisionLabelEnabled() || isNewLabelEnabled()) {
            val iconRes = if (isNewLabelEnabled()) {
                R.drawable.ic_store_list_new_customer_label_new
            } else {
                R.drawable.ic_store_list_new_customer_label_test
            }
            addLabel2Container(flLabelContainer, createLabelView(iconRes, promoteBean.showContent))
            return
        }

        val label = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_new_customer_label_revision, null)
        label.findViewById<TextView>(R.id.tv_label).text = promoteBean.showContent
        addLabel2Container(flLabelContainer, label)
    }

    /**
     * Type 37 label. When both flags are on, the new style wins because it is checked first.
     */
    protected open fun addMemberBasedLabel(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        val label = when {
            isNewLabelEnabled() -> createStoreMemberLabelView(promoteBean)
            isRevisionLabelEnabled() -> createMemberLabelTest(promoteBean)
            else -> createMemberLabelRevision(promoteBean)
        }
        addLabel2Container(flLabelContainer, label)
    }

    /**
     * Type 40 label: either flag gives the icon-and-text union label; the default style gives the
     * variant with a separate subsidy tip.
     */
    protected open fun addUnionLabel(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        val label = when {
            isRevisionLabelEnabled() || isNewLabelEnabled() -> createUnionLabel(promoteBean)
            else -> createUnionLabelRevision(promoteBean)
        }
        addLabel2Container(flLabelContainer, label)
    }

    /**
     * Fallback for unknown types and for labelType4CalsaTec values other than 0 and 1. Only the
     * new-style flag changes the background; the revision background covers both the revision and
     * default styles.
     */
    protected open fun addNormalPromoteLabel(flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean) {
        val vLabel = createBaseLabelView(
            if (isNewLabelEnabled()) {
                R.drawable.bg_home_store_normal_new_label
            } else {
                R.drawable.bg_home_store_normal_revision_label
            },
            R.color.c_f73b3b
        ).apply {
            text = promoteBean.showContent
        }
        addLabel2Container(flLabelContainer, vLabel)
    }

    /**
     * Open so that subclasses can render labelType4CalsaTec 1 entries; here they produce no view.
     */
    protected open fun addPlaceholderLabel(flLabelContainer: ViewGroup, promoteBean: StorePromoteBean) {
        // labelType4CalsaTec 为 1 时默认不添加标签
    }

    /**
     * Container clicks go through the arrow; when the item has no arrow, nothing toggles and
     * nothing is reported.
     */
    private fun onLabelContainerClick(
        itemView: View,
        shopBean: RecommendStoreBean,
        position: Int,
        tagOneList: List<StorePromoteBean>?,
        tagTwoList: List<StorePromoteBean>?,
    ) {
        val ivArrow = itemView.findViewById<ImageView>(R.id.iv_item_recommend_store_label_down)
        ivArrow?.run {
            updateMoreLabelState(itemView, ivArrow, shopBean, position, tagOneList, tagTwoList)
        }
    }

    private fun onLabelDownClick(
        itemView: View,
        ivArrow: ImageView,
        shopBean: RecommendStoreBean,
        position: Int,
        tagOneList: List<StorePromoteBean>?,
        tagTwoList: List<StorePromoteBean>?
    ) = updateMoreLabelState(itemView, ivArrow, shopBean, position, tagOneList, tagTwoList)

    /**
     * Same handling as a container click, wired to the expanded panel in bindLabelContainers.
     */
    private fun doMoreLabelStateChange(
        itemView: View,
        shopBean: RecommendStoreBean,
        position: Int,
        tagOneList: List<StorePromoteBean>?,
        tagTwoList: List<StorePromoteBean>?
    ) {
        val ivArrow = itemView.findViewById<ImageView>(R.id.iv_item_recommend_store_label_down)
        ivArrow?.run {
            updateMoreLabelState(itemView, ivArrow, shopBean, position, tagOneList, tagTwoList)
        }
    }

    /**
     * Toggles the collapsed and expanded states and always reports the new state. Without tag
     * lists it changes the main row's maxLine between 1 and Int.MAX_VALUE; with tag lists it swaps
     * visibility between the main row and the expanded panel.
     */
    private fun updateMoreLabelState(
        itemView: View,
        ivArrow: ImageView,
        shopBean: RecommendStoreBean,
        position: Int,
        tagOneList: List<StorePromoteBean>?,
        tagTwoList: List<StorePromoteBean>?,
    ) {
        val flLabelContainer = itemView.findViewById<LineFrameLayout>(R.id.ll_item_recommend_store_label_container)
        flLabelContainer ?: return
        val clMoreLabel = itemView.findViewById<ConstraintLayout>(R.id.cl_item_recommend_store_more_label)
        clMoreLabel ?: return
        var finalStatus: String

        // tagOneList、tagTwoList 为空时，点击 label 只切换 maxline 为 MAX_VALUE 或者 1。
        if (!CollectionUtils.isNotEmpty(tagOneList) && !CollectionUtils.isNotEmpty(tagTwoList)) {
            // Collapsing adds short_divine back when allowed, and expanding removes it, so the
            // label is only present in the one-line view.
            if (flLabelContainer.maxLine == Int.MAX_VALUE) {
                addShortDivineIfActive(flLabelContainer)
                ivArrow.setImageResource(R.drawable.ic_arrow_down_cccccc_12)
                finalStatus = "collapse"
                flLabelContainer.maxLine = 1
            } else {
                removeShortDivineLabel(flLabelContainer)
                ivArrow.setImageResource(R.drawable.ic_arrow_up_cccccc_12)
                flLabelContainer.maxLine = Int.MAX_VALUE
                finalStatus = "expand"
            }
        } else {
            // The panel's visibility is the state here: GONE means collapsed, so the click
            // expands.
            if (clMoreLabel.visibility == View.GONE) {
                ivArrow.setImageResource(R.drawable.ic_arrow_up_cccccc_12)
                ViewUtils.setViewsVisible(clMoreLabel)
                ViewUtils.setViewsGone(flLabelContainer)
                finalStatus = "expand"
            } else {
                ivArrow.setImageResource(R.drawable.ic_arrow_down_cccccc_12)
                ViewUtils.setViewsGone(clMoreLabel)
                ViewUtils.setViewsVisible(flLabelContainer)
                finalStatus = "collapse"
            }
        }
        trackMerchantCardToggle(shopBean, position, finalStatus)
    }

    /**
     * Sends a merchant_card_toggle_click event through the context's analytics, if the context is
     * a BaseView. For example, promotes of types 22 and 35 give promo_type "22,35"; a null list
     * gives empty strings.
     */
    private fun trackMerchantCardToggle(
        shopBean: RecommendStoreBean,
        position: Int,
        finalStatus: String,
    ) {
        val baseView = context as? BaseView<*>
        baseView?.analy?.reportSegment(
            "merchant_card_toggle_click"
        ) {
            it.put("merchant_id", shopBean.shopId.toString())
            it.put("location", position)
            it.put("action", finalStatus)
            it.put(
                "promo_type",
                shopBean.shopPromoteList?.joinToString(",") { "${it.type}" } ?: ""
            )
            it.put(
                "promo_text",
                shopBean.shopPromoteList?.joinToString(",") { it.showContent ?: "" } ?: ""
            )
        }
    }

    /**
     * Picks the icon-only variant for the active style and inserts it at index 1, directly after
     * the first label.
     */
    protected open fun addShortDivineLabel(flLabelContainer: LineFrameLayout) {
        val vLabel = if (isNewLabelEnabled()) {
            createActivityLabelNew()
        } else if (isRevisionLabelEnabled()) {
            createActivityLabelTest()
        } else {
            createNewCustomerLabelTest()
        }
        // This tag is how removeShortDivineLabel finds the view again.
        vLabel.setTag(R.id.v_tag_object, "short_divine")
        addLabel2Container(flLabelContainer, vLabel, 1)
    }

    /**
     * Removes only the first view tagged short_divine and only while needAddShortDivine is set.
     * The break stops the loop right after removal, so it never reads past the shortened child
     * list.
     */
    private fun removeShortDivineLabel(flLabelContainer: LineFrameLayout) {
        if (flLabelContainer.needAddShortDivine) {
            for (i in 0 until flLabelContainer.childCount) {
                val tag = flLabelContainer.getChildAt(i).getTag(R.id.v_tag_object)
                if ("short_divine" == tag) {
                    flLabelContainer.removeView(flLabelContainer.getChildAt(i))
                    break
                }
            }
        }
    }

    /**
     * Every label is WRAP_CONTENT wide and 18dp tall with 4dp right and top margins. An index of
     * -1, the default, appends; a non-negative index inserts at that position.
     */
    private fun addLabel2Container(flLabelContainer: ViewGroup, vLabel: View, index: Int = -1) {
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 18F.dpToPx()).apply {
            rightMargin = 4F.dpToPx()
            topMargin = 4F.dpToPx()
        }
        if (index >= 0) {
            flLabelContainer.addView(vLabel, index, layoutParams)
        } else {
            flLabelContainer.addView(vLabel, layoutParams)
        }
    }

    /**
     * Adds one member text entry. The default color applies when the caller gives none, and
     * isNeedMarginStart adds 4dp before every entry except the first.
     */
    private fun addMemberItemValueView2Container(
        llContentContainer: LinearLayout,
        memberInfoItemValue: String,
        @ColorRes textColor: Int = R.color.c_5e3e13,
        isNeedMarginStart: Boolean = false,
    ) {
        val tvMemberItemValue = CustomSpaceTextView(context).apply {
            textSize = 11F
            setCustomStyle(2)
            setTextColor(ContextCompat.getColor(context, textColor))
            gravity = Gravity.CENTER_VERTICAL
            text = memberInfoItemValue
        }
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            if (isNeedMarginStart) {
                marginStart = 4F.dpToPx()
            }
            gravity = Gravity.CENTER_VERTICAL
        }
        llContentContainer.addView(tvMemberItemValue, layoutParams)
    }

    /**
     * A 0.5dp by 9dp vertical line, centered, with a 4dp start margin to separate member entries.
     */
    protected fun addDividerView(llContentContainer: LinearLayout, @ColorRes color: Int = R.color.c_805e3e13) {
        val vDivider = View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, color))
        }
        val layoutParams = LinearLayout.LayoutParams(0.5F.dpToPx(), 9F.dpToPx()).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = 4F.dpToPx()
        }
        llContentContainer.addView(vDivider, layoutParams)
    }

    // 两种实验样式都未开启时取 revision，否则取 test
    private fun selectByVersion(revision: Int, test: Int): Int {
        // For example, with both flags false the revision resource is returned; with either flag
        // true, the test resource.
        return if (!isRevisionLabelEnabled() && !isNewLabelEnabled()) {
            revision
        } else {
            test
        }
    }

    /**
     * A time string wins over any status; 4, 3 and 2 map to their own tips, and any other value
     * returns 0, which the caller skips.
     */
    private fun getDeliveryStatusTipRes(
        deliveryAndStatus: Int,
        hasShopStatusTimeStr: Boolean
    ): Int = if (hasShopStatusTimeStr) {
        R.string.store_stop_status_tip
    } else if (deliveryAndStatus == 4) {
        R.string.rest
    } else if (deliveryAndStatus == 3) {
        R.string.accept_reservation
    } else if (deliveryAndStatus == 2) {
        R.string.filter_msg_send_type_self
    } else 0

    /**
     * Never returns 0: a time string wins, then preorder support; every other case gives the rest
     * tip.
     */
    private fun getPreorderStatusTipRes(
        preorderClosedSupport: Boolean,
        hasShopStatusTimeStr: Boolean
    ): Int = if (hasShopStatusTimeStr) {
        R.string.store_stop_status_tip
    } else if (preorderClosedSupport) {
        R.string.accept_reservation
    } else {
        R.string.rest
    }

    /**
     * The config is read on every call with no caching, so one bind reads the flag several times.
     */
    private fun isRevisionLabelEnabled() = PropertiesConfig.isShopCardUiTest()

    /**
     * Checked first wherever both flags matter, so it takes priority over the revision flag.
     */
    private fun isNewLabelEnabled() = PropertiesConfig.isShopCardStyleTest()

    companion object
}
