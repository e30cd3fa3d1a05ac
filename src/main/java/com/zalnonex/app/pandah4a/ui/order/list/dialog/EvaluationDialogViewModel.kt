/*
 * The view model of EvaluationDialogFragment: it adds nothing to BaseViewModel (the dialog holds
 * no state of its own), like NavigationSelectViewModel beside it.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel

class EvaluationDialogViewModel : BaseViewModel<EvaluationDialogViewParams>()
