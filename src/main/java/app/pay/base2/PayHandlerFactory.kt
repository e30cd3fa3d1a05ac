/*
 * Picks the payment handler for a payment by its numeric pay type, passing the pay parameters and,
 * for some handlers, the context.
 */
package app.pay.base2

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import pay.handler.IyPayHandler
import pay.handler.NyPayHandler
import pay.handler.HyPayHandler
import pay.handler.QyPayHandler
import pay.handler.OyPayHandler
import pay.eximbay.kakao.EximbayKaKaoPayHandler
import pay.korea.KoreaIcbPayHandler
import pay.kakao.KakaoPayHelper
import pay.windcave.WindCaveTokenPayHandler
import pay.windcave.WindCavePayHandler
import pay.web.PayIdWebParamsProvider
import app.pay.yuansfer2.YuansferPayHandler

object PayHandlerFactory {

    fun create(params: PayParams, context: Context): PayHandler<*, *> {
        // Several codes share a handler: 71 to 74 all give NyPayHandler, and 122, 123 and 143 all
        // give OyPayHandler. Any code not listed, such as 0, falls through to HyPayHandler, so an
        // unknown type still gets a handler rather than an error.
        return when (params.payType) {
            94 -> QyPayHandler(params)
            109 -> KoreaIcbPayHandler(params, context)
            47 -> IyPayHandler(params)
            124 -> PayIdWebParamsProvider(
                params,
                context
            )

            71, 72, 73, 74 -> NyPayHandler(
                params
            )

            48 -> KakaoPayHelper(params)
            122, 123 -> OyPayHandler(params, context)
            128 -> EximbayKaKaoPayHandler(params, context)
            77 -> WindCavePayHandler(params)
            80 -> WindCaveTokenPayHandler(params)
            70 -> YuansferPayHandler(params)
            143 -> OyPayHandler(params, context)
            else -> HyPayHandler(params)
        }
    }


}
