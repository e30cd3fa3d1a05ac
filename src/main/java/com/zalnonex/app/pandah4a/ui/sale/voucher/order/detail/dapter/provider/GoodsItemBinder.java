/*
 * Binds a goods list row whose title depends on the isGroup flag. It inflates one child view per
 * VoucherGoodsBean into a LinearLayout container. The rows share one lazily built LayoutParams,
 * and the container is refilled on every bind.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherGoodsBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGoodsBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolSize;

import java.util.List;

public class GoodsItemBinder extends QuickItemBinder<VoucherGoodsBinderModel> {

    /**
     * Built on the first bind and shared by every goods row this binder adds.
     */
    private LinearLayout.LayoutParams itemLayoutParams;

    /**
     * Left false by the no-argument constructor, which selects the voucher_detail_goods_tip title.
     */
    private boolean isGroup;

    public GoodsItemBinder(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public GoodsItemBinder() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_voucher_detail_goods;
    }


    @Override
    public void convert(BaseViewHolder helper, VoucherGoodsBinderModel data) {
        // The title is set on every bind, as are the goods rows below.
        helper.setText(R.id.tv_item_voucher_detail_goods_tip, isGroup ? R.string.group_voucher_goods_title :
                R.string.voucher_detail_goods_tip);
        this.initLayoutParams();
        LinearLayout llContainer = helper.getView(R.id.ll_item_voucher_detail_goods_container);
        // A container that already has children is cleared, so a recycled holder shows only the
        // goods rows of the model it is bound to now.
        if (llContainer.getChildCount() > 0) {
            llContainer.removeAllViews();
        }
        List<VoucherGoodsBean> goodsBeanList = data.getGoodsItemList();
        // An empty goods list adds no rows, and the container stays empty.
        for (VoucherGoodsBean bean : goodsBeanList) {
            llContainer.addView(this.createItemView(llContainer, data.getCurrency(), bean), itemLayoutParams);
        }
    }

    private void initLayoutParams() {
        if (itemLayoutParams != null) {
            return;
        }
        itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each goods row gets a 12dp gap above it.
        itemLayoutParams.topMargin = ToolSize.dp2px(12);
    }

    private View createItemView(LinearLayout parent, String currency, VoucherGoodsBean bean) {
        // Inflating with the parent but without attaching gives the view the right param type;
        // addView then attaches it with itemLayoutParams.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_voucher_detail_item_goods, parent, false);
        TextView tvPrice = view.findViewById(R.id.tv_voucher_detail_goods_item_price);
        tvPrice.setText(getContext().getString(R.string.show_price_normal, currency, bean.getGoodsPrice()));
        TextView tvName = view.findViewById(R.id.tv_voucher_detail_goods_item_name);
        tvName.setText(bean.getGoodsName());
        return view;
    }
}
