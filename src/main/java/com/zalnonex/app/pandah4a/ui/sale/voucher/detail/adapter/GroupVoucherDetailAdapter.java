/*
 * Builds the multi-type list adapter for the group voucher detail screen by mapping each model
 * class to the binder that renders it, so each item's class picks its row layout. The constructor
 * flag reaches only the rule binder. Two child view ids are registered so their taps go to the
 * adapter's child click listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMenuListBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyMoneyBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupBuyShopBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextBottomBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.GroupVoucherImageTextItemBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGroupBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel;

import app.resources3.ViewIds;
import app.voucher.GroupBuyMenuListBinder;
import app.voucher.GroupBuyMoneyBinder;
import app.voucher.GroupBuyShopBinder;
import app.voucher.GroupVoucherBinder;
import app.voucher.GroupVoucherImageTextBinder;
import app.voucher.GroupVoucherImageTextBottomBinder;
import app.voucher.GroupVoucherImageTextItemBinder;
import app.voucher.VoucherRuleBinder;

/**
 * Keeps no state of its own. Items are matched to binders by their model class, so a new row type
 * needs both a model class and an addItemBinder call in the constructor.
 */
public class GroupVoucherDetailAdapter extends BaseBinderAdapter {

    public GroupVoucherDetailAdapter(boolean needBgColor) {

        addItemBinder(VoucherGroupBinderModel.class, new GroupVoucherBinder());
        addItemBinder(GroupVoucherImageTextBinderModel.class, new GroupVoucherImageTextBinder());
        addItemBinder(GroupVoucherImageTextItemBinderModel.class, new GroupVoucherImageTextItemBinder());
        addItemBinder(GroupVoucherImageTextBottomBinderModel.class, new GroupVoucherImageTextBottomBinder());
        // needBgColor affects only the rule rows; every other binder is built without arguments.
        addItemBinder(VoucherRuleBinderModel.class, new VoucherRuleBinder(needBgColor));
        addItemBinder(GroupBuyMoneyBinderModel.class, new GroupBuyMoneyBinder());
        addItemBinder(GroupBuyMenuListBinderModel.class, new GroupBuyMenuListBinder());
        addItemBinder(GroupBuyShopBinderModel.class, new GroupBuyShopBinder());
        // Both ids feed the same child click listener, so a handler on this adapter has to check
        // the view id to tell the service tip text from the shop phone icon.
        addChildClickViewIds(ViewIds.tv_item_voucher_detail_info_service_tip, ViewIds.iv_shop_phone);
    }
}
