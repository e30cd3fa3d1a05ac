/*
 * Shows a non-cancelable bottom sheet asking the user whether to turn on biometric login. Each of
 * its two buttons records the choice in analytics as switch status 1 or 0, then closes the dialog
 * with result 2098 or 2099, so the caller learns the choice from that code. The layout comes from
 * the biometrics binding extension, and the window is pinned to the bottom at full width and 236
 * dp height.
 */
package com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.AppStyleResources

@Route(path = BiometricsAuthEnableDialogFragment.PATH)
class BiometricsAuthEnableDialogFragment : BaseAnalyticsDialogFragment<BaseViewParams, FragmentViewModel>() {

    override fun initView(argsBundle: Bundle) {
        // Back presses and outside taps cannot close it, so the user must pick one of the two
        // buttons.
        isCancelable = false
    }

    override fun initListener(argsBundle: Bundle) {
        // Both buttons send their clicks to onViewClick.
        views.setClickListeners(ViewIds.tv_biometrics_enable, ViewIds.tv_biometrics_next_time)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_biometrics_enable -> {
                analy.trackEvent("biometrics_login_switch", "bio_app_switch_status", 1)
                dismissForResult(2098)
            }
            ViewIds.tv_biometrics_next_time -> {
                analy.trackEvent("biometrics_login_switch", "bio_app_switch_status", 0)
                dismissForResult(2099)
            }
            else -> {
            }
        }
    }

    @CallSuper
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is fixed in dp and converted to pixels for the current screen density.
            height = DisplayUtils.dpToPx(236f)
        }
    }

    override fun setDialogStyle() =
            setStyle(DialogFragment.STYLE_NO_FRAME, AppStyleResources.Theme_BottomSheet_Dialog)

    companion object {
        const val PATH = "/app/ui/account/login/biometrics/enable/BiometricsAuthEnableDialogFragment"
    }

    override fun getViewModelClass() = FragmentViewModel::class.java

    override fun createContentView(): ConstraintLayout = bindBiometricsAuth().root
}
