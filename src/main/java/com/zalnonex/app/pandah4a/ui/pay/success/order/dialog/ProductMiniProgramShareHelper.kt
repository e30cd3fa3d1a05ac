/*
 * Shares an activity product to a WeChat mini program as a rendered card. share fills in the
 * current city and requests the share info. On the main thread it then builds or refreshes a card
 * inside rootView with the product image, name, sale price and original price. After 300 ms the
 * card is captured as a bitmap and sent with a mini program page path. baseView.isActive is
 * checked after the response and again after the delay, because the screen can close in either
 * gap.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi
import com.zalnonex.app.pandah4a.ui.other.wxapi.BusinessWechat
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoDataBean
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoRequestParams
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolEncode
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 活动商品的微信小程序分享
 */
class ProductMiniProgramShareHelper(
    private val baseView: IBaseView<*>,
    private val rootView: ViewGroup,
    private val apiViewModel: IApiViewModel
) {

    /**
     * This overwrites city on the caller's params object before sending. Loading and errors are
     * left to AutoLoadingObserver on apiViewModel. Only success is handled here, so shareResult is
     * not run when the request fails.
     */
    fun share(shareInfoParams: ActivityShareInfoRequestParams, shareResult: Runnable) {
        shareInfoParams.city = UserConfig.getInstance().currentCity
        Http.sendRequest(ICommonApi.requestActivityShareInfo(shareInfoParams), apiViewModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AutoLoadingObserver<ActivityShareInfoDataBean>(apiViewModel) {
                override fun onSuccess(shareInfoBean: ActivityShareInfoDataBean) {
                    if (baseView.isActive) {
                        val view = showShareView(rootView, shareInfoBean)
                        share(view, shareInfoParams, shareInfoBean, shareResult)
                    }
                }
            })
    }

    /**
     * If a view with id cl_we_chat_share is already under rootView, it is reused. Otherwise the
     * card layout is inflated with no parent and added. When that id is found, a repeated share
     * overwrites the fields of the same card instead of adding another one.
     */
    private fun showShareView(rootView: ViewGroup, shareInfoBean: ActivityShareInfoDataBean): View {
        var shareView: View? = rootView.findViewById(R.id.cl_we_chat_share)
        if (shareView == null) {
            shareView = LayoutInflater.from(rootView.context).inflate(R.layout.layout_share_we_chat_mini_program_product, null)
            rootView.addView(shareView)
        }
        ImageLoader.getIns().with(rootView.context).load(shareInfoBean.productImg)
            .placeholder(R.drawable.ic_store_share_default)
            .into(shareView.findViewById<ImageView>(R.id.iv_product))

        shareView.findViewById<TextView>(R.id.tv_activity_product_name).text = shareInfoBean.productName
        shareView.findViewById<TextView>(R.id.tv_sale_price).text = getProductSalePriceSpan(rootView, shareInfoBean)
        // The label, currency and parsePrice output are joined with no separator, unlike the sale
        // price, which puts a space before the currency.
        val originPriceStr =
            rootView.context.getString(R.string.share_we_chat_origin_price) + shareInfoBean.currency + BusinessPrice.parsePrice(shareInfoBean.orgProductPrice)
        shareView.findViewById<TextView>(R.id.tv_origin_price).text = originPriceStr
        return shareView
    }

    /**
     * The second AbsoluteSizeSpan argument is true, so sizes are in dp. A positive productPrice
     * gives the sale label, a space and the currency at 13dp, followed by the parsed price at
     * 18dp. Zero or a negative price gives one 16dp run of the currency, the digit 0 and the
     * free-goods label; for example, currency X reads X0 followed by that label.
     */
    private fun getProductSalePriceSpan(
        rootView: ViewGroup,
        shareInfo: ActivityShareInfoDataBean
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (shareInfo.productPrice > 0) {
            builder.append(
                rootView.context.getString(R.string.share_we_chat_sale_price) + " " + shareInfo.currency,
                AbsoluteSizeSpan(13, true),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(BusinessPrice.parsePrice(shareInfo.productPrice), AbsoluteSizeSpan(18, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append("${shareInfo.currency}0${rootView.context.getString(R.string.share_we_chat_goods_free)}", AbsoluteSizeSpan(16, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private fun share(
        shareView: View,
        shareInfoParams: ActivityShareInfoRequestParams,
        shareInfoBean: ActivityShareInfoDataBean, shareResult: Runnable
    ) {
        // 延迟截图，等待分享视图布局和图片加载完成
        MainHandler.get().postDelayed(300) {
            if (baseView.isActive) {
                val bitmap = BusinessWechat.createShareBitmap(shareView)
                // If the capture returns null, nothing is shared and shareResult is skipped, so
                // the caller gets no callback for that attempt.
                if (bitmap != null) {
                    BusinessWechat.createWeChatMiniProgramShareBuilder(
                        shareView.context,
                        getSharePath(shareInfoParams, shareInfoBean),
                        shareInfoBean.shareTitle
                    ).also {
                        it.imageBitmap = bitmap
                        BusinessWechat.shareWeChat(it)
                    }
                    shareResult.run()
                }
            }
        }
    }

    /**
     * The page path carries one scene query parameter. Its value is the URL-encoded inner query of
     * activitySn, userRecordSn, triggerType, city, country and f=APP. city is firstShareCity from
     * the response, or the current city when that is empty.
     */
    private fun getSharePath(shareInfoParams: ActivityShareInfoRequestParams, shareInfoBean: ActivityShareInfoDataBean): String {
        val str = ("views/modules/mine/modules/activity/userShare/newUserShare/index" + "?scene=" + ToolEncode.encodeUrl(
            ("activitySn=" + shareInfoParams.activitySn
                    + "&userRecordSn=" + shareInfoBean.userRecordSn
                    + "&triggerType=" + shareInfoParams.triggerType
                    + "&city=" + (if (ToolText.isNotEmpty(shareInfoBean.firstShareCity)) shareInfoBean.firstShareCity else UserConfig.getInstance().currentCity) + "&country=" + CountryConfig.getCountryCode()
                    + "&f=APP")
        ))
        return str
    }
}
