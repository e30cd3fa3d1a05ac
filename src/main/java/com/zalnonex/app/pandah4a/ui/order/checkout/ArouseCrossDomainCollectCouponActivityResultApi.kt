package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * Result keys of the collect-coupon banners shown over the checkout; the banner values are the
 * links they open.
 */
object ArouseCrossDomainCollectCouponActivityResultApi {
    @JvmField
    val ON_COLLECT_STATUS_CHANGE_RESULT = ResultDataKey<Unit>("on_collect_status_change_result")

    @JvmField
    val ON_VOUCHER_TICKET_BANNER_CLICK = ResultDataKey<String?>("on_voucher_ticket_banner_click")

    @JvmField
    val ON_VOUCHER_SNATCH_SUCCESS_BANNER_CLICK = ResultDataKey<String?>("on_voucher_snatch_success_banner_click")

    @JvmField
    val ON_VOUCHER_SNATCH_FAIL_BANNER_CLICK = ResultDataKey<String?>("on_voucher_snatch_fail_banner_click")
}
