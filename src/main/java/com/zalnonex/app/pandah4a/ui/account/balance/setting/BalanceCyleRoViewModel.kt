package com.zalnonex.app.pandah4a.ui.account.balance.setting

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.account.balance.setting.entity.BalanceCyleRoViewParams

/**
 * Adds no behaviour; it only types the base view model with BalanceCyleRoViewParams for this
 * screen.
 */
class BalanceCyleRoViewModel constructor(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<BalanceCyleRoViewParams>(savedStateHandle)
