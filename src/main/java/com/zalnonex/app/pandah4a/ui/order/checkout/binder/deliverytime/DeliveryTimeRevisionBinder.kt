/*
 * Fills in the checkout row that shows the chosen delivery or pick-up time. Beside the time it can
 * show a merchant overtime-service note drawn with Compose, and a fast-delivery promotion block.
 * The adapter creates the row through onCreateViewBinding and then calls bindDefault, bindCommon
 * and bindSpecial. Those calls share one view, so each one sets or hides what it owns. The title
 * and info text come from the selected time string that deliveryTimeProvider returns. That string
 * is matched against localized string resources to choose a case. The fast-delivery block reads
 * the order's fast-delivery bean, and a click on it reports the new selection through
 * childViewClickListener.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import taldemex.CheckOutCallback
import taldemex.CheckOutItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutDeliveryTimeRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionAdapter
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.FastDeliveryBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.MerchantServiceBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.DeliveryTimeBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShopBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.config2.PropertiesConfig
import app.delivery.helper.DeliveryTextHelper
import lazyinit.LazyFactory
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.SpanHelper
import app.web.WebNavigator

/**
 * deliveryTimeProvider may be null, and then the selected time text falls back to an empty string.
 * childViewClickListener is told whether submitting is allowed after the fast-delivery checkbox is
 * tapped.
 */
