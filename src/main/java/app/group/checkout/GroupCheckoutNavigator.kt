/*
 * Opens the group checkout container page with the amount screen preset as its initial view,
 * filling that screen's parameters from the store's logo, address, name, id and currency plus the
 * caller's source entry. The page opens with a fade-in and fade-out transition.
 */
package app.group.checkout

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.resources3.AnimRes
import com.zalnonex.app.pandah4a.ui.group.checkout.amount.entity.GroupCheckoutAmountViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.container.entity.GroupCheckoutContainerViewParams
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreBean

/**
 * Navigation actions for the group checkout flow.
 */
object GroupCheckoutNavigator {
    @JvmStatic
    fun openCheckoutAmount(
        baseView: BaseView<*>,
        storeBean: GroupSearchStoreBean,
        sourceEntry: Int = 2,
    ) {
        baseView.navi.startPage(
            "/app/ui/group/checkout/container/GroupCheckoutContainerActivity",
            GroupCheckoutContainerViewParams().apply {
                defaultViewPath = "/app/ui/group/checkout/amount/GroupCheckoutAmountFragment"
                defaultViewParams = GroupCheckoutAmountViewParams().apply {
                    shopLogo = storeBean.shopImg
                    address = storeBean.address
                    shopName = storeBean.shopName
                    shopId = storeBean.shopId
                    currency = storeBean.currency
                    // The explicit receiver is required because the parameter sourceEntry shadows
                    // the property inside apply. When the caller passes nothing, the value is 2.
                    this.sourceEntry = sourceEntry
                }
            }
        ) { rp ->
            rp.withTransition(AnimRes.fade_in, AnimRes.fade_out)
        }
    }
}
