/*
 * Fragment view model that only fixes the map fragment's view params type.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class CheckoutMapViewFragmentViewModel :
    BaseFragmentViewModel<CheckoutMapViewFragmentViewParams>()