class DeliveryTimeRevisionBinder(
    private val deliveryTimeProvider: DeliveryTimeSelector?,
    private val childViewClickListener: CheckOutCallback,
) : CheckOutItemBinder<DeliveryTimeBinderModel, LayoutCheckOutDeliveryTimeRevisionBinding>() {

    /**
     * The text helper is built on first use, so context is read only when a time text is first
     * needed. The same instance then serves every row this binder binds.
     */
    private val lazyHelperView = LazyFactory.create { DeliveryTextHelper(context) }
    private fun getLazyHelperView(): DeliveryTextHelper {
        return lazyHelperView.value
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutDeliveryTimeRevisionBinding {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return LayoutCheckOutDeliveryTimeRevisionBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindDefault(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeRevisionBinding>,
        data: DeliveryTimeBinderModel,
    ) {
        // The params are replaced wholesale, so a top margin left on this recycled view by
        // bindSpecial is dropped.
        holder.itemView.layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)

        // When the row sits in another adapter, the method returns after the layout params are
        // reset and leaves the background as it was.
        val adapter = holder.bindingAdapter as? CheckOutOrderRevisionAdapter ?: return
        val position = holder.bindingAdapterPosition
        // This checks the bounds before peeking at the next item. For example, position 3 in a
        // list of 5 items looks at index 4, while position 4 has no next item and falls through to
        // the white fill.
        if (adapter.data.size > position + 1) {
            // A shop card right below gets rounded bottom corners here, which closes this card.
            // Any other neighbour gets a flat white fill so the card runs on.
            if (adapter.data[position + 1] is ShopBinderModel) {
                holder.itemView.setBackgroundResource(DrawableIds.bg_ffffff_bottom_radius_12)
                return
            }
        }
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
    }

    override fun bindCommon(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeRevisionBinding>,
        data: DeliveryTimeBinderModel,
    ) {
        // The fast-delivery block starts hidden on every bind. bindFastDeliveryPromotion shows it
        // again only when its conditions hold.
        ViewUtils.setViewsGone(holder.viewBinding.clFastDelivery)
        val isTest = PropertiesConfig.isVirtualOrderOptimizationTest()
        holder.viewBinding.tvDeliveryTimeInfo.setTextColor(ContextCompat.getColor(context, if (isTest) ResourceIds.c_f0840a else ResourceIds.c_666666))
        bindDeliveryTimeText(holder, data)
        val customCheckOutModel = data.orderBean.customCheckOutModel
        // For parent order type "orderSecondType", bindImmediateDelivery overwrites only the title
        // and info text. The overtime note and fast-delivery block stay as bindDeliveryTimeText
        // left them.
        if (customCheckOutModel?.parentOrderType == "orderSecondType") {
            bindImmediateDelivery(holder, data)
        } else {
            bindDeliveryTimeText(holder, data)
        }
    }

    override fun bindSpecial(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeRevisionBinding>,
        data: DeliveryTimeBinderModel,
    ) {
        // An 8dp top margin and a background rounded at the top set this row apart as the start of
        // a card.
        holder.itemView.layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = dpToPx(8f).toInt()
        }
        holder.itemView.setBackgroundResource(DrawableIds.bg_rect_ffffff_top_radius_12)
        // bindDeliveryTimeText also sets the visibility of this note, so whichever of the two runs
        // later decides whether it shows.
        ViewUtils.setViewsGone(holder.viewBinding.cvDeliveryOvertimeInfo)
    }

    private fun bindDeliveryTimeText(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeRevisionBinding>, model: DeliveryTimeBinderModel) {
        val order = model.orderBean
        // The case below is chosen by comparing this text with localized strings. A special case
        // is taken only if the provider returns exactly one of those strings.
        val deliveryMsg = deliveryTimeProvider?.getDeliveryTime()?.showDeliveryTime ?: ""
        val isPick = OrderCheckoutHelper.isPickupOrder(order)
        // This default title is kept for the faraway-tip case and for the reserve case below.
        var title = context.getString(if (isPick) StringIds.pick_up_appointment else StringIds.create_order_choose_time_reserve_delivery)
        var content = ""
        when {
            deliveryMsg == context.getString(StringIds.create_order_pick_meal) -> {
                title = context.getString(StringIds.immediate_pick_up)
                val orderOther = order.orderOther
                // With the test flag on, the content is set only when estimatedNeedTimeStr has
                // text, so it can stay empty. Otherwise the helper builds the content from the
                // start and end times, the delivery id and the requested time. The delivery id
                // becomes "0" when any link in its chain is null.
                if (PropertiesConfig.isVirtualOrderOptimizationTest()) {
                    if (!orderOther.estimatedNeedTimeStr.isNullOrEmpty()) {
                        content = context.getString(
                            StringIds.create_order_expected_pick_time_other,
                            orderOther.estimatedNeedTimeStr ?: "",
                        )
                    }
                } else {
                    content = getLazyHelperView().buildPickMealTimeText(
                        orderOther.estimatedNeedTimeStart,
                        orderOther.estimatedNeedTimeEnd,
                        (order.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId ?: 0).toString(),
                        deliveryTimeProvider?.getDeliveryTime()?.requestDeliveryTime,
                    )
                }
            }

            deliveryMsg == context.getString(StringIds.delivery_soon) -> {
                // The fast-delivery title needs both the user's selection and the test flag. If
                // either is off, the title is immediate delivery.
                title = if (order.customCheckOutModel.isSelectedFastDelivery && PropertiesConfig.isVirtualOrderOptimizationTest()) {
                    context.getString(StringIds.fast_delivery)
                } else {
                    context.getString(StringIds.immediate_delivery)
                }
                val orderOther = order.orderOther
                // When the expected delivery time string is empty, the faraway tip is shown in its
                // place.
                content = if (orderOther.expectedDeliveryTimeString.hasContent()) {
                    orderOther.expectedDeliveryTimeString
                } else {
                    context.getString(StringIds.order_create_faraway_delivery_time_tip)
                }
            }

            // The faraway tips are shown as the content unchanged, under the default title.
            deliveryMsg == context.getString(StringIds.order_create_faraway_delivery_time_tip) || deliveryMsg == context.getString(StringIds.order_create_faraway_pick_up_time_tip) -> {
                content = deliveryMsg
            }

            else -> {
                // A specific time slot is formatted into the pick-up or delivery reserve template,
                // for example with deliveryMsg as the inserted argument.
                val contentId = if (OrderCheckoutHelper.isPickupOrder(order)) {
                    StringIds.checkout_pick_up_time_info_reserve
                } else {
                    StringIds.checkout_delivery_time_info_reserve
                }
                content = context.getString(contentId, deliveryMsg)
            }
        }
        holder.viewBinding.tvDeliveryTimeType.text = title
        holder.viewBinding.tvDeliveryTimeInfo.text = content

        val merchantService = model.orderBean.orderOpt.merchantService
        // The note's visibility follows the final title text. So only the branches that set the
        // immediate-delivery or fast-delivery title can show it, and only when the merchant
        // service exists.
        val showOvertimeInfo = merchantService != null && (title == context.getString(StringIds.immediate_delivery) || title == context.getString(StringIds.fast_delivery))
        ViewUtils.setViewsVisibleIf(showOvertimeInfo, holder.viewBinding.cvDeliveryOvertimeInfo)
        // Compose content is set only when the note is shown. A hidden note keeps whatever
        // composition it had before.
        merchantService?.takeIf { showOvertimeInfo }?.let { bean ->
            holder.viewBinding.cvDeliveryOvertimeInfo.setContent {
                AppComposeTheme {
                    renderServiceDesc(bean)
                }
            }
        }

        // The promotion is decided from the same deliveryMsg, so it can only appear together with
        // the delivery-soon case.
        bindFastDeliveryPromotion(holder, model, deliveryMsg)
    }

    private fun bindFastDeliveryPromotion(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeRevisionBinding>, model: DeliveryTimeBinderModel, deliveryMsg: String) {
        val fastDeliveryBean = model.orderBean.orderOpt?.orderPaymentCombined?.additionalBusinessOrderVO?.fastDeliveryAdditionalVO
        if (fastDeliveryBean == null || deliveryMsg != context.getString(StringIds.delivery_soon)) {
            ViewUtils.setViewsGone(holder.viewBinding.clFastDelivery)
            return
        }
        ViewUtils.setViewsVisible(holder.viewBinding.clFastDelivery)
        holder.viewBinding.clFastDelivery.setBackgroundResource(
            when (model.orderBean.orderOther.memberLevel) {
                2 -> DrawableIds.bg_rect_f8f4fd_radius_8
                3 -> DrawableIds.bg_rect_fff7dd_radius_8
                else -> DrawableIds.bg_rect_fcf3e2_radius_8
            },
        )
        val isSelectedFastDelivery = model.orderBean.customCheckOutModel.isSelectedFastDelivery
        val isTest = PropertiesConfig.isVirtualOrderOptimizationTest()
        // The expanded layout is used only when fast delivery is selected and the test flag is
        // off. In that layout the early tip is added and the time sits under the title.
        bindFastDeliveryText(holder.viewBinding.tvFastDelivery, fastDeliveryBean, !isTest && isSelectedFastDelivery)
        bindFastDeliveryTime(holder.viewBinding.tvFastDeliveryTime, fastDeliveryBean, !isTest && isSelectedFastDelivery)
        holder.viewBinding.tvFastDeliveryPrice.text = PriceFormatter.concatPriceTextInt(model.orderBean.currency, fastDeliveryBean.getFastDeliveryAmount())
        holder.viewBinding.tvFastDeliveryPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isSelectedFastDelivery) DrawableIds.ic_check_member_status_checked else DrawableIds.ic_check_member_status_default,
            0,
        )
        // The listener keeps the isSelectedFastDelivery value from bind time. A new bind replaces
        // the listener with a fresh value.
        holder.viewBinding.tvFastDeliveryPrice.setOnClickListener {
            onFastDeliveryCheckClick(holder, isSelectedFastDelivery, this, model, it)
        }

        // Time limit type 0 means the member fast delivery has no usage limit
        val canUseVipDelivery = !(fastDeliveryBean.leftTimes <= 0 && fastDeliveryBean.timeLimitType != 0)
        // When the VIP fast delivery can be used, a zero VIP price is shown and the regular price
        // is greyed and struck through. Otherwise the price uses the theme colour without a
        // strike.
        ViewUtils.setViewsVisibleIf(canUseVipDelivery, holder.viewBinding.groupVipTip)
        holder.viewBinding.tvFastDeliveryVipPrice.text = PriceFormatter.concatPriceTextInt(model.orderBean.currency, 0)
        holder.viewBinding.tvFastDeliveryPrice.setTextColor(ContextCompat.getColor(holder.viewBinding.tvFastDeliveryPrice.context, if (canUseVipDelivery) ResourceIds.c_999999 else ResourceIds.theme_font))
        holder.viewBinding.tvFastDeliveryPrice.paintFlags = if (canUseVipDelivery) {
            holder.viewBinding.tvFastDeliveryPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Only the strike-through bit is cleared, so the other paint flags stay as they were.
            holder.viewBinding.tvFastDeliveryPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        // Type 0 shows the unlimited text. Any other type shows the remaining count from
        // leftTimes.
        holder.viewBinding.tvFastDeliveryNumber.text = if (fastDeliveryBean.timeLimitType == 0) {
            context.getString(StringIds.checkout_order_fast_delivery_promote_no_limit)
        } else {
            context.getString(StringIds.checkout_order_fast_delivery_promote_time, fastDeliveryBean.leftTimes)
        }
        holder.viewBinding.ivFastDeliveryVip.setImageResource(OrderCheckoutHelper.getVipLogoRes(model.orderBean.orderOther.memberLevel))
    }

    private fun onFastDeliveryCheckClick(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeRevisionBinding>,
        isSelected: Boolean,
        binder: DeliveryTimeRevisionBinder,
        model: DeliveryTimeBinderModel,
        it: View,
    ) {
        // The check icon is set to the opposite of the selection captured at bind time. Submit is
        // enabled from the negated current flag on the model.
        holder.viewBinding.tvFastDeliveryPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isSelected) DrawableIds.ic_check_member_status_default else DrawableIds.ic_check_member_status_checked,
            0,
        )
        binder.childViewClickListener.setSubmitEnabled(!model.orderBean.customCheckOutModel.isSelectedFastDelivery)
    }

    private fun bindFastDeliveryText(textView: TextView, bean: FastDeliveryBean, isSelected: Boolean) {
        // The label is built as the fast-delivery icon and bold title, then an optional grey
        // 11-size early tip, then a tip icon and a trailing space, all applied to textView in one
        // step.
        val builder = SpanHelper.builder("")
            .addImageRes(DrawableIds.ic_fast_delivery, context)
            .append(context.getString(StringIds.fast_delivery))
            .bold()
        if (isSelected) {
            builder.append(" ")
                .append(context.getString(StringIds.fast_delivery_early_tip))
                .size(11)
                .color(ContextCompat.getColor(context, ResourceIds.c_999999))
        }
        // Tapping the tip icon opens the rule page only when fastRuleUrl has text and the context
        // is a BaseView. Otherwise the tap does nothing.
        builder.addImageRes(DrawableIds.ic_fast_delivery_tip, context).click {
            if (bean.fastRuleUrl.hasContent()) {
                (context as? BaseView<*>)?.let { baseView ->
                    WebNavigator.openWebView(baseView, bean.fastRuleUrl)
                }
            }
        }.append(" ").applyTo(textView)
    }

    private fun bindFastDeliveryTime(textView: TextView, bean: FastDeliveryBean, isSelected: Boolean) {
        textView.setTextSize(12f)
        textView.text = getLazyHelperView().buildHighlightedText(
            bean.mainTitle,
            bean.expectedDeliveryTimeString,
            ResourceIds.c_f0840a,
        )
        // The cast requires that the text's parent is a view-system ConstraintLayout, and it
        // throws if it is not.
        val layoutParams = textView.layoutParams as LayoutParams
        // Every constraint is set or UNSET on each bind, so a recycled view drops the anchors of
        // the other arrangement. When selected, the text sits under the title at the block's start
        // with a 2dp top margin. Otherwise it sits right of the title, centred vertically, with a
        // 4dp start margin.
        layoutParams.apply {
            startToStart = if (isSelected) ViewIds.cl_fast_delivery else UNSET
            startToEnd = if (isSelected) UNSET else ViewIds.tv_fast_delivery
            topToTop = if (isSelected) UNSET else ViewIds.cl_fast_delivery
            bottomToBottom = if (isSelected) UNSET else ViewIds.cl_fast_delivery
            topToBottom = if (isSelected) ViewIds.tv_fast_delivery else UNSET
            marginStart = if (isSelected) 0 else dpToPx(4f).toInt()
            topMargin = if (isSelected) dpToPx(2f).toInt() else 0
        }
        // The params are assigned back so that the view lays out again with the new constraints.
        textView.layoutParams = layoutParams
    }

    @Composable
    private fun renderServiceDesc(bean: MerchantServiceBean) {
        // The empty clickable takes taps on the row without showing a ripple. The weighted block
        // fills the width that serviceDesc leaves over.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 0.dp, top = 6.dp, end = 0.dp, bottom = 8.dp)
                .clickable(interactionSource = null, indication = null) { },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 4.dp,
                        bottom = 0.dp,
                    ),
            ) {
                val (questionImgRef, overTimeDescRef) = createRefs()
                // A packed chain with bias 0 keeps the text and question icon together at the
                // start. preferredWrapContent lets the text shrink and wrap, so the icon stays in
                // view.
                createHorizontalChain(overTimeDescRef, questionImgRef, chainStyle = ChainStyle.Packed(0f))

                val desc = buildAnnotatedString {
                    append(bean.serviceName.orEmpty())
                    append(" ")
                    val content = bean.content ?: ""
                    val map = bean.noticeParam
                    // Each key in noticeParam is replaced only at its first occurrence in content
                    // after the previous match, and keys are applied in the order they appear in
                    // content. For example, content "Late by
                    // {t} min" with {"{t}" to "10"} gives "Late by ", then a red "10", then "
                    // min".
                    if (content.length > 0 && map != null && map.isNotEmpty()) {
                        // Replace each key found in the content with its highlighted value
                        var index = 0
                        // Keys missing from content sort first with index -1. They are then
                        // skipped by the start check, so their values are never shown.
                        for ((key, value) in map.entries.sortedBy { content.indexOf(it.key) }) {
                            // The search starts at index so that a key cannot match text that has
                            // already been emitted.
                            val start = content.indexOf(key, index)
                            if (start != -1) {
                                if (start > index) {
                                    append(content.substring(index, start))
                                }
                                withStyle(style = SpanStyle(color = colorResource(ResourceIds.c_f73b3b), fontWeight = FontWeight.Normal)) {
                                    append(value)
                                }
                                index = start + key.length
                            }
                        }
                        // Any text after the last match is appended without styling.
                        if (index < content.length) {
                            append(content.substring(index))
                        }
                    } else {
                        // With empty content or no parameters, the content is appended as plain
                        // text.
                        append(content)
                    }
                }

                Text(
                    text = desc,
                    modifier = Modifier.constrainAs(overTimeDescRef) {
                        start.linkTo(parent.start)
                        end.linkTo(questionImgRef.start)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                        width = Dimension.preferredWrapContent
                    },
                    color = colorResource(id = ResourceIds.c_666666),
                    fontSize = 12.sp,
                )

                Image(
                    painter = painterResource(id = DrawableIds.ic_question_16),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(questionImgRef) {
                            start.linkTo(overTimeDescRef.end, margin = 4.dp)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            top.linkTo(parent.top)
                        }
                        .padding(
                            start = 2.dp,
                            top = 5.dp,
                            end = 12.dp,
                            bottom = 5.dp,
                        )
                        .clickable {
                            // The question icon hands serviceRules to WebProtocolUtils to open the
                            // rules page.
                            WebProtocolUtils.callTopPage(bean.serviceRules)
                        },
                )
            }

            Text(
                text = bean.serviceDesc.orEmpty(),
                color = colorResource(id = ResourceIds.m_base_c_1a1a1a),
                fontSize = 12.sp,
            )
        }
    }

    /**
     * Only the title and info text are replaced here. Colours, the overtime note and the
     * fast-delivery block are left as earlier steps set them.
     */
    private fun bindImmediateDelivery(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutDeliveryTimeRevisionBinding>, model: DeliveryTimeBinderModel) {
        holder.viewBinding.tvDeliveryTimeType.text = context.getString(StringIds.immediate_delivery)
        holder.viewBinding.tvDeliveryTimeInfo.text = model.orderBean.orderOther.expectedDeliveryTimeString
    }
}
