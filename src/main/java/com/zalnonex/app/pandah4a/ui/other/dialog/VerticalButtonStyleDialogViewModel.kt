/*
 * Declares the view model for the vertical button dialog, adding nothing to its base view model.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.other.dialog.entity.VerticalButtonStyleDialogViewParams

class VerticalButtonStyleDialogViewModel : BaseViewModel<VerticalButtonStyleDialogViewParams>()
