/*
 * Shows the newcomer red packet reissue prompt as a dialog reached through its ARouter PATH,
 * reusing the setup of BaseHomeNewcomerDialogFragment. initView adds exposure tracking only when
 * viewParams.type is 1. onViewClick records each click, then closes the dialog when the close icon
 * or the use button is tapped.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt

import android.os.Bundle
import android.view.View
import app.advert.AppStartupHelper
import app.resources3.ViewIds
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.BaseHomeNewcomerDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import exposure.trackExposure as track

/**
 * 新人补发弹窗
 *
 */
@Route(path = NewcomerRedPromptDialogFragment.PATH)
class NewcomerRedPromptDialogFragment : BaseHomeNewcomerDialogFragment() {

    override fun initView(argsBundle: Bundle) {
        super.initView(argsBundle)
        if (viewParams.type == 1) {
            fragmentView.track {
                it["module_name"] = "新人红包补发弹窗"
                AppStartupHelper.putLocationIntoParams(it)
            }
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(NewcomerRedPromptDialogFragment::class.java, view)
        // Clicks on any other view are tracked but leave the dialog open.
        if (view.id == ViewIds.iv_close || view.id == ViewIds.tv_use) {
            closeDialog()
        }
    }

    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptDialogFragment"
    }
}
