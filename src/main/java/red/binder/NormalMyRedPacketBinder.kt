/*
 * Binds one coupon row of a RecyclerView list through a view-binding item binder. Each convert
 * call first picks a colour and drawable set from the coupon's member level and stores it in a
 * field. It then fills the background, store icon, time, rule text, label, action button, name,
 * price, threshold and expansion tip; those helpers read that field, so they must run after it is
 * set in the same call. The price is drawn in a ComposeView that shrinks its font until the text
 * fits on one line. The rule text expands and collapses through a flag kept on the item model, and
 * clicks are passed to the adapter's item-child click listener.
 */
package red.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerBinderMyRedListNormalBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.NormalMyRedPacketItemModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache.AppConfig
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import exposure.trackExposure
import app.advert.DiscountTextFormatter as PercentFormatter
import app.advert.AppStartupHelper as PlaceholderUtils
import app.advert.PriceFormatter
import java.math.BigDecimal

/**
 * When isUseStyle is true, the action button always shows the yellow "use" style, whatever the
 * coupon's type or scope.
 */
open class NormalMyRedPacketBinder<T : NormalMyRedPacketItemModel>(
    private val isUseStyle: Boolean
) : QuickViewBindingItemBinder<T, ItemRecyclerBinderMyRedListNormalBinding>() {

    /**
     * Overwritten at the start of every convert, so it always describes the row being bound;
     * reading it before the first convert throws UninitializedPropertyAccessException.
     */
    private lateinit var memberLevelStyle: MemberLevelStyle

    /**
     * Subclasses that override convert must call super so that memberLevelStyle is set and the
     * shared views are bound.
     */
    @CallSuper
    override fun convert(holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>, data: T) {
        val item = data.redPacketItem
        // Must come before every bind call below, because those helpers read memberLevelStyle;
        // otherwise a recycled row would use the previous item's member colours.
        memberLevelStyle = createMemberStyle(item.memberLevel)
        updateBackground(holder, data)
        bindStoreIcon(holder.viewBinding, item)
        bindTimeRange(holder.viewBinding, item)
        bindDescription(holder, data)
        bindLabelIcon(holder.viewBinding, item)
        bindActionButton(holder.viewBinding, data)
        with(holder.viewBinding) {
            tvName.text = item.redPacketName
            tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isMemberStyle(item)) memberLevelStyle.mainTextColorRes else ResourceIds.theme_font
                )
            )
            bindPriceView(cvPrice, item)
            bindThreshold(tvRedThreshold, item)
            tvRedThreshold.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isMemberStyle(item)) memberLevelStyle.mainTextColorRes else ResourceIds.c_f73b3b
                )
            )
            bindValueText(this, item)
        }
        // Exposure tracking is attached only when couponTaskInfo has content; the callback copies
        // that value into the reported map.
        if (StringUtils.hasContent(data.couponTaskInfo)) {
            holder.itemView.trackExposure {
                putCouponTaskInfo(data, it)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemRecyclerBinderMyRedListNormalBinding {
        // Not attached to the parent here, because the RecyclerView attaches the item view itself.
        return ItemRecyclerBinderMyRedListNormalBinding.inflate(layoutInflater, parent, false)
    }

    private fun updateBackground(holder: BaseViewHolder, dataItem: NormalMyRedPacketItemModel) {
        // Checks run in order, so the urge background wins even when the coupon also matches the
        // member style.
        val backgroundRes = when {
            dataItem.isUrgeRed -> DrawableIds.bg_red_list_urge_type
            isMemberStyle(dataItem.redPacketItem) -> memberLevelStyle.containerBgRes
            else -> DrawableIds.bg_rect_ffffff_radius_12
        }
        holder.setBackgroundResource(ViewIds.v_item_bg, backgroundRes)
    }

    private fun bindStoreIcon(binding: ItemRecyclerBinderMyRedListNormalBinding, item: RedItemBean) {
        // getStoreIcon returns either a drawable resource id or a logo URL string, so the loader
        // receives an Any.
        ImageLoader.loadPic(context, binding.ivStoreIcon, getStoreIcon(item), PlaceholderUtils.getPlaceholderRes(1), 2)
    }

    private fun bindLabelIcon(binding: ItemRecyclerBinderMyRedListNormalBinding, item: RedItemBean) {
        // The first matching branch wins: a shop-scope coupon in member style gets the member
        // divine icon, and scope takes priority over showLabel 4 and the league flag.
        val labelRes = when {
            isShopScope(item) && isMemberStyle(item) -> memberLevelStyle.divineIconRes
            isShopScope(item) -> DrawableIds.ic_coupon_label_divine
            item.showLabel == 4 -> DrawableIds.ic_coupon_label_save_money
            item.isPandaLeague == 1 -> DrawableIds.ic_coupon_label_union
            else -> 0
        }
        // 0 means no label, and the icon view is then hidden; setImageResource(0) also clears any
        // image left over from a recycled row.
        ViewUtils.setViewsVisibleIf(labelRes != 0, binding.ivLabel)
        binding.ivLabel.setImageResource(labelRes)
    }

    /**
     * 显示价格，文本溢出时逐步缩小字号，直到单行能完整显示。
     */
    private fun bindPriceView(view: ComposeView, item: RedItemBean) {
        // Resolved outside setContent so that the composable lambda captures a plain resource id.
        val priceColorRes = if (isMemberStyle(item)) memberLevelStyle.mainTextColorRes else ResourceIds.c_f73b3b
        view.setContent {
            AppComposeTheme {
                Box(contentAlignment = Alignment.Center) {
                    // 隐藏控制：先以不可见状态渲染，待首次布局完成后显示
                    var visible by remember { mutableStateOf(false) }
                    // 根据文本长度动态调整字号
                    var autoSize by remember(item.hashCode()) { mutableStateOf(30.sp) }

                    val priceText = buildCouponPriceSpan(item, autoSize)
                    Text(
                        text = priceText,
                        modifier = Modifier.drawWithCache {
                            onDrawWithContent {
                                if (visible) drawContent()
                            }
                        },
                        color = colorResource(id = priceColorRes),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        onTextLayout = { textLayoutResult ->
                            // 文本溢出时缩小字号，最小到 15sp
                            if (autoSize.value >= 15f && textLayoutResult.hasVisualOverflow) {
                                autoSize = (autoSize.value - 1).sp
                            } else {
                                // 布局测量完成，显示文本
                                visible = true
                            }
                        }
                    )
                }
            }
        }
    }

    private fun bindTimeRange(binding: ItemRecyclerBinderMyRedListNormalBinding, item: RedItemBean) {
        // Server-supplied timeContent takes precedence; otherwise the range is built as
        // "start-end" from the two time strings.
        binding.tvTime.text = if (StringUtils.hasContent(item.timeContent)) item.timeContent else "${item.startTimeStr}-${item.endTimeStr}"
        // timeContentStatus 1 selects the highlighted colour; every other value uses grey.
        val colorId = if (item.timeContentStatus == 1) ResourceIds.c_fb4450 else ResourceIds.c_666666
        binding.tvTime.setTextColor(ContextCompat.getColor(context, colorId))
    }

    private fun bindThreshold(view: TextView, item: RedItemBean) {
        when {
            // A thresholdPrice of exactly 0 means no threshold. Otherwise the formatted threshold
            // string is used, but only when it is non-empty.
            item.thresholdPrice == 0L -> view.setText(StringIds.no_threshold)
            StringUtils.isNotEmpty(item.thresholdPriceStr) -> view.text = context.getString(
                StringIds.have_threshold, PriceFormatter.formatPriceText(item.thresholdPriceStr)
            )
        }
    }

    private fun bindValueText(binding: ItemRecyclerBinderMyRedListNormalBinding, item: RedItemBean) {
        // The swell tip shows only for scope type 1, which matches the "go to swell" branch in
        // bindActionButton.
        ViewUtils.setViewsVisibleIf(isStoreScope(item), binding.tvSwellTip)
        // Type 12 describes its value as a discount rate; every other type shows the currency
        // followed by maxExpandRedPacketPrice.
        val valueText = when (item.redPacketTypeId) {
            12 -> context.getString(StringIds.discount, PercentFormatter.formatNumberWithPercent(item.minDiscountRate))
            else -> PriceFormatter.concatPriceText(item.currency, item.maxExpandRedPacketPrice)
        }
        // The colour span runs from index 0 up to where valueText starts in the formatted string,
        // so only the text before the value is coloured.
        binding.tvSwellTip.text = SpannableStringBuilder(context.getString(StringIds.union_swell_max_value_tip, valueText)).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        if (isMemberStyle(item)) memberLevelStyle.mainTextColorRes else ResourceIds.c_f73b3b
                    )
                ),
                0,
                indexOf(valueText),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The scope tag shows for scope type 2 unless showType is 3, the state that shows the
        // "activate" button.
        ViewUtils.setViewsVisibleIf(
            item.redPacketScopeType == 2 && item.showType != 3,
            binding.vScopeTag
        )
        // Tints the tip's background instead of replacing it, so the shape from the layout is kept
        // while the colour follows the member style.
        binding.tvSwellTip.backgroundTintList = ContextCompat.getColorStateList(
            context, if (isMemberStyle(item)) memberLevelStyle.swellTipBgColorRes else ResourceIds.c_ffebed
        )
    }

    /**
     * Builds the price text with the main amount at textSize and the currency and labels at 40% of
     * it; for example, at 30sp the small parts are 12sp. Being composable, it rebuilds on each
     * recomposition, so it picks up every autoSize step.
     */
    @Composable
    private fun buildCouponPriceSpan(bean: RedItemBean, textSize: TextUnit): AnnotatedString {
        return buildAnnotatedString {
            when {
                // Scope 2 with a priceDesc shows only the exchange-goods tip followed by the
                // description, in the small size. Without a priceDesc it shows the small currency
                // and then the large amount.
                bean.scope == 2 -> {
                    val priceSize = textSize * 0.4
                    withStyle(SpanStyle(fontSize = priceSize)) {
                        if (StringUtils.hasContent(bean.priceDesc)) {
                            append(context.getString(StringIds.red_exchange_goods_tip) + bean.priceDesc)
                        } else {
                            append(bean.currency)
                        }
                    }
                    if (StringUtils.isNullOrEmpty(bean.priceDesc)) {
                        withStyle(SpanStyle(fontSize = textSize)) {
                            // The amount is stored in the smallest currency unit and formatted
                            // from redPacketPricePenny.
                            append(PriceFormatter.formatCentsInt(bean.redPacketPricePenny))
                        }
                    }
                }

                bean.redPacketTypeId == 12 -> {
                    // 折扣券 尺寸不一样
                    withStyle(SpanStyle(fontSize = textSize)) {
                        // In percent mode, a rate expressed as a tenths value is turned into the
                        // percentage taken off. Example: discountRate "8.5" becomes 85.0, then 100
                        // − 85.0 = 15.0, and stripTrailingZeros turns it into "15". Otherwise the
                        // rate is only formatted.
                        val priceStr = if (AppConfig.isPercentDiscount()) {
                            val priceDouble =
                                DoubleUtils.multiply(10.0, NumberUtils.parseDouble(bean.discountRate))
                            BigDecimal(DoubleUtils.subtract(100.0, priceDouble).toString()).stripTrailingZeros()
                                .toPlainString()
                        } else {
                            PriceFormatter.formatPriceText(bean.discountRate)
                        }
                        append(priceStr)
                    }
                    val percentFlag = context.getString(StringIds.shop_car_discount_flag)
                    val percentSize = textSize * 0.4
                    withStyle(SpanStyle(fontSize = percentSize)) {
                        // 仅折扣券且百分比加：%
                        if (AppConfig.isPercentDiscount()) {
                            // Adds "% " before the discount flag only in percent mode, so the
                            // result reads, for example, "15% " followed by the flag.
                            append("% ")
                        }
                        append(percentFlag)
                    }
                }

                isShippingType(bean.redPacketTypeId) -> {
                    // The localized template already contains the currency symbol. The code splits
                    // it at that symbol so the large amount can be placed just after it.
                    val priceFormat = context.getString(
                        StringIds.home_shipping_fee_value_discount, bean.currency
                    )
                    // indexOf finds the first occurrence of the currency. Example: a template
                    // "A€B" with currency "€" gives 1, and foreIndex becomes 2.
                    val lastIndexOf = priceFormat.indexOf(bean.currency)
                    // Skips the whole currency symbol, whatever its length.
                    val foreIndex = lastIndexOf + bean.currency.length // 加上符号
                    val priceSize = textSize * 0.4
                    withStyle(SpanStyle(fontSize = priceSize)) {
                        // Copies the template text before the currency, then the currency itself,
                        // both in the small size; with the example above this produces "A€".
                        append(priceFormat, 0, lastIndexOf)
                        append(bean.currency)
                    }
                    withStyle(SpanStyle(fontSize = textSize)) {
                        append(PriceFormatter.formatCentsInt(bean.redPacketPricePenny))
                    }
                    withStyle(SpanStyle(fontSize = priceSize)) {
                        // Copies the rest of the template after the currency, in the small size;
                        // with the example above this is "B".
                        append(priceFormat, foreIndex, priceFormat.length)
                    }
                }

                else -> {
                    // 通用
                    val priceSize = textSize * 0.4
                    // In the default layout, the small currency is followed by the large amount.
                    withStyle(SpanStyle(fontSize = priceSize)) {
                        append(bean.currency)
                    }
                    withStyle(SpanStyle(fontSize = textSize)) {
                        append(PriceFormatter.formatCentsInt(bean.redPacketPricePenny))
                    }
                }
            }
        }
    }

    /**
     * An empty or null description list hides the arrow and the extra lines. tvRule becomes
     * INVISIBLE rather than GONE, so it still takes up its space. Otherwise the rule lines are
     * rebuilt.
     */
    private fun bindDescription(holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>, item: NormalMyRedPacketItemModel) {
        val binding = holder.viewBinding
        if (item.redPacketItem.descList.isNullOrEmpty()) {
            binding.tvRule.visibility = View.INVISIBLE
            binding.llRuleContainer.visibility = View.GONE
            binding.ivArrow.visibility = View.GONE
        } else {
            bindRuleList(holder, item)
        }
        // The expand flag lives on the model, so the state survives recycling; each click flips it
        // and updates the row in place.
        binding.vRuleExpand.setOnClickListener {
            item.isRuleIsExpend = !item.isRuleIsExpend
            bindRuleToggle(holder, item)
            // Subtracting headerLayoutCount turns the adapter position into the data index that
            // listeners expect.
            adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, it, holder.bindingAdapterPosition - adapter.headerLayoutCount)
        }
    }

    private fun bindRuleList(holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>, model: NormalMyRedPacketItemModel) {
        val binding = holder.viewBinding
        val redPacketItem = model.redPacketItem
        // A recycled holder still holds rule views added for an earlier item, so the container is
        // cleared before new ones are added.
        binding.llRuleContainer.removeAllViews()
        binding.tvRule.visibility = View.VISIBLE
        // With exactly one entry, the activity-address link is added to tvRule itself. With more
        // entries, tvRule shows the first entry as is, and the link goes on the last extra line.
        binding.tvRule.text = if (CollectionUtils.size(redPacketItem.descList) == 1) {
            buildRuleText(
                redPacketItem.descList[0],
                CollectionUtils.isNotEmpty(redPacketItem.activityAddressList)
            )
        } else {
            redPacketItem.descList[0]
        }
        redPacketItem.descList.takeIf { it.size > 1 }?.let { list ->
            for (i in 1 until list.size) {
                // Only the last entry gets the link. Example: with 3 entries and a non-empty
                // address list, i=1 stays plain and i=2 gets the link and the tag true.
                val isActivityAddress = i == CollectionUtils.size(list) - 1 &&
                    CollectionUtils.isNotEmpty(redPacketItem.activityAddressList)
                binding.llRuleContainer.addView(
                    createRuleView(
                        buildRuleText(list[i], isActivityAddress),
                        isActivityAddress,
                        holder.bindingAdapterPosition - adapter.headerLayoutCount
                    )
                )
            }
        }
        bindRuleToggle(holder, model)
    }

    private fun bindRuleToggle(holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>, model: NormalMyRedPacketItemModel) {
        val binding = holder.viewBinding.tvRule
        // When collapsed, tvRule shows one line; when expanded, it has no line limit.
        binding.maxLines = if (model.isRuleIsExpend) Int.MAX_VALUE else 1
        // Posted so that the arrow check runs after the TextView has laid itself out again with
        // the new maxLines.
        binding.post { updateArrowVisibility(holder, model, binding) }
        // The extra lines show only when the rule is expanded and there is more than one entry.
        ViewUtils.setViewsVisibleIf(
            model.isRuleIsExpend && CollectionUtils.size(model.redPacketItem.descList) > 1,
            holder.viewBinding.llRuleContainer
        )
        holder.viewBinding.ivArrow.setImageResource(
            if (model.isRuleIsExpend) DrawableIds.ic_arrow_up_cccccc_12 else DrawableIds.ic_arrow_down_cccccc_12
        )
    }

    private fun updateArrowVisibility(holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>, model: NormalMyRedPacketItemModel, binding: TextView) {
        // The arrow is hidden only when there is a single entry that fits in one line and whose
        // laid-out text equals the view's text ignoring case; in every other case it stays
        // visible.
        holder.setGone(
            ViewIds.iv_arrow,
            CollectionUtils.size(model.redPacketItem.descList) == 1 &&
                binding.layout.lineCount <= 1 &&
                StringUtils.equalsIgnoreCase(binding.layout.text.toString(), binding.text.toString())
        )
    }

    private fun buildRuleText(text: String, showActivityAddress: Boolean): CharSequence {
        // Without an activity address, the text is returned unchanged.
        if (!showActivityAddress) return text
        // Appends the "look at activity address" label in red after the rule text.
        return SpannableStringBuilder(text).append(
            context.getString(StringIds.red_activity_address_look),
            ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f73b3b)),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * All rule views share the id tv_item_red_rule, so a click handler can recognise them. The tag
     * records whether a view carries the address link. -2 is wrap_content for both width and
     * height.
     */
    private fun createRuleView(text: CharSequence, showActivityAddress: Boolean, adapterPosition: Int): TextView {
        return TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_666666))
            id = ViewIds.tv_item_red_rule
            textSize = 12f
            layoutParams = LinearLayout.LayoutParams(-2, -2)
            this.text = text
            setTag(ViewIds.v_tag_object, showActivityAddress)
            setOnClickListener {
                adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, it, adapterPosition)
            }
        }
    }

    /**
     * Returns a drawable id or a logo URL, in this order of priority: member icon, type 4 shop
     * logo, delivery icon for shipping types, type 12 shop logo only when shopId is above 0, and
     * the default icon. A null logo becomes an empty string.
     */
    private fun getStoreIcon(item: RedItemBean): Any {
        return when {
            isMemberStyle(item) -> memberLevelStyle.vipIconRes
            item.redPacketTypeId == 4 -> item.shopLogo.orEmpty()
            isShippingType(item.redPacketTypeId) -> DrawableIds.ic_coupon_list_delivery_coupon_icon
            item.redPacketTypeId == 12 && item.shopId > 0 -> item.shopLogo.orEmpty()
            else -> DrawableIds.ic_coupon_list_normal_coupon_icon
        }
    }

    /**
     * The first matching branch decides the button. isUseStyle wins over everything, then showType
     * 3, then store scope, then redPacketUseType 1 or 2; anything else hides both the button and
     * the arrow.
     */
    private fun bindActionButton(binding: ItemRecyclerBinderMyRedListNormalBinding, item: NormalMyRedPacketItemModel) {
        val redPacketItem = item.redPacketItem
        when {
            isUseStyle -> {
                binding.tvAction.setText(StringIds.to_use)
                binding.tvAction.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
                binding.tvAction.setBackgroundResource(DrawableIds.bg_rect_ffdb00_radius_6)
                (binding.tvAction.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = DensityUtils.dpToPx(12f)
                binding.ivSwellArrow.visibility = View.GONE
                binding.tvAction.visibility = View.VISIBLE
            }

            item.redPacketItem.showType == 3 -> {
                binding.tvAction.setText(StringIds.to_activate)
                binding.tvAction.setTextColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
                binding.tvAction.setBackgroundResource(DrawableIds.bg_gradient_22100a_to_4d3e29_radius_6)
                (binding.tvAction.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = DensityUtils.dpToPx(12f)
                binding.ivSwellArrow.visibility = View.GONE
                binding.tvAction.visibility = View.VISIBLE
            }

            // In the swell branch, the end margin becomes 16dp instead of 12dp and the swell arrow
            // is shown, with member-style images when they apply.
            isStoreScope(item.redPacketItem) -> {
                binding.tvAction.setText(StringIds.go_to_swell)
                binding.tvAction.setTextColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
                binding.tvAction.setBackgroundResource(
                    if (isMemberStyle(redPacketItem)) memberLevelStyle.swellBtnBgRes
                    else DrawableIds.bg_coupon_inflate_btn
                )
                (binding.tvAction.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = DensityUtils.dpToPx(16f)
                binding.ivSwellArrow.visibility = View.VISIBLE
                binding.tvAction.visibility = View.VISIBLE
                binding.ivSwellArrow.setImageResource(
                    if (isMemberStyle(item.redPacketItem)) memberLevelStyle.swellArrowRes
                    else DrawableIds.ic_coupon_swell_arrow
                )
            }

            redPacketItem.redPacketUseType == 1 -> {
                binding.tvAction.setText(StringIds.to_use)
                styleActionText(binding.tvAction, redPacketItem)
                (binding.tvAction.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = DensityUtils.dpToPx(12f)
                binding.ivSwellArrow.visibility = View.GONE
                binding.tvAction.visibility = View.VISIBLE
            }

            redPacketItem.redPacketUseType == 2 -> {
                binding.tvAction.setText(StringIds.go_look)
                styleActionText(binding.tvAction, redPacketItem)
                (binding.tvAction.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = DensityUtils.dpToPx(12f)
                binding.ivSwellArrow.visibility = View.GONE
                binding.tvAction.visibility = View.VISIBLE
            }

            else -> {
                // Neither the text nor the background is reset here, because both views are
                // hidden.
                binding.tvAction.visibility = View.GONE
                binding.ivSwellArrow.visibility = View.GONE
            }
        }
    }

    /**
     * Member coupons get white text on the member "use" button background; the others get the
     * theme font on the yellow background.
     */
    private fun styleActionText(view: TextView, item: RedItemBean) {
        val isMember = isMemberStyle(item)
        view.setTextColor(
            ContextCompat.getColor(context, if(isMember) ResourceIds.c_ffffff else ResourceIds.theme_font)
        )
        view.setBackgroundResource(
            if (isMember)memberLevelStyle.useBtnBgRes else DrawableIds.bg_rect_ffdb00_radius_6
        )
    }

    /**
     * Any one of these conditions is enough to switch the row to the member-level colours and
     * drawables.
     */
    private fun isMemberStyle(item: RedItemBean): Boolean {
        return item.isMemberRedPacket == 1 ||
            item.memberRedStyle == 1 ||
            item.redPacketTypeId == 7 ||
            item.redPacketTypeId == 8 ||
            item.showType == 2 ||
            item.showType == 3
    }

    /**
     * Scope types 1 and 2 both count as shop scope for the label icon, while only type 1 counts as
     * store scope.
     */
    private fun isShopScope(item: RedItemBean): Boolean {
        return item.redPacketScopeType == 1 || item.redPacketScopeType == 2
    }

    private fun isStoreScope(item: RedItemBean): Boolean {
        return item.redPacketScopeType == 1
    }

    private fun isShippingType(typeId: Int): Boolean {
        return typeId == 10 || typeId == 11
    }

    /**
     * Levels 2 and 3 have their own sets. Every other value, including 0 and negative numbers,
     * falls back to the base set, and level 1 differs from that base set only in the VIP icon.
     */
    private fun createMemberStyle(memberLevel: Int): MemberLevelStyle {
        return when (memberLevel) {
            2 -> MemberLevelStyle(
                containerBgRes = DrawableIds.bg_store_red_list_member_v2,
                vipIconRes = DrawableIds.ic_coupon_list_member_coupon_icon_v2,
                divineIconRes = DrawableIds.ic_coupon_label_member_divine_v2,
                swellArrowRes = DrawableIds.ic_member_coupon_swell_arrow_v2,
                swellBtnBgRes = DrawableIds.bg_member_coupon_inflate_btn_v2,
                useBtnBgRes = DrawableIds.bg_member_red_use_btn_v2,
                swellTipBgColorRes = ResourceIds.c_e1cff5,
                mainTextColorRes = ResourceIds.c_583480
            )

            3 -> MemberLevelStyle(
                containerBgRes = DrawableIds.bg_store_red_list_member_v3,
                vipIconRes = DrawableIds.ic_coupon_list_member_coupon_icon_v3,
                divineIconRes = DrawableIds.ic_coupon_label_member_divine_v3,
                swellArrowRes = DrawableIds.ic_member_coupon_swell_arrow_v3,
                swellBtnBgRes = DrawableIds.bg_member_coupon_inflate_btn_v3,
                useBtnBgRes = DrawableIds.bg_member_red_use_btn_v3,
                swellTipBgColorRes = ResourceIds.c_e5ca9a,
                mainTextColorRes = ResourceIds.c_50320b
            )

            else -> MemberLevelStyle(
                containerBgRes = DrawableIds.bg_store_red_list_member,
                vipIconRes = if (memberLevel == 1) DrawableIds.ic_coupon_list_member_coupon_icon_v1 else DrawableIds.ic_coupon_list_member_coupon_icon,
                divineIconRes = DrawableIds.ic_coupon_label_member_divine,
                swellArrowRes = DrawableIds.ic_member_coupon_swell_arrow,
                swellBtnBgRes = DrawableIds.bg_member_coupon_inflate_btn,
                useBtnBgRes = DrawableIds.bg_member_red_use_btn,
                swellTipBgColorRes = ResourceIds.c_fadfc3,
                mainTextColorRes = ResourceIds.c_5f361d
            )
        }
    }

    private fun putCouponTaskInfo(dataItem: NormalMyRedPacketItemModel, it: MutableMap<String, Any?>) {
        // Writes under the key coupon_task_info in the exposure map passed in by trackExposure.
        it["coupon_task_info"] = dataItem.couponTaskInfo
    }

    /**
     * The member-level colours and drawables used by one bind, all given as Android resource ids.
     */
    private data class MemberLevelStyle(
        @DrawableRes val containerBgRes: Int,
        @DrawableRes val vipIconRes: Int,
        @DrawableRes val divineIconRes: Int,
        @DrawableRes val swellArrowRes: Int,
        @DrawableRes val swellBtnBgRes: Int,
        @DrawableRes val useBtnBgRes: Int,
        @ColorRes val swellTipBgColorRes: Int,
        @ColorRes val mainTextColorRes: Int
    )
}
