/*
 * Declares the dialog's view model, which only fixes BaseFragmentViewModel's parameter type to
 * RedAddressViewParams.
 */
package com.zalnonex.app.pandah4a.ui.account.red.dialog.address

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.red.dialog.address.entity.RedAddressViewParams

class RedAddressViewModel : BaseFragmentViewModel<RedAddressViewParams>() {
}
