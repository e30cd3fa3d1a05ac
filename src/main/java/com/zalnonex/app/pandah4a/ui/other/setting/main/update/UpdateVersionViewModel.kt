/*
 * Reports an update tap to the server through UserApi.increaseTestUpgrade, only when
 * appUpgradeStatus is 10 and appUpgradeId is positive; the response is ignored.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update

import api2.UserApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.entity.UpdateVersionViewParams

/**
 *
 * 检查更新  ViewModel
 *
 */
class UpdateVersionViewModel : BaseFragmentViewModel<UpdateVersionViewParams?>() {
    /**
     * 新增更新记录数量
     */
    fun requestUpgradeRecord() {
        // Expects viewParams to be set; a null value throws here.
        val versionBean = viewParams!!.updateVersionBean
        if (10 != versionBean.appUpgradeStatus) {
            return
        }
        if (versionBean.appUpgradeId <= 0) {
            return
        }

        sendRequest(UserApi.increaseTestUpgrade(versionBean.appUpgradeId))
            .subscribe(UpdateVersionSuccessObserver())
    }

    /**
     * Subscribed only so the request completes; a success carries nothing to act on.
     */
    class UpdateVersionSuccessObserver : SimpleObserver<BooleanRemoteBean>() {
        override fun onSuccess(booleanRemoteBean: BooleanRemoteBean) {
            // 结果无需处理
        }
    }
}
