/*
 * Builds the promotion and service labels under each store in a store list, sets up a store's
 * closed, pickup or reservation status banner, styles its review or marketing tag, reports a
 * charge order for some ad stores, and fills exposure tracking parameters. The
 * performAddStoreLabel variants clear a LineFrameLayout and then run a fixed sequence of show
 * helpers. Each helper tests RecommendStoreBean fields and, when its condition holds, formats a
 * string and passes it down to addLabel2Container, so the call order is the on-screen label order.
 * Nothing is kept between calls, and every helper works only on the views and maps it is given.
 */
package com.zalnonex.app.pandah4a.ui.sale.business

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.business.BusinessSensors
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

interface BusinessStoreList {

    companion object {

        /**
         * 店铺列表 展示店铺标签
         *
         * @param flLabelContainer
         * @param store
         */
        @JvmStatic
        fun performAddStoreLabel(flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Old labels are removed first, so binding the same container again does not stack a
            // second set of labels on top of the first.
            flLabelContainer.removeAllViews()

            val context = flLabelContainer.context
            // 只支持自提 = -> 指标列表标签"只支持自提"
            showOnlyGetSelfLabel(context, flLabelContainer, store)
            // This is the only label taken straight from a server string. It goes through a
            // ViewGroup-typed helper and is added right after the only-pickup label, ahead of all
            // the computed promotion labels.
            if (ToolText.isNotEmpty(store.indexListLabel)) {
                // 满减满赠 = 指标列表标签"满减满赠"
                addFullCourtDiscountLabel2Container(context, flLabelContainer, store.indexListLabel)
            }
            // 首月超值优惠 ( 平台新店首单享受优惠大于新客立减 ）
            showFirstDiscountLabel(context, flLabelContainer, store)
            // 新客立减（平台设置的新客优惠）
            showNewCustomersLabel(context, flLabelContainer, store)
            // 新店最低价起-取商品minNewUserSkuPrice
            showNewHitsLabel(context, flLabelContainer, store)
            // 商家红包本期金额
            showStoreRedLabel(context, flLabelContainer, store)
            // 商家的红包折扣标签
            showDiscountRedLabel(context, flLabelContainer, store)
            // 商品折扣
            showDiscountLabel(context, flLabelContainer, store)
            // 满减
            showFullReductionLabel(context, flLabelContainer, store)
            // 自提优惠
            showGetSelfDiscountLabel(context, flLabelContainer, store)
            // 优惠券
            showVoucherLabel(context, flLabelContainer, store)
            //  新的会员信息（商家配置）
            showMemberLabel(context, flLabelContainer, store)
            // 自提
            showGetSelfLabel(context, flLabelContainer, store)
            // 在线支付
            showOnlinePayLabel(context, flLabelContainer, store)
            // 货到付款
            showCODLabel(context, flLabelContainer, store)
        }

        // region 名店大促-list
        fun performAddStoreLabel4BigDiscount(flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // A narrower set than performAddStoreLabel: it leaves out the only-pickup, full-gift,
            // red packet, member, plain pickup and payment-method labels and keeps only
            // discount-type labels in the same relative order.
            flLabelContainer.removeAllViews()

            val context = flLabelContainer.context
            // 首月超值优惠 ( 平台新店首单享受优惠大于新客立减 ）
            showFirstDiscountLabel(context, flLabelContainer, store)
            // 新客立减（平台设置的新客优惠）
            showNewCustomersLabel(context, flLabelContainer, store)
            // 新店最低价起-取商品minNewUserSkuPrice
            showNewHitsLabel(context, flLabelContainer, store)
            // 商品折扣
            showDiscountLabel(context, flLabelContainer, store)
            // 满减
            showFullReductionLabel(context, flLabelContainer, store)
            // 自提优惠
            showGetSelfDiscountLabel(context, flLabelContainer, store)
            // 优惠券
            showVoucherLabel(context, flLabelContainer, store)
        }

        /**
         * 名店大促-list 另一个样式
         *
         * @param flLabelContainer
         * @param store
         */
        fun performAddStoreLabel4ShippingFee(flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Same as performAddStoreLabel4BigDiscount but without the self-pickup discount label,
            // so stores whose only promotion is takeRateStr show no labels here.
            flLabelContainer.removeAllViews()

            val context = flLabelContainer.context
            // 首月超值优惠 ( 平台新店首单享受优惠大于新客立减 ）
            showFirstDiscountLabel(context, flLabelContainer, store)
            // 新客立减（平台设置的新客优惠）
            showNewCustomersLabel(context, flLabelContainer, store)
            // 新店最低价起-取商品minNewUserSkuPrice
            showNewHitsLabel(context, flLabelContainer, store)
            // 商品折扣
            showDiscountLabel(context, flLabelContainer, store)
            // 满减
            showFullReductionLabel(context, flLabelContainer, store)
            // 优惠券
            showVoucherLabel(context, flLabelContainer, store)
        }
        // endregion

        /**
         * 创建店铺充值订单-上报接口
         *
         * @param recommendStoreBean
         * @param moduleType
         */
        fun createShopChargeOrder(recommendStoreBean: RecommendStoreBean?, moduleType: Int) {

            // Reports only when a bean is present, its saType is 2 and saKey is not empty; any
            // other store returns before a request is built.
            if (null == recommendStoreBean || 2 != recommendStoreBean.saType || !ToolText.isNotEmpty(recommendStoreBean.saKey)) {
                return
            }

            // The request carries only the ad key and the caller's moduleType; no other store data
            // is sent.
            val request = IShopApi.requestShopChargeOrder(recommendStoreBean.saKey, moduleType)
            // The response is never read, because the anonymous observer overrides nothing. The
            // report is fire-and-forget, and callers get no result or failure signal.
            Http.postBody(request).subscribe(object : NoToastNetObserver<DefaultDataBean>() {

            })
        }

        /**
         * 是否显示已打烊TAG以及文本内容
         *
         * @param itemView
         * @param storeBean
         * @param pickUpLabelRes
         */
        fun processStoreStatusView(
            itemView: View,
            storeBean: RecommendStoreBean,
            @DrawableRes pickUpLabelRes: Int = R.drawable.ic_store_status_pick_up_label
        ) {
            // The stop state depends only on shopStatusTimeStr having text, whatever
            // deliveryAndStatus holds.
            val isStopStatus = ToolText.isNotEmpty2(storeBean.shopStatusTimeStr)
            // The closed group shows for any status other than 1 or when stopped. For example,
            // status 1 with an empty time string hides it, while status 3 shows it.
            val isShowCloseTip = isStopStatus || storeBean.deliveryAndStatus != 1
            ToolView.setVisibility(if (isShowCloseTip) View.VISIBLE else View.GONE, itemView.findViewById(R.id.g_closed))
            ToolView.toggle(isStopStatus, itemView.findViewById(R.id.g_status_tip))

            // 店铺停业显示店铺头象遮罩
            ToolView.toggle(storeBean.deliveryAndStatus == 4 || isStopStatus, itemView.findViewById(R.id.v_store_icon_mantle))
            // Only status 2 (pickup) gets the leading drawable; the caller can swap that drawable
            // through pickUpLabelRes.
            val isPickUpStatus = storeBean.deliveryAndStatus == 2
            val tvClosedTip = itemView.findViewById<TextView>(R.id.tv_closed_tip)
            // Resolves the tip text resource, where 0 means no text applies.
            val showTipValue = getShowTipValue(storeBean.deliveryAndStatus, isStopStatus)

            // Passing 0 to setText(int) would throw Resources.NotFoundException, so on 0 the view
            // keeps whatever text it already had.
            if (0 != showTipValue) {
                tvClosedTip.setText(showTipValue)
            }
            // 0 means no drawable. The call always runs, so a reused row also loses a pickup icon
            // left from an earlier bind.
            val leftDrawable = if (isPickUpStatus) pickUpLabelRes else 0

            tvClosedTip.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, 0, 0, 0)

            // The stop background wins over status 3, and every other case, including pickup and
            // rest, shares the theme background.
            itemView.findViewById<View>(R.id.v_closed_tip_bg).setBackgroundResource(when {
                isStopStatus -> R.drawable.bg_rect_f0840a_bottom_radius_2

                //可接受预定
                storeBean.deliveryAndStatus == 3 -> R.drawable.bg_search_store_status_00b277
                else -> R.drawable.bg_search_store_status_theme
            })
            // region 名店大促-店铺状态更新
            BusinessStoreListTestGroup.processStopStatusTip(itemView, storeBean)
            // endregion
        }

