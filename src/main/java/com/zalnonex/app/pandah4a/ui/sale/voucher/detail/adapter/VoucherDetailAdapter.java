/*
 * Multi-type list adapter for the voucher detail screen. Each list item is sent to the binder
 * registered for its model class, and that binder draws the row, so one list can mix group,
 * amount, goods, rule, shop and takeaway rows. Taps on the listed shop, service-tip and
 * takeaway-shop views are reported through the adapter's child-click listener for the host screen
 * to handle.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.GoodsItemBinder;
import app.voucher.GroupVoucherBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.binder.VoucherMoneyBinder;
import app.voucher.VoucherRuleBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider.ShopItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.provider.TakeoutOnlineIconItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.provider.TakeOutOnlineShopItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGoodsBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGroupBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherMoneyBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayIconBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayShopBinderModel;
import com.hungrypanda.waimai.R;

public class VoucherDetailAdapter extends BaseBinderAdapter {

    /**
     * Binders are matched by the item's class, so a new row type needs both a model class and an
     * addItemBinder call here before items of that type can be shown.
     */
    public VoucherDetailAdapter() {
        addItemBinder(VoucherGroupBinderModel.class, new GroupVoucherBinder());
        addItemBinder(VoucherMoneyBinderModel.class, new VoucherMoneyBinder());
        addItemBinder(VoucherGoodsBinderModel.class, new GoodsItemBinder());
        addItemBinder(VoucherRuleBinderModel.class, new VoucherRuleBinder());
        addItemBinder(VoucherShopBinderModel.class, new ShopItemBinder());
        addItemBinder(VoucherTakeawayIconBinderModel.class, new TakeoutOnlineIconItemBinder());
        addItemBinder(VoucherTakeawayShopBinderModel.class, new TakeOutOnlineShopItemBinder());
        // One id set covers several row layouts, and each row only reports clicks for the ids its
        // own layout contains.
        addChildClickViewIds(R.id.tv_item_voucher_detail_shop_address, R.id.tv_item_voucher_detail_shop_distance,
            R.id.tv_item_voucher_detail_shop_store_name, R.id.iv_item_voucher_detail_shop_store_call,
            R.id.tv_item_voucher_detail_info_service_tip, R.id.tv_item_voucher_detail_takeaway_shop_label,
            R.id.tv_item_voucher_detail_takeaway_shop_name);
    }
}
