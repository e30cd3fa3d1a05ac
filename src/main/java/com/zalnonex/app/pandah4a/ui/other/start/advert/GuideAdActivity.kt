/*
 * Shows a cached splash ad image with a countdown and closes when the countdown ends, skip is
 * tapped, or the ad is opened. A main-looper handler delivers message 1, and handleMessage updates
 * the skip label and reposts it every second until count reaches zero. Exposure and click events
 * carry the same ad tracking fields plus an spm value built from the screen name and card. Opening
 * the ad cancels pending ticks and either opens the jump link directly or returns both links in
 * the result intent.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.GuideAd
import app.advert.PrivacyTextHelper
import app.guide.ad.getGuideAdBinding
import app.analytics.params.MapBuilder
import app.home.helper.HomeHelper
import app.image.ImageLoader
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.tool.ToolSdCardFile
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdViewParams
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import java.io.File

@Route(extras = 3, path = GuideAdActivity.PATH)
class GuideAdActivity : BaseAnalyticsActivity<GuideAdViewParams, GuideAdViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/start/advert/GuideAdActivity"
    }

    /**
     * Seconds left on the skip label, decremented once per tick.
     */
    private var count = 3
    private val countdownHandler by lazy {
        CountdownHandler(this,Looper.getMainLooper())
    }

    /**
     * Recomputed on each read from the screen name and the ad's card type and id.
     */
    private val spmValue: String
        get() {
            val spmParams = SpmParams(this.screenName)
            val value = HomeHelper.buildTrackingValue(viewParams.adItemBean.cardType, viewParams.adItemBean.cardId, null)
            return SpmUtils.createSpmItemValue(spmParams.withItemValue(value))
        }

    private fun addAdTrackingParams(trackingParams: MapBuilder<String, Any>) {
        trackingParams.put("ad_types", viewParams.adItemBean.laType)
            .put("ad_name", viewParams.adItemBean.laName)
            .put("ad_id", viewParams.adItemBean.laId)
            .put("item_spm", spmValue)
    }

    override fun getViewModelClass(): Class<GuideAdViewModel> {
        return GuideAdViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return getGuideAdBinding().root
    }

    override fun getViewCode(): Int {
        return 20167
    }

    override fun getScreenName(): String {
        return "启动页广告"
    }

    override fun bindData(argsBundle: Bundle) {
        // Starts the countdown at once; later ticks are posted 1000 ms apart from handleMessage.
        countdownHandler.sendEmptyMessage(1)
        // Finishes the screen when the cached image file is absent.
        loadAdImage()
        analy.trackEvent("ad_exposure") {
            addAdTrackingParams(it!!)
        }
        PrivacyTextHelper.sendIgnoreParamRequest(viewParams.adItemBean.remitlyUrl)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(getGuideAdBinding().tvSkip, getGuideAdBinding().tvJump, getGuideAdBinding().vJump)
    }

    override fun initView(argsBundle: Bundle) {
        // The tip shows only for laType 0, and the jump text only when jumpUrl has content.
        ViewUtils.setViewsVisibleIf(
            viewParams.adItemBean.laType == 0
            , getGuideAdBinding().tvTip
        )
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(viewParams.adItemBean.jumpUrl), getGuideAdBinding().tvJump)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_skip -> {
                processBack()
            }
            ViewIds.v_jump, ViewIds.tv_jump -> {
                analy.trackEvent("ad_click") {
                    addAdTrackingParams(
                        it!!
                    )
                }
                page.setItemSpm(spmValue)
                openAdTarget()
            }
            else -> {
            }
        }
    }

    private fun openAdTarget() {
        // Stops pending ticks so the countdown cannot call processBack after the ad target opens.
        countdownHandler.removeMessages(1)

        // An http jump URL in drainage scene 1 is opened directly and the screen finishes with its
        // view code. Any other case passes both the jump URL and the android URL back in the
        // result intent.
        if (viewParams.adItemBean.drainageScene == 1
            && GuideAd.isHttpUrl(viewParams.adItemBean.jumpUrl)
        ) {
            PhoneUtils.openUrl(this, viewParams.adItemBean.jumpUrl)
            navi.finishWithCode(viewCode)
        } else {
            navi.finishWithIntent(viewCode, Intent().apply {
                putExtra("key_deep_link_url_for_start", viewParams.adItemBean.jumpUrl)
                putExtra("key_ad_intercept_url", viewParams.adItemBean.androidUrl)
            })
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }

    private fun loadAdImage() {
        // The file name comes from imgUrl and is looked up under the "image" root folder; the `!!`
        // throws if imgUrl is null.
        val fileName = BusinessAdvert.getImageFileName(viewParams.adItemBean.imgUrl!!)
        val file = File(ToolSdCardFile.createRootFile("image"), fileName)
        if (!file.exists()) {
            navi.finish()
            return
        }
        ImageLoader.getInstance().with(this).load(file).into(getGuideAdBinding().ivImage)
    }

    // Back presses are ignored while the ad is shown.
    override fun onHandleBackPressed() {

    }

    internal fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            // Once the activity is inactive the tick is dropped and nothing is reposted, which
            // ends the chain.
            if (!isActive) {
                return
            }

            // Starting from 3, the label shows 3, 2 and 1 on the first three ticks. The fourth
            // tick, about three seconds after the first, sees 0 and calls processBack.
            if (count <= 0) {
                processBack()
            } else {
                getGuideAdBinding().tvSkip.text = getString(StringIds.guide_time_tip, count)
                count--
                countdownHandler.sendEmptyMessageDelayed(1, 1000)
            }

        }
    }


}
