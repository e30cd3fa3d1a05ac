/*
 * Shows one biometric-login switch and lets the user flip it. On open, initView sets the switch's
 * selected state from the app setting stored by BiometricsAuthManager. A tap on the label is
 * registered in initListener and routed through onViewClick, which reads that setting again, shows
 * the opposite state and writes it back, so the view and the saved setting change together.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.biometrics

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import biometric.BiometricsAuthManager
import app.biometrics.getBinding
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.ViewIds

/**
 * 生物认证的跳转页面
 */
@Route(
    path = BiometricsSwitchActivity.PATH,
    extras = 1
)
class BiometricsSwitchActivity : BaseAnalyticsActivity<BaseViewParams, ActivityViewModel>() {
    /**
     * Created only on first access, with this activity passed to the manager.
     */
    private val presenter by lazy { BiometricsAuthManager(this) }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun getViewCode(): Int = 20242


    override fun getScreenName(): String = "生物认证开关页面"

    override fun getViewModelClass(): Class<ActivityViewModel> = ActivityViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListener(ViewIds.tv_biometric_login_label)
    }

    override fun initView(argsBundle: Bundle) {
        val binder = getBinding()
        binder.tvBiometricLoginSwitch.setSelected(presenter.isAppSettingAllowed())
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(this.javaClass, view)
        when (view?.id) {
            ViewIds.tv_biometric_login_label -> {
                // Read fresh on each tap instead of from the switch view, so the stored setting
                // decides the new value.
                val isAppAllowed: Boolean = presenter.isAppSettingAllowed()
                getBinding().tvBiometricLoginSwitch.setSelected(!isAppAllowed)
                presenter.setAppSettingEnabled(!isAppAllowed)
            }
        }
    }

    companion object {
        const val PATH: String = "/app/ui/account/profile/biometrics/BiometricsSwitchActivity"
    }
}
