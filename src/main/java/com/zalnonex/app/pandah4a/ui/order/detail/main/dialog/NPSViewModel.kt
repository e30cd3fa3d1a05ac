/*
 * Fragment view model typed by NPSViewParams, with no members of its own.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity.NPSViewParams

class NPSViewModel : BaseFragmentViewModel<NPSViewParams>()
