/*
 * View model for the tip explanation dialog, adding nothing to its base.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.tip.explained

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class TipExplainedDialogViewModel : BaseFragmentViewModel<TipExplainedDialogViewParams>()
