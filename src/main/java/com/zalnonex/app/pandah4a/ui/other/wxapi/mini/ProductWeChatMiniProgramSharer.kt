/*
 * Shares one product as a mini-program card. It requests share data by product id and points the
 * mini program at the goods-detail page with product, shop and country. It also adds the local
 * product's price and shop name to the rendered share image.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi.mini

import android.view.View
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.bean.ShareShopBean
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.model.ProductWeChatMiniProgramModel
import com.ixrotix.panda.android.lib.tool.ToolEncode

class ProductWeChatMiniProgramSharer(
    containerView: View,
    private val product: ProductWeChatMiniProgramModel
) : BaseWeChatMiniProgramSharer(containerView, product.shareImageBackgroundUrl) {

    companion object {
        private const val WE_CHAT_MINI_PROGRAM_PRODUCT_PATH = "views/modules/common/shop/modules/goods_detail/index"
    }

    override fun share(iBaseView: IBaseView<*>) {
        // The shop id is sent as 0; only the product id identifies this request.
        requestWeChatMiniProgramShare(iBaseView, 0, product.productId)
    }

    override val miniProgramPath: String
        get() {
            // p = productId，s = shopId，c = country
            val originParams = "i=1&f=APP&p=${product.productId}&s=${product.shopId}&c=${CountryConfig.getCountryCode()}"
            // The whole parameter string becomes one URL-encoded scene value, e.g. product 5 and
            // shop 7 give scene=encode("i=1&f=APP&p=5&s=7&c=<country code>").
            return "$WE_CHAT_MINI_PROGRAM_PRODUCT_PATH?scene=${ToolEncode.encodeUrl(originParams)}"
        }

    override fun showShareImage(containerView: View, shareShopBean: ShareShopBean) {
        // The price comes from the local model's salePrice, while the currency comes from the
        // server's bean.
        showTextView(
            R.id.tv_product_price, BusinessPrice.processPriceShow(
                shareShopBean.currency, BusinessPrice.parsePrice(product.salePrice), 12, 18
            )
        )
        showTextView(R.id.tv_shop_name, product.shopName)
    }

}
