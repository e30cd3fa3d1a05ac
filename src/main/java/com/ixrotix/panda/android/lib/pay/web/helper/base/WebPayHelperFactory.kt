/*
 * Chooses the web payment helper for a payment from its numeric payType. Each branch builds one
 * helper from the same PayParams, and only the NICE, EximbayKaKao, Pay.ID and 109 branches also
 * hand over the Context. Every payType not listed falls through to DefaultWebPayHelper, so adding
 * a new helper means adding a branch here. For example, 47 gives ElvavelWebPayHelper, while an
 * unlisted value such as 1 gives DefaultWebPayHelper.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.base

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.helper.DefaultWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.elvavel.ElvavelWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao.EximbayKaKaoPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.icb.KoreaIcbPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.kakao.KaKaoPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.kg.KgWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.nice.NicePayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.payid.PayIdWebHelper
import com.ixrotix.panda.android.lib.pay.web.helper.poli.PoliWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.windcave.WindCaveCardPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.windcave.WindCaveWebPayHelper
import com.ixrotix.panda.android.lib.pay.web.helper.yuansfer.YuansferWebPayHelper

object WebPayHelperFactory {
    /**
     * The out projections let callers read the request and result types but not pass their own
     * into the helper, since each branch fixes different type arguments.
     */
    fun createWebPayHelper(payParams: PayParams, context: Context): BaseWebPayHelper<out BasePayRequestParams, out BasePayBean> {
        return when (payParams.payType) {
            // Several codes share one helper class; a code may appear in only one branch, because
            // when takes the first match.
            71, 72, 73, 74 -> {
                KgWebPayHelper(payParams)
            }

            122, 123 -> { // NICE
                NicePayHelper(payParams, context)
            }

            128 -> { // EximbayKaKao
                EximbayKaKaoPayHelper(payParams, context)
            }

            70 -> {

                YuansferWebPayHelper(payParams)
            }

            48 -> { // 韩国kakao

                KaKaoPayHelper(payParams)
            }

            80 -> { // Windcave Online

                WindCaveWebPayHelper(payParams)
            }

            77 -> { // Windcave Card

                WindCaveCardPayHelper(payParams)
            }

            47 -> { // Elvavel

                ElvavelWebPayHelper(payParams)
            }

            124 -> {   // Pay.ID
                PayIdWebHelper(payParams, context)
            }

            94 -> {   // Poli
                PoliWebPayHelper(payParams)
            }

            109 -> {
                KoreaIcbPayHelper(payParams, context)
            }

            else -> { // 走默认网页支付

                // Also reached for any new payType that has no branch yet, so a missing entry
                // changes which page flow runs rather than failing.
                DefaultWebPayHelper(payParams)
            }
        }
    }
}
