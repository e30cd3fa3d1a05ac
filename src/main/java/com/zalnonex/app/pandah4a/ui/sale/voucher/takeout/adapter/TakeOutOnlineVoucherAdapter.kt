/*
 * Maps each list item's model class to the binder that draws it: icon, rule or shop. It also
 * registers three child views for clicks: the shop name, the shop label and the service tip. Taps
 * on those views reach the adapter's child click listener, not the item click listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayIconBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayShopBinderModel
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.provider.TakeOutOnlineRuleItemBinder
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.provider.TakeOutOnlineShopItemBinder
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.provider.TakeoutOnlineIconItemBinder

class TakeOutOnlineVoucherAdapter : BaseBinderAdapter() {

    init {
        // A binder is picked by the item's model class, so a new item type needs both a model
        // class and a binder registered here.
        addItemBinder(VoucherTakeawayIconBinderModel::class.java, TakeoutOnlineIconItemBinder())
        addItemBinder(VoucherRuleBinderModel::class.java, TakeOutOnlineRuleItemBinder())
        addItemBinder(VoucherTakeawayShopBinderModel::class.java, TakeOutOnlineShopItemBinder())

        // Only these ids raise child click events; other views inside an item do not.
        addChildClickViewIds(
            ViewIds.tv_item_voucher_detail_takeaway_shop_name,
            ViewIds.tv_item_voucher_detail_takeaway_shop_label,
            ViewIds.tv_item_voucher_detail_info_service_tip
        )
    }
}
