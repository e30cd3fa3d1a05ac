/*
 * Builds the promotional and payment tag views shown on a store card, and gathers the analytics
 * parameters and the ad-exposure report for that card. Each bind method clears the LineFrameLayout
 * and then calls a fixed sequence of add*Label helpers. Each helper checks fields of
 * RecommendStoreBean and, when its condition holds, passes text to addTextLabel or
 * addMemberCouponLabel. Those build a CustomSpaceTextView through createLabelView and attach it
 * with addLabelView, so the order of the calls sets the order of the tags. The market tip, the
 * exposure report and the tracking map are separate entry points that share no state with the tag
 * path.
 */
package app.store.label

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter as RateFormatter

import net.jalvovia.RequestHelper

import resources.R

import shop.api.ShopApi

/**
 * Declares no members of its own; all logic sits in the companion object named helper, so callers
 * reach it through the interface name.
 */
interface StoreLabels {

    companion object helper {

        /** 绑定商店标签列表 */
        fun bindLabels(flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Clearing first means that binding the same container again shows only the new
            // store's tags, not those of an earlier bind as well.
            flLabelContainer.removeAllViews()
            val context = flLabelContainer.context

            // The pickup-only tag, when present, is added before everything else, so it comes
            // first in the container.
            addTakeYourselfOnlyLabel(context, flLabelContainer, store)

            if (StringUtils.isNotEmpty(store.indexListLabel)) {
                addIndexLabel(context, flLabelContainer, store.indexListLabel)
            }


            // At most one of these two tags appears. A firstOrderDiscounts above shopFirstDiscount
            // picks the first-order tag; otherwise a positive shopFirstDiscount picks the shop
            // tag.
            addFirstOrderDiscountLabel(context, flLabelContainer, store)
            addShopFirstDiscountLabel(context, flLabelContainer, store)

            addMinSkuLabel(context, flLabelContainer, store)

            addRedPacketLabel(context, flLabelContainer, store)
            addRedPacketRateLabel(context, flLabelContainer, store)
            addProductDiscountLabel(context, flLabelContainer, store)
            addFullReductionLabels(context, flLabelContainer, store)

            addSelfCollectionLabels(context, flLabelContainer, store)
            addFirstVoucherLabel(context, flLabelContainer, store)

            addMemberPriceLabel(context, flLabelContainer, store)
            // The conditions of addTakeYourselfLabel keep it from appearing next to the
            // pickup-only tag or the self-collection discount tag.
            addTakeYourselfLabel(context, flLabelContainer, store)

            // Payment tags come last; their shared onlinePay rule is described at
            // addCashOnDeliveryLabel.
            addPayOnlineLabel(context, flLabelContainer, store)
            addCashOnDeliveryLabel(context, flLabelContainer, store)
        }

        /** 绑定商店标签列表 */
        fun bindShortLabels(flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Same flow as bindLabels with a subset of its calls: no pickup-only, index, red
            // packet, member, plain pickup or payment tags.
            flLabelContainer.removeAllViews()
            val context = flLabelContainer.context

            addFirstOrderDiscountLabel(context, flLabelContainer, store)
            addShopFirstDiscountLabel(context, flLabelContainer, store)

            addMinSkuLabel(context, flLabelContainer, store)

            addProductDiscountLabel(context, flLabelContainer, store)
            addFullReductionLabels(context, flLabelContainer, store)

            addSelfCollectionLabels(context, flLabelContainer, store)
            addFirstVoucherLabel(context, flLabelContainer, store)
        }

        /** 绑定商店标签列表 */
        fun bindMinimalLabels(flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // The short set minus the self-collection discount tag.
            flLabelContainer.removeAllViews()
            val context = flLabelContainer.context

            addFirstOrderDiscountLabel(context, flLabelContainer, store)
            addShopFirstDiscountLabel(context, flLabelContainer, store)

            addMinSkuLabel(context, flLabelContainer, store)

            addProductDiscountLabel(context, flLabelContainer, store)
            addFullReductionLabels(context, flLabelContainer, store)

            addFirstVoucherLabel(context, flLabelContainer, store)
        }

        /** 绑定市场营销提示 */
        fun bindMarketTip(tvMarket: TextView, marketingInfo: String?, evaluation: String?): Boolean {

            // Content in marketingInfo takes priority; evaluation is shown only when marketingInfo
            // has none.
            val hasSysTip = StringUtils.hasContent(marketingInfo)
            val context = tvMarket.context

            // Both branches set visibility, so a view that is bound again never keeps a state left
            // over from earlier text.
            if (StringUtils.isNullOrEmpty(marketingInfo) && StringUtils.isNullOrEmpty(evaluation)) {
                ViewUtils.setViewsGone(tvMarket)
            } else {
                ViewUtils.setViewsVisible(tvMarket)
                if (!hasSysTip) {
                    // This branch clears the start icon and its padding, which the marketing
                    // branch may have set earlier on the same view.
                    tvMarket.text = context.getString(R.string.store_evaluation_tip, evaluation)
                    tvMarket.setTextColor(ContextCompat.getColor(context, R.color.c_ff9904))
                    tvMarket.setBackgroundResource(R.drawable.bg_store_product_content_market_revision)
                    tvMarket.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    tvMarket.compoundDrawablePadding = 0
                } else {
                    tvMarket.text = marketingInfo
                    tvMarket.setTextColor(ContextCompat.getColor(context, R.color.c_996806))
                    tvMarket.setBackgroundResource(R.drawable.bg_store_product_content_market_sys_revision)
                    tvMarket.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_tag_zan_revision, 0, 0, 0)
                    tvMarket.compoundDrawablePadding = DisplayUtils.dpToPx(2f)
                }
            }
            // Tells the caller whether any tip text exists, apart from which styling branch ran.
            return StringUtils.hasContent(marketingInfo) || StringUtils.hasContent(evaluation)
        }

