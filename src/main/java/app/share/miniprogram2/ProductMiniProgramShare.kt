/*
 * Product version of the mini program share: it opens the goods detail page and adds the product
 * price and shop name to the share layout.
 */
package app.share.miniprogram2

import android.view.View
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.config3.CountryConfigHelper
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean.ShareShopBean
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.model.ProductWeChatMiniProgramModel
import com.ixrotix.panda.android.lib.tool.CodecUtils

/**
 * 微信小程序分享
 */
class ProductMiniProgramShare(
    shareRoot: View,
    private val product: ProductWeChatMiniProgramModel
) : MiniProgramShareBase(shareRoot, product.shareImageBackgroundUrl) {

    /**
     * The scene value is one URL-encoded query. For example, product 5 in shop 9 gives
     * i=1&f=APP&p=5&s=9&c= followed by the country code, with the whole query encoded.
     */
    override fun buildSharePath(): String {
        return "views/modules/common/shop/modules/goods_detail/index?scene=${CodecUtils.urlEncode("i=1&f=APP&p=${product.productId}&s=${product.shopId}&c=${CountryConfigHelper.getCountryCode()}")}"
    }

    override fun bindShareContent(shareRoot: View, shareShopBean: ShareShopBean) {
        // The price uses the currency from the server reply but the sale price from the local
        // product model.
        setTextIfNotBlank(ViewIds.tv_product_price, PriceFormatter.buildSimplePriceSpan(shareShopBean.currency, PriceFormatter.formatCents(product.salePrice), 12, 18))
        setTextIfNotBlank(ViewIds.tv_shop_name, product.shopName)
    }

    /**
     * 分享调起服务
     */
    fun share(iBaseView: BaseView<*>) {
        // shopId stays at its default of 0, so the request is identified by the product alone.
        requestShare(iBaseView, productId = product.productId)
    }
}
