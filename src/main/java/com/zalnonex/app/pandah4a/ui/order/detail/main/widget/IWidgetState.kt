/*
 * Contract for any object that exposes the OrderWidgetManager holding shared order-detail state.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.widget

import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.state.OrderWidgetManager

interface IWidgetState {
    val stateManager: OrderWidgetManager
}
