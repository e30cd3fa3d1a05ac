/*
 * Empty fragment view model, typed to the delivery feedback view params.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog.delivery

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class DeliveryFeedbackViewModel : BaseFragmentViewModel<DeliveryFeedbackViewParams>()
