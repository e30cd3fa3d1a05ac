/*
 * Fetches activity share data for the current city, fills a product card inside rootView with it,
 * then after a short delay captures that card as a bitmap and sends it as the thumbnail of a
 * WeChat mini program share. requestShare is the only public entry point. The server callback and
 * the delayed capture each check that baseView is still active before touching views. The card is
 * reused if it is already under rootView, so repeated shares refill one card instead of stacking
 * new ones. The caller's Runnable runs only after a share task has been handed to WxHelper.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import api2.UserApi
import app.advert.PriceFormatter
import app.config3.CountryConfigHelper
import app.qualalix.AppPreferences
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoDataBean
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoRequestParams
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import scheduler.SchedulerProvider
import wxshare.WxHelper

/**
 * 活动分享到微信小程序
 */
class ActivityShareWeChatHelper(
    private val baseView: BaseView<*>,
    private val rootView: ViewGroup,
    private val apiViewModel: ViewActionHost
) {
    fun requestShare(shareInfoParams: ActivityShareInfoRequestParams, shareResult: Runnable) {
        // The city is written into the caller's own params object, so that object is changed and
        // the city is sent with the request.
        shareInfoParams.city = AppPreferences.getInstance().currentCity
        RequestHelper.dispatchByMethod(UserApi.getActivityShareInfo(shareInfoParams), apiViewModel)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<ActivityShareInfoDataBean>(apiViewModel) {
                override fun onSuccess(shareInfoBean: ActivityShareInfoDataBean) {
                    // If the page went inactive while the request was in flight, no view work is
                    // done and shareResult never runs.
                    if (baseView.isActive) {
                        scheduleShare(
                            bindShareView(rootView, shareInfoBean),
                            shareInfoParams,
                            shareInfoBean,
                            shareResult
                        )
                    }
                }
            })
    }

    private fun bindShareView(
        group: ViewGroup,
        bean: ActivityShareInfoDataBean
    ): View {
        // Looks for an existing card anywhere under group by this id. Only when none is found is
        // the layout inflated with a null parent and appended as the last child of group.
        var shareView = group.findViewById<View>(ViewIds.cl_we_chat_share)
        if (shareView == null) {
            shareView = LayoutInflater.from(group.context)
                .inflate(LayoutIds.layout_share_we_chat_mini_program_product, null)
            group.addView(shareView)
        }

        // Sets the product image with a placeholder while it loads, the product name and the
        // spanned sale price. The original-price line joins the label, the currency and the
        // formatted orgProductPrice with no spaces between them.
        shareView.apply {
            ComponentLocator.getInstance()
                .forContext(group.context)
                .load(bean.productImg)
                .placeholder(DrawableIds.ic_store_share_default)
                .into(shareView.findViewById<ImageView>(ViewIds.iv_product))

            shareView.findViewById<TextView>(ViewIds.tv_activity_product_name).text =
                bean.productName

            /**
             * 售价
             */
            shareView.findViewById<TextView>(ViewIds.tv_sale_price).text =
                buildPriceText(group, bean)

            /**
             * 原价
             */
            shareView.findViewById<TextView>(ViewIds.tv_origin_price).text =
                group.context.getString(StringIds.share_we_chat_origin_price) +bean.currency+
                        PriceFormatter.formatCentsInt(bean.orgProductPrice)
        }

        return shareView
    }

    private fun buildPriceText(
        group: ViewGroup,
        it: ActivityShareInfoDataBean
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // A positive price gives a 13sp part with the label, a space and the currency, then the
        // formatted amount at 18sp. A price of zero or below gives a single 16sp part with the
        // currency, "0" and the free text.
        if (it.productPrice > 0) {
            sb.append(
                group.context.getString(StringIds.share_we_chat_sale_price) + " " + it.currency,
                AbsoluteSizeSpan(13, true),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sb.append(
                PriceFormatter.formatCentsInt(it.productPrice),
                AbsoluteSizeSpan(18, true),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // 免费
            sb.append(
                it.currency + "0" + group.context.getString(StringIds.share_we_chat_goods_free),
                AbsoluteSizeSpan(16, true),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sb
    }

    private fun scheduleShare(
        view: View,
        params: ActivityShareInfoRequestParams,
        bean: ActivityShareInfoDataBean,
        runnable: Runnable
    ) {
        // The capture runs 300 ms after binding rather than at once. Nothing else waits for the
        // card's layout or its image load.
        TaskScheduler.instance().schedule(300L) {
            shareBitmap(
                view,
                params,
                bean,
                runnable
            )
        }
    }


    private fun shareBitmap(
        view: View,
        params: ActivityShareInfoRequestParams,
        bean: ActivityShareInfoDataBean,
        runnable: Runnable
    ) {
        // Checked again because the page may have closed during the delay.
        if (baseView.isActive) {
            val captureBitmap = WxHelper.captureViewBitmap(view)
            // A null capture means nothing is shared and the runnable is not called.
            if (captureBitmap != null) {
                val shareBuilder = WxHelper.newShareBuilder(
                    view.context,
                    buildShareUrl(params, bean),
                    bean.shareTitle
                )
                shareBuilder.thumb = captureBitmap
                WxHelper.executeTask(shareBuilder)
                runnable.run()
            }

        }
    }

    /**
     * Every parameter goes into one URL-encoded scene value on a fixed mini program path, with
     * f=APP always appended. For example, activitySn A1 and userRecordSn U2 become one encoded
     * string starting activitySn=A1&userRecordSn=U2. The city is firstShareCity when it is not
     * empty, otherwise the current preferred city.
     */
    private fun buildShareUrl(params: ActivityShareInfoRequestParams, it: ActivityShareInfoDataBean): String {
        val activitySn = params.activitySn
        val userRecordSn = it.userRecordSn
        val triggerType = params.triggerType
        val city = if(StringUtils.isNotEmpty(it.firstShareCity)) it.firstShareCity else AppPreferences.getInstance().currentCity
        val country = CountryConfigHelper.getCountryCode()
        return "views/modules/mine/modules/activity/userShare/newUserShare/index?scene=" + CodecUtils.urlEncode(
            "activitySn=$activitySn&userRecordSn=$userRecordSn&triggerType=$triggerType&city=$city&country=$country&f=APP"
        )
    }

}
