/*
 * A settings screen for a card: it locks or unlocks the card, passes the card-info tap to
 * AlvoTroHelper.verifyIdentity and opens the pay-password change page. The lock button's selected
 * state holds the lock status. It starts from the status passed in the view params and changes
 * only when the view model publishes a confirmed status. It is read back when the screen closes.
 * Both the toolbar back button and system back finish the screen with a result that carries this
 * state.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.setting

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.alvotro.getBinding
import app.resources3.StringIds
import app.resources3.ViewIds

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.alvotro.setting.entity.AlvoTroSettingViewParams
import com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity.ChangePayPwdActivityViewParams

import alvotro.AlvoTroHelper

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = AlvoTroSettingActivity.PATH)
class AlvoTroSettingActivity :
    BaseAnalyticsActivity<AlvoTroSettingViewParams, AlvoTroSettingViewModel>() {

    override fun getViewCode(): Int {
        return 20270
    }

    override fun getScreenName(): String {
        return "EASI卡设置页面"
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun getViewModelClass(): Class<AlvoTroSettingViewModel> {
        return AlvoTroSettingViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        val statusLiveData = viewModel.getStatusLiveData()
        // A value already held when observing is a redelivered one, so it only restores the button.
        var skipToast = statusLiveData.value != null
        statusLiveData.observe(this) {
            // Status 1 means locked; any other value means unlocked.
            val isLocked = it == 1
            getBinding().tvLockBtn.isSelected = isLocked
            if (skipToast) {
                skipToast = false
                return@observe
            }
            msgBox.showToast(if (isLocked) StringIds.easi_card_setting_lock_success_tip else StringIds.easi_card_setting_unlock_success_tip)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Taps on these three views are routed to onViewClick.
        views.setOnClickListener(getBinding().tvCardInfo, getBinding().tvChangeMsd, getBinding().tvLockBtn)
        getBinding().toolbar.setOnLeftViewClick {
            goBack(this@AlvoTroSettingActivity)
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Status 1 shows the button as selected (locked); any other value shows it unlocked.
        getBinding().tvLockBtn.isSelected = viewParams.cardStatus == 1
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // The request sends the opposite of the current state (selected sends 0, unselected
            // sends 1). The button itself changes only after the request succeeds and the status
            // observer in bindData runs.
            ViewIds.tv_lock_btn -> viewModel.updateLockStatus(if (view.isSelected) 0 else 1)
            ViewIds.tv_card_info -> AlvoTroHelper.verifyIdentity(this, viewModel)
            ViewIds.tv_change_msd -> navi.openPageWithParams(
                "/app/ui/pay/pwd/modify/CreateModifyPayPwdActivity",
                ChangePayPwdActivityViewParams(6)
            )

            else -> {}
        }
    }

    // Hands the current lock state back to the page that opened this one
    private fun finishWithLockResult() {
        val isLocked = getBinding().tvLockBtn.isSelected
        // Result code 2073 carries the boolean lock state under key_easi_card_locked, so the
        // opening page receives the final state whichever way the user leaves.
        navi.finishWithIntent(2073, Intent().apply {
            putExtra("key_easi_card_locked", isLocked)
        })
    }

    override fun onHandleBackPressed() {
        finishWithLockResult()
    }

    companion object {
        const val PATH = "/app/ui/account/alvotro/setting/AlvoTroSettingActivity"

        private fun goBack(activity: AlvoTroSettingActivity) {
            activity.finishWithLockResult()
        }
    }
}
