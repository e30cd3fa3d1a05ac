/*
 * Fragment view model for the order detail map; it adds no behaviour.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.map

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel

class OrderDetailMapViewModel : BaseFragmentViewModel<OrderDetailMapViewParams>()
