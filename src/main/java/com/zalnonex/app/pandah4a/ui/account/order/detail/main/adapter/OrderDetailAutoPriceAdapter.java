/*
 * Binds each OrderAutoPriceBean to one row showing its name and its amount formatted in the
 * adapter's currency. Items of type 1 get a minus prefix. A tip icon appears only when the item
 * has info text, and tapping any row name opens a prompt dialog with the item's name and info.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderAutoPriceBean;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderDetailAutoPriceAdapter extends BaseQuickAdapter<OrderAutoPriceBean, BaseViewHolder> {

    private final String currencyCode;

    public OrderDetailAutoPriceAdapter(List<OrderAutoPriceBean> list , String currencyCode) {
        super(R.layout.item_recycler_order_detail_auto_price, list);
        this.currencyCode = currencyCode;
    }

    /**
     * The view's context must implement IBaseView, otherwise this cast throws ClassCastException.
     */
    private void showItemTipDialog(View view, OrderAutoPriceBean beanItem) {
        IBaseView cxt = (IBaseView)view.getContext();
        PromptDialogViewParams viewParams = new PromptDialogViewParams();
        viewParams.setDescription(beanItem.getItemInfo());
        viewParams.setContent(beanItem.getItemName());
        cxt.getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", viewParams);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAutoPriceBean item) {
        helper.setText(R.id.rv_order_detail_auto_price_name, item.getItemName());
        // Sets the end drawable to the tip icon only for non-empty item info, and to null
        // otherwise, so a recycled row does not keep an icon from an earlier item.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(helper.getView(R.id.rv_order_detail_auto_price_name),
               null,
                null, StringUtils.isNotEmpty(item.getItemInfo())?ContextCompat.getDrawable(getContext(), R.drawable.ic_order_create_total_tax_tip):null,null);
        String priceStr = PriceFormatter.formatPrice(currencyCode,item.getItemAmount());
        String symbol = "";
        // For example, a type 1 item whose formatted amount is 5.00 shows "- 5.00", while any
        // other type shows "5.00".
        if (item.getItemType() == 1) {
            symbol = "- ";
        }
        helper.setText(R.id.rv_order_detail_auto_price_content, symbol + priceStr);

        // Attached whether or not info exists, so a name without info still opens a dialog with an
        // empty description.
        helper.getView(R.id.rv_order_detail_auto_price_name).setOnClickListener(v -> {
            showItemTipDialog(v, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
