/*
 * Declares the view model for the permission tip sheet, adding nothing to its fragment base.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.other.dialog.entity.RequestPermissionTipViewParams

class RequestPermissionTipViewModel : BaseFragmentViewModel<RequestPermissionTipViewParams>()
