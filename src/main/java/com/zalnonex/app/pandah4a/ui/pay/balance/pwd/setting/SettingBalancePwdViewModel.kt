/*
 * Adds no logic of its own; it only types the base view model with SettingBalancePwdViewParams for
 * the new-password screen.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pwd.setting

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.pay.balance.pwd.setting.entity.SettingBalancePwdViewParams

class SettingBalancePwdViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<SettingBalancePwdViewParams?>(savedStateHandle)
