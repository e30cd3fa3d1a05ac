/*
 * Adds no members to BaseFragmentViewModel, only fixing its view-params type to
 * ThemeActivityFinishViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.entity.ThemeActivityFinishViewParams

class ThemeActivityFinishViewModel : BaseFragmentViewModel<ThemeActivityFinishViewParams>()
