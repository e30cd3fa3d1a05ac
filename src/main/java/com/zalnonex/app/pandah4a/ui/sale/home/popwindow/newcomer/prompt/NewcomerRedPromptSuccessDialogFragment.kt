package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.HomeNewcomerViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams

/**
 * The newcomer red packets received after a payment (fragment_dialog_newcomer_red_prompt_success):
 * it lists the packets of the view params' container; close and use dismiss it.
 */
@Route(path = NewcomerRedPromptSuccessDialogFragment.PATH)
class NewcomerRedPromptSuccessDialogFragment :
    BaseHomePopDialogFragment<HomeNewcomerViewParams, HomeNewcomerViewModel>() {

    override fun getViewModelClass(): Class<HomeNewcomerViewModel> = HomeNewcomerViewModel::class.java

    override fun createContentView(): View = binding.root

    override fun initView(argsBundle: Bundle) {
        rvContent.adapter = NewcomerRedPromptAdapter().apply {
            setNewInstance(viewParams.redContainerBean?.redPackets)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, ivClose, tvUse)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(NewcomerRedPromptSuccessDialogFragment::class.java, view)
        if (view.id == ivClose.id || view.id == tvUse.id) {
            closeDialog()
        }
    }

    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptSuccessDialogFragment"
    }
}
