/*
 * Supplies the overweight tip dialog's view model, which only binds BaseFragmentViewModel to
 * FreshCheckoutOverweightTipViewParams and adds no members.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.FreshCheckoutOverweightTipViewParams

class FreshCheckoutOverweightTipViewModel : BaseFragmentViewModel<FreshCheckoutOverweightTipViewParams>()
