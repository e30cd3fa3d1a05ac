/*
 * Fills one store card's views from a RecommendStoreBean: name, category, ad tip, score and sales,
 * a delivery/distance/time line, marketing labels, open or closed status, and a row of promotion
 * labels. bindStoreInfo is the entry point and calls the binders in a fixed order. bindScore must
 * run before bindTimeDistance, because adjustDistanceConstraints reads the score and sales views'
 * visibility to decide where the time-distance text is anchored. Promotion labels are built either
 * as inflated icon-plus-text layouts or as CustomSpaceTextView instances, then added to a
 * FlexboxLayout through addLabelView. All text labels share one lazily loaded font.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.advert.PriceFormatter
import app.advert.AppStartupHelper as PlaceholderIds
import app.push.ImageStyleHelper as StyleType
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.resources3.FontRes

/**
 * Open so that subclasses can replace bindStoreInfo, bindScore, bindTimeDistance and
 * bindDistanceTime. createCustomLabelView overrides the parent's label factory so those labels use
 * this class's sizing and font.
 */
open class StoreCardHelper(context: Context) : StoreListLabelHelper(context) {

    /**
     * Loaded from the inter_medium font resource on the first getTypeface call and then reused by
     * every label. It is nullable, and assigning null to a view's typeface leaves the default font
     * in place.
     */
    private val typefaceLazy by lazy { createTypeface(context) }

    /**
     * Adds one text segment of a member label. includeMargin adds 4dp of start spacing;
     * addMemberLabel passes true for every segment after the first so the text does not touch the
     * divider before it.
     */
    private fun addMemberItemValueView2Container(
        container: LinearLayout,
        value: String,
        textColorRes: Int = ResourceIds.c_5e3e13,
        includeMargin: Boolean = false
    ) {
        val view = CustomSpaceTextView(context)
        view.textSize = 12f
        view.setCustomStyle(2)
        view.setTextColor(ContextCompat.getColor(view.context, textColorRes))
        view.gravity = Gravity.CENTER_VERTICAL
        view.typeface = getTypeface()
        view.text = value
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = if (includeMargin) {
            DensityUtils.dpToPx(4f)
        } else {
            0
        }
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        container.addView(view, layoutParams)
    }

    /**
     * Builds the label text from showContent, adding subsidyContent after a full-width comma when
     * present. For example, "A" and "B" give "A，B", and an empty subsidy gives just "A".
     */
    private fun createUnionLabelView(bean: StorePromoteBean): View {
        var showContent = bean.showContent
        if (StringUtils.hasContent(bean.subsidyContent)) {
            showContent = "$showContent，${bean.subsidyContent}"
        }
        return createLabelView(DrawableIds.ic_store_list_union_label_en, showContent).also {
            val tvLabel = it.findViewById<View>(ViewIds.tv_label)
            // The cast requires tv_label's parent in the inflated layout to be a ConstraintLayout.
            // The negative 2dp start margin pulls the text closer to the icon.
            val newLayoutParams = tvLabel.layoutParams as ConstraintLayout.LayoutParams
            newLayoutParams.marginStart = -DensityUtils.dpToPx(2f)
            tvLabel.layoutParams = newLayoutParams
        }
    }