        /** 上报广告曝光 */
        fun reportAdExposure(bean: RecommendStoreBean?, position: Int) {
            // The report is sent only for saType 2 with a non-empty saKey; a null bean fails both
            // checks, so nothing is sent.
            val isAd = bean?.saType == 2
            val hasKey = StringUtils.isNotEmpty(bean?.saKey)
            if (isAd && hasKey) {
                val chargeObservable = ShopApi.loadChargeOrder(bean?.saKey, position)
                // The request is started and not awaited; its response goes to SaReportObserver,
                // which adds nothing to SimpleObserver.
                RequestHelper.requestWithHeaders(chargeObservable).subscribe(SaReportObserver())
            }
        }

        /** 填充商店卡片跟踪参数 */
        fun fillTrackParams(context: Context, paramsMap: MutableMap<String, Any?>, storeBean: RecommendStoreBean) {
            // These fields are collected apart from the rest and stored under the single business
            // key as one nested JSON value.
            val businessData: MutableMap<String, Any?> = mutableMapOf(
                "monthly_sales" to storeBean.shopMonthlySales,
                "vis_per_amount" to storeBean.averagePurchase
            )

            // delivery_discount is present only when sendMoneyDiscount is positive; zero leaves
            // the key out entirely.
            if (storeBean.sendMoneyDiscount > 0) {
                businessData["delivery_discount"] = PriceFormatter.concatPriceText(storeBean.currency, storeBean.sendMoneyDiscount)
            }
            businessData["list_rank"] = storeBean.shopRank
            businessData["evaluation"] = storeBean.evaluation
            businessData["ad_style"] = storeBean.saStyle
            businessData["shop_ad_json"] = storeBean.shopAdJson

            // Writes into the caller's map, replacing any existing entries with the same keys.
            paramsMap["shop_id"] = storeBean.shopId
            paramsMap["shop_name"] = storeBean.shopName
            paramsMap["predicts"] = storeBean.predicts
            // fastjson's JSON.toJSON turns the map into a JSON object value rather than a string.
            paramsMap["business"] = JSON.toJSON(businessData)
            paramsMap["delivery_time"] = AppStartupHelper.getDeliveryTimeText(context, storeBean)
            paramsMap["delivery_distance"] = storeBean.distance
            paramsMap["min_order_amount"] = PriceFormatter.concatPriceText(storeBean.currency, storeBean.startSendMoney)
            paramsMap["delivery_fee"] = PriceFormatter.concatPriceText(storeBean.currency, storeBean.sendMoney)
            paramsMap["shop_score"] = storeBean.praiseAverageNew
            paramsMap["shop_tags"] = AppStartupHelper.buildShopTagsKey(storeBean)
            paramsMap["preorder_support"] = storeBean.preorderClosedSupport
            paramsMap["can_pickup"] = storeBean.takeOutable
            paramsMap["shop_status"] = storeBean.shopStatus
            paramsMap["is_fast_food"] = storeBean.isFastFood
            paramsMap["rank_no"] = storeBean.rankNo
            paramsMap["cate_id"] = storeBean.merchantCategoryId
            // Strips plus signs, so "1000+" is sent as "1000"; a null value stays null.
            paramsMap["shop_month_sales"] = storeBean.newShopMonthlySales?.replace("+", "")
            // adv_id falls back to an empty string when saId is null, while sa_key and sa_type are
            // passed through unchanged.
            paramsMap["adv_id"] = storeBean.saId ?: ""
            paramsMap["sa_key"] = storeBean.saKey
            paramsMap["sa_type"] = storeBean.saType
            paramsMap["ad_style"] = storeBean.saStyle
            paramsMap["alliance_ornot"] = AnalyticsEvents.allianceFlag(storeBean)
            // module_type is added only for a positive deliveryAndStatus.
            if (storeBean.deliveryAndStatus > 0) {
                paramsMap["module_type"] = storeBean.deliveryAndStatus
            }

            // Location entries are added after all the card values.
            AppStartupHelper.putLocationIntoParams(paramsMap)
        }

