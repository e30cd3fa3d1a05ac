/*
 * Builds the Android views for a store detail header: a shop info line, a tag row, a notice,
 * delivery-mode tabs, a collection-order progress card, and a discount area of red packet,
 * voucher, member and promotion labels. The fragment supplies the context and is the click
 * listener for the discount area. The shop bean given to setShopDetail is read lazily by each
 * builder, so it must be set before populateContent or createDeliveryTabLayout run.
 * createDiscountInfoView takes red packet and voucher data from the view model's LiveData and
 * promotion data from PromotionCollectionCache, then fills two flex containers whose child counts
 * decide visibility. The view-returning methods create new views on each call and keep no
 * reference to them.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.databinding.LayoutStoreDetailHeaderCollectionBinding
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDiscountInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreInvestmentPromotionBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.widget.StoreHeaderDeliveryTabLayout
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import exposure.ExposureTracker
import fonts.R as FontR
import app.provider.ComponentLocator
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.store.promotion.PromotionCollectionCache
import resources.R
import app.util3.StatusBarUtil

/**
 * 店铺详情页头部各视图的构建，通过 fragment + shopDetailBean 共享状态。
 */
class StoreDetailHeaderBuilder(
    private val fragment: BaseMvvmFragment<*, *>
) {
    /**
     * Captured once from fragment.activityCtx at construction; every inflation, string lookup and
     * colour lookup below uses this same context.
     */
    private val context: Context = fragment.activityCtx

    /**
     * Null until setShopDetail is called. Every method reads it at call time, so with null the
     * info line is skipped and createDeliveryTabLayout returns null.
     */
    private var shopDetailBean: ShopDetailBaseInfoDataBean? = null

    fun setShopDetail(bean: ShopDetailBaseInfoDataBean?) {
        // Only stores the reference. Views built earlier keep their old content until they are
        // built again.
        this.shopDetailBean = bean
    }

    /**
     * 实际渲染头部内容
     */
    fun populateContent(llContent: LinearLayout) {
        // Adds at most three children to llContent, in this order: the info line, the tag row and
        // the notice. Existing children are not removed, so a second call on the same layout
        // stacks another set of rows.
        val shopInfo = buildShopInfoText()
        // An empty builder means there is no shop bean or none of the info parts applied, so the
        // row is skipped rather than shown blank.
        if (shopInfo.isNotEmpty()) {
            val textView = createInfoTextView(shopInfo)
            // The star sits at the start of the line only when the rating is shown. This matches
            // the rating text that buildShopInfoText puts first under the same showShopEvaluation
            // == 1 check.
            if (shopDetailBean?.showShopEvaluation == 1) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_store_star_revision, 0, 0, 0
                )
            }
            llContent.addView(textView)
        }

        createHeaderTagsView()?.let {
            llContent.addView(it)
        }

        // The notice is wrapped in the store_notice string resource before display.
        // createNoticeView limits it to one ellipsized line.
        if (StringUtils.hasContent(shopDetailBean?.shopNotice)) {
            val noticeView = createNoticeView(
                context.getString(R.string.store_notice, shopDetailBean?.shopNotice)
            )
            llContent.addView(noticeView)
        }
    }

    // ==================== 公开方法 ====================

    fun getTopHeight(): Int = DensityUtils.dpToPx(170f) + StatusBarUtil.getStatusBarHeight(fragment.activityCtx)

    /**
     * A fixed 134dp, unlike getTopHeight, which adds the status bar height to 170dp. At density 3
     * with a 72 px status bar, the top height is about 510 + 72 = 582 px, while this stays about
     * 402 px.
     */
    fun getCollapsedHeight(): Int = DensityUtils.dpToPx(134f)

    fun createCollectionOrderView(
        collectionOrderBean: StoreDetailCollectionOrderBean,
        onClickListener: View.OnClickListener
    ): View {
        // Inflated without a parent, so the caller decides where the returned root goes and which
        // layout params it gets.
        val binding = LayoutStoreDetailHeaderCollectionBinding.inflate(LayoutInflater.from(context))

        // needOrderNum is formatted into an HTML string resource, so markup in the resource is
        // rendered rather than shown literally.
        binding.collectionTitleText.text = HtmlCompat.fromHtml(
            context.getString(R.string.store_detail_collection_order_title, collectionOrderBean.needOrderNum),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The subtitle switches to HTML parsing when the text has the html$ prefix; see
        // setHtmlOrText. An empty noticeInfoStr leaves the layout's own subtitle text in place.
        setHtmlOrText(binding.tvSubtitle, collectionOrderBean.noticeInfoStr)

        // Clears any children the inflated layout brings, then adds one icon per required order.
        // Indices below completeOrderNum get the done drawable. For needOrderNum 3 and
        // completeOrderNum 1 the row shows done, undone, undone; a needOrderNum of 0 or less
        // leaves it empty.
        binding.processLayout.removeAllViews()
        (0 until collectionOrderBean.needOrderNum).forEach {
            val imageView = ImageView(context)
            imageView.setBackgroundResource(
                if (it < collectionOrderBean.completeOrderNum) {
                    R.drawable.ic_store_detail_head_collecation_done
                } else {
                    R.drawable.ic_store_detail_head_collecation_undone
                }
            )
            binding.processLayout.addView(imageView)
            // The params are read after addView because the parent assigns its default params
            // there. The cast requires them to be margin params, and writing them back applies the
            // 8dp end gap.
            val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = DensityUtils.dpToPx(8f)
            imageView.layoutParams = layoutParams
        }
        // Only the title reacts to clicks; the progress icons and the subtitle get no listener.
        binding.collectionTitleText.setOnClickListener(onClickListener)
        return binding.root
    }

    fun createDeliveryTabLayout(
        deliveryIndex: Int,
        callback: StoreHeaderDeliveryTabLayout.OnTabClickListener?
    ): View? {
        // Tabs are built only for two or more delivery modes. With exactly one mode,
        // buildShopInfoText puts its delivery time in the info line instead, so the time never
        // appears in both places.
        val shopDetailDataBean = shopDetailBean ?: return null
        if (CollectionUtils.size(shopDetailDataBean.deliveryInfoList) <= 1) {
            return null
        }

        val deliveryLayout = StoreHeaderDeliveryTabLayout(context)

        // Each delivery entry becomes one tab, in list order, and the store-wide
        // isOutDeliveryRange flag is copied into every tab. deliveryIndex picks the selected tab,
        // and a null self-collection offer text is passed as an empty string.
        val modeList = shopDetailDataBean.deliveryInfoList.map { deliveryBean ->
            StoreHeaderTabModel().apply {
                deliveryType = deliveryBean.deliveryType
                title = getDeliveryTypeTitle(deliveryType)
                subTitle = buildDeliverySubtitle(deliveryBean)
                isEnable = deliveryBean.isEnable
                isOutDeliveryRange = shopDetailDataBean.isOutDeliveryRange
            }
        }.toList()

        deliveryLayout.setOnTabClickListener(callback)
        deliveryLayout.setTabs(deliveryIndex, modeList, StringUtils.nullToEmpty(shopDetailDataBean.selfCollectionOfferText))

        return deliveryLayout
    }

    fun createDiscountInfoView(parentViewModel: BaseStoreDetailsViewModel<*>): View? {
        // Inflated with no parent. The result is either the whole discount block or null when
        // neither of its two sections has content.
        val discountHeaderView = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_detail_header_discount_info, null)

        // Both LiveData values are read once here and not observed, so later red packet or voucher
        // updates need this method to run again. A null value makes the label builders add nothing
        // for it.
        val redPacketListBean = parentViewModel.redPacketListLiveData.value
        val voucherContainerBean = parentViewModel.voucherLiveData.value

        val packetContainer = discountHeaderView.findViewById<FlexboxLayout>(R.id.fl_store_detail_voucher_container)
        // The label scroll row is shown only when addPromotionLabels added at least one child. The
        // promotion row below follows the same rule with its own container.
        addPromotionLabels(redPacketListBean, voucherContainerBean, packetContainer)
        ViewUtils.setViewsVisibleIf(
            packetContainer.childCount > 0,
            discountHeaderView.findViewById(R.id.hs_scrollview)
        )

        bindDiscountItems(discountHeaderView)
        ViewUtils.setViewsVisibleIf(
            discountHeaderView.findViewById<FlexboxLayout>(R.id.fl_discount_item_container).childCount > 0,
            discountHeaderView.findViewById(R.id.rl_discount_container)
        )

        // The result depends on the visibility the two calls above left. If both sections are
        // GONE, the inflated view is dropped and null is returned. The fragment's click listener
        // is attached only on a view that is returned.
        return if (discountHeaderView.findViewById<View>(R.id.hs_scrollview).visibility != View.GONE
            || discountHeaderView.findViewById<View>(R.id.rl_discount_container).visibility != View.GONE
        ) {
            discountHeaderView.findViewById<FlexboxLayout>(R.id.fl_discount_item_container).setOnClickListener(fragment)
            discountHeaderView.findViewById<FlexboxLayout>(R.id.fl_store_detail_voucher_container).setOnClickListener(fragment)
            discountHeaderView.findViewById<TextView>(R.id.tv_discount_count).setOnClickListener(fragment)
            discountHeaderView
        } else {
            null
        }
    }

    // ==================== 内部渲染方法 ====================

    private fun createContactlessView(): CustomSpaceTextView {
        // A fixed 17dp-high chip with a 4dp top margin. Its LinearLayout params are set here so
        // createHeaderTagsView can later cast them and add a start margin.
        return CustomSpaceTextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            setText(R.string.store_contactless_delivery)
            textSize = 12f
            setPadding(DensityUtils.dpToPx(4f), 0, DensityUtils.dpToPx(4f), 0)
            customStyle = 2
            setBackgroundResource(R.drawable.bg_rect_f7f7f7_radius_4)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(17f)
            ).apply {
                topMargin = DensityUtils.dpToPx(4f)
            }
        }
    }

    /**
     * Builds the line from up to four parts, in order: rating, review count, category, and
     * single-mode delivery time. It stays empty when no bean is set or no condition holds.
     * Example: composite "4.8", 1500 reviews, category "Noodles" and one mode with a time give
     * "4.8  ", then the review text with 999+, then "·", then "Noodles  ", then the delivery time
     * text.
     */
    private fun buildShopInfoText(): SpannableStringBuilder {
        return SpannableStringBuilder("").apply {
            shopDetailBean?.let { detail ->
                if (detail.showShopEvaluation == 1) {
                    // The rating is 14sp. The two trailing spaces separate it from the next part.
                    append(detail.composite, AbsoluteSizeSpan(14, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append("  ")

                    // Both spans here cover 0 up to the current length, which at this point is
                    // only the rating and its spaces, so later parts keep the default font and
                    // colour. If getFont returns null, only the colour span is applied.
                    ResourcesCompat.getFont(context, FontR.font.inter_bold)?.let { font ->
                        setSpan(
                            CustomTypefaceSpan("", font),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font)),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Counts above 999 are shown as the text 999+, so 1000 and 25000 look the same. A
                // dot separator always follows the count.
                if (detail.showShopEvaluationNum == 1 && detail.shopEvaluationNum > 0) {
                    append(
                        context.getString(
                            R.string.store_detail_evaluation_num_tip,
                            if (detail.shopEvaluationNum > 999) "999+" else detail.shopEvaluationNum.toString()
                        )
                    )
                    append("·")
                }

                if (StringUtils.hasContent(detail.merchantCategoryName)) {
                    append(detail.merchantCategoryName).append("  ")
                }

                // Added only when there is exactly one delivery mode; with several,
                // createDeliveryTabLayout shows the time for each mode.
                if (CollectionUtils.size(detail.deliveryInfoList) == 1
                    && StringUtils.hasContent(detail.deliveryInfoList[0].deliveryTime)
                ) {
                    append(
                        context.getString(
                            R.string.store_detail_predict_delivery_time,
                            detail.deliveryInfoList[0].deliveryTime
                        )
                    )
                }
            }
        }
    }

    /**
     * No layout params are set, so llContent's defaults apply. The 2dp drawable padding spaces the
     * optional star from the text.
     */
    private fun createInfoTextView(builder: CharSequence): TextView {
        return TextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            compoundDrawablePadding = DensityUtils.dpToPx(2f)
            text = builder
        }
    }

    private fun createUnionRedLabel(
        currency: String,
        redPacketBean: StoreRedPacketBean?
    ): View? {
        // Builds the label for the packet chosen by findSecondaryRedPacket. Passing isMin false
        // lets an expanding packet show maxRedPacketPrice or minDiscountRate instead of its base
        // value.
        if (redPacketBean == null) return null

        return inflateUnionRedLabel().apply {
            bindThresholdText(findViewById(R.id.tv_threshold), redPacketBean)
            findViewById<TextView>(R.id.tv_value).text = buildRedPacketText(currency, redPacketBean, false)
        }
    }

    private fun inflateUnionRedLabel(): View =
        LayoutInflater.from(context).inflate(R.layout.layout_store_detail_union_red_label, null)

    private fun createVoucherLabel(voucherContainerBean: StoreVoucherContainerBean?): View? {
        // No label is made for a missing container or an empty voucher list. Otherwise the
        // purchased layout is used when isBuyAll is 1, and the value shown is totalGoodsPrice run
        // through formatCents with the container's currency.
        if (voucherContainerBean == null || CollectionUtils.isEmpty(voucherContainerBean.list)) {
            return null
        }
        val layoutId = if (voucherContainerBean.isBuyAll == 1) {
            R.layout.layout_store_detail_header_voucher_purchased_label
        } else {
            R.layout.layout_store_detail_header_voucher_label
        }
        return LayoutInflater.from(context).inflate(layoutId, null).apply {
            findViewById<TextView>(R.id.tv_value).text =
                PriceFormatter.buildSimplePriceSpan(
                    voucherContainerBean.currency,
                    PriceFormatter.formatCents(voucherContainerBean.totalGoodsPrice),
                    10, 14
                )
        }
    }

    // redPacketTypeId 为 12 的是折扣类红包
    private fun findPrimaryRedPacket(redPacketListBean: StoreRedPacketListBean?): StoreRedPacketBean? {
        // Picks the packet for the divine label. Show type 4 takes the first usable packet with
        // redPacketTypeId 12, type 3 the first with any other type id, and every other show type
        // gives null. findSecondaryRedPacket applies the same split to types 2 and 1, so for any
        // one show type at most one of the two returns a packet.
        if (redPacketListBean?.usableMaxRedPacketList == null) return null
        return if (redPacketListBean.shopHomeRedPacketShowType == 4
            || redPacketListBean.shopHomeRedPacketShowType == 3
        ) {
            redPacketListBean.usableMaxRedPacketList?.firstOrNull { packet ->
                if (redPacketListBean.shopHomeRedPacketShowType == 4) {
                    packet.redPacketTypeId == 12
                } else {
                    packet.redPacketTypeId != 12
                }
            }
        } else {
            null
        }
    }

    private fun formatDiscountText(promoteType: Int, currency: String, discountInfoBean: StoreDiscountInfoBean): String {
        // Types 1, 2 and 601 print the value together with the currency. Type 9 prints threshold
        // and value through formatCentsInt with no currency. Any other type yields an empty
        // string.
        return when (promoteType) {
            1 ->
                context.getString(R.string.shop_first_discount, PriceFormatter.concatPriceTextInt(currency, discountInfoBean.value))
            2 ->
                context.getString(R.string.store_detail_first_discount, PriceFormatter.concatPriceTextInt(currency, discountInfoBean.value))
            9 ->
                context.getString(
                    R.string.store_detail_full_discount_tip,
                    PriceFormatter.formatCentsInt(discountInfoBean.threshold),
                    PriceFormatter.formatCentsInt(discountInfoBean.value)
                )
            601 ->
                context.getString(R.string.store_min_sku_goods_label, PriceFormatter.concatPriceTextInt(currency, discountInfoBean.value))
            else -> ""
        }
    }

    private fun getDeliveryTypeTitle(type: Int): String {
        // Types 10 and 2 each have their own string resource. Every other delivery type, including
        // unknown ones, falls back to R.string.delivery.
        return when (type) {
            10 -> context.getString(R.string.shop_tv_eat_in)
            2 -> context.getString(R.string.filter_msg_send_type_self)
            else -> context.getString(R.string.delivery)
        }
    }

    private fun buildDeliverySubtitle(deliveryBean: ShopDeliveryInfoBean): String {
        // Joins the time text and the distance with a dot only when both are present. Type 1 wraps
        // the time in the predicted-delivery string; other types use the tab tip string. Example:
        // type 1, time "30", distance "2.5" and metricUnit "km" give the predicted-time text plus
        // "·2.5km"; with no time the result is just "2.5km".
        var subTitle = ""
        subTitle += if (!deliveryBean.deliveryTime.isNullOrEmpty()) {
            if (deliveryBean.deliveryType == 1) {
                context.getString(R.string.store_detail_predict_delivery_time, deliveryBean.deliveryTime)
            } else {
                context.getString(R.string.store_detail_tab_tip_time, deliveryBean.deliveryTime)
            }
        } else {
            ""
        }

        var distance = ""
        if (!deliveryBean.distance.isNullOrEmpty()) {
            distance = deliveryBean.distance + shopDetailBean?.metricUnit
        }

        subTitle += if (StringUtils.hasContent(subTitle) && StringUtils.hasContent(distance)) "·" else ""
        subTitle += distance
        return subTitle
    }

    private fun findSecondaryRedPacket(redPacketListBean: StoreRedPacketListBean?): StoreRedPacketBean? {
        // The counterpart of findPrimaryRedPacket for show types 1 and 2. Its result feeds
        // createUnionRedLabel and is left out of the trailing received-packet labels.
        if (redPacketListBean?.usableMaxRedPacketList == null) return null
        return if (redPacketListBean.shopHomeRedPacketShowType == 1
            || redPacketListBean.shopHomeRedPacketShowType == 2
        ) {
            redPacketListBean.usableMaxRedPacketList?.firstOrNull { packet ->
                if (redPacketListBean.shopHomeRedPacketShowType == 2) {
                    packet.redPacketTypeId == 12
                } else {
                    packet.redPacketTypeId != 12
                }
            }
        } else {
            null
        }
    }

    /**
     * A packet counts as expanding only when its scope type is 1 and isExpand is 1. Scope type 2
     * gets the tip text in bindSwellTip but not this style or animation.
     */
    private fun isExpandPacket(redPacketListBean: StoreRedPacketBean): Boolean =
        redPacketListBean.redPacketScopeType == 1
            && redPacketListBean.isExpand == 1

    /**
     * Promote types 10 and 12 are kept out of the generic promotion loop in bindDiscountItems. The
     * first of them that has a label becomes the VIP chip.
     */
    private fun isDiscountPromoteType(promoteType: Int): Boolean =
        promoteType == 10 || promoteType == 12

    private fun applySwellStyle(discountLabel: View) {
        // Switches an inflated union label to the expanded look: swell text on tv_received, a
        // different background and split icon, and white text on all four text views. The layout
        // must contain all of these ids.
        discountLabel.findViewById<TextView>(R.id.tv_received).setText(R.string.swell)
        discountLabel.setBackgroundResource(R.drawable.bg_store_header_divine_un_swell_red_style)
        discountLabel.findViewById<ImageView>(R.id.iv_split).setImageResource(R.drawable.ic_store_header_divine_label_split)
        ViewUtils.setTextColors(
            context, R.color.c_ffffff,
            discountLabel.findViewById(R.id.tv_received),
            discountLabel.findViewById(R.id.tv_front_tip),
            discountLabel.findViewById(R.id.tv_value),
            discountLabel.findViewById(R.id.tv_threshold)
        )
    }

    private fun trackMemberExposure(view: View, redPacketListBean: StoreRedPacketListBean?) {
        ExposureTracker.bindTrackParams(view) { exposeResult ->
            buildMemberTrackParams(redPacketListBean, exposeResult)
        }
    }

    private fun buildMemberTrackParams(redPacketListBean: StoreRedPacketListBean?, exposeResult: MutableMap<String, Any?>) {
        // member_or_not is null when there is no list bean, and member_packet_or_not defaults to
        // 0. member_equity_type names the benefits present: the first label for memberBenefitVO
        // and the second for memberDiscount, joined by a full-width comma when both exist. It is
        // empty when neither exists.
        exposeResult["member_or_not"] = redPacketListBean?.isMember
        exposeResult["member_packet_or_not"] = redPacketListBean?.memberBenefitVO?.isCollected ?: 0

        var typeText = ""
        if (redPacketListBean?.memberBenefitVO != null) {
            typeText += "会员红包"
        }

        if (StringUtils.hasContent(redPacketListBean?.memberDiscount)) {
            typeText += if (StringUtils.hasContent(typeText)) "，" else ""
            typeText += "运费减免"
        }

        exposeResult["member_equity_type"] = typeText
    }

    private fun setHtmlOrText(textView: TextView, text: String) {
        // Null or empty text leaves the view's existing text untouched. Text starting with html$
        // loses those five characters and is parsed as legacy HTML; for example "html$<b>3</b>
        // left" shows "3 left" with the 3 in bold. Anything else is set as plain text.
        if (StringUtils.isEmptyOrNull(text)) return

        if (text.startsWith("html$")) {
            val htmlContent = text.substring(5)
            val spanned = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
            textView.text = spanned
        } else {
            textView.text = text
        }
    }

    private fun bindRedPacketText(tvValue: TextView, tvThreshold: TextView?, redPacketListBean: StoreRedPacketBean) {
        // Used for member packets. With tvThreshold null, everything goes into tvValue: an
        // optional expand prefix, the amount or rate, the threshold word and the subsidy text.
        // With a threshold view, tvValue holds only the amount or rate, and the threshold line is
        // written to tvThreshold.
        val currency = redPacketListBean.currency
        val isExpand = isExpandPacket(redPacketListBean)
        val value = if (isExpand) redPacketListBean.maxRedPacketPrice
        else redPacketListBean.redPacketPricePenny.toDouble()
        // Expanding packets get no threshold word. Otherwise a positive thresholdPrice gives the
        // coupon text, and zero or less gives the no-threshold text.
        var thresholdText = if (isExpand) ""
        else if (redPacketListBean.thresholdPrice > 0) context.getText(R.string.coupon)
        else context.getString(R.string.no_threshold)

        val packetValue = SpannableStringBuilder().apply {
            if (tvThreshold == null && isExpand) {
                append(context.getString(R.string.union_swell_max_value_tip, ""), AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (redPacketListBean.redPacketTypeId == 12) {
                val currencySymbol = DiscountTextFormatter.formatNumberWithPercent(if (isExpand) redPacketListBean.minDiscountRate else redPacketListBean.discountRate)
                // The 10sp span covers the last currencySymbol.length characters. It marks the
                // rate only if the discount string ends with its argument.
                if (tvThreshold == null) {
                    append(context.getString(R.string.discount, currencySymbol))
                    setSpan(AbsoluteSizeSpan(10, true), length - currencySymbol.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    append(currencySymbol)
                }
            } else {
                // Money packets show the currency at 10sp and the amount at 14sp. An expanding
                // packet shows maxRedPacketPrice instead of redPacketPricePenny; both go through
                // formatCents.
                append(currency, AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(PriceFormatter.formatCents(value), AbsoluteSizeSpan(14, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (tvThreshold == null && !isExpand) append(" ").append(thresholdText, AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (tvThreshold == null && StringUtils.hasContent(redPacketListBean.subsidyContent)) {
                append(" ").append(redPacketListBean.subsidyContent, AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        tvValue.text = packetValue

        // Type 12 puts the discount flag string before the threshold text, while other types pass
        // an empty first argument. When tvThreshold is null, the safe call skips this line.
        val thresholdInfo = if (redPacketListBean.redPacketTypeId == 12)
            context.getString(R.string.shop_car_discount_flag) else ""
        tvThreshold?.text = context.getString(R.string.show_price_normal, thresholdInfo, thresholdText)
    }

    private fun bindSwellTip(tvFrontTip: TextView, redPacketListBean: StoreRedPacketBean) {
        // The front tip is shown for expanding packets and for scope type 2. Scope type 2 uses the
        // swelled text; the others use the swell-max text with an empty argument. When the tip is
        // hidden, its old text is left as it is.
        var isSwellTipVisible = isExpandPacket(redPacketListBean) || redPacketListBean.redPacketScopeType == 2
        ViewUtils.setViewsVisibleIf(isSwellTipVisible, tvFrontTip)

        if (isSwellTipVisible) {
            val maxText = if (redPacketListBean.redPacketScopeType == 2)
                context.getString(R.string.store_detail_red_label_swelled_tip)
            else
                context.getString(R.string.union_swell_max_value_tip, "")
            tvFrontTip.text = maxText
        }
    }

    private fun bindThresholdText(tvThreshold: TextView, redPacketListBean: StoreRedPacketBean) {
        // Each appended part ends with a space, so deleteCharAt trims exactly one trailing space.
        // Example: thresholdPrice 0 and subsidy "X" give "<no threshold> X". The view is hidden
        // when no part applies.
        val thresholdStr = StringBuilder().apply {
            // With showLabel 3 the no-threshold word is dropped, except for scope type 1 packets
            // whose isExpand is 0. In every other case it appears when thresholdPrice is zero or
            // less.
            if (redPacketListBean.showLabel == 3 && !(redPacketListBean.redPacketScopeType == 1 && redPacketListBean.isExpand == 0)) {
                // 不显示
            } else if (redPacketListBean.thresholdPrice <= 0) {
                append(context.getString(R.string.no_threshold))
                append(" ")
            }
            // Subsidy text is left out only for expanding packets with showLabel 3.
            if (redPacketListBean.showLabel == 3 && isExpandPacket(redPacketListBean)) {
                // 不显示
            } else {
                if (StringUtils.hasContent(redPacketListBean.subsidyContent)) {
                    append(redPacketListBean.subsidyContent)
                    append(" ")
                }
            }
        }

        if (thresholdStr.isNotEmpty()) {
            ViewUtils.setViewsVisibleIf(true, tvThreshold)
            thresholdStr.deleteCharAt(thresholdStr.length - 1)
            tvThreshold.text = thresholdStr
        } else {
            ViewUtils.setViewsVisibleIf(false, tvThreshold)
        }
    }

    private fun bindDiscountItems(view: View) {
        // Fills the promotion row from the cached collection for this shop id. The order is: VIP
        // chip, image tags, text tags from the other promotions, then the shipping tag last. All
        // children share 16dp-high params with a 4dp right gap, and a null cache entry leaves the
        // row empty with the count hidden.
        val flPromoteTagContainer = view.findViewById<FlexboxLayout>(R.id.fl_discount_item_container)
        val couponPromotionData = PromotionCollectionCache.getCollectionDate(shopDetailBean?.shopId)

        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(16f)).apply {
            rightMargin = DensityUtils.dpToPx(4f)
        }

        couponPromotionData
            ?.shopPromotionList
            ?.firstOrNull { promotion ->
                isDiscountPromoteType(promotion.promoteType) && StringUtils.hasContent(promotion.label)
            }
            ?.let {
                flPromoteTagContainer.addView(createVipLabel(it.label), layoutParams)
            }

        couponPromotionData?.shopDiscountTagList?.forEach {
            flPromoteTagContainer.addView(createPromotionIcon(it), layoutParams)
        }

        // promoteType 11 为运费减免，单独在最后展示
        couponPromotionData
            ?.shopPromotionList
            ?.filter { it.promoteType != 11 && !isDiscountPromoteType(it.promoteType) }
            ?.forEach {
                // Type 6 shows its own label as a single tag. Other types get one tag per
                // discountInfoList entry through formatDiscountText, and a null list adds none.
                if (it.promoteType == 6) {
                    flPromoteTagContainer.addView(createTagView(it.label), layoutParams)
                } else {
                    it.discountInfoList?.forEach { discountInfoBean ->
                        flPromoteTagContainer.addView(createTagView(formatDiscountText(it.promoteType, it.currency, discountInfoBean)), layoutParams)
                    }
                }
            }

        // Only one shipping tag is added, however many type 11 promotions exist.
        if (couponPromotionData?.shopPromotionList?.any { it.promoteType == 11 } == true) {
            flPromoteTagContainer.addView(createTagView(context.getString(R.string.store_shipping_label)), layoutParams)
        }

        val tvDiscountLabel = view.findViewById<TextView>(R.id.tv_discount_count)
        // The count sums discountInfoList sizes over every promotion, including types 10, 11 and
        // 12, which got chips instead of one tag per entry. For example, lists of sizes 2 and 1
        // give 3. A count of zero hides the label.
        val discounts = couponPromotionData?.shopPromotionList?.sumOf { CollectionUtils.size(it.discountInfoList) } ?: 0
        tvDiscountLabel.text = context.getString(R.string.store_detail_discount_num, discounts)
        ViewUtils.setViewsVisibleIf(discounts > 0, tvDiscountLabel)
    }

    private fun addPromotionLabels(
        redPacketListBean: StoreRedPacketListBean?,
        voucherContainerBean: StoreVoucherContainerBean?,
        flPromoteTagContainer: FlexboxLayout
    ) {
        // Labels are added in a fixed order that sets their place in the wrap row: member,
        // secondary union packet, primary divine packet, voucher, summed packet price, discount
        // rate, then the remaining usable packets. All share 24dp-high params with a 4dp right
        // gap.
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(24f)).apply {
            rightMargin = DensityUtils.dpToPx(4f)
        }

        createMemberLabel(redPacketListBean)?.also {
            // The member and voucher labels get fixed ids so the fragment, their shared click
            // listener, can tell them apart. The other labels get no listener here.
            it.id = R.id.v_store_detail_member_label
            it.setOnClickListener(fragment)
            trackMemberExposure(it, redPacketListBean)
            flPromoteTagContainer.addView(it, layoutParams)
        }

        val secondaryRedPacket = findSecondaryRedPacket(redPacketListBean)
        createUnionRedLabel(redPacketListBean?.currency ?: "", secondaryRedPacket)?.let {
            flPromoteTagContainer.addView(it, layoutParams)
        }

        val primaryRedPacket = findPrimaryRedPacket(redPacketListBean)
        createDivineRedPacketView(redPacketListBean?.currency ?: "", primaryRedPacket)?.let {
            flPromoteTagContainer.addView(it, layoutParams)
        }

        createVoucherLabel(voucherContainerBean)?.also {
            it.id = R.id.v_store_detail_voucher_label
            it.setOnClickListener(fragment)

            flPromoteTagContainer.addView(it, layoutParams)
        }

        createPacketPriceView(redPacketListBean)?.let {
            flPromoteTagContainer.addView(it, layoutParams)
        }

        createDivineDiscountView(redPacketListBean)?.let {
            flPromoteTagContainer.addView(it, layoutParams)
        }

        // Remaining usable packets are shown as received labels. The ids already used by the
        // secondary and primary labels are skipped, so no packet is shown twice. A null list adds
        // nothing.
        redPacketListBean?.usableMaxRedPacketList
            ?.filter {
                (secondaryRedPacket == null || it.redPacketId != secondaryRedPacket.redPacketId)
                    && (primaryRedPacket == null || it.redPacketId != primaryRedPacket.redPacketId)
            }
            ?.forEach {
                flPromoteTagContainer.addView(createReceivedRedPacketView(redPacketListBean.currency, it), layoutParams)
            }
    }

    private fun createReceivedRedPacketView(currency: String, redPacketBean: StoreRedPacketBean): View {
        // The threshold view shows the no-threshold text only when thresholdPrice is zero or less.
        // The value uses buildRedPacketText's default isMin, so the base amount or rate is shown
        // even for expanding packets.
        return inflateReceivedRedLabel().apply {
            val tvThreshold = findViewById<TextView>(R.id.tv_threshold)
            if (redPacketBean.thresholdPrice <= 0) {
                ViewUtils.setViewsVisibleIf(true, tvThreshold)
                tvThreshold.setText(R.string.no_threshold)
            } else {
                ViewUtils.setViewsVisibleIf(false, tvThreshold)
            }
            findViewById<TextView>(R.id.tv_value).text = buildRedPacketText(currency, redPacketBean)
        }
    }

    private fun inflateReceivedRedLabel(): View =
        LayoutInflater.from(context)
            .inflate(R.layout.layout_store_detail_normal_red_label_received, null)

    private fun createDivineDiscountView(redPacketListBean: StoreRedPacketListBean?): View? {
        // Returns null when the list bean is missing or its redPacketList is empty. canReceived is
        // true when every type 12 packet is collected, and also when the list holds no type 12
        // packet, since all on an empty list is true. The rate shown is the list-level
        // discountRate.
        if (redPacketListBean == null || CollectionUtils.isEmpty(redPacketListBean.redPacketList)) {
            return null
        }

        val redPacketListBeans = redPacketListBean.redPacketList
            .filter { it.redPacketTypeId == 12 }

        val canReceived = redPacketListBeans.all { it.isCollected == 1 }
        return createDiscountRateView(redPacketListBean.discountRate, canReceived)
    }

    private fun createDiscountRateView(rate: String?, canReceived: Boolean): View? {
        // Returns null for a null or empty rate. The rate number is 10sp and everything before it
        // is 14sp, which assumes the discount string ends with the number. canReceived picks both
        // the received layout and the all-received text.
        return if (!rate.isNullOrEmpty()) {
            inflateRedLabel(canReceived).apply {
                val rateNumText = DiscountTextFormatter.formatNumberWithPercent(rate)
                val rateText = context.getString(R.string.discount, rateNumText)
                val ssb = SpannableStringBuilder(rateText).apply {
                    setSpan(
                        AbsoluteSizeSpan(10, true),
                        length - rateNumText.length,
                        length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    setSpan(
                        AbsoluteSizeSpan(14, true),
                        0,
                        length - rateNumText.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

                findViewById<TextView>(R.id.tv_value).text = ssb
                findViewById<TextView>(R.id.tv_received).setText(
                    if (canReceived) R.string.coupon_all_received else R.string.receive
                )
            }
        } else null
    }

    private fun createDivineRedPacketView(currency: String, redPacketBean: StoreRedPacketBean?): View? {
        // Uses the same union layout as createUnionRedLabel, with the divine icon, the swell tip
        // and the threshold text. Expanding packets also get the swell style and a looping
        // animation.
        if (redPacketBean == null) return null

        return inflateUnionRedLabel().apply {
            findViewById<ImageView>(R.id.iv_label).setImageResource(R.drawable.ic_store_detail_divine_label)

            val tvFrontTip = findViewById<TextView>(R.id.tv_front_tip)
            bindSwellTip(tvFrontTip, redPacketBean)
            val tvThreshold = findViewById<TextView>(R.id.tv_threshold)
            bindThresholdText(tvThreshold, redPacketBean)
            findViewById<TextView>(R.id.tv_value)
                .text = buildRedPacketText(currency, redPacketBean, false)

            if (isExpandPacket(redPacketBean)) {
                applySwellStyle(this)
                findViewById<ImageView>(R.id.iv_anim).apply {
                    ViewUtils.setViewsVisibleIf(true, this)

                    // The image moves from x offset 0 to one parent width along the same row over
                    // 1200 ms and repeats without end.
                    val animation = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 1f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f
                    )

                    animation.duration = 1200
                    animation.repeatCount = Animation.INFINITE
                    animation.fillAfter = false
                    startAnimation(animation)
                }
            }
        }
    }

    private fun createPromotionIcon(discountTagList: StoreInvestmentPromotionBean) =
        ImageView(context).also {
            // Loads iconImg into a new ImageView with 4dp rounded corners and centre crop.
            // bindDiscountItems gives it wrap-content width and 16dp height.
            ComponentLocator.getInstance().forContext(context).roundCorner(DensityUtils.dpToPx(4f))
                .load(discountTagList.iconImg).centerCrop().into(it)
        }

    private fun createTagView(str: String?): CustomSpaceTextView {
        // The red bordered chip used for every text promotion tag. It sets no layout params, so
        // bindDiscountItems supplies them.
        return CustomSpaceTextView(context).apply {
            textSize = 11f
            setTextColor(ContextCompat.getColor(context, R.color.c_f73b3b))
            setBackgroundResource(R.drawable.bg_border_faafaf_radius_4)
            customStyle = 2
            gravity = Gravity.CENTER_VERTICAL
            setPadding(DensityUtils.dpToPx(4f), 0, DensityUtils.dpToPx(4f), 0)
            text = str
        }
    }

    private fun createHeaderTagsView(): View? {
        // The rank tag needs evaluation text, and the contactless chip needs hasShopStory to be 1.
        // When both exist they are wrapped in a horizontal row with a 4dp gap before the chip. One
        // alone is returned as is, and neither gives null.
        val shop = shopDetailBean
        val rankTagView = if (StringUtils.hasContent(shop?.evaluation)) {
            createEvaluationTagView(shop?.evaluation)
        } else null

        val contactlessView = if (shop?.hasShopStory == 1) {
            createContactlessView()
        } else null

        return when {
            rankTagView != null && contactlessView != null -> {
                val leftLayout = LinearLayout(context)
                leftLayout.orientation = LinearLayout.HORIZONTAL
                leftLayout.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                leftLayout.addView(rankTagView)
                leftLayout.addView(contactlessView)

                val contactlessParams = contactlessView.layoutParams as LinearLayout.LayoutParams
                contactlessParams.marginStart = DensityUtils.dpToPx(4f)
                contactlessView.layoutParams = contactlessParams
                leftLayout
            }
            rankTagView != null -> rankTagView
            contactlessView != null -> contactlessView
            else -> null
        }
    }

    private fun createEvaluationTagView(evaluation: String?): CustomSpaceTextView {
        return CustomSpaceTextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.c_f0840a))
            text = evaluation
            textSize = 12f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setPadding(DensityUtils.dpToPx(4f), 0, DensityUtils.dpToPx(4f), 0)
            gravity = Gravity.CENTER_VERTICAL
            customStyle = 2
            setBackgroundResource(R.drawable.bg_store_detail_header_rank_tag)

            // When the chip is also present, the rank tag is capped at screen width minus 140dp
            // (92dp plus 48dp). On a 1080 px screen at density 3, the cap is 1080 − 420 = 660 px.
            shopDetailBean?.let {
                if (it.hasShopStory == 1) {
                    maxWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(92f) - DensityUtils.dpToPx(48f)
                }
            }

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(17f)
            ).apply {
                topMargin = DensityUtils.dpToPx(4f)
            }
        }
    }

    private fun createVipLabel(label: String?): View {
        // An icon followed by bold text in a bordered horizontal container. The icon has a 4dp
        // start margin and the text a 4dp end padding, both centred vertically.
        val icon = ImageView(context)
        icon.setImageResource(R.drawable.ic_member_vip)

        val tipTv = CustomSpaceTextView(context)
        tipTv.textSize = 11f
        tipTv.setTextColor(ContextCompat.getColor(context, R.color.c_5e3e13))
        tipTv.setPadding(0, 0, DensityUtils.dpToPx(4f), 0)
        tipTv.text = label
        tipTv.customStyle = 2
        tipTv.paint.isFakeBoldText = true

        val container = LinearLayout(context)
        container.setBackgroundResource(R.drawable.bg_broder_4d5e3e13_radius_4)
        container.addView(icon, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = DensityUtils.dpToPx(4f)
        })
        container.addView(tipTv, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        })

        return container
    }

    private fun createMemberDiscountView(redPacketListBean: StoreRedPacketListBean?): View {
        // Reached for non-members who have member discount text. The voucher part appears only
        // when memberBenefitVO exists, and inside this let the name redPacketListBean refers to
        // that benefit packet, not the list bean.
        return inflateMemberMoreLabel().apply {
            redPacketListBean?.memberBenefitVO?.let { redPacketListBean ->
                ViewUtils.setViewsVisibleIf(true, findViewById(R.id.cl_member_voucher))

                if (isExpandPacket(redPacketListBean)) {
                    findViewById<TextView>(R.id.tv_member_expand_tip).text =
                        context.getString(R.string.union_swell_max_value_tip, "")
                }

                bindRedPacketText(
                    findViewById(R.id.tv_member_voucher),
                    findViewById(R.id.tv_member_threshold),
                    redPacketListBean
                )
            }

            // The discount text gets 43dp start padding when there is no member voucher, and 4dp
            // when there is one.
            if (StringUtils.hasContent(redPacketListBean?.memberDiscount)) {
                findViewById<TextView>(R.id.tv_member_discount).apply {
                    ViewUtils.setViewsVisibleIf(true, this)
                    text = redPacketListBean?.memberDiscount
                    setPadding(
                        if (redPacketListBean?.memberBenefitVO == null) {
                            DensityUtils.dpToPx(43f)
                        } else {
                            DensityUtils.dpToPx(4f)
                        },
                        0, DensityUtils.dpToPx(4f), 0
                    )
                }
            }
        }
    }

    private fun inflateMemberMoreLabel(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_store_detail_header_member_more_label, null)
    }

    private fun createMemberLabel(redPacketListBean: StoreRedPacketListBean?): View? {
        // Returns null when there is neither a member benefit packet nor discount text.
        // Non-members (isMember 0) with discount text get the discount view. Every other case goes
        // to createMemberBenefitView, which gives null without memberBenefitVO, as for a member
        // with discount text only.
        return if (redPacketListBean?.memberBenefitVO == null
            && StringUtils.isNullOrEmpty(redPacketListBean?.memberDiscount)
        ) {
            null
        } else if (redPacketListBean?.isMember == 0 && StringUtils.hasContent(redPacketListBean.memberDiscount)) {
            createMemberDiscountView(redPacketListBean)
        } else {
            createMemberBenefitView(redPacketListBean)
        }
    }

    private fun createMemberBenefitView(redPacketListBean: StoreRedPacketListBean?): View? {
        // The packet counts as received only when it is collected and the user is a member.
        // Received, non-expanding packets use the received layout. A received expanding packet
        // keeps the normal layout with the swell text, and every other case shows the receive
        // text.
        val redPacketBean = redPacketListBean?.memberBenefitVO
            ?: return null

        val receiveStatus = redPacketBean.isCollected == 1 && redPacketListBean.isMember == 1
        val isExpand = isExpandPacket(redPacketBean)
        return inflateMemberSingleLabel(receiveStatus && !isExpand).apply {
            bindRedPacketText(findViewById(R.id.tv_value), null, redPacketBean)
            findViewById<TextView>(R.id.tv_received_status).apply {
                setText(
                    if (receiveStatus && isExpand) {
                        R.string.swell
                    } else if (receiveStatus) {
                        R.string.coupon_all_received
                    } else {
                        R.string.receive
                    }
                )
            }
        }
    }

    private fun inflateMemberSingleLabel(received: Boolean): View {
        val layoutId = if (received) {
            R.layout.layout_store_detail_header_member_single_label_received
        } else {
            R.layout.layout_store_detail_header_member_single_label
        }
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    private fun createPacketPriceView(redPacketListBean: StoreRedPacketListBean?): View? {
        // canReceived is decided only by non-12 packets with packetBenefitType 1. The amount shown
        // is the list's shopPriceSum string, and createPriceLabel returns null when that string is
        // empty.
        if (redPacketListBean == null || CollectionUtils.isEmpty(redPacketListBean.redPacketList)) {
            return null
        }

        val redPacketListBeans = redPacketListBean.redPacketList
            .filter { it.redPacketTypeId != 12 && it.packetBenefitType == 1 }

        val canReceived = redPacketListBeans.all { it.isCollected == 1 }
        return createPriceLabel(
            redPacketListBean.currency,
            redPacketListBean.shopPriceSum,
            canReceived
        )
    }

    private fun createPriceLabel(
        currency: String,
        priceSum: String?,
        canReceived: Boolean
    ): View? = if (!priceSum.isNullOrEmpty()) inflateRedLabel(canReceived).apply {
        findViewById<TextView>(R.id.tv_value).text =
            PriceFormatter.buildSimplePriceSpan(currency, priceSum, 10, 14)

        findViewById<TextView>(R.id.tv_received).setText(
            if (canReceived) R.string.coupon_all_received else R.string.receive
        )
    } else null

    private fun inflateRedLabel(canReceived: Boolean): View {
        val layoutId = if (canReceived) {
            R.layout.layout_store_detail_normal_red_label_received
        } else {
            R.layout.layout_store_detail_normal_red_label
        }
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    private fun createNoticeView(shopNotice: String?): CustomSpaceTextView {
        // One ellipsized line with a 4dp top margin. Its LinearLayout params suit llContent, which
        // it is added to in populateContent.
        return CustomSpaceTextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.c_999999))
            text = shopNotice
            textSize = 11f
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            customStyle = 2
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DensityUtils.dpToPx(4f)
            }
        }
    }

    private fun buildRedPacketText(
        currency: String,
        redPacketListBean: StoreRedPacketBean,
        isMin: Boolean = true
    ): SpannableStringBuilder {
        // isMin defaults to true, so the expanded value is used only when a caller passes false
        // and the packet is expanding. Example: an expanding money packet shows maxRedPacketPrice
        // with isMin false and redPacketPricePenny with the default. Type 12 passes the formatted
        // rate with 14 and the discount flag with 10, the reverse order of the money case.
        val isExpand = !isMin && isExpandPacket(redPacketListBean)

        return if (redPacketListBean.redPacketTypeId == 12) {
            val value = if (isExpand) redPacketListBean.minDiscountRate else redPacketListBean.discountRate
            PriceFormatter.buildSimplePriceSpan(
                DiscountTextFormatter.formatNumberWithPercent(value),
                context.getString(R.string.shop_car_discount_flag),
                14, 10
            )
        } else {
            val value = if (isExpand) redPacketListBean.maxRedPacketPrice.toDouble() else redPacketListBean.redPacketPricePenny.toDouble()
            PriceFormatter.buildSimplePriceSpan(currency, PriceFormatter.formatCents(value), 10, 14)
        }
    }
}
