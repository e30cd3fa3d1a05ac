/*
 * Shows the update prompt as a fixed-size, centred dialog, with title and description taken from
 * the UpdateVersionBean in viewParams and string fallbacks. Tapping update hands the bean to
 * UpdateHelper to open a market, then asks UpdateVersionViewModel to record the upgrade; the
 * dialog stays open afterwards. When appUpgradeStatus is 1 the close icon is hidden and the back
 * key is consumed again on each resume. Otherwise the close icon dismisses with
 * RESPONSE_CODE_CANCEL.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.entity.UpdateVersionViewParams
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.setViewsVisibilityByFlag
import lazyinit.lazyFactory as buildAtomic
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *
 * 检查更新弹窗
 *
 * 若 appUpgradeStatus 不为1时：可正常退出弹窗
 * 若 appUpgradeStatus 为1时：无法正常退出弹窗，返回键在 interceptBackKey 中拦截。
 *
 */
@Route(path = UpdateVersionDialogFragment.PATH)
class UpdateVersionDialogFragment :
    BaseMvvmDialogFragment<UpdateVersionViewParams, UpdateVersionViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/setting/main/update/UpdateVersionDialogFragment"

        /**
         * Result code passed to dismissForResult when the close icon is tapped.
         */
        const val RESPONSE_CODE_CANCEL = 1
    }

    /**
     * Built on first use, which is the first update tap, with activityCtx as the context that
     * market intents are started from.
     */
    private val updateHelper: UpdateHelper by buildAtomic {
        UpdateHelper(activityCtx)
    }

    override fun initView(argsBundle: Bundle) {
        // 如果 appUpgradeStatus 为1时,不显示关闭弹窗按钮
        val forceUpdate = !isForceUpdate()
        // The flag is the negation of isForceUpdate, so the close icon shows only for non-forced
        // updates.
        setViewsVisibilityByFlag(forceUpdate, binding.ivClose)

        // Outside taps never dismiss, in either mode, so the close icon or the back key are the
        // only exits.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.tv_update, ViewIds.iv_close)
    }

    override fun setDialogWindowAttributes(window: Window) {
        super.setDialogWindowAttributes(window)

        // Clearing the decor padding lets the content fill the whole 270 by 340 dp window.
        window.decorView.setPadding(0, 0, 0, 0)

        val activitySafe = activity
        // Size and gravity are set only while attached to an activity; otherwise the base
        // attributes stay.
        if (null != activitySafe) {
            val attributes = window.attributes
            attributes.width = dpToPx(270f)
            attributes.height = dpToPx(340f)
            attributes.gravity = Gravity.CENTER
            window.attributes = attributes
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a market, so the view regains focus and
        // keeps receiving key events.
        interceptBackKey()
    }

    /**
     * 强制更新时，按返回键不会消失弹窗
     */
    private fun interceptBackKey() {
        // Before the view exists nothing is intercepted; the next resume tries again.
        val viewSafe = view ?: return

        if (isForceUpdate()) {
            // The view must be focusable and focused for its OnKeyListener to receive key events.
            viewSafe.isFocusableInTouchMode = true
            viewSafe.requestFocus()
            // Returns true only for the back key's up event, consuming the release the dialog
            // would act on; the down event passes through.
            viewSafe.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun getViewModelClass(): Class<UpdateVersionViewModel> {
        return UpdateVersionViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // An empty or missing title or description falls back to the bundled strings.
        binding.tvTitle.text = if (!viewParams.updateVersionBean.appUpgradeTitle.hasContent()) {
            getString(StringIds.find_new_version)
        } else {
            viewParams.updateVersionBean.appUpgradeTitle
        }

        binding.tvDesc.text = if (!viewParams.updateVersionBean.appUpgradeDesc.hasContent()) {
            getString(StringIds.has_new_version)
        } else {
            viewParams.updateVersionBean.appUpgradeDesc
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun onViewClick(view: View) {
        val id = view.id
        // The update tap does not dismiss, so a forced dialog remains after the market opens.
        if (id == ViewIds.tv_update) {
            update()
        } else if (id == ViewIds.iv_close) {
            dismissForResult(RESPONSE_CODE_CANCEL)
        }
    }

    /**
     * 是否是强制更新
     *
     * @return appUpgradeStatus == 1
     */
    private fun isForceUpdate(): Boolean {
        return 1 == viewParams.updateVersionBean.appUpgradeStatus
    }

    private fun update() {
        // The record request follows startUpdate; the view model decides whether it is actually
        // sent.
        updateHelper.startUpdate(viewParams.updateVersionBean)
        viewModel.requestUpgradeRecord()
    }
}
