/*
 * Declares the dialog's view model with no members of its own, so all behaviour comes from
 * BaseFragmentViewModel, typed by AddressBuildingTypeViewParams.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressBuildingTypeViewParams

class AddressBuildingTypeDialogViewModel : BaseFragmentViewModel<AddressBuildingTypeViewParams>()
