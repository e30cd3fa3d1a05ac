/*
 * Binds each OrderDiscountBean to a checkout discount row: an icon loaded from the bean's image
 * path, a title, an optional prompt icon and description, and the amount shown as a deduction.
 * There is no adapter state, so each row depends only on its own bean.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderDiscountBean;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.resources3.DrawableIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import org.jetbrains.annotations.NotNull;

import app.provider.ComponentLocator;

public class CheckoutDiscountAdapter extends BaseQuickAdapter<OrderDiscountBean, BaseViewHolder> {
    public CheckoutDiscountAdapter() {
        super(LayoutIds.item_recycler_checkout_discount,null);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderDiscountBean bean) {
        // The local discount drawable shows while the remote icon loads.
        ComponentLocator.getInstance().with(getContext())
                .load(bean.getShowImgPath())
                .placeholderRes(DrawableIds.ic_order_details_discount)
                .into(baseViewHolder.getView(ViewIds.iv_checkout_discount));
        baseViewHolder.setText(ViewIds.tv_checkout_discount_title,bean.getShowName());
        // The prompt icon appears only when exclamationMark holds text.
        baseViewHolder.setGone(ViewIds.iv_checkout_discount_prompt, StringUtilsKt.isEmptyOrNull(bean.getExclamationMark()));
        baseViewHolder.setText(ViewIds.tv_checkout_discount_desc, bean.getShowPrompt());
        baseViewHolder.setGone(ViewIds.tv_checkout_discount_desc, StringUtilsKt.isEmptyOrNull(bean.getShowPrompt()));
        // Renders the amount as a deduction, for example currency "£" and amount "1.00" giving "-
        // £1.00".
        baseViewHolder.setText(ViewIds.tv_checkout_discount_fee,"- " +  bean.getCurrency() + bean.getDiscountAmount());
    }
}
