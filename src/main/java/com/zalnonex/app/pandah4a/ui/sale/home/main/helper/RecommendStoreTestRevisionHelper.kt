/*
 * Builds the parts of a recommended-store list item: the price line with a red delivery-discount
 * tail, the closed/stop-status overlay, the marketing labels and the row of promotion labels. Most
 * resource choices go through getResId4AB or direct isLabelNewTest/isLabelABTest checks that read
 * PropertiesConfig on every call, so each label has a normal style, an AB-test style and a new
 * style. processLabelView fills a one-line LineFrameLayout through processHomeStoreLabel and
 * measures it. When the row overflows, it wires the container, the arrow and the more-label panel
 * to processLabelClick. processLabelClick either swaps the row for the split coupon/activity panel
 * built by showLabelMoreView, or toggles the row between one line and unlimited lines. The short
 * divine label is added after a delay and later removed by its SHORT_DIVINE_TAG view tag, so that
 * tag is what links the add and remove paths.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import app.advert.PriceFormatter as BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreListTestGroup
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreMarketingLabelBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.WeakHashMap

/**
 * Overrides the price text, store status and marketing-label hooks of
 * RecommendStoreTestGroupViewsHelper and adds the promotion-label row logic. It uses the inherited
 * context and getView.
 */
open class RecommendStoreTestRevisionHelper(context: Context) :
    RecommendStoreTestGroupViewsHelper(context) {

    companion object {
        /**
         * Stored under R.id.v_tag_object on the short divine label view. removeDivineShortLabel
         * finds the view to remove by comparing against this exact string, so both sides must use
         * this constant.
         */
        const val SHORT_DIVINE_TAG = "short_divine"
    }

    private val pendingShortDivine = WeakHashMap<LineFrameLayout, Any>()

    /**
     * The discount sentence is formatted first and then embedded in the outer store-info string.
     * Its position is found again with indexOf, so the span can colour it without knowing the
     * outer string's layout in each locale.
     */
    override fun createDeliveryText(storeBean: RecommendStoreBean): SpannableString {
        val deliveryMsgTemp = context.getString(
            R.string.home_store_list_advertise_delivery_discount, BusinessPrice.parseMoneyWithCurrency(
                storeBean.currency,
                storeBean.sendMoneyDiscount
            )
        )
        val deliveryMsg = context.getString(
            R.string.search_word_store_info,
            BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.startSendMoney),
            deliveryMsgTemp
        )
        // The red span starts where the discount sentence begins inside the full text. This relies
        // on the outer string containing deliveryMsgTemp unchanged.
        val temp = deliveryMsg.indexOf(deliveryMsgTemp)
        val style = SpannableString(deliveryMsg)
        val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b))
        // 在字符串中添加Span
        style.setSpan(
            span, temp, deliveryMsg.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return style
    }

    /**
     * Sets up the closed overlay, the stop-status tip, the tip text, its pick-up icon and the tip
     * background from deliveryAndStatus, shopStatus, preorderClosedSupport and shopStatusTimeStr.
     * Callers supply the drawable shown for status 2.
     */
    override fun showStoreStatus(itemView: View, storeBean: RecommendStoreBean, pickUpLabelRes: Int) {
        val hasStopStatus = ToolText.isNotEmpty2(storeBean.shopStatusTimeStr)
        // Examples of the overlay decision: deliveryAndStatus 1 with no stop time gives false; 2,
        // 3 or 4 gives true; 1 with a stop time gives true. When deliveryAndStatus is 0 or
        // negative, any non-zero shopStatus gives true, and otherwise only a stop time does.
        val isShowClosedTip = when {
            storeBean.deliveryAndStatus > 0 -> {
                if (storeBean.deliveryAndStatus > 1 || hasStopStatus) {
                    true
                } else {
                    false
                }
            }

            storeBean.shopStatus != 0 || (storeBean.shopStatus != 0 && storeBean.preorderClosedSupport == 1) -> {
                true
            }

            hasStopStatus -> true
            else -> false
        }
        // 店铺状态处理
        ToolView.toggle(isShowClosedTip, itemView.findViewById<View>(R.id.g_closed))
        // The stop-status tip group follows only whether shopStatusTimeStr has text, independent
        // of the closed overlay decision above.
        ToolView.toggle(hasStopStatus, itemView.findViewById<View>(R.id.g_status_tip))
        val tvClosedTip = itemView.findViewById<TextView>(R.id.tv_closed_tip)
        // A positive deliveryAndStatus picks the tip by status code. Otherwise the tip depends
        // only on preorderClosedSupport, so a non-preorder closed store shows R.string.rest.
        val showTipRes = if (storeBean.deliveryAndStatus > 0) {
            getShowTipValue(
                storeBean.deliveryAndStatus, hasStopStatus
            )
        } else {
            getShowTipValue(storeBean.preorderClosedSupport == 1, hasStopStatus)
        }
        // Zero comes back only from the Int overload when there is no stop time and the code is
        // not 2, 3 or 4 (for example 1). In that case the text view keeps its previous text.
        if (showTipRes != 0) {
            tvClosedTip.setText(showTipRes)
        }
        // Passing 0 for the start drawable clears any icon left from an earlier status. Only code
        // 2 shows the pick-up label icon.
        tvClosedTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (storeBean.deliveryAndStatus == 2) {
                pickUpLabelRes
            } else {
                0
            }, 0, 0, 0
        )
        // Precedence: a stop time wins, then reservation (code 3, or preorder support when
        // deliveryAndStatus is not positive), then the default status background.
        itemView.findViewById<View>(R.id.v_closed_tip_bg).setBackgroundResource(
            when {
                hasStopStatus -> R.drawable.bg_rect_f0840a_bottom_radius_6
                storeBean.deliveryAndStatus == 3 || (storeBean.preorderClosedSupport == 1 && storeBean.deliveryAndStatus <= 0) -> R.drawable.bg_rect_4cbf5a_bottom_radius_6
                else -> R.drawable.bg_search_store_status_a6000000
            }
        )
        // Called last, after this method has set the overlay visibility, text and background.
        BusinessStoreListTestGroup.processStopStatusTip(itemView, storeBean)
    }

    /**
     * A stop time always wins. After that, 4 maps to rest, 3 to accept reservation and 2 to the
     * self-pickup filter text. Any other code returns 0, meaning "leave the text alone".
     */
    private fun getShowTipValue(deliveryAndStatus: Int, hasStopStatus: Boolean): Int {
        return if (hasStopStatus) {
            R.string.store_stop_status_tip
        } else if (deliveryAndStatus == 4) {
            R.string.rest
        } else if (deliveryAndStatus == 3) {
            R.string.accept_reservation
        } else if (deliveryAndStatus == 2) {
            R.string.filter_msg_send_type_self
        } else 0
    }

    /**
     * Used when deliveryAndStatus is 0 or negative. It never returns 0, so the tip text is always
     * set on this path.
     */
    private fun getShowTipValue(isPreorder: Boolean, hasStopStatus: Boolean): Int {
        return if (hasStopStatus) {
            R.string.store_stop_status_tip
        } else if (isPreorder) {
            R.string.accept_reservation
        } else R.string.rest
    }

    /** 店铺标签 */
    fun processLabelView(itemView: View, labelContainerWidth: Int, storeBean: RecommendStoreBean) {
        // Returns quietly when the item layout has no label container. Otherwise the row is reset
        // to one line, filled, measured against labelContainerWidth to learn hasMoreLine, and then
        // the expand/collapse controls are set from that result.
        val flContainer =
            getView(itemView, R.id.ll_item_recommend_store_label_container) as LineFrameLayout? ?: return
        ToolView.showView(flContainer)
        flContainer.maxLine = 1
        // Reset before filling so a value left from an earlier bind cannot make
        // addDivineShortLabel insert a label this bind does not need.
        flContainer.needAddShortDivine = false
        processHomeStoreLabel(flContainer, storeBean.shopPromoteList)
        flContainer.remeasureWidth(labelContainerWidth)
        // Deferred by 50 ms so the short label goes in after the fill and measurement above.
        // addDivineShortLabel also skips the work if the host page is no longer active when the
        // post runs.
        val shortDivineToken = Any()
        pendingShortDivine[flContainer] = shortDivineToken
        MainHandler.get().postDelayed(50) {
            if (pendingShortDivine[flContainer] === shortDivineToken) addDivineShortLabel(flContainer)
        }
        // Coupon labels (tagType 1) and activity labels (tagType 2) are split out only when the
        // single line overflows; otherwise both lists are null. Beans with other tagType values
        // land in neither list. Null or empty lists send processLabelClick down its line-toggle
        // path and keep the more panel hidden.
        val redTypeList =
            if (flContainer.hasMoreLine) storeBean.shopPromoteList?.filter { promoteBean -> promoteBean.tagType == 1 } else null
        val actTypeList =
            if (flContainer.hasMoreLine) storeBean.shopPromoteList?.filter { promoteBean -> promoteBean.tagType == 2 } else null
        if (flContainer.hasMoreLine) {
            // The whole row acts as the expand control only when it overflows. The arrow is looked
            // up again at click time rather than captured.
            flContainer.setOnClickListener {
                val ivDown =
                    getView(itemView, R.id.iv_item_recommend_store_label_down) as ImageView?
                if (ivDown != null) processLabelClick(itemView, ivDown, redTypeList, actTypeList)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            flContainer.setOnClickListener(null)
            flContainer.isClickable = false
        }
        val ivDown = getView(itemView, R.id.iv_item_recommend_store_label_down) as ImageView?
        if (ivDown != null) {
            // The arrow is visible only on overflow and is reset to the down state on every bind,
            // matching the collapsed one-line row.
            ToolView.toggle(flContainer.hasMoreLine, ivDown)
            ivDown.setImageResource(R.drawable.ic_arrow_down_cccccc_12)
            ivDown.setOnClickListener {
                processLabelClick(itemView, ivDown, redTypeList, actTypeList)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Runs on every bind, so the more panel is hidden again even when this bind has nothing to
        // put in it.
        showLabelMoreView(itemView, labelContainerWidth, redTypeList, actTypeList)
    }

    /**
     * Hides the more panel first. If either list has items, it fills the coupon and activity rows,
     * each measured 26 dp narrower than the main row. A row and its icon are shown only if the row
     * received children. The panel itself stays hidden until processLabelClick shows it.
     */
    private fun showLabelMoreView(
        itemView: View, labelContainerWidth: Int, redTypeList: List<StorePromoteBean>?,
        actTypeList: List<StorePromoteBean>?
    ) {
        ToolView.toggle(false, getView(itemView, R.id.cl_item_recommend_store_more_label))
        if (ToolList.isNotEmpty2(redTypeList) || ToolList.isNotEmpty2(actTypeList)) {
            val couponContainer =
                getView(itemView, R.id.ll_coupon_label_container) as LineFrameLayout?
            if (couponContainer != null) {
                processHomeStoreLabel(couponContainer, redTypeList)
                couponContainer.remeasureWidth(labelContainerWidth - ToolSize.dp2px(26f))
                ToolView.toggle(
                    couponContainer.childCount > 0,
                    couponContainer,
                    getView(itemView, R.id.iv_coupon_label)
                )
            }
            val activityContainer =
                getView(itemView, R.id.ll_activity_label_container) as LineFrameLayout?
            if (activityContainer != null) {
                processHomeStoreLabel(activityContainer, actTypeList)
                activityContainer.remeasureWidth(labelContainerWidth - ToolSize.dp2px(26f))
                ToolView.toggle(
                    activityContainer.childCount > 0,
                    activityContainer,
                    getView(itemView, R.id.iv_activity_label)
                )
            }
            val moreLabel =
                getView(itemView, R.id.cl_item_recommend_store_more_label) as ConstraintLayout?
            if (moreLabel != null) {
                // Clicking the open panel goes through processLabelClick, which sees the panel
                // visible and collapses back to the single row.
                moreLabel.setOnClickListener {
                    val ivDown =
                        getView(itemView, R.id.iv_item_recommend_store_label_down) as ImageView?
                    if (ivDown != null) processLabelClick(
                        itemView,
                        ivDown,
                        redTypeList,
                        actTypeList
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * Adds an optional first-order-delivery label, then one label per feature, in list order.
     * Feature type 1 gets its own icon, text colour and background. Types 6 and 7 get only an
     * icon, and other types get no icon. A value of 0 makes createMarketingLabelView fall back to
     * its default colour and background.
     */
    override fun addMarketingLabelView(
        flStoreMarkingLabel: MaxLineFlexboxLayout?, shopFeatureList: List<StoreMarketingLabelBean>,
        isFirstOrderDelivery: Boolean
    ) {
        var labelView: CustomSpaceTextView
        // The first-order label is added only when there is a container. Feature labels below are
        // still built when it is null, but their addView is skipped by the safe call.
        if (isFirstOrderDelivery && flStoreMarkingLabel != null) {
            labelView = createMarketingLabelView(
                context, getResId4AB(
                    R.drawable.ic_dining_fast_revision, R.drawable.ic_dining_fast_test
                )
            )
            labelView.setText(R.string.home_store_list_first_order_delivery)
            flStoreMarkingLabel.addView(labelView)
        }
        shopFeatureList.forEach {
            val startDrawableRes = when (it.type) {
                1 -> getResId4AB(
                    R.drawable.ic_store_list_rank_revision,
                    R.drawable.ic_store_list_rank_test
                )

                6 -> getResId4AB(
                    R.drawable.ic_dining_in_time_revision,
                    R.drawable.ic_dining_in_time_test
                )

                7 -> getResId4AB(
                    R.drawable.ic_dining_fast_revision,
                    R.drawable.ic_dining_fast_test
                )

                else -> 0
            }
            // Text colour and background are overridden only for type 1. For example, a type 6
            // feature passes 0 and 0 and ends up with the default orange-named resources chosen
            // below.
            val textColorRes = if (it.type == 1) getResId4AB(
                R.color.c_ab8a00, R.color.c_9b6d02
            ) else 0
            val bgDrawableRes =
                if (it.type == 1) getResId4AB(
                    R.drawable.bg_rect_1ab18c00_radius_4,
                    R.drawable.bg_rect_1aab7800_radius_4
                ) else 0
            labelView = createMarketingLabelView(
                context, startDrawableRes, textColorRes, bgDrawableRes
            )
            labelView.setText(it.showContent)
            // The feature bean is kept on the view so code handling the label later can read it
            // back.
            labelView.tag = it
            flStoreMarkingLabel?.addView(labelView)
        }
    }

    override fun createMarketingLabelView(
        context: Context,
        startDrawableRes: Int,
        textColorRes: Int,
        bgDrawableRes: Int
    ): CustomSpaceTextView {
        // Zero is the "use default" value for both resources. The default itself still depends on
        // the label test flags.
        val textColorResTemp = if (textColorRes == 0) getResId4AB(
            R.color.c_ff9904,
            R.color.c_ff7904
        ) else textColorRes
        val bgDrawableResTemp = if (bgDrawableRes == 0) getResId4AB(
            R.drawable.bg_rect_fff7eb_radius_4, R.drawable.bg_rect_fff1e5_radius_4
        ) else bgDrawableRes
        return super.createMarketingLabelView(
            context, startDrawableRes, textColorResTemp, bgDrawableResTemp
        )
    }

    /**
     * Either test flag selects the test resource. Unlike several label builders below, this does
     * not tell the new style apart from the AB style.
     */
    private fun getResId4AB(normalRes: Int, testRes: Int): Int {
        return if (isLabelABTest() || isLabelNewTest()) {
            testRes
        } else normalRes
    }

    /**
     * Has two modes. With coupon or activity items, each click swaps between the one-line row and
     * the more panel and flips the arrow. Without them, each click toggles the row's maxLine
     * between 1 and Int.MAX_VALUE, hiding the short divine label while expanded and re-adding it
     * when collapsed. Returns early if either view is missing from the item.
     */
    private fun processLabelClick(
        itemView: View,
        ivDown: ImageView,
        redTypeList: List<StorePromoteBean>?,
        actTypeList: List<StorePromoteBean>?
    ) {
        val flContainer =
            getView(itemView, R.id.ll_item_recommend_store_label_container) as LineFrameLayout? ?: return
        val clMore =
            getView(itemView, R.id.cl_item_recommend_store_more_label) as ConstraintLayout? ?: return
        if (ToolList.isNotEmpty2(redTypeList) || ToolList.isNotEmpty2(actTypeList)) {
            // The panel's GONE state is the only record of which view is open, so
            // showLabelMoreView hiding it on bind also resets this toggle.
            if (clMore.visibility == View.GONE) {
                ToolView.showView(clMore)
                ToolView.hideView(flContainer)
                ivDown.setImageResource(R.drawable.ic_arrow_up_cccccc_12)
            } else {
                ToolView.hideView(clMore)
                ToolView.showView(flContainer)
                ivDown.setImageResource(R.drawable.ic_arrow_down_cccccc_12)
            }
        } else {
            var maxLines = 1
            // Int.MAX_VALUE marks the expanded state. For example, maxLine 1 becomes MAX_VALUE and
            // the short label is removed; the next click sets it back to 1 and re-adds the label.
            if (flContainer.maxLine == Int.MAX_VALUE) {
                // Re-adds the short label before maxLine drops back to 1, relying on
                // needAddShortDivine still holding the value from the earlier measurement.
                addDivineShortLabel(flContainer)
                ivDown.setImageResource(R.drawable.ic_arrow_down_cccccc_12)
            } else {
                maxLines = Int.MAX_VALUE
                removeDivineShortLabel(flContainer)
                ivDown.setImageResource(R.drawable.ic_arrow_up_cccccc_12)
            }
            flContainer.maxLine = maxLines
        }
    }

    /**
     * Clears the container and then adds one view per bean in list order; a null list leaves it
     * empty. A non-zero labelType4CalsaTec takes priority over type. Value 1 goes to
     * addCalsaTecFirstLabel2Container and any other non-zero value to the normal label.
     */
    fun processHomeStoreLabel(
        flLabelContainer: LineFrameLayout, shopPromoteList: List<StorePromoteBean>?
    ) {
        flLabelContainer.removeAllViews()
        shopPromoteList?.forEach { promoteBean ->
            if (promoteBean.labelType4CalsaTec != 0) {
                if (promoteBean.labelType4CalsaTec == 1) {
                    addCalsaTecFirstLabel2Container(flLabelContainer, promoteBean)
                } else {
                    addNormalLabel2Container(flLabelContainer, promoteBean)
                }
            } else {
                // Each listed type code gets its own builder, and every unlisted code falls back
                // to the normal red-text label. Type 32 passes only showContent, so the member
                // label never sees the rest of the bean.
                when (promoteBean.type) {
                    41 -> {
                        addDivineLabel2Container(flLabelContainer, promoteBean)
                    }

                    37 -> {
                        addStoreMemberLabel2Container(flLabelContainer, promoteBean)
                    }

                    35 -> {
                        addNewCustomerDiscountLabel2Container(flLabelContainer, promoteBean)
                    }

                    22 -> {
                        addFullCourtDiscountLabel2Container(flLabelContainer, promoteBean)
                    }

                    32 -> {
                        addMemberLabel2Container(flLabelContainer, promoteBean.showContent)
                    }

                    40 -> {
                        addUnionVoucherLabel2Container(flLabelContainer, promoteBean)
                    }

                    else -> {
                        addNormalLabel2Container(flLabelContainer, promoteBean)
                    }
                }
            }
        }
    }

    /** Adds the short divine label when the host is active and the container needs it */
    private fun addDivineShortLabel(flLabelContainer: LineFrameLayout) {
        // This runs from a delayed post, so it checks that the host is still active first. A
        // context that is not an IBaseView also returns here, because the safe cast yields null
        // and null is not true.
        if ((context as? IBaseView<*>)?.isActive() != true) return
        if (flLabelContainer.needAddShortDivine) {
            addDivineShortLabel2Container(flLabelContainer)
        }
    }

    /** Removes the short divine label from the container */
    private fun removeDivineShortLabel(flLabelContainer: LineFrameLayout) {
        // If the flag is off, the short label was never added, so there is nothing to search for.
        if (!flLabelContainer.needAddShortDivine) return
        for (i in 0 until flLabelContainer.childCount) {
            // Removes only the first child carrying the string tag and returns at once, so the
            // index shift caused by removeView never affects the loop.
            if (SHORT_DIVINE_TAG == flLabelContainer.getChildAt(i).getTag(R.id.v_tag_object)) {
                flLabelContainer.removeView(flLabelContainer.getChildAt(i))
                return
            }
        }
    }

    /** 普通标签 */
    protected open fun addNormalLabel2Container(
        flLabelContainer: LineFrameLayout, promoteBean: StorePromoteBean
    ) {
        // The new flag picks the new background. Both the AB and the normal style use the revision
        // background here, and the text colour is the same in every style.
        val vLabel = createLabelDefaultView(
            if (isLabelNewTest()) R.drawable.bg_home_store_normal_new_label else R.drawable.bg_home_store_normal_revision_label,
            R.color.c_f73b3b
        )
        vLabel.text = promoteBean.showContent
        addLabel2Container(flLabelContainer, vLabel)
    }

    /** 联合优惠卷 */
    protected open fun addUnionVoucherLabel2Container(
        flLabelContainer: LineFrameLayout,
        promoteBean: StorePromoteBean
    ) {
        // Either test flag gives the single-text activity label. Otherwise the revision layout is
        // used, with the subsidy shown as a separate tip.
        val vLabel = if (isLabelABTest() || isLabelNewTest()) {
            createUnionVoucherTestLabel2Container(promoteBean)
        } else {
            createUnionVoucherNormalLabel2Container(promoteBean)
        }
        addLabel2Container(flLabelContainer, vLabel)
    }

    /**
     * Inflated without a parent, so the layout params come only from addLabel2Container. When
     * subsidyContent has text, the tip is shown and the main text gets a background so the two
     * parts read as separate pieces.
     */
    private fun createUnionVoucherNormalLabel2Container(promoteBean: StorePromoteBean): View {
        val vLabel = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_new_customer_label_revision, null)
        vLabel.findViewById<ImageView>(R.id.iv_label).setImageResource(R.drawable.ic_store_list_union_label_revision)
        vLabel.findViewById<TextView>(R.id.tv_label).text = promoteBean.showContent
        if (ToolText.isNotEmpty2(promoteBean.subsidyContent)) {
            val tvLabelTip = vLabel.findViewById<TextView>(R.id.tv_label_tip)
            ToolView.toggle(true, tvLabelTip)
            tvLabelTip.text = promoteBean.subsidyContent
            vLabel.findViewById<TextView>(R.id.tv_label).setBackgroundResource(R.color.c_ffebed)
        }
        return vLabel
    }

    private fun createUnionVoucherTestLabel2Container(promoteBean: StorePromoteBean): View {
        var text = promoteBean.showContent
        if (ToolText.isNotEmpty2(promoteBean.subsidyContent)) {
            // Test styles merge the subsidy into the same text with a full-width comma. For
            // example, showContent "A" and subsidy "B" give "A，B".
            text += "，" + promoteBean.subsidyContent
        }
        val iconRes = if (isLabelNewTest()) R.drawable.ic_store_list_union_label_new else R.drawable.ic_store_list_union_label_test
        val vLabel = createActivityLabelView(iconRes, text)
        if (isLabelNewTest()) {
            vLabel.findViewById<View>(R.id.tv_label).run {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // A negative start margin of 2 dp pulls the text slightly under the icon in the
                // new layout only.
                layoutParams.marginStart = -ToolSize.dp2px(2f)
                setLayoutParams(layoutParams)
            }
        }
        return vLabel
    }

    /** Divine label */
    protected open fun addDivineLabel2Container(
        flLabelContainer: LineFrameLayout,
        promoteBean: StorePromoteBean
    ) {
        val vLabel = if (isLabelABTest() || isLabelNewTest()) {
            createDivineLabelTest2Container(promoteBean)
        } else {
            createDivineLabelNormal2Container(promoteBean)
        }
        // Tagged with the type code 41 under the same key as the short label.
        // removeDivineShortLabel compares only against SHORT_DIVINE_TAG, so this full label is
        // never removed there.
        vLabel.setTag(R.id.v_tag_object, 41)
        addLabel2Container(flLabelContainer, vLabel)
    }

    private fun createDivineLabelNormal2Container(promoteBean: StorePromoteBean): View {
        val vLabel = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_new_customer_label_revision, null)
        vLabel.findViewById<ImageView>(R.id.iv_label).setImageResource(R.drawable.ic_store_list_divine_label)
        val tvLabel = vLabel.findViewById<TextView>(R.id.tv_label)
        tvLabel.text = promoteBean.showContent
        // The 15 dp start padding is paired with a 15 dp negative start margin below. The text
        // background then extends 15 dp back under the icon while the text keeps its position.
        tvLabel.setPadding(ToolSize.dp2px(15f), 0, ToolSize.dp2px(4f), 0)
        val layoutParams = tvLabel.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = -ToolSize.dp2px(15f)
        tvLabel.layoutParams = layoutParams
        if (ToolText.isNotEmpty2(promoteBean.subsidyContent)) {
            val tvLabelTip = vLabel.findViewById<TextView>(R.id.tv_label_tip)
            ToolView.toggle(true, tvLabelTip)
            tvLabelTip.text = promoteBean.subsidyContent
            vLabel.findViewById<TextView>(R.id.tv_label).setBackgroundResource(R.color.c_ffebed)
        }
        return vLabel
    }

    private fun createDivineLabelTest2Container(promoteBean: StorePromoteBean): View {
        var text = promoteBean.showContent
        if (ToolText.isNotEmpty2(promoteBean.subsidyContent)) {
            text += "，" + promoteBean.subsidyContent
        }
        val iconRes = if (isLabelNewTest()) {
            R.drawable.ic_store_list_divine_label_new
        } else R.drawable.ic_store_list_divine_label_test
        return createActivityLabelView(iconRes, text)
    }

    /** Short divine label, inserted at index 1 */
    protected open fun addDivineShortLabel2Container(flLabelContainer: LineFrameLayout) {
        // The new flag is checked before the AB flag, so when both are on, the new short label is
        // used.
        val vLabel = when {
            isLabelNewTest() -> {
                createDivineShortLabelNew2Container()
            }
            isLabelABTest() -> {
                createDivineShortLabelTest2Container()
            }
            else -> {
                createDivineShortLabelNormal2Container()
            }
        }
        vLabel.setTag(R.id.v_tag_object, SHORT_DIVINE_TAG)
        // Index 1 puts the short label right after the first label. ViewGroup.addView requires the
        // index to be no greater than childCount, so the container needs at least one child at
        // this point.
        addLabel2Container(flLabelContainer, vLabel, 1)
    }

    /**
     * Same revision layout and 15 dp overlap as the full divine label, but it sets no text and
     * uses a smaller 2 dp end padding, so only the icon and a sliver of background show.
     */
    private fun createDivineShortLabelNormal2Container(): View {
        val vLabel = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_new_customer_label_revision, null)
        vLabel.findViewById<ImageView>(R.id.iv_label).setImageResource(R.drawable.ic_store_list_divine_label)
        val tvLabel = vLabel.findViewById<TextView>(R.id.tv_label)
        tvLabel.setPadding(ToolSize.dp2px(15f), 0, ToolSize.dp2px(2f), 0)
        val layoutParams = tvLabel.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = -ToolSize.dp2px(15f)
        tvLabel.layoutParams = layoutParams
        return vLabel
    }

    private fun createDivineShortLabelTest2Container(): View {
        val vLabel = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_activity_label_test, null)
        vLabel.setBackgroundResource(R.drawable.bg_store_list_activity_label_test)
        vLabel.findViewById<ImageView>(R.id.iv_label)
            .setImageResource(R.drawable.ic_store_list_divine_label_test)
        // The padding is cleared because this short label carries no text, leaving the view at the
        // icon and background size.
        vLabel.findViewById<View>(R.id.tv_label).setPadding(0, 0, 0, 0)
        return vLabel
    }

    private fun createDivineShortLabelNew2Container(): View {
        val vLabel = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_list_activity_label_new, null)
        vLabel.setBackgroundResource(R.drawable.bg_store_list_activity_label_new)
        vLabel.findViewById<ImageView>(R.id.iv_label)
            .setImageResource(R.drawable.ic_store_list_divine_label_new)
        vLabel.findViewById<View>(R.id.tv_label).setPadding(0, 0, 0, 0)
        return vLabel
    }

    /** 到店优先(一级标签) */
    protected open fun addCalsaTecFirstLabel2Container(
        flLabelContainer: ViewGroup,
        promoteBean: StorePromoteBean
    ) {
    }

    /** 新客折扣 */
    protected open fun addNewCustomerDiscountLabel2Container(
        flLabelContainer: ViewGroup,
        promoteBean: StorePromoteBean
    ) {
        // Either test flag uses the activity label, with the icon chosen by the new flag.
        // Otherwise the revision layout is inflated with only its text set, keeping the layout's
        // own icon.
        if (isLabelABTest() || isLabelNewTest()) {
            val iconRes = if (isLabelNewTest()) {
                R.drawable.ic_store_list_new_customer_label_new
            } else R.drawable.ic_store_list_new_customer_label_test
            val text = promoteBean.showContent
            val vLabel = createActivityLabelView(iconRes, text)
            addLabel2Container(flLabelContainer, vLabel)
        } else {
            val vLabel = LayoutInflater.from(context)
                .inflate(R.layout.layout_store_list_new_customer_label_revision, null)
            vLabel.findViewById<TextView>(R.id.tv_label).text = promoteBean.showContent
            addLabel2Container(flLabelContainer, vLabel)
        }
    }

    /** 全场折扣(红色标签) */
    protected open fun addFullCourtDiscountLabel2Container(
        flLabelContainer: ViewGroup,
        promoteBean: StorePromoteBean
    ) {
        // Three backgrounds: new style first, then the AB style, and the red-style revision
        // background only when neither flag is on. The text colour is the same in all three.
        val textView = createLabelDefaultView(
            if (isLabelNewTest()) R.drawable.bg_home_store_normal_new_label else if (isLabelABTest()) R.drawable.bg_home_store_normal_revision_label else R.drawable.bg_home_store_red_style_label_revision,
            R.color.c_f73b3b
        )
        textView.text = promoteBean.showContent
        addLabel2Container(flLabelContainer, textView)
    }

    /** 会员折扣 */
    protected open fun addMemberLabel2Container(
        flLabelContainer: LineFrameLayout, labelValue: String
    ) {
        // Test styles use a bordered background and no icon. The normal style adds the member icon
        // with 2 dp of padding before the text.
        val textView = if (isLabelABTest() || isLabelNewTest()) {
            createLabelDefaultView(R.drawable.bg_border_ccaf74_radius_4, R.color.c_996806)
        } else {
            createLabelDefaultView(R.drawable.bg_rect_c8a155_radius_4, R.color.c_8e5400).apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_member_label_icon, 0, 0, 0
                )
                compoundDrawablePadding = ToolSize.dp2px(2f)
            }
        }
        textView.text = labelValue
        addLabel2Container(flLabelContainer, textView)
    }

    /** 店铺会员 */
    protected open fun addStoreMemberLabel2Container(
        flLabelContainer: LineFrameLayout,
        promoteBean: StorePromoteBean
    ) {
        // The new flag is checked before the AB flag, so when both are on, the new store-member
        // view is used.
        val view = if (isLabelNewTest()) {
            createStoreMemberLabelNewView(promoteBean)
        } else if (isLabelABTest()) {
            createStoreMemberLabelTestView(promoteBean)
        } else {
            createStoreMemberLabelView(promoteBean)
        }
        addLabel2Container(flLabelContainer, view)
    }

    /**
     * With a null or empty showContentList, a single value from showContent is shown. Otherwise
     * each entry becomes a text view, with a divider and a 4 dp start margin before every entry
     * after the first. For example, ["a","b","c"] gives five children: a, line, b, line, c.
     */
    private fun createStoreMemberLabelView(promoteBean: StorePromoteBean): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_store_list_member_label_revision, null)
        val llValueContainer = view.findViewById<LinearLayout>(R.id.ll_label)
        if (ToolList.isNullOrEmpty(promoteBean.showContentList)) {
            addMemberItemValueView2Container(llValueContainer, promoteBean.showContent)
        } else {
            promoteBean.showContentList.forEachIndexed { index, s ->
                if (index != 0) {
                    addMemberLineView2Container(llValueContainer)
                }
                addMemberItemValueView2Container(llValueContainer, s, hasStart = index != 0)
            }
        }
        return view
    }

    private fun createStoreMemberLabelTestView(promoteBean: StorePromoteBean): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_store_list_member_label_test, null)
        val llValueContainer = view.findViewById<LinearLayout>(R.id.ll_label)
        if (ToolList.isNullOrEmpty(promoteBean.showContentList)) {
            addMemberItemValueView2Container(
                llValueContainer, promoteBean.showContent, R.color.c_996806
            )
        } else {
            promoteBean.showContentList.forEachIndexed { index, s ->
                if (index != 0) {
                    addMemberLineView2Container(llValueContainer)
                }
                addMemberItemValueView2Container(
                    llValueContainer, s, R.color.c_996806, hasStart = index != 0
                )
            }
        }
        return view
    }

    /**
     * Protected with a layout parameter so callers can supply another layout. That layout must
     * contain an ll_label LinearLayout, or findViewById returns null and adding values fails.
     */
    protected fun createStoreMemberLabelNewView(
        promoteBean: StorePromoteBean, layoutRes: Int = R.layout.layout_store_list_member_label_new
    ): View {
        val view =
            LayoutInflater.from(context).inflate(layoutRes, null)
        val llValueContainer = view.findViewById<LinearLayout>(R.id.ll_label)
        if (ToolList.isNullOrEmpty(promoteBean.showContentList)) {
            addMemberItemValueView2Container(
                llValueContainer, promoteBean.showContent, R.color.c_b17700
            )
        } else {
            promoteBean.showContentList.forEachIndexed { index, s ->
                if (index != 0) {
                    addMemberLineView2Container(llValueContainer)
                }
                addMemberItemValueView2Container(
                    llValueContainer, s, R.color.c_b17700, hasStart = index != 0
                )
            }
        }
        return view
    }

    private fun addMemberItemValueView2Container(
        llContainer: LinearLayout,
        value: String,
        colorResId: Int = R.color.c_5e3e13,
        hasStart: Boolean = false
    ) {
        // Each value is an 11 sp CustomSpaceTextView centred vertically. The 4 dp start margin
        // applies only when hasStart is true, which is how the entry builders space values after a
        // divider.
        val tvValue = CustomSpaceTextView(context)
        tvValue.setTextSize(11f)
        tvValue.setCustomStyle(2)
        tvValue.setTextColor(ContextCompat.getColor(tvValue.context, colorResId))
        tvValue.gravity = Gravity.CENTER_VERTICAL
        tvValue.text = value
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.marginStart = if (hasStart) ToolSize.dp2px(4f) else 0
        lp.gravity = Gravity.CENTER_VERTICAL
        llContainer.addView(tvValue, lp)
    }

    private fun addMemberLineView2Container(llContainer: LinearLayout) {
        // A thin divider 0.5 dp by 9 dp, centred vertically, with a 4 dp start margin separating
        // it from the previous value.
        val view = View(context)
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.c_805e3e13))
        val lp =
            LinearLayout.LayoutParams(ToolSize.dp2px(0.5f), ToolSize.dp2px(9f))
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.marginStart = ToolSize.dp2px(4f)
        llContainer.addView(view, lp)
    }

    /**
     * 添加对应标签到流式布局容器
     *
     * @param flLabelContainer 流式布局容器
     * @param vLabel 标签
     */
    private fun addLabel2Container(flLabelContainer: ViewGroup, vLabel: View, addIndex: Int = -1) {
        // Every label gets wrap width, a fixed 18 dp height, and 4 dp right and top margins. The
        // top margin spaces wrapped lines when the row is expanded. The default addIndex of -1
        // appends; any non-negative value inserts at that position.
        val lp =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(18f))
        lp.rightMargin = ToolSize.dp2px(4f)
        lp.topMargin = ToolSize.dp2px(4f)
        if (addIndex >= 0) {
            flLabelContainer.addView(vLabel, addIndex, lp)
        } else {
            flLabelContainer.addView(vLabel, lp)
        }
    }

    /**
     * label默认样式
     *
     * @param backResId 背景
     * @param colorResId 颜色
     */
    protected fun createLabelDefaultView(backResId: Int, colorResId: Int): CustomSpaceTextView {
        // Single line with end ellipsis, so one long promotion text shortens instead of growing
        // the 18 dp label.
        val vLabel = CustomSpaceTextView(context)
        vLabel.setTextSize(11f)
        vLabel.gravity = Gravity.CENTER_VERTICAL
        vLabel.setTextColor(ContextCompat.getColor(vLabel.context, colorResId))
        vLabel.setBackgroundResource(backResId)
        vLabel.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        vLabel.maxLines = 1
        vLabel.setCustomStyle(2)
        vLabel.ellipsize = TextUtils.TruncateAt.END
        return vLabel
    }

    private fun createActivityLabelView(labelResId: Int, contentValue: String): View {
        // The new flag picks the new layout, and every other case uses the test layout. Callers
        // reach this only when a test flag is on, so the normal style never uses it.
        val labelRes =
            if (isLabelNewTest()) R.layout.layout_store_list_activity_label_new else R.layout.layout_store_list_activity_label_test
        val vLabel = LayoutInflater.from(context).inflate(labelRes, null)
        vLabel.findViewById<ImageView>(R.id.iv_label).setImageResource(labelResId)
        vLabel.findViewById<TextView>(R.id.tv_label).text = contentValue
        return vLabel
    }

    private fun isLabelABTest(): Boolean {
        // Read from PropertiesConfig on every call, not cached, so a changed flag affects labels
        // from the next bind on.
        return PropertiesConfig.isStoreListLabelABTest()
    }

    private fun isLabelNewTest(): Boolean {
        return PropertiesConfig.isStoreListLabelNew()
    }

}