    /**
     * Writes the first segment of the time-distance line and sets its leading icon.
     * deliveryAndStatus 2 shows the collection text with no icon. Otherwise a positive
     * sendMoneyDiscount shows red discount text with a red icon. With no discount, sendMoneyMsg is
     * shown (nothing if it is null) with a grey icon.
     */
    private fun appendDeliveryInfo(
        textView: TextView,
        spannableBuilder: SpannableStringBuilder,
        bean: RecommendStoreBean
    ) {
        if (bean.deliveryAndStatus == 2) {
            spannableBuilder.append(textView.context.getString(StringIds.en_shop_collection))
            // Clears any icon left on this TextView by an earlier bind.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            val isSendMoneyDisCount = bean.sendMoneyDiscount > 0
            if (isSendMoneyDisCount) {
                val text = textView.context.getString(
                    StringIds.discount,
                    PriceFormatter.concatPriceText(bean.currency, bean.sendMoneyDiscount)
                )
                // The span covers only the text appended here, so the text that follows keeps the
                // view's own colour.
                spannableBuilder.append(
                    text,
                    ForegroundColorSpan(textView.context.getColor(ResourceIds.c_f73b3b)),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                bean.sendMoneyMsg?.let { spannableBuilder.append(it) }
            }
            val drawable = if (isSendMoneyDisCount) {
                DrawableIds.ic_store_list_english_delivery_label_red
            } else {
                DrawableIds.ic_store_list_english_delivery_label_grey
            }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
        }
    }

    private fun addDivineLabel(container: ViewGroup, bean: StorePromoteBean) {
        addLabelView(container, createDivineLabelView(bean))
    }

    /**
     * Produces the same background, colour and text as addNormalLabel.
     */
    private fun addHomeNormalLabel(container: ViewGroup, bean: StorePromoteBean) {
        createTextLabel(DrawableIds.bg_home_store_normal_english_label, ResourceIds.c_f73b3b)
            .also {
                it.text = bean.showContent
                addLabelView(container, it)
            }
    }

    /**
     * Every label gets a wrapping width, a fixed 20dp height and a 4dp right margin. The
     * container's parameters must accept FlexboxLayout.LayoutParams. bindPromoteLabels later
     * replaces the first child's left margin.
     */
    private fun addLabelView(container: ViewGroup, view: View) {
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dpToPx(20f)
        )
        layoutParams.rightMargin = DensityUtils.dpToPx(4f)
        container.addView(view, layoutParams)
    }

    private fun addBorderLabel(
        container: ViewGroup,
        bean: StorePromoteBean
    ) {
        createTextLabel(
            DrawableIds.bg_border_ccaf74_solid_80ffe3ae_radius_4,
            ResourceIds.c_996806
        ).also {
            it.text = bean.showContent
            addLabelView(container, it)
        }
    }

    /**
     * The layout is inflated with no parent, so its root parameters are replaced by the ones
     * addLabelView sets. An empty showContentList gives a single showContent segment. A list such
     * as [a, b, c] gives "a | b | c", with a divider placed before every item except the first.
     */
    private fun addMemberLabel(
        container: ViewGroup,
        bean: StorePromoteBean
    ) {
        val memberContainerView = LayoutInflater.from(context)
            .inflate(LayoutIds.layout_store_list_member_label_english, null)
        val llLabel = memberContainerView.findViewById<LinearLayout>(ViewIds.ll_label)
        // 处理会员标签数据
        if (CollectionUtils.isEmpty(bean.showContentList)) {
            addMemberItemValueView2Container(llLabel, bean.showContent, ResourceIds.c_b17700)
        } else {
            bean.showContentList.forEachIndexed { index: Int, item: String ->
                if (0 != index) {
                    addDividerView(llLabel)
                }
                addMemberItemValueView2Container(llLabel, item, ResourceIds.c_b17700, index != 0)
            }
        }
        addLabelView(container, memberContainerView)
    }

    /**
     * Icon-plus-text label for promotion type 35.
     */
    private fun addNewCustomerLabel2(
        container: ViewGroup,
        bean: StorePromoteBean
    ) {
        addLabelView(
            container,
            createLabelView(
                DrawableIds.ic_store_list_new_customer_label_en,
                bean.showContent
            )
        )
    }

    private fun addNormalLabel(container: ViewGroup, bean: StorePromoteBean) {
        createTextLabel(DrawableIds.bg_home_store_normal_english_label, ResourceIds.c_f73b3b)
            .also {
                it.text = bean.showContent
                addLabelView(container, it)
            }
    }

