/*
 * Declares a fragment view model typed by DefaultDeepLinkViewParams that adds nothing to its base
 * class.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.defaults

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.other.deeplink.defaults.entity.DefaultDeepLinkViewParams

class DefaultDeepLinkViewModel : BaseFragmentViewModel<DefaultDeepLinkViewParams>() {

}
