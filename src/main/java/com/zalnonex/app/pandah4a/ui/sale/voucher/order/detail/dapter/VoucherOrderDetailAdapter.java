/*
 * Builds the list adapter for the voucher order detail page by binding each item model class to a
 * view binder, so one list can mix basic, shop, goods, menu, rule, info and after-sale rows. The
 * voucherGroupState given to the constructor picks between group and regular binders once, so
 * switching mode means making a new adapter. Child views whose clicks the page handles are also
 * registered here.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMenuListBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGoodsBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderAfterSaleBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailBasicBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailInfoBinderModel;

import app.voucher.GroupBuyMenuListBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.group.GroupConsumerOrderInfoItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.group.GroupConsumerStoreItemBinder;
import app.resources3.ResourceIds;
import app.resources3.ViewIds;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.GoodsItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.ConsumerBasicItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.VoucherBasicItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.ConsumerOrderInfoItemBinder;
import app.voucher.refund.VoucherRefundTipBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.VoucherRuleItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.VoucherStoreItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher;

public class VoucherOrderDetailAdapter extends BaseBinderAdapter {
    public VoucherOrderDetailAdapter(int voucherGroupState) {
        // Group mode holds when BusinessVoucher.isGroupVoucherOrder accepts the state. It swaps the
        // basic, shop and info binders and is passed to the goods binder.
        boolean isGroup = BusinessVoucher.isGroupVoucherOrder(voucherGroupState);
        // Both binders handle VoucherOrderDetailBasicBinderModel, and only one is registered for
        // that model class, so this choice decides how every basic row is drawn.
        com.chad.library.adapter.base.binder.QuickItemBinder basicBinder = isGroup ? new ConsumerBasicItemBinder() : new VoucherBasicItemBinder();
        addItemBinder(VoucherOrderDetailBasicBinderModel.class, basicBinder);
        addItemBinder(VoucherShopBinderModel.class, createShopBinder(isGroup));
        addItemBinder(VoucherGoodsBinderModel.class, new GoodsItemBinder(isGroup));
        // The menu list, rule and after-sale binders are the same in both modes.
        addItemBinder(GroupBuyMenuListBinderModel.class, new GroupBuyMenuListBinder(ResourceIds.c_ffffff, 0.0F));
        addItemBinder(VoucherRuleBinderModel.class, new VoucherRuleItemBinder());
        // Only the regular info binder receives the raw state; the group info binder is made
        // without it.
        com.chad.library.adapter.base.binder.QuickItemBinder infoBinder = isGroup ? new GroupConsumerOrderInfoItemBinder() : new ConsumerOrderInfoItemBinder(voucherGroupState);
        addItemBinder(VoucherOrderDetailInfoBinderModel.class, infoBinder);
        addItemBinder(VoucherOrderAfterSaleBinderModel.class, new VoucherRefundTipBinder());
        // Clicks on these view ids inside any item go to the adapter's item child click listener.
        // A view whose id is left out of this call does not report clicks through that listener.
        addChildClickViewIds(ViewIds.iv_cpy_order_sn, ViewIds.tv_item_voucher_order_detail_info_refund, ViewIds.tv_item_voucher_detail_takeaway_shop_name,
                ViewIds.tv_item_voucher_detail_takeaway_shop_label, ViewIds.cl_group_voucher_shop, ViewIds.iv_store_call);
    }

    /**
     * Returns the group store binder when isGroup is true and the regular store binder otherwise;
     * both are typed for VoucherShopBinderModel, so either fits the same registration.
     */
    private com.chad.library.adapter.base.binder.QuickItemBinder<VoucherShopBinderModel> createShopBinder(boolean isGroup) {
        if (isGroup) {
            return new GroupConsumerStoreItemBinder();
        }
        return new VoucherStoreItemBinder();
    }
}