    /**
     * Used for any promote item whose labelType4CalsaTec is 1, whatever its type.
     */
    private fun addCalsaTecFirstLabel(
        container: ViewGroup,
        bean: StorePromoteBean
    ) {
        addLabelView(
            container,
            createLabelView(
                DrawableIds.ic_store_list_take_self_first_label, bean.showContent
            )
        )
    }

    private fun addPromoteLabel(container: ViewGroup, bean: StorePromoteBean) {
        addLabelView(container, createUnionLabelView(bean))
    }

    /**
     * The layout must contain iv_label and tv_label. It is inflated with no parent, so the caller
     * supplies the layout params.
     */
    private fun createLabelView(icon: Int, text: String): View {
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.layout_store_list_activity_label_english, null)
        val ivLabel = view.findViewById<ImageView>(ViewIds.iv_label)
        ivLabel.setImageResource(icon)
        val tvLabel = view.findViewById<TextView>(ViewIds.tv_label)
        tvLabel.text = text
        return view
    }

    /**
     * Plain text label: a single line ending in an ellipsis, 8dp horizontal padding and no icon.
     */
    private fun createTextLabel(bgDrawableRes: Int, textColorRes: Int): CustomSpaceTextView {
        val customSpaceTextView = CustomSpaceTextView(context)
        customSpaceTextView.textSize = 12f
        customSpaceTextView.gravity = Gravity.CENTER_VERTICAL
        customSpaceTextView.setTextColor(ContextCompat.getColor(customSpaceTextView.context, textColorRes))
        customSpaceTextView.setBackgroundResource(bgDrawableRes)
        customSpaceTextView.setPadding(DensityUtils.dpToPx(8f), 0, DensityUtils.dpToPx(8f), 0)
        customSpaceTextView.typeface = getTypeface()
        customSpaceTextView.maxLines = 1
        customSpaceTextView.setCustomStyle(2)
        customSpaceTextView.ellipsize = TextUtils.TruncateAt.END
        return customSpaceTextView
    }

    private fun createTypeface(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, FontRes.inter_medium)
    }

    /**
     * Clears the label row and rebuilds it from shopPromoteList. A null list leaves the row empty.
     * labelType4CalsaTec 0 picks a builder by type code; 1 always gives the CalsaTec-first label;
     * any other value falls back to the normal label. Labels appear in list order.
     */
    private fun bindPromoteLabels(itemView: View, storeBean: RecommendStoreBean) {
        findView<FlexboxLayout>(itemView, ViewIds.fl_store_promote_label)?.let {
            var container = it
            container.removeAllViews()
            storeBean.shopPromoteList?.forEachIndexed { _, item ->
                if (0 == item.labelType4CalsaTec.toInt()) {
                    // Type 22 uses the home normal style, 37 member, 35 new customer, 32 and 44
                    // bordered, 40 union with subsidy, and 41 divine. Every other type uses the
                    // normal style.
                    when (item.type) {
                        22 -> {
                            addHomeNormalLabel(container, item)
                        }
                        // 会员
                        37 -> {
                            addMemberLabel(container, item)
                        }
                        // 新人
                        35 -> {
                            addNewCustomerLabel2(container, item)
                        }
                        32, 44 -> {
                            addBorderLabel(container, item)
                        }
                        40 -> {
                            addPromoteLabel(container, item)
                        }
                        41 -> {
                            addDivineLabel(container, item)
                        }
                        else -> {
                            addNormalLabel(container, item)
                        }
                    }
                } else if (1 == item.labelType4CalsaTec.toInt()) {
                    addCalsaTecFirstLabel(container, item)
                } else {
                    addNormalLabel(container, item)
                }
            }
            // Only the first label is indented 12dp. The others keep the 4dp gap that addLabelView
            // sets between labels.
            if (0 != container.childCount) {
                val view = container.getChildAt(0)
                view.updateLayoutParams<FlexboxLayout.LayoutParams> {
                    leftMargin = DensityUtils.dpToPx(12f)
                }
            }
        }
    }

    /**
     * A null shopFeatureList is passed as an empty list. The container is hidden when filling
     * added no children, so an empty row takes no space.
     */
    private fun bindMarketingLabels2(itemView: View, storeBean: RecommendStoreBean) {
        val container = findView<MaxLineFlexboxLayout>(itemView, ViewIds.fl_store_marketing_label)
        container?.removeAllViews()
        fillMarketingLabels(
            container,
            storeBean.shopFeatureList ?: ArrayList(),
            storeBean.firstOrderDelivery == 1
        )
        ViewUtils.setViewsVisibleIf((container?.childCount ?: 0) > 0, container)
    }

    /**
     * Builds the line "delivery info · distance · time". The grey " · " before the distance is
     * always appended, even when the delivery part is empty. The time segment, with its plain
     * separator, is added only when the chosen time is positive.
     */
    protected open fun bindTimeDistance(itemView: View, storeBean: RecommendStoreBean) {
        findView<TextView>(itemView, ViewIds.tv_store_list_time_distance)?.run {
            val spannableBuilder = SpannableStringBuilder()
            appendDeliveryInfo(this, spannableBuilder, storeBean)

            spannableBuilder.append(
                " · ",
                ForegroundColorSpan(context.getColor(ResourceIds.c_666666)),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableBuilder.append(storeBean.distance ?: "")

            // For pickup (deliveryAndStatus 2), makeTime is used when it is positive. For example,
            // makeTime 15 gives 15. With makeTime 0, or any other status, predictDeliveryTime is
            // used instead.
            val deliveryTime =
                if (storeBean.deliveryAndStatus == 2 && storeBean.makeTime > 0) {
                    storeBean.makeTime
                } else {
                    storeBean.predictDeliveryTime
                }
            var text = ""
            if (deliveryTime > 0) {
                text = context.getString(StringIds.store_delivery_time, deliveryTime.toString())
            }
            if (StringUtils.hasContent(text)) {
                spannableBuilder.append(" · ").append(text)
            }

            setText(spannableBuilder)
        }
        // Runs after the text is set so the anchor matches the current score and sales visibility.
        adjustDistanceConstraints(itemView)
    }

    /**
     * When a score or sales view is visible, the time-distance text is aligned to the end of
     * iv_logo_bg. Otherwise it is aligned to the logo's start. Exactly one of the two constraints
     * is set each time, so the result of an earlier bind never lingers. The text's params must be
     * ConstraintLayout.LayoutParams.
     */
    private fun adjustDistanceConstraints(itemView: View) {
        findView<TextView>(itemView, ViewIds.tv_store_list_time_distance)?.run {
            val lParams = layoutParams as ConstraintLayout.LayoutParams
            val existScoreOrSales = findView<TextView>(itemView, ViewIds.tv_score)?.let {
                it.visibility == View.VISIBLE
            } == true || findView<TextView>(itemView, ViewIds.tv_store_sales_info)?.let {
                it.visibility == View.VISIBLE
            } == true
            lParams.endToEnd = if (existScoreOrSales) {
                ViewIds.iv_logo_bg
            } else {
                ConstraintLayout.LayoutParams.UNSET
            }
            lParams.startToStart = if (!existScoreOrSales) {
                ViewIds.iv_logo_bg
            } else {
                ConstraintLayout.LayoutParams.UNSET
            }
            // Assigning the params again is what makes the view apply the constraints changed in
            // place above.
            layoutParams = lParams
        }
    }

    /**
     * Joins the text the same way as createUnionLabelView but keeps the layout's default text
     * margin.
     */
    private fun createDivineLabelView(bean: StorePromoteBean): View {
        var showContent = bean.showContent
        if (StringUtils.hasContent(bean.subsidyContent)) {
            showContent = "$showContent，${bean.subsidyContent}"
        }
        return createLabelView(DrawableIds.ic_store_list_divine_label_revision_en, showContent)
    }

    // Single-line label with a leading icon and an optional background
    override fun createCustomLabelView(iconRes: Int, textColorRes: Int, bgRes: Int): CustomSpaceTextView {
        val view = CustomSpaceTextView(context)
        view.textSize = 12f
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.setTextColor(ContextCompat.getColor(view.context, textColorRes))
        if (bgRes != 0) {
            view.setBackgroundResource(bgRes)
        }
        view.setPadding(DensityUtils.dpToPx(4f), 0, DensityUtils.dpToPx(4f), 0)
        view.compoundDrawablePadding = DensityUtils.dpToPx(2f)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        view.maxLines = 1
        view.typeface = getTypeface()
        view.ellipsize = TextUtils.TruncateAt.END
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dpToPx(20f)
        )
        layoutParams.marginEnd = DensityUtils.dpToPx(4f)
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Alternative to bindTimeDistance: it shows distance, then makeTime only when positive, with
     * no delivery info and no icon. It also re-anchors the text through adjustDistanceConstraints.
     */
    open fun bindDistanceTime(itemView: View, storeBean: RecommendStoreBean) {
        findView<TextView>(itemView, ViewIds.tv_store_list_time_distance)?.run {
            val spannableBuilder = SpannableStringBuilder(storeBean.distance)
            if (storeBean.makeTime > 0) {
                spannableBuilder.append(" · ")
                    .append(
                        context.getString(
                            StringIds.store_delivery_time,
                            storeBean.makeTime.toString(),
                        )
                    )
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            text = spannableBuilder
        }
        adjustDistanceConstraints(itemView)
    }

    protected fun getTypeface(): Typeface? = typefaceLazy

    /**
     * An empty or null shopImg loads the local drawable bg_en_store_home_top. Otherwise the image
     * address is first passed through StyleType.applyStyleType4.
     */
    fun bindShopImage(itemView: View, storeBean: RecommendStoreBean) {
        findView<ImageView>(itemView, ViewIds.iv_logo_bg)?.let {
            ImageLoader.loadPlaceholder(
                context,
                it,
                if (StringUtils.isEmptyOrNull(storeBean.shopImg)) {
                    DrawableIds.bg_en_store_home_top
                } else {
                    StyleType.applyStyleType4(storeBean.shopImg)
                },
                PlaceholderIds.getDefaultPlaceholderIcon(),
                12
            )
        }
    }

    /**
     * The status group is shown only when isStoreUnavailable is true. The label and tip pair comes
     * from the first matching case: a stop time, then delivery status 3, then closing-time text,
     * then the delivery and preorder state.
     */
    protected fun bindStatus(itemView: View, storeBean: RecommendStoreBean) {
        ViewUtils.setViewsVisibleIf(isStoreUnavailable(storeBean), findView(itemView, ViewIds.g_status_tip))

        val textPair = when {
            StringUtils.hasContent(storeBean.shopStatusTimeStr) -> {
                // When preorderClosedSupport is 1, the reservation variant of the stop message is
                // used. The tip is the stop time followed by the resume-receiving text.
                val storeLabel =
                    if (storeBean.preorderClosedSupport == 1) {
                        StringIds.store_stop_status_reservation_tip
                    } else {
                        StringIds.store_stop_status_tip
                    }
                context.getString(storeLabel) to "${storeBean.shopStatusTimeStr}${context.getString(StringIds.store_stop_reset_receive)}"
            }
            3 == storeBean.deliveryStatus -> {
                context.getString(StringIds.store_detail_tab_delivery_out_of_range_tip) to ""
            }
            StringUtils.hasContent(storeBean.closedTimeText) -> {
                context.getString(StringIds.store_status_will_close) to if (StringUtils.hasContent(storeBean.closedTimeText)) {
                    storeBean.closedTimeText ?: ""
                } else {
                    ""
                }
            }
            else -> {
                // The reservation branch is taken for deliveryAndStatus 3, or for
                // deliveryAndStatus 0 or below with preorderClosedSupport 1. For example, status 0
                // with preorder 1 shows "accept reservation" plus businessHoursText.
                when {
                    (storeBean.deliveryAndStatus != 3) && (storeBean.preorderClosedSupport != 1 || storeBean.deliveryAndStatus > 0) -> {
                        when {
                            // Status 4 means rest. So does a nonzero shopStatus with no positive
                            // deliveryAndStatus. For example, status 0 with shopStatus 1 and
                            // preorder 0 shows rest. Status 2 shows pickup. Anything else shows
                            // empty texts.
                            storeBean.deliveryAndStatus == 4 || (storeBean.shopStatus != 0 && storeBean.deliveryAndStatus <= 0) -> {
                                context.getString(StringIds.rest) to context.getString(StringIds.store_status_closed_tip)
                            }
                            storeBean.deliveryAndStatus == 2 -> {
                                context.getString(StringIds.take_yourself) to ""
                            }
                            else -> {
                                "" to ""
                            }
                        }
                    }
                    else -> {
                        context.getString(StringIds.accept_reservation) to if (StringUtils.hasContent(
                                storeBean.businessHoursText
                            )
                        ) {
                            storeBean.businessHoursText ?: ""
                        } else {
                            ""
                        }
                    }
                }
            }
        }
        // Always written, so an empty first value clears a label left by an earlier bind.
        findView<TextView>(itemView, ViewIds.tv_status_label)?.run {
            text = textPair.first
        }
        // The tip text is written when it is non-empty and cleared otherwise.
        if (StringUtils.hasContent(textPair.second)) {
            findView<TextView>(itemView, ViewIds.tv_status_tip)?.run {
                text = textPair.second
            }
        } else {
            findView<TextView>(itemView, ViewIds.tv_status_tip)?.text = ""
        }
    }

    /**
     * The order matters: bindScore sets the score and sales visibility that bindTimeDistance reads
     * through adjustDistanceConstraints.
     */
    open fun bindStoreInfo(itemView: View, storeBean: RecommendStoreBean) {
        findView<TextView>(itemView, ViewIds.tv_store_name)?.run {
            text = storeBean.shopName
        }
        findView<TextView>(itemView, ViewIds.tv_category)?.apply {
            text = storeBean.merchantCategoryName
        }

        ViewUtils.setViewsVisibleIf(storeBean.showAd == 1, findView(itemView, ViewIds.tv_advertise_tip))

        bindScore(itemView, storeBean)
        bindTimeDistance(itemView, storeBean)

        bindMarketingLabels2(itemView, storeBean)
        bindStatus(itemView, storeBean)

        bindPromoteLabels(itemView, storeBean)
    }

    /**
     * The score text is set only when showShopEvaluation is 1, and the view's visibility follows
     * whether that text is empty. The star icon follows the flag alone. Sales text is written only
     * when present, but the sales view's visibility is updated on every call, so old text never
     * shows.
     */
    open fun bindScore(itemView: View, storeBean: RecommendStoreBean) {
        val isShowEvaluation: Boolean = storeBean.showShopEvaluation == 1
        findView<TextView>(itemView, ViewIds.tv_score)?.run {
            setText(if (isShowEvaluation) storeBean.praiseAverage else "")
            ViewUtils.setViewsVisibleIf(text.isNotEmpty(), this)
        }
        ViewUtils.setViewsVisibleIf(isShowEvaluation, findView(itemView, ViewIds.iv_score))
        if (StringUtils.hasContent(storeBean.shopMonthlySales)) {
            findView<TextView>(itemView, ViewIds.tv_store_sales_info)?.run {
                text = storeBean.shopMonthlySales
            }
        }
        ViewUtils.setViewsVisibleIf(
            StringUtils.hasContent(storeBean.shopMonthlySales),
            findView(itemView, ViewIds.tv_store_sales_info)
        )
    }

}
