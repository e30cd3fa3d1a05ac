/*
 * Backs the sky-descends red packet popup, and every method reads its packet list from
 * viewParams.redContainerBean. receiveAllRedPackets turns the whole list into one batch collect
 * request and sends it. It reports the result through successState or failureState, then records a
 * click analytics event. fillTrackParams and fillCouponParams write per-packet values into an
 * analytics MapBuilder, joining them across the list. Several of the text helpers put "-" in place
 * of an absent or non-positive value.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme

import app.analytics.params.MapBuilder
import androidx.lifecycle.MutableLiveData
import app.api2.RedPacketApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceivedGroupRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceivedItemRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.ixrotix.panda.android.lib.tool.StringTool
import app.advert.PriceFormatter

class HomeSkyDescendsRedViewModel : BaseFragmentViewModel<HomeThemeRedViewParams>() {

    /**
     * Both LiveData fields are only ever set to true here, so observers learn the outcome from
     * which field fires, not from its value.
     */
    val successState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val failureState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun receiveAllRedPackets() {
        val request = ReceivedGroupRedRequestParams().apply {
            // One item request is built per packet, in list order, and the platform is copied in
            // through apply; an empty list sends an empty collects list.
            collects = viewParams.redContainerBean.redPacketList.map {
                ReceivedItemRedRequestParams(
                    it.redPacketGroupId,
                    it.redPacketId,
                    it.redPacketActivityType,
                    it.sendRecordSn,
                    it.redPacketName
                ).apply {
                    redPacketPlatform = it.redPacketPlatform
                }
            }
        }
        // On failure a null errorMsg becomes "", so the failure path always writes failure_reason,
        // even an empty one, and never success_ornot.
        sendRequest(RedPacketApi.collectGroupRedBatch(request)).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onFailure(data: DefaultDataBean) {
                failureState.value = true
                trackClickOf(data.errorMsg ?: "")
            }

            override fun onSuccess(data: DefaultDataBean) {
                successState.value = true
                trackClickOf(null)
            }
        })
    }

    /**
     * Only one of failure_reason or success_ornot is written, chosen by whether errorMsg is
     * null.
     */
    private fun trackClickOf(errorMsg: String? = null) {
        // The event is only recorded through callView on the attached view, with a fixed
        // element_click label and the same shared fields as fillTrackParams.
        callView {
            it.analy.track("sky_red_packet_click") { paramMap ->
                paramMap.put("element_click", "领取按钮")
                fillTrackParams(paramMap)
                if (errorMsg != null) {
                    paramMap.put("failure_reason", errorMsg)
                } else {
                    paramMap.put("success_ornot", true)
                }
            }
        }
    }

    /**
     * With item null, each packet field is joined with "," across the whole list; with an item
     * given, only that packet's value is written. For example, two packets with skyRedPacketId 5
     * and 0 give "5,-". A non-positive strategyId and null container fields are written as "".
     */
    fun fillTrackParams(paramMap: MapBuilder<String, Any>, item: ThemeRedBean? = null) {
        viewParams.redContainerBean.let {
            paramMap.put("triggered_user_identity", it.triggeredUserIdentity ?: "")
            paramMap.put("triggered_user_custom_segment", it.triggeredUserCustomSegment?.joinToString(",") ?: "")
            paramMap.put("triggered_user_tag", it.triggeredUserTag?.joinToString(",") ?: "")
            paramMap.put("weather_level_now", it.weatherLevelNow ?: "")
            paramMap.put("weather_level_exec", it.weatherLevelExec ?: "")
            paramMap.put("strategy_id", if (it.strategyId > 0) it.strategyId.toString() else "")
            paramMap.put(
                "sky_red_packet_id",
                if (item == null) it.redPacketList.joinToString(",") { redPacketItem -> skyRedPacketIdText(redPacketItem) } else skyRedPacketIdText(item)
            )
            paramMap.put(
                "surcharge_subsidy_ornot",
                if (item == null) it.redPacketList.joinToString(",") { redPacketItem -> surchargeSubsidyText(redPacketItem) } else surchargeSubsidyText(item)
            )
            paramMap.put(
                "coupon_discount_s_before",
                if (item == null) it.redPacketList.joinToString(",") { redPacketItem -> couponDiscountSBeforeText(redPacketItem) } else couponDiscountSBeforeText(item)
            )
            paramMap.put(
                "coupon_price_s_before",
                if (item == null) it.redPacketList.joinToString(",") { redPacketItem -> couponPriceSBeforeText(redPacketItem) } else couponPriceSBeforeText(item)
            )
        }
    }

    /**
     * Joins with a full-width comma, unlike fillTrackParams, so two packets named A and B give
     * coupon_name "A，B".
     */
    fun fillCouponParams(paramMap: MapBuilder<String, Any>) {
        viewParams.redContainerBean.redPacketList.let {
            paramMap.put("coupon_discount_id", it.joinToString("，") { item -> redPacketIdText(item) })
            paramMap.put("coupon_name", it.joinToString("，") { item -> redPacketNameText(item) })
            paramMap.put("coupon_price_s", it.joinToString("，") { item -> priceText(item) })
            paramMap.put("coupon_discount_s", it.joinToString("，") { item -> discountRateText(item) })
            paramMap.put("coupon_threshold_s", it.joinToString("，") { item -> thresholdPriceText(item) })
            paramMap.put("coupon_type_str", it.joinToString("，") { item -> redPacketTypeText(item) })
            paramMap.put("god_packet_ornot", it.joinToString("，") { item -> godPacketFlag(item) })
            paramMap.put("red_packet_score", it.joinToString("，") { item -> redPacketScoreText(item) })
        }
    }

    private fun skyRedPacketIdText(item: ThemeRedBean): CharSequence {
        // A skyRedPacketId of 0 or below is reported as "-".
        return if (item.skyRedPacketId > 0) item.skyRedPacketId.toString() else "-"
    }

    private fun surchargeSubsidyText(item: ThemeRedBean): CharSequence {
        return item.surchargeSubsidyOrNot.toString()
    }

    private fun couponDiscountSBeforeText(item: ThemeRedBean): CharSequence {
        return if (item.couponDiscountSBefore.isNullOrEmpty()) "-" else item.couponDiscountSBefore
    }

    private fun couponPriceSBeforeText(item: ThemeRedBean): CharSequence {
        // couponPriceSBefore is treated as integer cents, and 0 or below becomes "-".
        return if (item.couponPriceSBefore > 0) PriceFormatter.formatCentsInt(item.couponPriceSBefore) else "-"
    }

    private fun priceText(item: ThemeRedBean): CharSequence {
        // This pairs with discountRateText so that each packet reports exactly one real value: a
        // platform packet gives "-" here and its rate there, and any other packet gives its price
        // here and "-" there.
        return if (RedPacketHelper.isPlatformRedPacket(item)) "-" else PriceFormatter.formatCents(item.redPacketPrice)
    }

    private fun thresholdPriceText(item: ThemeRedBean): CharSequence {
        return PriceFormatter.formatCents(item.thresholdPrice)
    }

    private fun discountRateText(item: ThemeRedBean): CharSequence {
        return if (RedPacketHelper.isPlatformRedPacket(item)) item.discountRate else "-"
    }

    private fun redPacketTypeText(item: ThemeRedBean): CharSequence {
        return item.redPacketType.toString()
    }

    // Show label 3 marks a god red packet
    private fun godPacketFlag(item: ThemeRedBean): CharSequence {
        return if (item.showLabel == 3) "1" else "0"
    }

    private fun redPacketScoreText(item: ThemeRedBean): CharSequence {
        return item.redPacketScore.toString()
    }

    private fun redPacketNameText(item: ThemeRedBean): CharSequence {
        return item.redPacketName
    }

    private fun redPacketIdText(item: ThemeRedBean): CharSequence {
        // Only platform "PF" packets get the prefix, so platform PF with id 42 gives "PF42" while
        // any other platform gives "42".
        val prefix = if (item.redPacketPlatform == "PF") "PF" else ""
        return "$prefix${item.redPacketId}"
    }
}
