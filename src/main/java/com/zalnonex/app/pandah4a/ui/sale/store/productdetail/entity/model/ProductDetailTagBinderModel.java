package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;

import java.util.List;

/**
 * 商品详情的商品标签列表
 */
public class ProductDetailTagBinderModel implements BaseItemBinderModel {

    private List<String> productTags;

    public List<String> getProductTags() {
        return productTags;
    }

    public void setProductTags(List<String> productTags) {
        this.productTags = productTags;
    }
}
