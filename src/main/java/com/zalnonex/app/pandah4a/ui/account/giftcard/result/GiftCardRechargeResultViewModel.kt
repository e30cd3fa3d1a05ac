/*
 * Adds no state or logic of its own and only forwards the optional SavedStateHandle to
 * BaseActivityViewModel, typed with the result screen's view params.
 */
package com.zalnonex.app.pandah4a.ui.account.giftcard.result

import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.account.giftcard.result.entity.GiftCardRechargeResultViewParams

class GiftCardRechargeResultViewModel
constructor(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<GiftCardRechargeResultViewParams>(savedStateHandle)
