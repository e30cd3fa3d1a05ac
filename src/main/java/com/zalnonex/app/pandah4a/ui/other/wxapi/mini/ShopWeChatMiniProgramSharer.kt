/*
 * Shares a shop as a mini-program card. It requests share data by shop id and points the mini
 * program at the shop page with shop and country encoded as the scene. When the rendered share
 * image is used, it adds the shop's average rating, with the number drawn larger than its unit
 * text.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi.mini

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean.ShareShopBean
import com.ixrotix.panda.android.lib.tool.ToolEncode

class ShopWeChatMiniProgramSharer(
    containerView: View,
    private val shopId: Long,
    shareImageBackgroundUrl: String?
) : BaseWeChatMiniProgramSharer(containerView, shareImageBackgroundUrl) {

    companion object {
        private const val WE_CHAT_MINI_PROGRAM_SHOP_PATH = "views/modules/common/shop/index"
    }

    override fun share(iBaseView: IBaseView<*>) {
        // The product id is sent as 0; only the shop id identifies this request.
        requestWeChatMiniProgramShare(iBaseView, shopId,  0)
    }

    override val miniProgramPath: String
        get() {
            // s = shopId，c = country
            val originParams = "i=1&f=APP&s=$shopId&c=${CountryConfig.getCountryCode()}"
            // Same encoding as the product sharer, without the p parameter, e.g. shop 7 gives
            // scene=encode("i=1&f=APP&s=7&c=<country code>").
            return "$WE_CHAT_MINI_PROGRAM_SHOP_PATH?scene=${ToolEncode.encodeUrl(originParams)}"
        }

    override fun showShareImage(containerView: View, shareShopBean: ShareShopBean) {
        // A zero or negative average leaves the rating label hidden or as laid out.
        if (shareShopBean.praiseAverage > 0) {
            showTextView(R.id.tv_praise_average, getPraiseAverageSpanStr(containerView, shareShopBean))
        }
    }

    /**
     * The sizes assume the formatted string begins with the number. For 4.5 the number "4.5" is 3
     * characters long, so characters 0 to 3 get 14 and the rest get 12.
     */
    private fun getPraiseAverageSpanStr(containerView: View, shareShopBean: ShareShopBean): SpannableString {
        val praiseAverageStr = containerView.context.getString(R.string.shop_average_unit, shareShopBean.praiseAverage.toString())

        val averageLength: Int = shareShopBean.praiseAverage.toString().length
        val string = SpannableString(praiseAverageStr)
        // With dip set to true, both sizes are in density-independent pixels rather than raw
        // pixels.
        string.setSpan(AbsoluteSizeSpan(14, true), 0, averageLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(AbsoluteSizeSpan(12, true), averageLength, praiseAverageStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return string
    }

}
