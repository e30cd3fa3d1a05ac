/*
 * Declares an empty view model parameterized by NavigationSelectViewParams, relying entirely on
 * BaseViewModel.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel

class NavigationSelectViewModel : BaseViewModel<NavigationSelectViewParams>()
