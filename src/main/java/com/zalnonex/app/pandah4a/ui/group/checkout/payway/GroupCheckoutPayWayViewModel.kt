/*
 * Holds the view params for the group checkout pay-way dialog and adds no behavior of its own.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.payway

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.group.checkout.payway.entity.GroupCheckoutPayWayViewParams

class GroupCheckoutPayWayViewModel : BaseFragmentViewModel<GroupCheckoutPayWayViewParams>()
