package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.view.View
import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import java.lang.ref.WeakReference

/**
 * The Google login as a channel of the BaseThirdLoginHelper family: every step is the one of
 * ThirdGoogleLoginHelper (icon, bind row, Credential Manager login, logout, unbind texts); the bind
 * row's id is kept here too, so tapping a bound row asks to unbind as the other channels do.
 */
class ThirdGoogleChannelLoginHelper(
    weakAct: WeakReference<BaseAnalyticsActivity<*, *>>,
    doLogin: Consumer<ThirdLoginRequestParams>,
    doLogout: Consumer<String>? = null,
) : BaseThirdChannelLoginHelper(weakAct, doLogout) {

    private val google = ThirdGoogleLoginHelper(
        weakAct, doLogin, doLogout?.let { logout -> Consumer<String?> { type -> type?.let { logout.accept(it) } } }
    )

    override fun thirdChannelType(): String = google.getThirdType()

    override fun loginIn() {
        google.login()
    }

    override fun logout() {
        google.logout()
    }

    override val unBindingTitleRes get() = google.getTitleRes()

    override val unBindingDescriptionRes get() = google.getContentRes()

    override fun createLoginIcon(): View? = google.createIconView()

    override fun createBindItemView(thirdId: String?): View? =
        google.createItemView(thirdId)?.also { thirdLoginId = thirdId }

    override fun onLoginIconClick(view: View) {
        google.onViewClick(view)
    }
}