        /**
         * The order of checks sets the priority: stop first, then status 4, 3 and 2. For example,
         * status 2 with a stop time string yields the stop tip, not the pickup text, and status 1
         * with no stop yields 0.
         */
        private fun getShowTipValue(deliveryAndStatus: Int, isStopStatus: Boolean): Int {
            return when {
                isStopStatus -> R.string.store_stop_status_tip
                deliveryAndStatus == 4 -> R.string.rest
                deliveryAndStatus == 3 -> R.string.accept_reservation

                deliveryAndStatus == 2 -> R.string.filter_msg_send_type_self

                else -> 0
            }
        }

        /**
         * 创建标签数据 - 首月超值优惠（平台新店首单享受优惠大于新客立减））
         */
        private fun showFirstDiscountLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // The first-order label needs a positive amount that is larger than shopFirstDiscount.
            // For example, 5 against 3 shows this label and no new-customer label.
            if (ToolNumber.toLong(store.firstOrderDiscounts) > 0 && store.firstOrderDiscounts > store.shopFirstDiscount) {
                val value = context.getString(R.string.store_first_order_activity, BusinessPrice.parseMoneyWithCurrency(store.currency, store.firstOrderDiscounts))
                addNormalLabel2Container(context, flLabelContainer, value)
            }
        }

        /**
         * 新客立减（平台设置的新客优惠）
         */
        private fun showNewCustomersLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {

            // This is the complement of showFirstDiscountLabel, which needs firstOrderDiscounts to
            // be larger, so at most one of the two labels appears. For example, 3 against 5 shows
            // only this one. This amount is formatted with parsePrice and no currency.
            if (store.shopFirstDiscount > 0 && store.firstOrderDiscounts <= store.shopFirstDiscount) {
                val value = context.getString(R.string.shop_first_discount, BusinessPrice.parsePrice(store.shopFirstDiscount))
                addNormalLabel2Container(context, flLabelContainer, value)
            }
        }

        /**
         * 新店最低价起-取商品minNewUserSkuPrice
         */
        private fun showNewHitsLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // A negative value suppresses the label, but zero still produces one.
            if (store.minNewUserSkuPrice >= 0) {
                val value = context.getString(R.string.store_min_sku_goods_label, BusinessPrice.parseMoneyWithCurrency(store.currency, store.minNewUserSkuPrice))
                addNormalLabel2Container(context, flLabelContainer, value)
            }
        }

        /**
         * 创建标签 - 商家红包
         */
        private fun showStoreRedLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Only a positive red packet total produces a label, and the amount is formatted with
            // the store's currency.
            if (store.redPacketPriceTotal > 0) {
                val value = context.getString(R.string.store_red_packet, BusinessPrice.parseMoneyWithCurrency(store.currency, store.redPacketPriceTotal))
                addNormalLabel2Container(context, flLabelContainer, value)
            }
        }

        /**
         * 创建标签 - 商家红包折扣
         */
        private fun showDiscountRedLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // redPacketRate is put into the format string as it is, with no number formatting.
            if (ToolText.isNotEmpty2(store.redPacketRate)) {
                val value = context.getString(R.string.store_red_packet_discount, store.redPacketRate)
                addNormalLabel2Container(context, flLabelContainer, value)
            }
        }

        /**
         * 创建标签 - 商品折扣
         */
        private fun showDiscountLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            if (ToolText.isNotEmpty(store.productDiscountTagDesc)) {
                addNormalLabel2Container(context, flLabelContainer, store.productDiscountTagDesc)
            }
        }

        /**
         * 创建标签 - 满减信息
         */
        private fun showFullReductionLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Adds one label per full/sub entry in list order. For example, two tiers give two
            // labels, and a null list adds none.
            store.fullSubList?.forEach {
                val fullSubValue = context.getString(R.string.store_detail_full_discount_tip, BusinessPrice.parsePrice(it.full), BusinessPrice.parsePrice(it.sub))
                addNormalLabel2Container(context, flLabelContainer, fullSubValue)
            }
        }

        /**
         * 创建标签 - 自提优惠则显示
         */
        private fun showGetSelfDiscountLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Needs a non-empty takeRateStr, while showGetSelfLabel needs it empty, so a store
            // gets either the pickup discount label or the plain pickup label, never both.
            if (ToolText.isNotEmpty(store.takeRateStr)) {
                val value = context.getString(R.string.store_self_collection_discount, store.takeRateStr)
                addNormalLabel2Container(context, flLabelContainer, value)
            }
        }

        /**
         * 创建标签 - 商家优惠券
         */
        private fun showVoucherLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Needs a positive goods price and a non-negative sale price. The sale price fills the
            // first format argument and the goods price the second.
            if (store.firstVoucherGoodsPrice > 0 && store.firstVoucherSalePrice >= 0) {
                val value = context.getString(R.string.store_voucher_label,
                        BusinessPrice.parseMoneyWithCurrency(store.currency, store.firstVoucherSalePrice),
                        BusinessPrice.parseMoneyWithCurrency(store.currency, store.firstVoucherGoodsPrice))
                addNormalLabel2Container(context, flLabelContainer, value)
            }
        }

        /**
         * 创建标签 - 会员特权
         */
        private fun showMemberLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // 免配送费
            if (store.memberDeliveryDiscount == 1) {
                // Free delivery takes precedence: memberShopPrice is ignored when
                // memberDeliveryDiscount is 1, and the null price selects the free-shipping text.
                addMemberLabel2ContainerWithPrice(context, flLabelContainer)
            } else if (store.memberShopPrice > 0) {
                val value = BusinessPrice.parseMoneyWithCurrency(store.currency, store.memberShopPrice)
                addMemberLabel2ContainerWithPrice(context, flLabelContainer, value)
            }
        }

        /**
         * 创建标签 - 只支持自提
         */
        private fun showOnlyGetSelfLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Status 2 here also blocks the plain pickup label in showGetSelfLabel, so only-pickup
            // stores show just this label.
            if (store.deliveryStatus == 2) {
                addNormalLabel2Container(context, flLabelContainer, context.getString(R.string.take_yourself_only))
            }
        }

        /**
         * 创建标签 - 自提
         *
         * @param context
         * @param flLabelContainer
         * @param store
         */
        private fun showGetSelfLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Three conditions must all hold: pickup is offered, there is no pickup discount text,
            // and the store is not pickup-only.
            if (store.takeOutable == 1 && ToolText.isEmptyOrNull(store.takeRateStr) && 2 != store.deliveryStatus) {
                val value = context.getString(R.string.take_yourself)
                addNormalLabel2Container(context, flLabelContainer, value)
            }
        }

        /**
         * 创建标签 - 在线支付
         */
        private fun showOnlinePayLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // onlinePay 0 shows both payment labels, 1 shows only online payment, and 2 shows only
            // cash on delivery. Any other value shows neither.
            if (store.onlinePay == 0 || store.onlinePay == 1) {
                addNormalLabel2Container(context, flLabelContainer, context.getString(R.string.pay_on_line))
            }
        }

        /**
         * 创建标签 - 货到付款
         */
        private fun showCODLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // This pairs with showOnlinePayLabel, so that value 0 adds two labels in the order
            // online then cash.
            if (store.onlinePay == 0 || store.onlinePay == 2) {
                addNormalLabel2Container(context, flLabelContainer, context.getString(R.string.cash_on_delivery))
            }
        }

        /**
         * 创建标签样式 - 通用
         */
        private fun createLabelDefaultView(context: Context, @DrawableRes backResId: Int, @ColorRes colorRedId: Int): CustomSpaceTextView {
            // The shared label look: 12sp text, a single line ending in an ellipsis when too long,
            // 4dp horizontal padding and no vertical padding, with the background and text colour
            // passed in.
            return CustomSpaceTextView(context).apply {
                textSize = 12.0f
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(ContextCompat.getColor(context, colorRedId))
                setBackgroundResource(backResId)
                setPadding(ToolSize.dp2px(4.0f), 0, ToolSize.dp2px(4.0f), 0)
                setCustomStyle(2)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        /**
         * 创建标签 - 通用
         */
        private fun addNormalLabel2Container(context: Context, flLabelContainer: LineFrameLayout, labelName: String) {
            // The pair supplies the background drawable as first and the text colour as second, so
            // these labels take their look from that helper rather than from fixed resources.
            val resPair = BusinessStoreListTestGroup.createNormalLabelStyle()
            val vLabel = createLabelDefaultView(context, resPair.first, resPair.second).apply {
                text = labelName
            }
            addLabel2Container(flLabelContainer, vLabel)
        }

        /**
         * 创建标签 - 满减满赠
         */
        private fun addFullCourtDiscountLabel2Container(context: Context, flLabelContainer: ViewGroup, labelName: String?) {
            // Styled the same way as addNormalLabel2Container, but it accepts a nullable label and
            // any ViewGroup.
            val resPair = BusinessStoreListTestGroup.createNormalLabelStyle()
            val vLabel = createLabelDefaultView(context, resPair.first, resPair.second).apply {
                text = labelName
            }
            addLabel2Container(flLabelContainer, vLabel)
        }

        /**
         * 创建标签 - 免配送费/折扣金额
         */
        private fun addMemberLabel2ContainerWithPrice(context: Context, flLabelContainer: LineFrameLayout, memberPrice: String? = null) {
            // Only null selects the free-shipping text; any string, even an empty one, goes into
            // the member coupon format.
            val labelValue = when (memberPrice) {
                null -> context.getString(R.string.home_store_list_free_shipping)
                else -> context.getString(R.string.store_member_coupon_label, memberPrice)
            }
            addMemberLabel2Container(context, flLabelContainer, labelValue)
        }

        /**
         * 创建标签 - 会员特权
         */
        private fun addMemberLabel2Container(context: Context, flLabelContainer: LineFrameLayout, labelValue: String) {
            // Member labels skip the shared style pair and use fixed background and colour
            // resources, plus a leading member icon with a 2dp gap.
            val labelView = createLabelDefaultView(context, R.drawable.bg_rect_c8a155_radius_1, R.color.c_8e5400).apply {
                text = labelValue
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_member_label_icon, 0, 0, 0)
                compoundDrawablePadding = ToolSize.dp2px(2.0f)
            }
            addLabel2Container(flLabelContainer, labelView)
        }

        /**
         * 创建标签 - 通用
         */
        private fun addLabel2Container(flLabelContainer: ViewGroup, vLabel: View) {
            // Every label gets wrap-content width, a fixed 19dp height, and 4dp right and top
            // margins.
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(19.0f))
            layoutParams.rightMargin = ToolSize.dp2px(4.0f)
            layoutParams.topMargin = ToolSize.dp2px(4.0f)
            flLabelContainer.addView(vLabel, layoutParams)
        }

        /**
         * 店铺列表：商品评价
         * 如果'系统打点'字段不为空，走系统打点相关UI
         * 如果'系统打点'字段为空，'用户打点'字段不为空，走用户打点相关UI
         *
         * @param tvMarket
         * @param systemMarketingTag 系统打点
         * @param marketValue        用户打点
         */
        @JvmStatic
        fun showMarketTagIfNotEmpty(tvMarket: TextView, systemMarketingTag: String?, marketValue: String?): Boolean {
            // System tag text takes precedence: the user tag is used only when the system tag is
            // empty.
            val isSystemTag = ToolText.isNotEmpty2(systemMarketingTag)
            val context = tvMarket.context
            // Hidden only when both values are empty; then the return value below is false as
            // well.
            if (ToolText.isNullOrEmpty2(systemMarketingTag) && ToolText.isNullOrEmpty2(marketValue)) {
                ToolView.hideView(tvMarket)
            } else {
                ToolView.showView(tvMarket)
                // The user branch clears the icon and its padding, so a view last styled as a
                // system tag does not keep the thumbs-up icon.
                if (!isSystemTag) {
                    (tvMarket.setText(context.getString(R.string.store_evaluation_tip, marketValue)))
                    tvMarket.setTextColor(ContextCompat.getColor(context, R.color.c_ff9904))
                    tvMarket.setBackgroundResource(R.drawable.bg_store_product_content_market_revision)
                    tvMarket.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    tvMarket.compoundDrawablePadding = 0
                } else {
                    (tvMarket.setText(systemMarketingTag))
                    tvMarket.setTextColor(ContextCompat.getColor(context, R.color.c_996806))
                    tvMarket.setBackgroundResource(R.drawable.bg_store_product_content_market_sys_revision)
                    tvMarket.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_tag_zan_revision, 0, 0, 0)
                    tvMarket.compoundDrawablePadding = ToolSize.dp2px(2.0f)
                }
            }
            // Reports whether either tag has text, which matches whether the view was shown, so
            // callers can adjust nearby layout.
            return ToolText.isNotEmpty2(systemMarketingTag) || ToolText.isNotEmpty2(marketValue)
        }

        /**
         * Writes into the caller's map and overwrites keys with the same name. Secondary metrics
         * are grouped in publicParamsMap and stored as one nested business value.
         */
        fun fillCommonExposureParams(context: Context, paramsMap: MutableMap<String, Any?>, storeBean: RecommendStoreBean) {
            // A linked map keeps insertion order, so the nested object lists its keys in the order
            // they are put here.
            val publicParamsMap = linkedMapOf<String, Any?>()
            publicParamsMap["monthly_sales"] = storeBean.shopMonthlySales
            publicParamsMap["vis_per_amount"] = storeBean.averagePurchase
            // The delivery_discount key is left out entirely unless the discount is positive.
            if (storeBean.sendMoneyDiscount > 0) {
                publicParamsMap["delivery_discount"] = BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.sendMoneyDiscount)
            }
            // 店铺排名规则
            publicParamsMap["list_rank"] = storeBean.shopRank
            publicParamsMap["evaluation"] = storeBean.evaluation
            publicParamsMap["ad_style"] = storeBean.saStyle
            publicParamsMap["shop_ad_json"] = storeBean.shopAdJson

            paramsMap["shop_id"] = storeBean.shopId
            paramsMap["shop_name"] = storeBean.shopName
            paramsMap["predicts"] = storeBean.predicts
            // JSON.toJSON turns the map into a fastjson JSON object, not a string, so business is
            // stored as a structured value.
            paramsMap["business"] = JSON.toJSON(publicParamsMap)

            paramsMap["delivery_time"] = BusinessCommon.createDeliveryTimeParams(context, storeBean)
            paramsMap["delivery_distance"] = storeBean.distance
            paramsMap["min_order_amount"] = BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.startSendMoney)
            paramsMap["delivery_fee"] = BusinessPrice.parseMoneyWithCurrency(storeBean.currency, storeBean.sendMoney)
            paramsMap["shop_score"] = storeBean.praiseAverageNew

            paramsMap["shop_tags"] = BusinessCommon.createShopTagsValue(storeBean)
            paramsMap["preorder_support"] = storeBean.preorderClosedSupport

            paramsMap["can_pickup"] = storeBean.takeOutable
            paramsMap["shop_status"] = storeBean.shopStatus
            paramsMap["is_fast_food"] = storeBean.isFastFood
            paramsMap["rank_no"] = storeBean.rankNo
            // 商家主营品类
            paramsMap["cate_id"] = storeBean.merchantCategoryId

            // 月销量去掉"+"
            paramsMap["shop_month_sales"] = storeBean.newShopMonthlySales?.replace("+", "")
            // adv_id becomes an empty string when saId is null, unlike other keys here, which may
            // hold null.
            paramsMap["adv_id"] = storeBean.saId ?: ""
            paramsMap["sa_key"] = storeBean.saKey
            paramsMap["sa_type"] = storeBean.saType

            // 是否为联盟券
            paramsMap["alliance_ornot"] = BusinessSensors.hasAllianceVoucher(storeBean)
            // module_type is written only for positive statuses; otherwise any value the caller
            // already put under that key stays.
            if (storeBean.deliveryAndStatus > 0) {
                // 列表样式标识（1=商家配送，2=到店自取，3=可接受预约，4=商家休息中）
                paramsMap["module_type"] = storeBean.deliveryAndStatus
            }

            // Runs last, after every store field is in the map.
            BusinessCommon.setLocation2ViewTracker(paramsMap)
        }
        /**
         * Plain Int codes for the home, category and search modules, with values 0, 1 and 2.
         */
        const val CLICK_AD_MODULE_TYPE_HOME = 0

        const val CLICK_AD_MODULE_TYPE_CATEGORY = 1

        const val CLICK_AD_MODULE_TYPE_SEARCH = 2
    }
}
