/*
 * Click handler that opens the address main page with the current order's shop id and checkout
 * product list. It then records an add-click analytics event.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address

import com.zalnonex.app.pandah4a.ui.account.address.main.entity.AddressMainViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressViewParams

internal class OpenAddressMainAction(
    private val activity: ModifyOrderInfoAddressListActivity
) : () -> Unit {
    override fun invoke() {
        // The shop id and product list are read from the activity's view params at click time, not
        // when the handler is created.
        activity.navi.openPageWithParams("/app/ui/account/address/main/AddressMainActivity", AddressMainViewParams(1).apply {
            shopId = activity.viewParams.shopId
            checkoutProductIdList = activity.viewParams.checkoutProductIdList
        })
        activity.analy.trackEvent("change_receive_information_page_addclick")
    }
}
