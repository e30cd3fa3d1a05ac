/*
 * Defines the view model BaseVerifyActivity calls with each code entry, leaving subclasses to
 * decide how verifyCode checks it.
 */
package com.zalnonex.app.pandah4a.ui.other.verify

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.verify.entity.BaseVerifyActivityViewParams

@StabilityInferred(parameters = 2)
abstract class BaseVerifyViewModel<V : BaseVerifyActivityViewParams>(handle: SavedStateHandle?) :
    BaseActivityViewModel<V>(handle) {
    abstract fun verifyCode(code: String)
}
