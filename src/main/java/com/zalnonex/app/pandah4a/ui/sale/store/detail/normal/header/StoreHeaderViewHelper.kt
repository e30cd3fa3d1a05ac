/*
 * Builds the views for the store detail page header from a ShopDetailBaseInfoDataBean and from the
 * store's red packet, voucher and promotion data. The caller sets baseInfoBean first and then asks
 * for each section: the score, tag and notice lines, an optional delivery-type tab bar, a
 * collection progress strip, and a discount block that stacks red packet labels above promotion
 * chips. Every builder returns a fresh view that is not yet attached, or null when its data would
 * leave it empty, so the caller decides where each one goes. Clicks on the discount block and on
 * the member and voucher labels go back to the fragment.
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
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.databinding.LayoutStoreDetailHeaderCollectionBinding
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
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
import app.store.promotion.PromotionCollectionCache
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.CustomTypefaceSpan
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

class StoreHeaderViewHelper(val fragment: BaseMvvmFragment<*, *>) {
    /**
     * Activity context used by every inflate, string and color lookup below.
     */
    private val context = fragment.activityCtx
    /**
     * Read afresh by each builder call, so it must be assigned before the header is built. While
     * it is null, the score line is empty and the tags, notice and delivery tabs are all omitted.
     */
    var baseInfoBean: ShopDetailBaseInfoDataBean? = null

    fun getHeaderExpandHeight(): Int {
        // Example: at density 3 with a 72px status bar this is 510 + 72 = 582px. The shrunk height
        // below leaves the status bar out.
        return ToolSize.dp2px(170f) + StatusBarUtil.getStatusBarHeight(fragment.activityCtx)
    }

    fun getHeaderShrinkHeight(): Int {
        return ToolSize.dp2px(134F)
    }

    /**
     * Appends up to three rows to llContent in a fixed order: the score and summary line, then the
     * marketing and safe-delivery tags, then the notice. Each row is skipped when its text or tags
     * are empty.
     */
    fun createScoreMarketingAndNoticeViews(llContent: LinearLayout) {
        val showValue = createScoreValue()
        if (showValue.isNotEmpty()) {
            val scoreView = createScoreView(showValue)
            // The star icon goes only with the rating itself, so a line that holds just counts,
            // category or time has no icon.
            if (baseInfoBean?.showShopEvaluation == 1) {
                scoreView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_store_star_revision,
                    0,
                    0,
                    0
                )
            }
            llContent.addView(scoreView)
        }

        val tagView = createMarketAndSafeDelivery()
        if (tagView != null) {
            llContent.addView(tagView)
        }

        if (ToolText.isNotEmpty2(baseInfoBean?.shopNotice)) {
            llContent.addView(createNoticeView(context.getString(R.string.store_notice, baseInfoBean?.shopNotice)))
        }
    }

    private fun createScoreView(showValue: CharSequence): TextView {
        val tvContent = TextView(context)
        tvContent.textSize = 11F
        tvContent.setTextColor(ContextCompat.getColor(tvContent.context, R.color.c_666666))
        tvContent.compoundDrawablePadding = ToolSize.dp2px(2F)
        tvContent.text = showValue
        return tvContent
    }

    /**
     * Builds the summary text piece by piece. Example: with the rating shown as "4.8", 1200
     * reviews counted, a category and one delivery option, the result is the bold, theme-colored
     * "4.8" and two spaces, then the review text formatted with "999+", a dot, the category and
     * two spaces, and finally the predicted delivery time.
     */
    private fun createScoreValue(): SpannableStringBuilder {
        val showValue = SpannableStringBuilder("")
        baseInfoBean?.let {
            if (it.showShopEvaluation == 1) {
                showValue.append(it.composite, AbsoluteSizeSpan(14, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append("  ")
                // The font span and the color span run from 0 to the current length, so they cover
                // only the rating and its two trailing spaces. They are set before anything else
                // is appended, and SPAN_EXCLUSIVE_EXCLUSIVE keeps later text from taking them on.
                ResourcesCompat.getFont(context, com.zalnonex.app.pandah4a.base.R.font.inter_bold)
                    ?.let { typeface ->
                        showValue.setSpan(
                            CustomTypefaceSpan("", typeface),
                            0,
                            showValue.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                showValue.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_font)),
                    0,
                    showValue.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (it.showShopEvaluationNum == 1) {
                if (it.shopEvaluationNum > 0) {
                    // Counts above 999 are capped. Example: 1200 becomes "999+", while 37 stays
                    // "37". A count of zero adds nothing, including no dot.
                    val num = if (it.shopEvaluationNum > 999) "999+" else it.shopEvaluationNum.toString()
                    showValue.append(context.getString(R.string.store_detail_evaluation_num_tip, num))
                    showValue.append("·")
                }
            }

            if (ToolText.isNotEmpty2(it.merchantCategoryName)) {
                showValue.append(it.merchantCategoryName).append("  ")
            }

            // The time shows here only when the store has exactly one delivery option. With more
            // than one, each time goes on its own tab in createDeliveryTabView instead.
            if (ToolList.getSize(it.deliveryInfoList) == 1 &&
                ToolText.isNotEmpty2(it.deliveryInfoList[0].deliveryTime)
            ) {
                showValue.append(
                    context.getString(
                        R.string.store_detail_predict_delivery_time,
                        it.deliveryInfoList[0].deliveryTime
                    )
                )
            }
        }

        return showValue
    }

    /**
     * Returns one tag, both tags in a horizontal row, or null when neither the evaluation text nor
     * the hasShopStory flag is present.
     */
    private fun createMarketAndSafeDelivery(): View? {
        val baseInfo = baseInfoBean
        val vMarketTag = if (ToolText.isNotEmpty2(baseInfo?.evaluation)) {
            createMarketingTagView(baseInfo?.evaluation)
        } else null

        // The same hasShopStory flag also narrows the marketing tag in createMarketingTagView, so
        // both tags fit side by side.
        val vSafeDeliveryTag = if (baseInfo?.hasShopStory == 1) {
            createSafeDeliveryTagView()
        } else null

        if (vMarketTag != null && vSafeDeliveryTag != null) {
            val llTagContainer = LinearLayout(context)
            llTagContainer.orientation = LinearLayout.HORIZONTAL
            llTagContainer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            llTagContainer.addView(vMarketTag)
            llTagContainer.addView(vSafeDeliveryTag)
            // This cast holds because createSafeDeliveryTagView has already given the tag
            // LinearLayout.LayoutParams. Only the start margin changes here, which puts 4dp
            // between the two tags.
            val params = vSafeDeliveryTag.layoutParams as LinearLayout.LayoutParams
            params.marginStart = ToolSize.dp2px(4F)
            vSafeDeliveryTag.layoutParams = params
            return llTagContainer
        } else if (vMarketTag != null) {
            return vMarketTag
        } else if (vSafeDeliveryTag != null) {
            return vSafeDeliveryTag
        }
        return null
    }

    private fun createSafeDeliveryTagView(): CustomSpaceTextView {
        val vSafeTag = CustomSpaceTextView(context)
        vSafeTag.setTextColor(ContextCompat.getColor(vSafeTag.context, R.color.c_666666))
        vSafeTag.setText(R.string.store_contactless_delivery)
        vSafeTag.textSize = 12F
        vSafeTag.setPadding(ToolSize.dp2px(4F), 0, ToolSize.dp2px(4F), 0)
        vSafeTag.setCustomStyle(2)
        vSafeTag.setBackgroundResource(R.drawable.bg_rect_f7f7f7_radius_4)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            ToolSize.dp2px(17F)
        )
        params.topMargin = ToolSize.dp2px(4f)
        vSafeTag.layoutParams = params
        return vSafeTag
    }

    private fun createMarketingTagView(showValue: String?): CustomSpaceTextView {
        val tvRegion = CustomSpaceTextView(context)
        tvRegion.setTextColor(ContextCompat.getColor(tvRegion.context, R.color.c_f0840a))
        tvRegion.text = showValue
        tvRegion.textSize = 12F
        tvRegion.maxLines = 1
        tvRegion.ellipsize = TextUtils.TruncateAt.END
        tvRegion.setPadding(ToolSize.dp2px(4F), 0, ToolSize.dp2px(4F), 0)
        tvRegion.gravity = Gravity.CENTER_VERTICAL
        tvRegion.setCustomStyle(2)
        tvRegion.setBackgroundResource(R.drawable.bg_store_detail_header_rank_tag)
        if (baseInfoBean?.hasShopStory == 1) {
            // Caps the width at the screen width minus 92dp and 48dp when the safe-delivery tag
            // will sit beside this one. Overlong evaluation text then ends in an ellipsis on its
            // single line.
            tvRegion.maxWidth = ToolScreen.getScreenWidth(tvRegion.context) - ToolSize.dp2px(92F) - ToolSize.dp2px(48F)
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            ToolSize.dp2px(17F)
        )
        params.topMargin = ToolSize.dp2px(4f)
        tvRegion.layoutParams = params
        return tvRegion
    }

    private fun createNoticeView(showValue: String?): CustomSpaceTextView {
        val tvRegion = CustomSpaceTextView(context)
        tvRegion.setTextColor(ContextCompat.getColor(tvRegion.context, R.color.c_999999))
        tvRegion.text = showValue
        tvRegion.textSize = 11F
        tvRegion.maxLines = 1
        tvRegion.gravity = Gravity.CENTER_VERTICAL
        tvRegion.setCustomStyle(2)
        tvRegion.ellipsize = TextUtils.TruncateAt.END
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = ToolSize.dp2px(4f)
        tvRegion.layoutParams = params
        return tvRegion
    }

    /**
     * Inflates the collection-order card. The title is HTML built from needOrderNum, the subtitle
     * comes from noticeInfoStr, and there is one progress icon per required order. Only the title
     * receives onClickListener.
     */
    fun createCollectionView(
        collectionOrderBean: StoreDetailCollectionOrderBean,
        onClickListener: View.OnClickListener,
    ): View {
        val binding = LayoutStoreDetailHeaderCollectionBinding
            .inflate(LayoutInflater.from(context))
        binding.collectionTitleText.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.store_detail_collection_order_title,
                collectionOrderBean.needOrderNum
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        showHtmlText(binding.tvSubtitle, collectionOrderBean.noticeInfoStr)
        // Cleared before the loop so that the inflated layout ends up holding exactly needOrderNum
        // icons.
        binding.processLayout.removeAllViews()
        // Example: needOrderNum 5 and completeOrderNum 2 give two done icons followed by three
        // undone ones. If needOrderNum is zero or less, no icons are added.
        for (i in 0 until collectionOrderBean.needOrderNum) {
            val ivIcon = ImageView(context)
            val iconId = if (i < collectionOrderBean.completeOrderNum) {
                R.drawable.ic_store_detail_head_collecation_done
            } else {
                R.drawable.ic_store_detail_head_collecation_undone
            }
            ivIcon.setBackgroundResource(iconId)
            binding.processLayout.addView(ivIcon)
            // layoutParams is read only after addView, because llProcess assigns default params at
            // that point. Before that a new ImageView has none to cast.
            val params = ivIcon.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = ToolSize.dp2px(8F)
            ivIcon.layoutParams = params
        }

        binding.collectionTitleText.setOnClickListener(onClickListener)
        return binding.root
    }

    fun createDeliveryTabView(
        defaultDeliveryType: Int,
        tabClickListener: StoreHeaderDeliveryTabLayout.OnTabClickListener,
    ): View? {
        baseInfoBean?.let {
            // A tab bar makes sense only with at least two delivery options. With one option, or
            // none, this returns null and the time appears in the score line instead.
            if (ToolList.getSize(it.deliveryInfoList) > 1) {
                val tabLayout = StoreHeaderDeliveryTabLayout(context)
                val tabModelList = it.deliveryInfoList.map { deliveryBean ->
                    val tabModel = StoreHeaderTabModel()
                    tabModel.deliveryType = deliveryBean.deliveryType
                    tabModel.title = getTabShowValue(tabModel.deliveryType)
                    tabModel.subTitle = getTabTipShowValue(deliveryBean)
                    tabModel.isEnable = deliveryBean.isEnable
                    // Every tab copies the store-wide out-of-range flag, while isEnable comes from
                    // each delivery option.
                    tabModel.isOutDeliveryRange = it.isOutDeliveryRange
                    return@map tabModel
                }.toMutableList()
                tabLayout.setOnTabClickListener(tabClickListener)
                // defaultDeliveryType picks the tab that starts selected. A null
                // selfCollectionOfferText is made safe before it is passed on.
                tabLayout.setTabs(
                    defaultDeliveryType,
                    tabModelList,
                    ToolText.getSafeText(it.selfCollectionOfferText)
                )
                return tabLayout
            }
        }
        return null
    }

    /**
     * Combines two sections in one inflated layout: a scrolling row of red packet and voucher
     * labels, and a row of promotion chips with a count. Each section is hidden when it got no
     * children, and null is returned when both are hidden.
     */
    fun createDiscountView(parentViewModel: BaseStoreDetailsViewModel<*>): View? {
        val containerView = LayoutInflater.from(context)
            .inflate(R.layout.layout_store_detail_header_discount_info, null)

        // Takes whatever the view model's LiveData holds right now. Either value may be null, and
        // the label builders then skip the labels that depend on it.
        val redListBean = parentViewModel.redPacketListLiveData.value
        val voucherContainerBean = parentViewModel.voucherLiveData.value
        // 添加红包
        val flVoucherContainer =
            containerView.findViewById<FlexboxLayout>(R.id.fl_store_detail_voucher_container)
        addRedDiscountViews(redListBean, voucherContainerBean, flVoucherContainer)
        ToolView.toggle(flVoucherContainer.childCount > 0, containerView.findViewById<View>(R.id.hs_scrollview))

        // 添加满减优惠
        addFullDiscountViews(containerView)
        val flDiscount = containerView.findViewById<FlexboxLayout>(R.id.fl_discount_item_container)
        ToolView.toggle(flDiscount.childCount > 0, containerView.findViewById<View>(R.id.rl_discount_container))
        // Reads back the visibilities just toggled, so a header with no labels and no promotions
        // gets no discount block at all.
        if (containerView.findViewById<View>(R.id.hs_scrollview).visibility == View.GONE &&
            containerView.findViewById<View>(R.id.rl_discount_container).visibility == View.GONE
        ) {
            return null
        }
        // These casts require the fragment to implement View.OnClickListener. The fragment tells
        // the three click targets apart by their view ids.
        flDiscount.setOnClickListener(fragment as View.OnClickListener)
        flVoucherContainer.setOnClickListener(fragment as View.OnClickListener)
        containerView.findViewById<TextView>(R.id.tv_discount_count)
            .setOnClickListener(fragment as View.OnClickListener)
        return containerView
    }

    /**
     * Fills the promotion row from PromotionCollectionCache's cached data for this shop, in this
     * order: the first labeled type-10 promotion as a member chip, the investment icons, one chip
     * per remaining promotion or discount entry, and a single shipping chip. It then sets the
     * count text.
     */
    private fun addFullDiscountViews(containerView: View) {
        val flDiscount = containerView.findViewById<FlexboxLayout>(R.id.fl_discount_item_container)
        val promoteBean = PromotionCollectionCache.getCollectionDate(baseInfoBean?.shopId)
        // One params object is shared by every chip: 16dp high with a 4dp right margin.
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(16f))
        layoutParams.rightMargin = ToolSize.dp2px(4f)
        promoteBean?.shopPromotionList?.firstOrNull {
            it.promoteType == 10 && ToolText.isNotEmpty2(it.label)
        }?.let {
            flDiscount.addView(createMemberDiscountView(it.label), layoutParams)
        }

        promoteBean?.shopDiscountTagList?.forEach {
            flDiscount.addView(createInvestmentPromotion(it), layoutParams)
        }
        // Types 10 and 11 are left out here because they get their own chip before and after this
        // loop. A type-6 promotion shows its label as one chip, and every other type shows one
        // chip per discountInfoList entry.
        promoteBean?.shopPromotionList?.filter {
            it.promoteType != 11 &&
                it.promoteType != 10
        }?.forEach { promotionInfo ->
            if (promotionInfo.promoteType == 6) {
                flDiscount.addView(createItemDiscountView(promotionInfo.label), layoutParams)
            } else {
                promotionInfo.discountInfoList?.forEach {
                    flDiscount.addView(
                        createItemDiscountView(
                            getItemDiscountValue(promotionInfo.promoteType, promotionInfo.currency, it)
                        ), layoutParams
                    )
                }
            }
        }
        // However many type-11 promotions there are, they add only one shipping chip.
        if (promoteBean?.shopPromotionList?.any { it.promoteType == 11 } == true) {
            flDiscount.addView(
                createItemDiscountView(context.getString(R.string.store_shipping_label)),
                layoutParams
            )
        }

        val tvDiscountCount = containerView.findViewById<TextView>(R.id.tv_discount_count)
        var discountResSize = 0
        // The count covers the discountInfoList entries of every promotion, types 10 and 11
        // included. Example: promotions with 2, 0 and 1 entries show 3. A total of 0 hides the
        // count text.
        promoteBean?.shopPromotionList?.forEach {
            discountResSize += ToolList.getSize(it.discountInfoList)
        }
        tvDiscountCount.text = context.getString(R.string.store_detail_discount_num, discountResSize)
        ToolView.toggle(discountResSize > 0, tvDiscountCount)
    }

    /**
     * Formats one discount entry as chip text. Types 1, 2 and 601 show value as money in the given
     * currency. Type 9 shows threshold and value as plain prices without currency. Any other type
     * returns an empty string, which still becomes an empty chip.
     */
    private fun getItemDiscountValue(type: Int, currency: String, infoBean: StoreDiscountInfoBean): String {
        return when (type) {
            1 -> {
                context.getString(
                    R.string.shop_first_discount,
                    BusinessPrice.parseMoneyWithCurrency(currency, infoBean.value)
                )
            }
            2 -> {
                context.getString(
                    R.string.store_detail_first_discount,
                    BusinessPrice.parseMoneyWithCurrency(currency, infoBean.value)
                )
            }
            9 -> {
                context.getString(
                    R.string.store_detail_full_discount_tip,
                    BusinessPrice.parsePrice(infoBean.threshold),
                    BusinessPrice.parsePrice(infoBean.value)
                )
            }
            601 -> {
                context
                    .getString(
                        R.string.store_min_sku_goods_label,
                        BusinessPrice.parseMoneyWithCurrency(currency, infoBean.value)
                    )
            }
            else -> ""
        }
    }

    /**
     * Shared chip style for every text promotion: 11sp text in the promotion red on a bordered
     * rounded background, with 4dp padding at each side and no set height, because the
     * FlexboxLayout params fix it.
     */
    private fun createItemDiscountView(textValue: String?): CustomSpaceTextView {
        // 创建View
        val tvDiscountItem = CustomSpaceTextView(context)
        tvDiscountItem.textSize = 11F
        tvDiscountItem.setTextColor(ContextCompat.getColor(tvDiscountItem.context, R.color.c_f73b3b))
        tvDiscountItem.setBackgroundResource(R.drawable.bg_border_faafaf_radius_4)
        tvDiscountItem.setCustomStyle(2)
        tvDiscountItem.gravity = Gravity.CENTER_VERTICAL
        tvDiscountItem.setPadding(ToolSize.dp2px(4F), 0, ToolSize.dp2px(4F), 0)
        tvDiscountItem.text = textValue
        return tvDiscountItem
    }

    //添加商户会员标志
    private fun createMemberDiscountView(labelValue: String?): View {
        val ivIcon = ImageView(context)
        ivIcon.setImageResource(R.drawable.ic_member_vip)
        val tvValue = CustomSpaceTextView(context)
        tvValue.textSize = 11F
        tvValue.setTextColor(ContextCompat.getColor(tvValue.context, R.color.c_5e3e13))
        tvValue.setPadding(0, 0, ToolSize.dp2px(4F), 0)
        tvValue.text = labelValue
        tvValue.setCustomStyle(2)
        tvValue.paint.isFakeBoldText = true
        // 添加容器
        val layout = LinearLayout(context)
        layout.setBackgroundResource(R.drawable.bg_broder_4d5e3e13_radius_4)
        // The first params object gives the icon a 4dp start margin inside the border. It is
        // replaced before the text is added, so the text does not take on that margin.
        var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL
        params.marginStart = ToolSize.dp2px(4f)
        layout.addView(ivIcon, params)
        params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL
        layout.addView(tvValue, params)
        return layout
    }

    /**
     * Returns null when there is no voucher list. Otherwise isBuyAll == 1 selects the purchased
     * layout, and both layouts show totalGoodsPrice with the voucher currency.
     */
    private fun createVoucherViewRevision(voucherContainerBean: StoreVoucherContainerBean?): View? {
        if (voucherContainerBean == null ||
            ToolList.isNullOrEmpty(voucherContainerBean.list)
        ) {
            return null
        }

        val isBuyAll = voucherContainerBean.isBuyAll == 1
        val layoutId = if (isBuyAll) {
            R.layout.layout_store_detail_header_voucher_purchased_label
        } else {
            R.layout.layout_store_detail_header_voucher_label
        }
        val containerView = LayoutInflater.from(context).inflate(layoutId, null)

        val tvValue = containerView.findViewById<TextView>(R.id.tv_value)
        tvValue.text = BusinessPrice.processPriceShow(
            voucherContainerBean.currency,
            BusinessPrice.parsePrice(voucherContainerBean.totalGoodsPrice),
            10,
            14
        )

        return containerView
    }

    private fun createInvestmentPromotion(
        promotionBean: StoreInvestmentPromotionBean
    ): ImageView {
        val ivPromotion = ImageView(context)
        ImageLoader.getIns()
            .with(context)
            .cornerAngle(ToolSize.dp2px(4F))
            .load(promotionBean.iconImg)
            .centerInside()
            .into(ivPromotion)
        return ivPromotion
    }

    /**
     * Adds labels in a fixed order: member, union, divine, voucher, normal coupon, discount
     * coupon, then every other usable red packet. All of them are 24dp high with a 4dp right
     * margin.
     */
    private fun addRedDiscountViews(
        redListBean: StoreRedPacketListBean?,
        voucherContainerBean: StoreVoucherContainerBean?,
        flBox: FlexboxLayout
    ) {
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(24f))
        layoutParams.rightMargin = ToolSize.dp2px(4f)
        createMemberRedLabel(redListBean)?.apply {
            // The member and voucher labels get fixed ids, so the fragment's shared click listener
            // can tell them apart.
            id = R.id.v_store_detail_member_label
            setOnClickListener(fragment as View.OnClickListener)
            sendMemberLabelExposure(this, redListBean)
            flBox.addView(this, layoutParams)
        }

        val unionRedBean = getUnionRedBean(redListBean)
        // A missing currency becomes an empty string, so the union and divine labels still build
        // and only lose their currency prefix.
        val currency = redListBean?.currency ?: ""
        createUnionRedLabel(currency, unionRedBean)?.let {
            flBox.addView(it, layoutParams)
        }

        val divineRedBean = getDivineRedBean(redListBean)
        createDivineRedLabel(currency, divineRedBean)?.let {
            flBox.addView(it, layoutParams)
        }

        createVoucherViewRevision(voucherContainerBean)?.apply {
            id = R.id.v_store_detail_voucher_label
            setOnClickListener(fragment as View.OnClickListener)
            flBox.addView(this, layoutParams)
        }

        createNormalCouponLabel(redListBean)?.let {
            flBox.addView(it, layoutParams)
        }

        createDiscountCouponLabel(redListBean)?.let {
            flBox.addView(it, layoutParams)
        }

        // Packets already shown as the union or divine label are filtered out by redPacketId, so
        // no packet appears twice in the row.
        redListBean?.usableMaxRedPacketList?.filterNot { redBean ->
            (unionRedBean != null && redBean.redPacketId == unionRedBean.redPacketId) ||
                (divineRedBean != null && redBean.redPacketId == divineRedBean.redPacketId)
        }?.forEach { redBean ->
            flBox.addView(createCanUseRedLabel(redListBean.currency, redBean), layoutParams)
        }
    }

    /**
     * Show type 1 picks the first usable packet whose type is not 12, and show type 2 picks the
     * first of type 12. Any other show type returns null. getDivineRedBean does the same for types
     * 3 and 4, so at most one of the two labels is ever chosen.
     */
    private fun getUnionRedBean(redListBean: StoreRedPacketListBean?): StoreRedPacketBean? {
        redListBean ?: return null
        redListBean.usableMaxRedPacketList ?: return null
        val showType = redListBean.shopHomeRedPacketShowType
        if (showType == 1 ||
            showType == 2
        ) {
            return if (showType == 2) {
                redListBean.usableMaxRedPacketList.firstOrNull { it.redPacketTypeId == 12 }
            } else {
                redListBean.usableMaxRedPacketList.firstOrNull { it.redPacketTypeId != 12 }
            }
        }
        return null
    }

    /**
     * Example: show type 4 with usable packets of types 5, 12 and 12 returns the first type-12
     * packet. Show type 3 would return the type-5 packet.
     */
    private fun getDivineRedBean(redListBean: StoreRedPacketListBean?): StoreRedPacketBean? {
        redListBean ?: return null
        redListBean.usableMaxRedPacketList ?: return null
        val showType = redListBean.shopHomeRedPacketShowType
        if (showType == 3 ||
            showType == 4
        ) {
            return if (showType == 4) {
                redListBean.usableMaxRedPacketList.firstOrNull { it.redPacketTypeId == 12 }
            } else {
                redListBean.usableMaxRedPacketList.firstOrNull { it.redPacketTypeId != 12 }
            }
        }
        return null
    }

    /**
     * Attaches exposure data to the member label: the member flag, whether the member packet was
     * collected (0 when absent), and a text naming which member benefits are present.
     */
    private fun sendMemberLabelExposure(vMemberLabel: View, redListBean: StoreRedPacketListBean?) {
        vMemberLabel.setExposureData {
            it.put("member_or_not", redListBean?.isMember ?: 0)
            it.put("member_packet_or_not", redListBean?.memberBenefitVO?.isCollected ?: 0)

            var memberEquityType = ""
            if (redListBean?.memberBenefitVO != null) {
                memberEquityType = "会员红包"
            }
            if (ToolText.isNotEmpty2(redListBean?.memberDiscount)) {
                // The two benefit names are joined with a full-width comma only when both apply.
                // With only the fee benefit, the text has no leading separator.
                memberEquityType += (if (ToolText.isNotEmpty2(memberEquityType)) "，" else "") + "运费减免"
            }
            it.put("member_equity_type", memberEquityType)
        }
    }

    //添加会员红包
    private fun createMemberMoreLabel(redListBean: StoreRedPacketListBean?): View {
        // Used for non-members who have a member discount. The voucher part is shown only if a
        // member benefit also exists, and the discount text follows it.
        val containerView = createMemberMoreView()

        redListBean?.memberBenefitVO?.let {
            ToolView.toggle(true, containerView.findViewById<View>(R.id.cl_member_voucher))
            if (isCanSwellRed(it)) {
                containerView.findViewById<TextView>(R.id.tv_member_expand_tip).text =
                    context.getString(R.string.union_swell_max_value_tip, "")
            }
            val tvMemberVoucher = containerView.findViewById<TextView>(R.id.tv_member_voucher)
            val tvMemberThreshold = containerView.findViewById<TextView>(R.id.tv_member_threshold)
            showMemberVoucherViews(tvMemberVoucher, tvMemberThreshold, it)
        }

        if (ToolText.isNotEmpty2(redListBean?.memberDiscount)) {
            val tvMemberDiscount = containerView.findViewById<TextView>(R.id.tv_member_discount)
            ToolView.toggle(true, tvMemberDiscount)
            tvMemberDiscount.text = redListBean?.memberDiscount
            // Without a voucher part, the discount text gets a 43dp start padding instead of 4dp.
            val paddingStart = if (redListBean?.memberBenefitVO == null) {
                ToolSize.dp2px(43f)
            } else {
                ToolSize.dp2px(4f)
            }
            tvMemberDiscount.setPadding(paddingStart, 0, ToolSize.dp2px(4f), 0)
        }
        return containerView
    }

    private fun createMemberMoreView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_store_detail_header_member_more_label, null)
    }

    /**
     * Returns null without a member benefit, which covers members whose only benefit is
     * memberDiscount.
     */
    private fun createMemberSingleLabel(redListBean: StoreRedPacketListBean?): View? {
        val memberBenefitVO = redListBean?.memberBenefitVO ?: return null

        // A packet counts as received only when it is collected and the user is a member.
        val isReceived = memberBenefitVO.isCollected == 1 && redListBean.isMember == 1
        val isCanSwell = isCanSwellRed(memberBenefitVO)
        // The received layout is used only when the packet is received and cannot be swelled. A
        // received packet that can still be swelled keeps the unreceived layout, and its status
        // text reads as swell instead.
        val containerView = createMemberSingleView(isReceived && !isCanSwell)
        val tvValue = containerView.findViewById<TextView>(R.id.tv_value)
        showMemberVoucherViews(tvValue, null, memberBenefitVO)
        containerView.findViewById<TextView>(R.id.tv_received_status).setText(
            if (isReceived && isCanSwell) {
                R.string.swell
            } else if (isReceived) {
                R.string.coupon_all_received
            } else {
                R.string.receive
            }
        )
        return containerView
    }

    private fun createMemberSingleView(isReceived: Boolean): View {
        val layoutId = if (isReceived) {
            R.layout.layout_store_detail_header_member_single_label_received
        } else {
            R.layout.layout_store_detail_header_member_single_label
        }
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    /**
     * Writes the member packet value. With a null threshold view, everything goes into one text:
     * an optional swell tip, the value, the threshold word and the subsidy. With a threshold view,
     * the value stays bare and the discount flag and threshold word go into the second view.
     */
    private fun showMemberVoucherViews(
        tvMemberVoucher: TextView,
        tvMemberThreshold: TextView?,
        redPacketBean: StoreRedPacketBean
    ) {
        val isCanSwell = isCanSwellRed(redPacketBean)
        // A swellable packet shows no threshold word. Otherwise a positive thresholdPrice gets the
        // coupon word and zero or below gets the no-threshold text.
        val thresholdValue: CharSequence = if (isCanSwell) {
            ""
        } else if (redPacketBean.thresholdPrice > 0) {
            context.getText(R.string.coupon)
        } else {
            context.getString(R.string.no_threshold)
        }

        val voucherValue = SpannableStringBuilder()

        if (tvMemberThreshold == null && isCanSwell) {
            voucherValue.append(
                context.getString(R.string.union_swell_max_value_tip, ""),
                AbsoluteSizeSpan(10, true),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (redPacketBean.redPacketTypeId == 12) {
            // Discount red packet
            val discountValue = BusinessPrice.deleteEndZero(
                if (isCanSwell) {
                    redPacketBean.minDiscountRate
                } else {
                    redPacketBean.discountRate
                }
            )
            if (tvMemberThreshold == null) {
                // Only the final character of the formatted discount string is shrunk to 10sp, and
                // the rest keeps the view's own size.
                voucherValue
                    .append(context.getString(R.string.discount, discountValue))
                    .setSpan(
                        AbsoluteSizeSpan(10, true),
                        voucherValue.length - 1,
                        voucherValue.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
            } else {
                voucherValue.append(discountValue)
            }
        } else {
            // Normal red packet
            val redPrice = if (isCanSwell) redPacketBean.maxRedPacketPrice else redPacketBean.redPacketPricePenny
            voucherValue.append(redPacketBean.currency, AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            voucherValue.append(BusinessPrice.parsePrice(redPrice.toDouble()), AbsoluteSizeSpan(14, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (tvMemberThreshold == null && !isCanSwell) {
            voucherValue.append(" ").append(thresholdValue, AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (tvMemberThreshold == null && ToolText.isNotEmpty2(redPacketBean.subsidyContent)) {
            voucherValue
                .append(" ")
                .append(redPacketBean.subsidyContent, AbsoluteSizeSpan(10, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvMemberVoucher.text = voucherValue

        var discountRateTip = ""
        if (redPacketBean.redPacketTypeId == 12) {
            discountRateTip = context.getString(R.string.shop_car_discount_flag)
        }

        // discountRateTip stays empty for non-discount packets, so only the threshold word fills
        // that format.
        tvMemberThreshold?.text = context.getString(
            R.string.show_price_normal,
            discountRateTip,
            thresholdValue
        )
    }

    private fun createDiscountCouponLabel(redListBean: StoreRedPacketListBean?): View? {
        if (redListBean == null || ToolList.isNullOrEmpty(redListBean.redPacketList)) {
            return null
        }

        // all() on an empty list is true, so a list with no type-12 packets marks the discount
        // label as received. A missing store-level discountRate still suppresses the label.
        val isDiscountAllReceived = redListBean.redPacketList
            .filter { it.redPacketTypeId == 12 }
            .all { it.isCollected == 1 }
        return createDiscountRedLabel(redListBean.discountRate, isDiscountAllReceived)
    }

    private fun createNormalCouponLabel(redListBean: StoreRedPacketListBean?): View? {
        if (redListBean == null || ToolList.isNullOrEmpty(redListBean.redPacketList)) {
            return null
        }

        // Only packets that are not type 12 and have packetBenefitType 1 decide the received
        // state. As above, no matching packets also counts as all received.
        val isNormalAllReceived = redListBean.redPacketList
            .filter { it.redPacketTypeId != 12 && it.packetBenefitType == 1 }
            .all { it.isCollected == 1 }
        return createNormalRedLabel(
            redListBean.currency,
            redListBean.shopPriceSum,
            isNormalAllReceived
        )
    }

    private fun createMemberRedLabel(redListBean: StoreRedPacketListBean?): View? {
        // Null only when there is neither a member benefit nor a member discount.
        if (redListBean?.memberBenefitVO == null && ToolText.isNullOrEmpty2(redListBean?.memberDiscount)) {
            return null
        }
        // Non-members who have a member discount get the combined label. Everyone else gets the
        // single label, which is null without a benefit.
        return if (redListBean != null && redListBean.isMember == 0 && ToolText.isNotEmpty2(redListBean.memberDiscount)) {
            createMemberMoreLabel(redListBean)
        } else createMemberSingleLabel(redListBean)
    }

    /**
     * Fills the shared union layout with threshold and subsidy text and the packet value. The
     * false flag lets a swellable packet show its swell value.
     */
    private fun createUnionRedLabel(currency: String, showRedBean: StoreRedPacketBean?): View? {
        if (showRedBean == null) {
            return null
        }
        val containerView = createUnionRedView()
        val tvThreadsHold = containerView.findViewById<TextView>(R.id.tv_threshold)
        showThresholdAndSubsidy(tvThreadsHold, showRedBean)
        containerView.findViewById<TextView>(R.id.tv_value)
            .text = createRedShowValue(currency, showRedBean, false)
        return containerView
    }

    /**
     * Reuses the union layout with the divine icon and a front tip. A swellable packet also gets
     * the swell styling and a looping shine animation.
     */
    private fun createDivineRedLabel(currency: String, showRedBean: StoreRedPacketBean?): View? {
        if (showRedBean == null) {
            return null
        }

        val containerView = createUnionRedView()
        containerView.findViewById<ImageView>(R.id.iv_label).setImageResource(R.drawable.ic_store_detail_divine_label)
        val tvSwellTip = containerView.findViewById<TextView>(R.id.tv_front_tip)
        showSwellTipView(tvSwellTip, showRedBean)
        val tvThreadsHold = containerView.findViewById<TextView>(R.id.tv_threshold)
        showThresholdAndSubsidy(tvThreadsHold, showRedBean)
        containerView.findViewById<TextView>(R.id.tv_value).text = createRedShowValue(currency, showRedBean, false)

        if (isCanSwellRed(showRedBean)) {
            resetViews4UnSwell(containerView)
            val ivAnim = containerView.findViewById<ImageView>(R.id.iv_anim)
            ToolView.toggle(true, ivAnim)
            // Moves iv_anim horizontally from its start by one full parent width, with no vertical
            // change, every 1200ms, forever. fillAfter false lets it jump back to the start on
            // each loop.
            val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                1f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f
            )
            translateAnimation.duration = 1200
            translateAnimation.repeatCount = Animation.INFINITE
            translateAnimation.fillAfter = false
            ivAnim.startAnimation(translateAnimation)
        }
        return containerView
    }

    /**
     * The tip shows for swellable packets and for scope type 2. Scope type 2 takes the
     * already-swelled text ahead of the swell tip.
     */
    private fun showSwellTipView(tvSwellTip: TextView, showRedBean: StoreRedPacketBean) {
        val isSwellRed = isCanSwellRed(showRedBean) ||
            showRedBean.redPacketScopeType == 2
        ToolView.toggle(isSwellRed, tvSwellTip)
        if (!isSwellRed) {
            return
        }

        tvSwellTip.text = if (showRedBean.redPacketScopeType == 2) {
            context.getString(R.string.store_detail_red_label_swelled_tip)
        } else {
            context.getString(R.string.union_swell_max_value_tip, "")
        }
    }

    private fun showThresholdAndSubsidy(tvThreshold: TextView, showRedBean: StoreRedPacketBean) {
        val redTipSb = StringBuilder()
        // For showLabel 3, the no-threshold text shows only for scope-1 packets that are not
        // expanded. For any other showLabel it is always allowed.
        val isShowThreshold = if (showRedBean.showLabel == 3) {
            showRedBean.redPacketScopeType == 1 &&
                showRedBean.isExpand == 0
        } else {
            true
        }
        if (isShowThreshold && showRedBean.thresholdPrice <= 0) {
            redTipSb
                .append(context.getString(R.string.no_threshold))
                .append(" ")
        }

        // For showLabel 3, the subsidy is hidden while the packet can still be swelled.
        val isShowSubsidy = if (showRedBean.showLabel == 3) {
            !isCanSwellRed(showRedBean)
        } else {
            true
        }
        if (isShowSubsidy && ToolText.isNotEmpty2(showRedBean.subsidyContent)) {
            redTipSb.append(showRedBean.subsidyContent).append(" ")
        }

        if (redTipSb.isNotEmpty()) {
            ToolView.toggle(true, tvThreshold)
            // Each part is added with a trailing space, and the last one is dropped here. Example:
            // zero threshold and subsidy "X" gives the no-threshold text, a space and "X". With no
            // parts, the view is hidden.
            redTipSb.deleteCharAt(redTipSb.length - 1)
            tvThreshold.text = redTipSb
        } else {
            ToolView.toggle(false, tvThreshold)
        }
    }

    /**
     * Restyles a divine label for the swell state: swell text, its own background and divider, and
     * white text on the four text views.
     */
    private fun resetViews4UnSwell(containerView: View) {
        containerView.findViewById<TextView>(R.id.tv_received).setText(R.string.swell)
        containerView.setBackgroundResource(R.drawable.bg_store_header_divine_un_swell_red_style)
        containerView.findViewById<ImageView>(R.id.iv_split)
            .setImageResource(R.drawable.ic_store_header_divine_label_split)
        ToolView.setTextColor(
            context,
            R.color.c_ffffff,
            containerView.findViewById<TextView>(R.id.tv_received),
            containerView.findViewById<TextView>(R.id.tv_front_tip),
            containerView.findViewById<TextView>(R.id.tv_value),
            containerView.findViewById<TextView>(R.id.tv_threshold)
        )
    }

    private fun createUnionRedView(): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_store_detail_union_red_label, null)
    }

    /**
     * Returns null without a shop price sum. The price is passed as is with the currency, and the
     * status text follows isAllReceived.
     */
    private fun createNormalRedLabel(currency: String, shopPriceSum: String?, isAllReceived: Boolean): View? {
        if (shopPriceSum.isNullOrEmpty()) {
            return null
        }

        val containerView = createNormalRedView(isAllReceived)
        containerView.findViewById<TextView>(R.id.tv_value)
            .text = BusinessPrice.processPriceShow(currency, shopPriceSum, 10, 14)
        containerView.findViewById<TextView>(R.id.tv_received)
            .setText(if (isAllReceived) R.string.coupon_all_received else R.string.receive)
        return containerView
    }

    private fun createDiscountRedLabel(discountRate: String?, isAllReceived: Boolean): View? {
        if (discountRate.isNullOrEmpty()) {
            return null
        }

        val containerView = createNormalRedView(isAllReceived)
        // The last character of the discount text is set to 10sp and the part before it to 14sp.
        // Example: a four-character result gets 14sp on characters 0 to 3 and 10sp on the fourth.
        val span = SpannableStringBuilder(context.getString(R.string.discount, discountRate))
        span.setSpan(
            AbsoluteSizeSpan(10, true),
            span.length - 1,
            span.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        span.setSpan(
            AbsoluteSizeSpan(14, true),
            0,
            span.length - 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        containerView.findViewById<TextView>(R.id.tv_value).text = span
        containerView.findViewById<TextView>(R.id.tv_received)
            .setText(if (isAllReceived) R.string.coupon_all_received else R.string.receive)
        return containerView
    }

    private fun createNormalRedView(isReceived: Boolean): View {
        val layoutId = if (isReceived) {
            R.layout.layout_store_detail_normal_red_label_received
        } else {
            R.layout.layout_store_detail_normal_red_label
        }
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    /**
     * Always uses the received-style layout. The no-threshold text shows only when thresholdPrice
     * is zero or below.
     */
    private fun createCanUseRedLabel(currency: String, redBean: StoreRedPacketBean): View {
        val containerView = createCanUseRedView()
        val tvThreshold = containerView.findViewById<TextView>(R.id.tv_threshold)
        if (redBean.thresholdPrice <= 0) {
            ToolView.toggle(true, tvThreshold)
            tvThreshold.setText(R.string.no_threshold)
        } else {
            ToolView.toggle(false, tvThreshold)
        }
        containerView.findViewById<TextView>(R.id.tv_value).text = createRedShowValue(currency, redBean)
        return containerView
    }

    private fun createRedShowValue(
        currency: String,
        redBean: StoreRedPacketBean,
        isNormalRed: Boolean = true
    ): SpannableStringBuilder {
        // isNormalRed defaults to true, so usable-packet labels never show swell values. Only the
        // union and divine labels pass false.
        val isCanSwell = !isNormalRed && isCanSwellRed(redBean)
        // Type 12 shows the discount rate with trailing zeros removed, followed by the discount
        // flag. Other types show the currency and the price parsed from the value.
        return if (redBean.redPacketTypeId == 12) {
            val discountRate = if (isCanSwell) {
                redBean.minDiscountRate
            } else {
                redBean.discountRate
            }
            BusinessPrice.processPriceShow(
                BusinessPrice.deleteEndZero(discountRate),
                context.getString(R.string.shop_car_discount_flag),
                14,
                10
            )
        } else {
            val redPrice = if (isCanSwell) redBean.maxRedPacketPrice else redBean.redPacketPricePenny
            BusinessPrice.processPriceShow(
                currency,
                BusinessPrice.parsePrice(redPrice.toDouble()),
                10,
                14
            )
        }
    }

    private fun createCanUseRedView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_store_detail_normal_red_label_received, null)
    }

    /**
     * An empty or null text leaves the view as inflated. Text starting with the "html$" prefix has
     * the prefix removed and the rest parsed as HTML. Other text is shown literally.
     */
    private fun showHtmlText(tvContent: TextView, htmlTxt: String) {
        if (ToolText.isEmptyOrNull(htmlTxt)) {
            return
        }
        val preFix = "html$"
        if (htmlTxt.startsWith(preFix)) {
            val substring = htmlTxt.substring(preFix.length)
            tvContent.text = HtmlCompat.fromHtml(substring, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            tvContent.text = htmlTxt
        }
    }

    /**
     * Delivery types 2 and 10 have their own titles, and every other type falls back to the
     * delivery title.
     */
    private fun getTabShowValue(deliveryType: Int): String {
        return when (deliveryType) {
            2 ->
                context.getString(R.string.filter_msg_send_type_self)
            10 ->
                context.getString(R.string.shop_tv_eat_in)
            else ->
                context.getString(R.string.delivery)
        }
    }

    /**
     * Builds a tab subtitle from time and distance. Example: time "30" on a type-1 tab and
     * distance "2.1" give the predicted-time text, a dot, then "2.1" followed by the store's
     * metricUnit.
     */
    private fun getTabTipShowValue(deliveryBean: ShopDeliveryInfoBean): String {
        // 时间
        val showTime = if (deliveryBean.deliveryTime.isNullOrEmpty()) {
            ""
        } else {
            if (deliveryBean.deliveryType == 1) {
                context.getString(R.string.store_detail_predict_delivery_time, deliveryBean.deliveryTime)
            } else {
                context.getString(R.string.store_detail_tab_tip_time, deliveryBean.deliveryTime)
            }
        }

        // 距离
        val showDistance = if (deliveryBean.distance.isNullOrEmpty()) {
            ""
        } else {
            deliveryBean.distance + baseInfoBean?.metricUnit
        }
        // The dot goes in only when both parts are present, so a tab with just one of them has no
        // stray separator.
        val dot = if (ToolText.isNotEmpty2(showTime) && ToolText.isNotEmpty2(showDistance)) {
            "·"
        } else ""

        return "$showTime$dot$showDistance"
    }

    /**
     * Swellable means scope type 1 with isExpand 1. This flag decides the value, tip, layout and
     * animation choices above.
     */
    private fun isCanSwellRed(redBean: StoreRedPacketBean): Boolean {
        return redBean.redPacketScopeType == 1 &&
            redBean.isExpand == 1
    }
}
