/*
 * View model typed on PayWayDialogViewParams; it extends BaseViewModel and adds no members.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.entity.PayWayDialogViewParams

class PayWayDialogViewModel : BaseViewModel<PayWayDialogViewParams>() {

}
