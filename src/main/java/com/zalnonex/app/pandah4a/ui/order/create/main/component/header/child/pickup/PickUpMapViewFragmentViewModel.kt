/*
 * Fragment view model for the pickup map; it adds nothing to BaseFragmentViewModel.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class PickUpMapViewFragmentViewModel : BaseFragmentViewModel<PickUpMapViewFragmentViewParams>()
