/*
 * Click handler that finishes the current page through the activity's navigator.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

internal class NavigateBackAction(
    private val activity: ModifyOrderInfoAddressListActivity
) : () -> Unit {
    override fun invoke() {
        activity.navi.finish()
    }
}
