/*
 * Binds one coupon row of a list: `convert` builds the row's background, icon, validity time,
 * rules, label, action button, name, price, threshold and swell tips from the item model's
 * `redPacketItem`. Nearly every colour and drawable choice forks on `isMemberRedStyle`, so one
 * coupon gets one palette throughout the row. The price is drawn in a `ComposeView` whose font
 * shrinks until the text fits. The rule section's expanded state lives on the model
 * (`isRuleIsExpend`), so a click toggles it and every later bind restores it. The constructor flag
 * `isFromOrderExchange` overrides the action button for the whole list.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.adapter.binder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerBinderMyRedListNormalBinding
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.NormalMyRedPacketItemModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

open class NormalMyRedPacketBinder<T : NormalMyRedPacketItemModel> @JvmOverloads constructor(
	private val isFromOrderExchange: Boolean = false
) : QuickViewBindingItemBinder<T, ItemRecyclerBinderMyRedListNormalBinding>() {
	/**
	 * Row views are recycled, so each bind sets colours for both the member and the normal style
	 * instead of relying on layout defaults. `showRedPacketRule` runs before the name and price
	 * are filled, but the two steps share no views, so the order between them does not matter.
	 */
	override fun convert(holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>, data: T) {
		val redBean = data.redPacketItem
		showContainerBg(holder, data)
		showIcon(holder.viewBinding, redBean)
		showRedPacketEndTime(holder.viewBinding, redBean)
		showRedPacketRule(holder, data)
		showLabel(holder.viewBinding, redBean)
		showUsedBtnAction(holder.viewBinding, data)
		with(holder.viewBinding) {
			tvRedPacketName.text = redBean.redPacketName
			// Name, threshold and price all use the same member colour resource when
			// `isMemberRedStyle` holds, keeping the row in one theme.
			tvRedPacketName.setTextColor(ContextCompat.getColor(context,
				if (isMemberRedStyle(redBean)) R.color.c_5e3e13 else R.color.theme_font))
			showPrice(cvPrice, redBean)
			showThresholdView(tvRedThreshold, redBean)
			tvRedThreshold.setTextColor(ContextCompat.getColor(context,
				if (isMemberRedStyle(redBean)) R.color.c_5e3e13 else R.color.c_f73b3b))
			showSwellTipView(this, redBean)
		}
	}

	override fun onCreateViewBinding(
		layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int,
	): ItemRecyclerBinderMyRedListNormalBinding {
		// `attachToParent` is false because the RecyclerView attaches the item view itself.
		return ItemRecyclerBinderMyRedListNormalBinding.inflate(layoutInflater, parent, false)
	}

	private fun showRedPacketEndTime(binding: ItemRecyclerBinderMyRedListNormalBinding, redBean: RedItemBean) {
		// A non-empty `timeContent` wins. Otherwise the text is the start and end strings joined
		// by a hyphen, e.g. "S" and "E" give "S-E".
		binding.tvRedTime.text = if (ToolText.isNotEmpty2(redBean.timeContent)) redBean.timeContent
		else redBean.startTimeStr + "-" + redBean.endTimeStr
		// `timeContentStatus` 1 selects the highlight colour; any other value, including 0,
		// selects the grey one.
		val colorRes = if (redBean.timeContentStatus == 1) R.color.c_fb4450 else R.color.c_666666
		binding.tvRedTime.setTextColor(ContextCompat.getColor(context, colorRes))
	}

	private fun showLabel(binding: ItemRecyclerBinderMyRedListNormalBinding, redBean: RedItemBean) {
		// Branch order decides ties. Swell coupons (scope type 1 or 2) beat `showLabel` 4, which
		// beats `isPandaLeague` 1. For example, scope type 2 with `isPandaLeague` 1 shows the
		// divine label, not the union one. Zero means no label.
		val labelRes = when {
			isSwellRed(redBean) && isMemberRedStyle(redBean) -> R.drawable.ic_coupon_label_member_divine
			isSwellRed(redBean) -> R.drawable.ic_coupon_label_divine
			redBean.showLabel == 4 -> R.drawable.ic_coupon_label_save_money
			redBean.isPandaLeague == 1 -> R.drawable.ic_coupon_label_union
			else -> 0
		}
		// The label is hidden when `labelRes` is 0. Passing 0 to `setImageResource` leaves the
		// view without a drawable, so a recycled row shows no leftover label.
		ToolView.toggle(labelRes != 0, binding.ivLabel)
		binding.ivLabel.setImageResource(labelRes)
	}

	private fun showSwellTipView(binding: ItemRecyclerBinderMyRedListNormalBinding, redBean: RedItemBean) {
		// The tip is visible only for scope type 1, the same test `canSwellRed` uses for the swell
		// button.
		val canSwell = canSwellRed(redBean)
		ToolView.toggle(canSwell, binding.tvSwellTip)
		// Type 12 coupons state their maximum as a discount rate (the `discount` string around
		// `minDiscountRate` with trailing zeros removed). All other types state it as a currency
		// amount from `maxExpandRedPacketPrice`.
		val maxSwellValue = if (redBean.redPacketTypeId == 12) {
			context.getString(R.string.discount, BusinessPrice.deleteEndZero(redBean.minDiscountRate))
		} else {
			BusinessPrice.parseMoneyWithCurrency(redBean.currency, redBean.maxExpandRedPacketPrice)
		}

		// The colour span runs from the start of the tip up to where `maxSwellValue` first
		// appears. Only the leading words take the member or red colour; the value keeps the
		// view's own text colour.
		binding.tvSwellTip.text = SpannableStringBuilder(context.getString(R.string.union_swell_max_value_tip, maxSwellValue))
			.run { setSpan(ForegroundColorSpan(ContextCompat.getColor(context, if (isMemberRedStyle(redBean)) R.color.c_5e3e13 else R.color.c_f73b3b)), 0, indexOf(maxSwellValue), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); this }
		// Scope type 2 shows the "swelled" tip instead, unless `showType` is 3. Scope 1 and scope
		// 2 are exclusive, so the two tips never both show.
		ToolView.toggle(redBean.redPacketScopeType == 2 && redBean.showType != 3,
			binding.tvSwelledTip)
		// The tip's background tint follows member style, matching the span colour chosen above.
		binding.tvSwellTip.backgroundTintList = ContextCompat.getColorStateList(context,
			if (isMemberRedStyle(redBean)) R.color.c_ffe3b0 else R.color.c_ffebed)
	}

	/**
	 * Only scope type 1 can still be swelled. Scope type 2 counts as a swell coupon for the label
	 * (`isSwellRed`) but gets no swell button or swell tip.
	 */
	private fun canSwellRed(redBean: RedItemBean): Boolean {
		return redBean.redPacketScopeType == 1
	}

	/**
	 * Branches are checked in a fixed order: order-exchange flag, `showType` 3 (activate),
	 * swellable, then `redPacketUseType` 1 or 2. Any other use type hides both buttons. Every
	 * branch sets `ivSwellBtn` visibility explicitly, so a recycled row never keeps the arrow of
	 * an earlier swell coupon.
	 */
	private fun showUsedBtnAction(binding: ItemRecyclerBinderMyRedListNormalBinding, redPacket: NormalMyRedPacketItemModel) {
		val readItem = redPacket.redPacketItem
		if (isFromOrderExchange) {
			with(binding.tvAction) {
				setText(R.string.to_use)
				setTextColor(ContextCompat.getColor(this@NormalMyRedPacketBinder.context, R.color.theme_font))
				setBackgroundResource(R.drawable.bg_rect_ffdb00_radius_6)
				(layoutParams as? MarginLayoutParams)?.marginEnd = ToolSize.dp2px(12F)
			}
			binding.ivSwellBtn.visibility = View.GONE
			binding.tvAction.visibility = View.VISIBLE
			return
		}

		// `showType` 3 always counts as member style in `isMemberRedStyle`, so activation rows
		// pair this gradient button with member colours elsewhere.
		if (redPacket.redPacketItem.showType == 3) {
			with(binding.tvAction) {
				setText(R.string.to_activate)
				setTextColor(ContextCompat.getColor(this@NormalMyRedPacketBinder.context, R.color.c_ffffff))
				setBackgroundResource(R.drawable.bg_gradient_22100a_to_4d3e29_radius_6)
				(layoutParams as? MarginLayoutParams)?.marginEnd = ToolSize.dp2px(12F)
			}
			binding.ivSwellBtn.visibility = View.GONE
			binding.tvAction.visibility = View.VISIBLE
			return
		}

		// This is the only branch that shows `ivSwellBtn`. Its end margin is 16dp, while every
		// other branch sets 12dp; each branch rewrites the margin because rows are reused.
		if (canSwellRed(redPacket.redPacketItem)) {
			with(binding.tvAction) {
				setText(R.string.go_to_swell)
				setTextColor(ContextCompat.getColor(this@NormalMyRedPacketBinder.context, R.color.c_ffffff))
				setBackgroundResource(if (isMemberRedStyle(readItem)) R.drawable.bg_member_coupon_inflate_btn else R.drawable.bg_coupon_inflate_btn)
				(layoutParams as? MarginLayoutParams)?.marginEnd = ToolSize.dp2px(16F)
			}
			binding.ivSwellBtn.visibility = View.VISIBLE
			binding.tvAction.visibility = View.VISIBLE
			// The arrow image follows member style, like the button background set above.
			binding.ivSwellBtn.setImageResource(if (isMemberRedStyle(redPacket.redPacketItem)) R.drawable.ic_member_coupon_swell_arrow else R.drawable.ic_coupon_swell_arrow)
			return
		}

		// Use type 1 ("to use") and use type 2 ("go look") differ only in their text; both use the
		// yellow button style.
		if (readItem.redPacketUseType == 1) {
			with(binding.tvAction) {
				setText(R.string.to_use)
				setTextColor(ContextCompat.getColor(this@NormalMyRedPacketBinder.context, R.color.theme_font))
				setBackgroundResource(R.drawable.bg_rect_ffdb00_radius_6)
				(layoutParams as? MarginLayoutParams)?.marginEnd = ToolSize.dp2px(12F)
			}
			binding.ivSwellBtn.visibility = View.GONE
			binding.tvAction.visibility = View.VISIBLE
		} else if (readItem.redPacketUseType == 2) {
			with(binding.tvAction) {
				setText(R.string.go_look)
				setTextColor(ContextCompat.getColor(this@NormalMyRedPacketBinder.context, R.color.theme_font))
				setBackgroundResource(R.drawable.bg_rect_ffdb00_radius_6)
				(layoutParams as? MarginLayoutParams)?.marginEnd = ToolSize.dp2px(12F)
			}
			binding.ivSwellBtn.visibility = View.GONE
			binding.tvAction.visibility = View.VISIBLE
		} else {
			binding.tvAction.visibility = View.GONE
			binding.ivSwellBtn.visibility = View.GONE
		}
	}

	/**
	 * 展示价格
	 */
	private fun showPrice(tvPrice: ComposeView, redBean: RedItemBean) {
		// `setContent` runs on every bind and the size state is keyed on the coupon, so each coupon
		// begins again at 30sp. Each overflowing layout lowers the size by 2sp and lays the text out
		// again. Starting at 30 the sizes go 30, 28, …, 16, 14. At 14 the `>= 15` test fails and
		// shrinking stops even if the text still overflows.
		tvPrice.setContent {
			// `remember` keeps the reduced size across recompositions of this composition. Without
			// it each shrink would reset to 30sp and never converge.
			var fontSize by remember(redBean) { mutableStateOf(30.sp) }
			Box(contentAlignment = Alignment.Center) {
				Text(
					text = buildCouponPriceSpan(redBean, fontSize),
					color = colorResource(id = if (isMemberRedStyle(redBean)) R.color.c_5e3e13 else R.color.c_f73b3b),
					fontWeight = FontWeight.Bold,
					textAlign = TextAlign.Center,
					maxLines = 1,
					onTextLayout = {
						if (fontSize.value >= 15f && (it.didOverflowHeight || it.didOverflowWidth)) {
							fontSize = (fontSize.value - 2).sp
						}
					}
				)
			}
		}
	}

	@Composable
	private fun buildCouponPriceSpan(redBean: RedItemBean, fontSize: TextUnit) = buildAnnotatedString {
		// Scope 2 with a non-empty `priceDesc` shows only a small exchange prefix plus
		// `priceDesc`, with no amount. Without `priceDesc` it shows a small currency and a
		// full-size amount. Small parts are 0.4 of the current size, e.g. 12sp at 30sp.
		if (redBean.scope == 2) {
			withStyle(SpanStyle(fontSize = fontSize.times(0.4))) {
				if (ToolText.isNotEmpty2(redBean.priceDesc)) {
					append(context.getString(R.string.red_exchange_goods_tip) + redBean.priceDesc)
				} else {
					append(redBean.currency)
				}
			}
			if (ToolText.isNullOrEmpty2(redBean.priceDesc)) {
				withStyle(SpanStyle(fontSize = fontSize)) {
					append(BusinessPrice.parsePrice(redBean.redPacketPricePenny))
				}
			}
		} else {
			// Type 12 puts the full-size rate first and the small discount flag after it. Other
			// types put the small prefix first: shipping types 10 and 11 wrap the currency in the
			// shipping-fee template, and the rest use the bare currency. The amount comes from
			// `redPacketPricePenny` via `parsePrice`.
			if (redBean.redPacketTypeId == 12) {
				withStyle(SpanStyle(fontSize = fontSize)) {
					append(BusinessPrice.deleteEndZero(redBean.discountRate))
				}
				withStyle(SpanStyle(fontSize = fontSize.times(0.4))) {
					append(context.getString(R.string.shop_car_discount_flag))
				}
			} else {
				withStyle(SpanStyle(fontSize = fontSize.times(0.4))) {
					append(if (isShippingRed(redBean.redPacketTypeId)) context.getString(R.string.home_shipping_fee_value_discount, redBean.currency) else redBean.currency)
				}
				withStyle(SpanStyle(fontSize = fontSize)) {
					append(BusinessPrice.parsePrice(redBean.redPacketPricePenny))
				}
			}
		}
	}

	/**
	 * 展示使用门槛
	 * @param textView TextView
	 * @param redItemBean 红包bean
	 */
	private fun showThresholdView(textView: TextView, redItemBean: RedItemBean) {
		// A `thresholdPrice` of exactly 0 means no spending threshold. Otherwise the threshold
		// text comes from `thresholdPriceStr` with trailing zeros removed.
		if (redItemBean.thresholdPrice == 0L) {
			textView.setText(R.string.no_threshold)
			return
		}
		if (ToolText.isNotEmpty(redItemBean.thresholdPriceStr)) {
			textView.text = context.getString(R.string.have_threshold, BusinessPrice.deleteEndZero(redItemBean.thresholdPriceStr))
		}
	}

	/**
	 * 展示使用规则
	 * @param holder BinderVBHolder
	 * @param redPacketModel NormalMyRedPacketItemModel
	 */
	private fun showRedPacketRule(
		holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>,
		redPacketModel: NormalMyRedPacketItemModel,
	) {
		// With no rules, the first line goes `INVISIBLE` rather than `GONE`, so it keeps its space
		// in the row. The click listener is still attached, so tapping still toggles the flag.
		val binding = holder.viewBinding
		if (redPacketModel.redPacketItem.descList.isNullOrEmpty()) {
			binding.tvInfoTipsFirstLine.visibility = View.INVISIBLE
			binding.llRule.visibility = View.GONE
			binding.ivArrow.visibility = View.GONE
		} else {
			processRuleViews(holder, redPacketModel)
		}
		binding.flInfoTipsFirstLine.setOnClickListener {
			// The expanded flag is stored on the model, not the view, so it survives recycling and
			// `processRuleViews` reapplies it on the next bind.
			redPacketModel.isRuleIsExpend = !redPacketModel.isRuleIsExpend
			setExpendViewFlag(holder, redPacketModel)
			// Subtracting `headerLayoutCount` turns the adapter position into a data index before
			// the child-click listener receives it.
			adapter.onItemChildClickListener?.onItemChildClick(adapter, it, holder.bindingAdapterPosition - adapter.headerLayoutCount)
			SensorsDataAutoTrackHelper.trackViewOnClick(it)
		}
	}

	/**
	 * 处理规则视图
	 * @param holder BinderVBHolder
	 * @param redPacketModel NormalMyRedPacketItemModel
	 */
	private fun processRuleViews(
		holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>,
		redPacketModel: NormalMyRedPacketItemModel,
	) {
		val binding = holder.viewBinding
		val redBean = redPacketModel.redPacketItem
		// Rule rows are appended on every bind. Clearing first stops a recycled row from piling up
		// old rules.
		binding.llRule.removeAllViews()
		binding.tvInfoTipsFirstLine.visibility = View.VISIBLE
		// With a single rule, the address link goes on the first line. With several rules, the
		// first line stays plain and only the last `llRule` entry gets the link. For example,
		// three rules with addresses give indices 1 and 2 in `llRule`, and only index 2 is linked.
		val ruleValue = if (ToolList.getSize(redBean.descList) == 1) {
			createUseRuleValue(redBean.descList[0], ToolList.isNotEmpty2(redBean.activityAddressList))
		} else {
			redBean.descList[0]
		}
		binding.tvInfoTipsFirstLine.text = ruleValue
		for (index in 1 until redBean.descList.size) {
			val isBindAddress = index == ToolList.getSize(redBean.descList) - 1 && ToolList.isNotEmpty2(redBean.activityAddressList)
			val descValue = createUseRuleValue(redBean.descList[index], isBindAddress)
			// The item position is captured now and passed to each rule row's click listener, so
			// it reflects this bind.
			val ruleItem = createUseRuleItem(descValue, isBindAddress, holder.bindingAdapterPosition - adapter.headerLayoutCount)
			binding.llRule.addView(ruleItem)
		}
		setExpendViewFlag(holder, redPacketModel)
	}

	/**
	 * 展开和取消展开标记
	 * @param holder BinderVBHolder
	 * @param redPacketModel NormalMyRedPacketItemModel
	 */
	private fun setExpendViewFlag(
		holder: BinderVBHolder<ItemRecyclerBinderMyRedListNormalBinding>,
		redPacketModel: NormalMyRedPacketItemModel,
	) {
		val tvInfoTipsFirstLine = holder.viewBinding.tvInfoTipsFirstLine
		// Collapsed shows only the first rule line; expanded removes the limit.
		tvInfoTipsFirstLine.maxLines = if (redPacketModel.isRuleIsExpend) Int.MAX_VALUE else 1
		// `post` waits for layout so `tvInfoTipsFirstLine.layout` reflects the new `maxLines`. The
		// arrow is hidden only when there is exactly one rule, it takes at most one line, and the
		// laid-out text equals the view text, ignoring case; in that case nothing is left to
		// expand.
		tvInfoTipsFirstLine.post {
			holder.setGone(R.id.iv_arrow,
				ToolList.getSize(redPacketModel.redPacketItem.descList) == 1 && tvInfoTipsFirstLine.layout.lineCount <= 1 && ToolText.equalsIgnoreCase(tvInfoTipsFirstLine.layout.text.toString(),
					tvInfoTipsFirstLine.text.toString()))
		}
		// `llRule` shows only when expanded and holding more than one rule. With a single rule,
		// expanding just lifts the first line's line limit.
		ToolView.toggle(redPacketModel.isRuleIsExpend && ToolList.getSize(redPacketModel.redPacketItem.descList) > 1, holder.viewBinding.llRule)
		val iconRes = if (redPacketModel.isRuleIsExpend) R.drawable.ic_arrow_up_cccccc_12 else R.drawable.ic_arrow_down_cccccc_12
		holder.viewBinding.ivArrow.setImageResource(iconRes)
	}

	private fun showIcon(binding: ItemRecyclerBinderMyRedListNormalBinding, redBean: RedItemBean) {
		// `getRedPacketFlagIcon` returns either a drawable id or a logo string, and both go to the
		// same loader.
		ToolGlide.loadRoundImageWithThumbnail(context,
			binding.ivStoreIcon,
			getRedPacketFlagIcon(redBean),
			BusinessCommon.getDefaultShape(1),
			2)
	}

	/**
	 * Returns `Any` because the result is either a drawable resource id or a shop logo string.
	 * Member style overrides every type. Type 4, and type 12 with a positive `shopId`, use the
	 * shop logo, falling back to an empty string when it is null. Types 10 and 11 use the delivery
	 * icon.
	 */
	private fun getRedPacketFlagIcon(redBean: RedItemBean): Any {
		if (isMemberRedStyle(redBean)) return R.drawable.ic_coupon_list_member_coupon_icon
		return when (redBean.redPacketTypeId) {
			4 -> redBean.shopLogo ?: ""
			10, 11 -> R.drawable.ic_coupon_list_delivery_coupon_icon
			else -> {
				if (redBean.redPacketTypeId == 12 && redBean.shopId > 0) redBean.shopLogo ?: ""
				else R.drawable.ic_coupon_list_normal_coupon_icon
			}
		}
	}

	private fun createAmountOrDiscountRateSpan(data: T): SpannableStringBuilder {
		val item = data.redPacketItem
		return if (item.redPacketPricePenny > 0) {
			val currency = if (isShippingRed(item.redPacketTypeId)) context.getString(R.string.home_shipping_fee_value_discount, item.currency) else item.currency
			createAmountSpan(currency, item.redPacketPricePenny)
		} else {
			val discountRate = BusinessPrice.deleteEndZero(ToolText.getSafeText(item.discountRate))
			createDiscountRateSpan(discountRate)
		}
	}

	/**
	 * Types 10 and 11 count as shipping coupons for the price prefix in `buildCouponPriceSpan`.
	 */
	private fun isShippingRed(redPacketTypeId: Int): Boolean {
		return redPacketTypeId == 10 || redPacketTypeId == 11
	}

	private fun createAmountSpan(currency: String?, amount: Int): SpannableStringBuilder {
		val productPrice = BusinessPrice.parseMoneyWithCurrency(currency, amount)
		val spanBuilder = SpannableStringBuilder(productPrice)
		if (currency != null) {
			val span = RelativeSizeSpan(0.4f)
			val currencyIndex = productPrice.indexOf(currency)
			spanBuilder.setSpan(span, currencyIndex, currencyIndex + currency.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		return spanBuilder
	}

	private fun createDiscountRateSpan(discountRate: String): SpannableStringBuilder {
		val discountRateStr = context.getString(R.string.shop_car_discount_flag)
		val spanBuilder = SpannableStringBuilder(discountRate + discountRateStr)
		if (discountRate.isNotEmpty()) {
			// 设置字体大小
			val span = RelativeSizeSpan(0.4f)
			val discountRateIndex = spanBuilder.indexOf(discountRateStr)
			spanBuilder.setSpan(span, discountRateIndex, discountRateIndex + discountRateStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		return spanBuilder
	}

	private fun setActionButtonStyle(action: TextView, isToUse: Boolean) {
		if (isToUse) {
			action.setBackgroundResource(R.drawable.bg_rect_theme_button_radius_4)
		} else {
			action.setBackgroundResource(R.drawable.bg_rect_e6e7ec_raduis_4)
		}
		action.setTextColor(ContextCompat.getColor(context, R.color.theme_font))
	}

	/**
	 * Builds one 12sp grey rule row. Every row shares id `tv_item_red_rule` and stores
	 * `isBindAddress` under `v_tag_object`. Both reach `onItemChildClick` through the clicked
	 * view, together with the position captured at bind time.
	 */
	private fun createUseRuleItem(rule: CharSequence, isBindAddress: Boolean, itemPos: Int): TextView {
		return TextView(context).apply {
			setTextColor(ContextCompat.getColor(context, R.color.c_666666))
			id = R.id.tv_item_red_rule
			textSize = 12f
			layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			text = rule
			setTag(R.id.v_tag_object, isBindAddress)
			setOnClickListener {
				adapter.onItemChildClickListener?.onItemChildClick(adapter, it, itemPos)
				SensorsDataAutoTrackHelper.trackViewOnClick(it)
			}
		}
	}

	private fun createFirstRuleWithSwellTip(ruleValue: CharSequence): CharSequence {
		return SpannableStringBuilder()
			.append(context.getString(R.string.red_list_swelled_tip),
				ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_999999)),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			.append(" ")
			.append(ruleValue)
	}

	/**
	 * Without the address flag the plain `descValue` string is returned unchanged. With it, the
	 * "look at activity address" text is appended in the red colour span.
	 */
	private fun createUseRuleValue(descValue: String, bindAddress: Boolean): CharSequence {
		if (!bindAddress) return descValue
		val ruleValueSb = SpannableStringBuilder(descValue)
		return ruleValueSb.append(context.getString(R.string.red_activity_address_look), ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
	}

	/**
	 * Urge coupons take precedence over member style, so an urge coupon that is also member-styled
	 * gets the urge background.
	 */
	private fun showContainerBg(holder: BaseViewHolder, redPacketModel: NormalMyRedPacketItemModel) {
		val bgRes = when {
			redPacketModel.isUrgeRed -> R.drawable.bg_red_list_urge_type
			isMemberRedStyle(redPacketModel.redPacketItem) -> R.drawable.bg_member_coupon_item
			else -> R.drawable.bg_rect_ffffff_radius_12
		}
		holder.setBackgroundResource(R.id.v_item_bg, bgRes)
	}

	/**
	 * 会员红包样式
	 */
	private fun isMemberRedStyle(redBean: RedItemBean): Boolean {
		// Any one of these makes a coupon member-styled: `isMemberRedPacket` 1, `memberRedStyle`
		// 1, type 7 or 8, or `showType` 2 or 3.
		return redBean.isMemberRedPacket == 1 || redBean.memberRedStyle == 1
			|| redBean.redPacketTypeId == 7 || redBean.redPacketTypeId == 8 ||
			redBean.showType == 2 || redBean.showType == 3
	}

	private fun isSwellRed(redBean: RedItemBean): Boolean {
		// Scope types 1 and 2 both count as swell coupons for the label. Only type 1 passes
		// `canSwellRed`.
		return redBean.redPacketScopeType == 1 || redBean.redPacketScopeType == 2
	}
}
