/*
 * Binds the store's menu sidebar: each row shows the menu name with a leading icon chosen by
 * getMenuIcon, an added-count badge and a selected style. The selected style depends on
 * item.isSel(). convert sets the indicator line and background from that flag, and bindSelection
 * sets the text colour and typeface from the same flag.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity.StoreMenuShowModel;
import com.hungrypanda.waimai.R;

import java.util.List;

public class StoreProductMenuAdapter extends BaseQuickAdapter<StoreMenuShowModel, BaseViewHolder> {

    public StoreProductMenuAdapter(List<StoreMenuShowModel> data) {
        super(R.layout.item_recycler_store_product_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMenuShowModel item) {
        TextView tvName = helper.getView(R.id.tv_item_store_product_menu);

        tvName.setText(item.getMenuName());

        helper.setText(R.id.tv_item_store_product_menu, item.getMenuName());

        // The icon goes on the start side, and the other three positions get 0, so no other
        // drawables are drawn.
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(getMenuIcon(item.getMenuType(), item.getIsMandatory() == 1), 0, 0, 0);

        // The badge appears only for rows with menuType 0 that have at least one item added.
        helper.setVisible(R.id.tv_item_store_product_menu_num, item.getMenuType() == 0 && item.getAddNum() > 0);
        // Counts above 99 collapse to "99+": 120 shows "99+", while 99 shows "99". The text is set
        // even while the badge is hidden.
        helper.setText(R.id.tv_item_store_product_menu_num, item.getAddNum() > 99 ? "99+" : String.valueOf(item.getAddNum()));

        helper.setVisible(R.id.v_item_store_product_menu_sel_line, item.isSel());
        helper.setBackgroundResource(R.id.cl_item_store_product_menu, item.isSel() ? R.drawable.bg_item_store_product_menu_sel : R.color.translate);

        bindSelection(item.isSel(), helper.getView(R.id.tv_item_store_product_menu));
    }

    /**
     * 获取菜单图标
     *
     * @param menuType  类型
     * @param mustOrder 是否必点
     */
    @DrawableRes
    private int getMenuIcon(int menuType, boolean mustOrder) {
        // 1.必点
        if (mustOrder) {
            // The mandatory check comes before the type switch, so a mandatory menu of type 1
            // still shows the must-order icon.
            return R.drawable.ic_store_product_menu_must_order;
        }

        switch (menuType) {
            case 1:
                return R.drawable.ic_store_menu_discount;
            case 2:
                return R.drawable.ic_store_menu_recommend;
            case 3:
                return R.drawable.ic_store_menu_new;
            default:
                // A resource of 0 makes setCompoundDrawablesRelativeWithIntrinsicBounds draw no
                // icon.
                return 0;
        }
    }

    /**
     * 赋值：选中与未选中时的文字样式
     *
     * @param sel       是否选中
     * @param vLeftText 文字
     */
    private void bindSelection(boolean sel, TextView vLeftText) {
        vLeftText.setTextColor(ContextCompat.getColor(getContext(), sel ? R.color.c_2d2e30 : R.color.c_6b6c70));
        // Selected rows use medium-weight sans-serif and unselected rows use regular sans-serif,
        // both in normal style.
        vLeftText.setTypeface(sel ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.create("sans-serif", Typeface.NORMAL));
    }

}
