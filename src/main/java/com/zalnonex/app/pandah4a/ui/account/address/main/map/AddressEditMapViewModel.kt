/*
 * Fragment view model on plain BaseViewParams that adds no members to BaseFragmentViewModel.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.map

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class AddressEditMapViewModel : BaseFragmentViewModel<BaseViewParams>()
