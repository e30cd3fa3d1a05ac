/*
 * Holds no state or logic; the balance dialog names it as its view model class.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.dialog

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel

class BalanceBacktrackViewModel : BaseViewModel<DefaultViewParams>()
