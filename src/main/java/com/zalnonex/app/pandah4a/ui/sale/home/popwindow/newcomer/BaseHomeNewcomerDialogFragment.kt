package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer

import android.os.Bundle
import android.view.View
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.base.BaseHomePopDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.prompt.NewcomerRedPromptAdapter

/**
 * Base of the newcomer red packet dialogs on fragment_dialog_newcomer_red_prompt: it lists the
 * packets of the view params' container and listens to the close and use buttons; subclasses
 * decide what the clicks do.
 */
abstract class BaseHomeNewcomerDialogFragment :
    BaseHomePopDialogFragment<HomeNewcomerViewParams, HomeNewcomerViewModel>() {

    override fun getViewModelClass(): Class<HomeNewcomerViewModel> = HomeNewcomerViewModel::class.java

    override fun createContentView(): View = binding.root

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.adapter = NewcomerRedPromptAdapter().apply {
            setNewInstance(viewParams.redContainerBean?.redPackets)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivClose, binding.tvUse)
    }
}
