/*
 * Creates an adaptive banner ad, shows it in a given container, and reports clicks and loads to
 * analytics. adPosition picks the banner width and the analytics labels: AD_POSITION_CREATE_ORDER
 * gets one set and every other value gets the other. init starts Mobile Ads SDK initialisation on
 * the IO dispatcher in a new scope and returns at once, without waiting for it to finish.
 */
package com.zalnonex.app.pandah4a.ui.other.common.helper

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.ixrotix.panda.android.lib.tool.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * @desc 谷歌广告工具（提供谷歌广告数据）
 */
class GoogleAdModHelper(private val baseView: BaseView<*>, val adPosition: Int = AD_POSITION_CREATE_ORDER) {

    private fun createAdView(adUnitId: String): AdView {
        val mAdView = AdView(baseView.activityCtx)

        mAdView.adUnitId = adUnitId

        // The width is in dp for the adaptive banner size: 310 for AD_POSITION_CREATE_ORDER and
        // 360 for any other position.
        val width = if (adPosition == AD_POSITION_CREATE_ORDER) 310 else 360

        mAdView.adSize = AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(mAdView.context, width)

        val mAdRequest = AdRequest.Builder().build()
        mAdView.loadAd(mAdRequest)

        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                baseView.analy.track("resource_click", "resource_area", if (adPosition == AD_POSITION_CREATE_ORDER) "下单成功页谷歌广告" else "订单详情页谷歌广告")
            }

            override fun onAdLoaded() {
                baseView.analy.track(
                    "google_ad_exposure",
                    "module_name",
                    if (adPosition == AD_POSITION_CREATE_ORDER) "下单成功页" else "订单详情页"
                )
            }
        }

        return mAdView
    }

    /**
     * Each call adds a new AdView, so calling it twice on one container shows two banners.
     */
    fun showAd(vContainer: ViewGroup, adUnitId: String) {
        ViewUtils.setViewsVisibleIf(true, vContainer)
        vContainer.addView(createAdView(adUnitId))
    }

    fun init(activity: AppCompatActivity) {
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(activity)
        }
    }

    companion object {
        // 下单页
        const val AD_POSITION_CREATE_ORDER = 1
    }
}
