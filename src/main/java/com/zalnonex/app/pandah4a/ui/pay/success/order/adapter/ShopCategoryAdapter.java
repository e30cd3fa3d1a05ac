/*
 * Renders one category-name row per CategoryBean and marks as selected the row whose category id
 * equals the stored categoryId, so the layout's selected state can highlight the current category.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.CategoryBean;

public class ShopCategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    private long categoryId;

    /**
     * Only rows bound after this call see the new id, because the setter itself triggers no
     * rebind.
     */
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public ShopCategoryAdapter() {
        super(R.layout.item_recycler_shop_kind);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean bean) {
        helper.setText(R.id.tv_kind_name, bean.getCategoryName());
        helper.getView(R.id.tv_kind_name).setSelected(bean.getCategoryId() == categoryId);

    }

}
