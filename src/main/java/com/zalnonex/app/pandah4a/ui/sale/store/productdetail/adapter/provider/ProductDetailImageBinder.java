/*
 * Binds one product image row: the model's image URL goes through
 * ImageStyleManager.createProductUrl before loading, and a placeholder drawable shows until the
 * image arrives.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductImageBinderModel;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;

/**
 * @program: pandah4a_android
 * @description: 商品详情图片binder
 */

public class ProductDetailImageBinder extends QuickItemBinder<ProductImageBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_en_product_detail_top_img;
    }

    @Override
    public void convert(BaseViewHolder holder, ProductImageBinderModel productImageBinderModel) {
        // A null model skips loading entirely.
        if (productImageBinderModel == null) {
            return;
        }
        // The load request is tied to the item view, and the product URL built by the manager is
        // used, not the model's raw value.
        ImageLoader.getIns().with(holder.itemView)
                .load(ImageStyleManager.INSTANCE.createProductUrl(productImageBinderModel.getProductImageUrl()))
                .placeholder(R.drawable.ic_default_width_height_equal).into((ImageView) holder.getView(R.id.iv_product_detail_img));
    }

}
