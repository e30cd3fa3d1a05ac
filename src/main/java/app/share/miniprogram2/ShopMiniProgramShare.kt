/*
 * Shop version of the mini program share: it opens the shop's home page and shows the shop's
 * average rating in the share layout.
 */
package app.share.miniprogram2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.config3.CountryConfigHelper
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean.ShareShopBean
import com.ixrotix.panda.android.lib.tool.CodecUtils

/**
 * 微信小程序分享
 */
class ShopMiniProgramShare(
    shareRoot: View,
    private val shopId: Long,
    mainBackgroundImageUrl: String?
) : MiniProgramShareBase(shareRoot, mainBackgroundImageUrl) {

    /**
     * The rating label is filled only for a positive average, so a rating of 0.0 stays hidden.
     */
    override fun bindShareContent(shareRoot: View, shareShopBean: ShareShopBean) {
        if (shareShopBean.praiseAverage > 0.0) {
            setTextIfNotBlank(ViewIds.tv_praise_average, shareRoot.buildPraiseAverageText(shareShopBean))
        }
    }

    /**
     * The first end characters are assumed to be the number, which holds only if the
     * shop_average_unit string starts with its argument. For example, 4.5 gives end 3, so "4.5" is
     * drawn at 14sp and the unit text after it at 12sp.
     */
    private fun View.buildPraiseAverageText(shareShopBean: ShareShopBean): SpannableString {
        val text = context.getString(StringIds.shop_average_unit, shareShopBean.praiseAverage.toString())
        val end = shareShopBean.praiseAverage.toString().length
        return SpannableString(text).also {
            it.setSpan(AbsoluteSizeSpan(14, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(AbsoluteSizeSpan(12, true), end, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The scene value is URL-encoded and carries the shop id and the country code.
     */
    override fun buildSharePath(): String {
        return "views/modules/common/shop/index?scene=${CodecUtils.urlEncode("i=1&f=APP&s=${shopId}&c=${CountryConfigHelper.getCountryCode()}")}"
    }

    /**
     * 分享调起服务
     */
    fun share(iBaseView: BaseView<*>) {
        // productId stays at 0, so the request names only the shop.
        requestShare(iBaseView, shopId = shopId)
    }
}
