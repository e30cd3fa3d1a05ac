/*
 * Shows a centred dialog that can't be cancelled, with an update tip taken from viewParams and one
 * button labelled all_right. initView fills the text and turns off cancelling. initListener passes
 * the button's clicks to onViewClick, which closes the dialog. The window size is fixed in dp and
 * converted to pixels.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.entity.ServerUpdateViewParams
import com.ixrotix.panda.android.lib.tool.ClickBinder
import com.ixrotix.panda.android.lib.tool.DensityUtil
import app.resources3.ViewIds as IdRes
import app.resources3.StringIds as StringRes
import com.alibaba.android.arouter.facade.annotation.Route

@StabilityInferred(parameters = 1)
@Route(path = "/app/ui/other/setting/main/update/ServerUpdateDialogFragment")
class ServerUpdateDialogFragment : BaseMvvmDialogFragment<ServerUpdateViewParams, ServerUpdateViewModel>() {
    /**
     * Only tv_update reacts. Any other clicked id is ignored.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            IdRes.tv_update -> dismiss()
            else -> {}
        }
    }

    override fun getViewModelClass(): Class<ServerUpdateViewModel> {
        return ServerUpdateViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        //弹窗不能取消
        isCancelable = false
        // Because cancelling is off, the tv_update button is the only way this class closes the
        // dialog.
        viewBinding.tvDesc.text = viewParams.updateTip
        viewBinding.tvUpdate.setText(StringRes.all_right)
    }

    override fun initListener(argsBundle: Bundle) {
        // Passes this fragment to bindClick together with tvUpdate, which is the id onViewClick
        // checks.
        ClickBinder.bindClick(this, viewBinding.tvUpdate)
    }

    /**
     * Sizes are given in dp so the dialog keeps its physical size on every screen. For example, at
     * density 2 it becomes 540×660 px.
     */
    override fun setDialogLayoutParams(lp: WindowManager.LayoutParams) {
        lp.width = DensityUtil.dp2px(270f)
        lp.height = DensityUtil.dp2px(330f)
        lp.gravity = Gravity.CENTER
    }

    /**
     * Returns the binding root as the content view. This assumes the layout's root is a
     * ConstraintLayout.
     */
    override fun createContentView(): ConstraintLayout {
        return viewBinding.root
    }

    companion object
}