        private fun addCashOnDeliveryLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Together with addPayOnlineLabel: onlinePay 0 shows both payment tags, 1 shows only
            // pay-online, 2 shows only cash-on-delivery, and any other value shows neither.
            if (store.onlinePay == 0 || store.onlinePay == 2) {
                addTextLabel(context, flLabelContainer, context.getString(R.string.cash_on_delivery))
            }
        }

        private fun addPayOnlineLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            if (store.onlinePay == 0 || store.onlinePay == 1) {
                addTextLabel(context, flLabelContainer, context.getString(R.string.pay_on_line))
            }
        }

        private fun addMinSkuLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Zero passes this check, so a price of 0 still produces a tag; only a negative value
            // suppresses it.
            if (store.minNewUserSkuPrice >= 0) {
                addTextLabel(context, flLabelContainer,
                        context.getString(R.string.store_min_sku_goods_label, PriceFormatter.concatPriceTextInt(store.currency, store.minNewUserSkuPrice)))
            }
        }

        private fun addShopFirstDiscountLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Example: firstOrderDiscounts 3 and shopFirstDiscount 3 show this tag, while 5 and 3
            // show the first-order tag instead. The amount goes through formatCents, so
            // store.currency is not passed.
            if (store.shopFirstDiscount > 0 && store.firstOrderDiscounts <= store.shopFirstDiscount) {
                addTextLabel(context, flLabelContainer,
                        context.getString(R.string.shop_first_discount, PriceFormatter.formatCents(store.shopFirstDiscount.toDouble())))
            }
        }

        private fun addFirstOrderDiscountLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Mirror of the shop check: needs a positive firstOrderDiscounts that is strictly
            // above shopFirstDiscount.
            if (NumberUtils.orZero(store.firstOrderDiscounts) > 0 && store.firstOrderDiscounts > store.shopFirstDiscount) {
                addTextLabel(
                    context, flLabelContainer,
                    context.getString(
                        R.string.store_first_order_activity,
                        PriceFormatter.concatPriceText(store.currency, store.firstOrderDiscounts)
                    )
                )
            }
        }

        private fun addTakeYourselfLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Needs takeOutable 1 and empty takeRateStr, since a non-empty one gets its own tag
            // from addSelfCollectionLabels. deliveryStatus must not be 2, since that case already
            // gets the pickup-only tag.
            if (store.takeOutable == 1 && StringUtils.isEmptyOrNull(store.takeRateStr) && store.deliveryStatus != 2) {
                addTextLabel(context, flLabelContainer, context.getString(R.string.take_yourself))
            }
        }

        private fun addTakeYourselfOnlyLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            if (store.deliveryStatus == 2) {
                addTextLabel(context, flLabelContainer, context.getString(R.string.take_yourself_only))
            }
        }

        private fun addRedPacketLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Shown only for a positive total; the amount is formatted with the store currency by
            // concatPriceTextInt.
            if (store.redPacketPriceTotal > 0) {
                addTextLabel(context, flLabelContainer,
                        context.getString(R.string.store_red_packet,
                            PriceFormatter.concatPriceTextInt(store.currency, store.redPacketPriceTotal)))
            }
        }

        private fun addRedPacketRateLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Skipped unless redPacketRate has content; the rate is then formatted as a percentage
            // for the string placeholder.
            if (StringUtils.hasContent(store.redPacketRate)) {
                addTextLabel(context, flLabelContainer,
                        context.getString(R.string.store_red_packet_discount,
                            RateFormatter.formatNumberWithPercent(store.redPacketRate)))
            }
        }

        private fun addFirstVoucherLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Needs a positive goods price, while a sale price of 0 is allowed. The sale price
            // fills the first placeholder and the goods price the second.
            if (store.firstVoucherGoodsPrice > 0 && store.firstVoucherSalePrice >= 0) {
                addTextLabel(
                    context, flLabelContainer,
                    context.getString(
                        R.string.store_voucher_label,
                        PriceFormatter.concatPriceTextInt(store.currency, store.firstVoucherSalePrice),
                        PriceFormatter.concatPriceTextInt(store.currency, store.firstVoucherGoodsPrice)
                    )
                )
            }
        }

        private fun addFullReductionLabels(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            // Adds one tag per fullSubList entry, and a null list adds nothing. The threshold
            // fills the first placeholder and the reduction the second.
            for (fullSub in store.fullSubList.orEmpty()) {
                addTextLabel(
                    context, flLabelContainer,
                    context.getString(
                        R.string.store_detail_full_discount_tip,
                        PriceFormatter.formatCents(fullSub.full),
                        PriceFormatter.formatCents(fullSub.sub)
                    )
                )
            }
        }

        private fun addMemberPriceLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            when {
                // memberDeliveryDiscount 1 wins over memberShopPrice; the null argument makes
                // addMemberLabel use the free-shipping text.
                store.memberDeliveryDiscount == 1 -> addMemberLabel(context, flLabelContainer, null)
                store.memberShopPrice > 0 -> addMemberLabel(context, flLabelContainer, PriceFormatter.concatPriceTextInt(store.currency, store.memberShopPrice))
            }
        }

        private fun addSelfCollectionLabels(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            if (StringUtils.isNotEmpty(store.takeRateStr)) {
                addTextLabel(
                    context, flLabelContainer,
                    context.getString(R.string.store_self_collection_discount, RateFormatter.formatNumberWithPercent(store.takeRateStr))
                )
            }
        }

        private fun addProductDiscountLabel(context: Context, flLabelContainer: LineFrameLayout, store: RecommendStoreBean) {
            if (StringUtils.isNotEmpty(store.productDiscountTagDesc)) {
                addTextLabel(context, flLabelContainer, store.productDiscountTagDesc)
            }
        }

        private fun addMemberLabel(context: Context, flLabelContainer: LineFrameLayout, memberPriceStr: String?) {
            // A null price string selects the free-shipping text; any non-null string is inserted
            // into the member coupon text.
            val labelStr = if (memberPriceStr == null) {
                context.getString(R.string.home_store_list_free_shipping)
            } else {
                context.getString(R.string.store_member_coupon_label, memberPriceStr)
            }
            addMemberCouponLabel(context, flLabelContainer, labelStr)
        }

        private fun addTextLabel(context: Context, flLabelContainer: LineFrameLayout, text: String?) {
            // Plain tags and the index tag share the default background and color pair from
            // StoreMarketingLabels.
            val (bgRes, colorRes) = StoreMarketingLabels.defaultLabelStyle()
            addLabelView(flLabelContainer, createLabelView(context, bgRes, colorRes).apply { this.text = text })
        }

        private fun addIndexLabel(context: Context, flLabelContainer: ViewGroup, indexLabel: String?) {
            val (bgRes, colorRes) = StoreMarketingLabels.defaultLabelStyle()
            addLabelView(flLabelContainer, createLabelView(context, bgRes, colorRes).apply { this.text = indexLabel })
        }

        private fun addMemberCouponLabel(context: Context, flLabelContainer: LineFrameLayout, text: String?) {
            // Member tags use their own background and text color, plus a leading icon with 2dp
            // padding, instead of the default style.
            addLabelView(flLabelContainer, createLabelView(context, R.drawable.bg_rect_c8a155_radius_1, R.color.c_8e5400).apply {
                this.text = text
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_member_label_icon, 0, 0, 0)
                compoundDrawablePadding = DisplayUtils.dpToPx(2f)
            })
        }

        private fun createLabelView(context: Context, bgRes: Int, colorRes: Int): CustomSpaceTextView {
            // Every tag gets 12sp text, vertical centering, 4dp horizontal padding and a single
            // line ending in an ellipsis when cut.
            return CustomSpaceTextView(context).apply {
                textSize = 12f
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(ContextCompat.getColor(context, colorRes))
                setBackgroundResource(bgRes)
                setPadding(DisplayUtils.dpToPx(4f), 0, DisplayUtils.dpToPx(4f), 0)
                setCustomStyle(2)
                this.maxLines = 1
                this.ellipsize = TextUtils.TruncateAt.END
            }
        }

        private fun addLabelView(flLabelContainer: ViewGroup, labelView: View) {
            // Each tag gets a fixed 19dp height, wraps its width, and keeps 4dp of space to its
            // right and above it.
            flLabelContainer.addView(labelView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(19f)).apply {
                rightMargin = DisplayUtils.dpToPx(4f)
                topMargin = DisplayUtils.dpToPx(4f)
            })
        }

        /**
         * Observer for the exposure request; it declares no body, so the handling is whatever
         * SimpleObserver provides.
         */
        class SaReportObserver : SimpleObserver<DefaultDataBean>()
    }
}
