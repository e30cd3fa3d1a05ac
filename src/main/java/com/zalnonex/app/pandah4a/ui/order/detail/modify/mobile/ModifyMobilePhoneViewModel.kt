/*
 * Ties ModifyMobileViewParams to the activity base view model through the saved state handle and
 * adds no members.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity.ModifyMobileViewParams

class ModifyMobilePhoneViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<ModifyMobileViewParams>(handle)
