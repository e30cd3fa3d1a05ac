/*
 * Declares the view model for the newcomer "received" popup fragment, typed with
 * NewcomerReceivedViewParams and adding no members of its own.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.received

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerReceivedViewParams

class NewcomerReceivedViewModel : BaseFragmentViewModel<NewcomerReceivedViewParams>() {
}
