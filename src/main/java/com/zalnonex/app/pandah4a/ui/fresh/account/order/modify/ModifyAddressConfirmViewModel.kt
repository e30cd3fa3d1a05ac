/*
 * View model for the address-confirm fragment. It only fixes the base class's view-params type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.account.order.modify.entity.ModifyAddressConfirmViewParams

class ModifyAddressConfirmViewModel : BaseFragmentViewModel<ModifyAddressConfirmViewParams>()
