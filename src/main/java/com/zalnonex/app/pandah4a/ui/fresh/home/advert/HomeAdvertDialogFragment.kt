/*
 * Shows the home advert as a routed dialog. On bind it loads the advert picture and records a
 * browse event. A tap on the picture opens the advert's deep link and records a click event. Any
 * handled click, on the picture or the close button, dismisses the dialog. All advert data comes
 * from viewParams.advertBean, which every step checks for null first.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.advert

import app.fresh.util.AnalyticsEvents
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.HomeAdvertViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import app.provider.ComponentLocator
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 首页广告
 */
@Route(path = HomeAdvertDialogFragment.PATH)
class HomeAdvertDialogFragment : BaseAnalyticsDialogFragment<HomeAdvertViewParams, HomeAdvertViewModel>() {

    override fun bindData(argsBundle: Bundle) {
        if (viewParams.advertBean != null) {
            ComponentLocator.getInstance().forFragment(this)
                .load(viewParams.advertBean.pic).into(getBinding().ivAdvertImage)
        }
        // The picture load and the browse event are guarded separately, so an advert without
        // buried-point data still shows its image but records nothing.
        if (viewParams.advertBean != null && viewParams.advertBean.adBuriedPoint != null) {
            AnalyticsEvents.trackAdEvent(
                "pf_home_popup_browse",
                viewParams.advertBean.adBuriedPoint,
                page.getPvId()
            )
        }
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<HomeAdvertViewModel> {
        return HomeAdvertViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, getBinding().ivClose, getBinding().ivAdvertImage)
    }

    override fun onViewClick(view: View) {
        if (view.id == ViewIds.iv_advert_image && viewParams.advertBean != null) {
            // An empty deep link skips navigation, but the click is still recorded and the dialog
            // still closes.
            if (viewParams.advertBean.deepLink.isNotEmpty()) {
                WebProtocolUtils.callPage(this, viewParams.advertBean.deepLink)
            }
            if (viewParams.advertBean.adBuriedPoint != null) {
                AnalyticsEvents.trackAdEvent(
                    "pf_home_popup_click",
                    viewParams.advertBean.adBuriedPoint,
                    page.getPvId()
                )
            }
        }
        // Runs for both registered views, so the close button needs no branch of its own.
        dismiss()
    }

    override fun setDialogWindowAttributes(window: Window) {
        // Clears the default window background so only the advert layout is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    companion object {
        const val PATH = "/app/ui/fresh/home/advert/HomeAdvertDialogFragment"
    }
}
