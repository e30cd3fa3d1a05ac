/*
 * Shows a strip of product thumbnails for checkout, one CheckoutGoodsBean per row, each loaded
 * from the bean's goods picture URL. Both the placeholder and the loaded image get rounded
 * corners, so the pictures look the same while loading and after.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.adapter;

import app.fresh.util.GlideImages;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import java.util.List;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.provider.ComponentLocator;
import transform.RoundedCornersTransform;

public class CheckoutGoodsImageAdapter extends BaseQuickAdapter<CheckoutGoodsBean, BaseViewHolder> {
    /**
     * The list is handed straight to the base adapter and may be null.
     */
    public CheckoutGoodsImageAdapter(@Nullable List<CheckoutGoodsBean> data) {
        super(LayoutIds.item_recycler_checkout_goods_image, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CheckoutGoodsBean bean) {
        // Corner radius is 4dp here, converted with the view's context, to match the placeholder's
        // radius argument of 4.
        ComponentLocator.getInstance().with(getContext())
                .load(bean.getGoodsPic())
                .placeholder(GlideImages.loadRoundedImage(getContext(), 4))
                .transform(new RoundedCornersTransform(DimenUtilsKt.dpToPxWithContext(getContext(), 4.0f)))
                .into(baseViewHolder.getView(ViewIds.iv_checkout_goods));
    }
}
