/*
 * Declares the sex dialog's view model with no members of its own, so all behaviour comes from
 * BaseFragmentViewModel, typed by EnAddressSexDialogViewParams.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddressSexDialogViewParams

class EnAddressSexDialogViewModel : BaseFragmentViewModel<EnAddressSexDialogViewParams>()
