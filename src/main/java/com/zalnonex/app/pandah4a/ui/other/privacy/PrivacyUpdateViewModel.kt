/*
 * Sends the user's choice on an updated privacy popup to the server.
 */
package com.zalnonex.app.pandah4a.ui.other.privacy

import api2.UserApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.other.privacy.entity.PrivacyUpdateViewParams

class PrivacyUpdateViewModel : BaseFragmentViewModel<PrivacyUpdateViewParams>() {

    class UpdateObserver : SimpleObserver<DefaultDataBean>()

    fun updatePrivacyStatus(isAgree: Int) {
        /**
         * The popup id comes from the view params' popupPublishedBean, and isAgree is passed
         * through unchanged. The response goes to UpdateObserver, which adds nothing to
         * SimpleObserver.
         */
        sendRequest(UserApi.agreePrivacyPopup(viewParams.popupPublishedBean.popupId, isAgree))
            .subscribe(UpdateObserver())
    }
}
