/*
 * A centered modal dialog shows a tip text taken from its view params and closes with a result
 * code when the sure button is tapped. The base dialog class calls these overrides to build the
 * content view from the binding, size the window and wire the views. The content view and both
 * init methods read the same getBinding() extension. The dialog is reachable through the router
 * under PATH.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.entity.ThemeActivityFinishViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = ThemeActivityFinishDialogFragment.PATH)
class ThemeActivityFinishDialogFragment :
    BaseMvvmDialogFragment<ThemeActivityFinishViewParams, ThemeActivityFinishViewModel>() {

    override fun getViewModelClass(): Class<ThemeActivityFinishViewModel> =
        ThemeActivityFinishViewModel::class.java

    override fun createContentView(): View = getBinding().root

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        // The dialog is 100dp narrower than the screen, leaving 50dp on each side; for example, a
        // 1080px screen at density 3 gives 1080 - 300 = 780px.
        params.width = ScreenUtils.getScreenWidth(
            activityCtx
        ) - dpToPx(100f)
    }

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps do not close the dialog, so the sure button is the only
        // way out that is handled here.
        isCancelable = false
        val tvContent = getBinding().tvContent
        tvContent.text = viewParams.tipValue
    }

    override fun initListener(argsBundle: Bundle) {
        val btnSure = getBinding().btnSure
        ViewUtils.setOnClickListeners(this, btnSure)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // Only the sure button is handled, and it closes the dialog with result code 2000 for
            // the caller; clicks on other ids are ignored.
            ViewIds.btn_sure -> dismissForResult(2000)
        }
    }

    companion object {
        const val PATH = "/app/ui/sale/special/list/dialog/ThemeActivityFinishDialogFragment"
    }
}
