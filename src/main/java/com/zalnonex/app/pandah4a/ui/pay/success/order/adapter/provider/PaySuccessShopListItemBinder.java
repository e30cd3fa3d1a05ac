/*
 * Binds one shop card on the pay-success shop list from a ShopModel's ShopBean. The card shows the
 * logo, name, minimum-order text, a red delivery-discount line, delivery time, evaluation,
 * promotion labels, a horizontal product strip and an open/closed status badge. The discount
 * percent and the click listener are set once on the binder and shared by every card. Product taps
 * are forwarded to PaySuccessAdapter.OnClickListener with the shop model and the product position.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.provider;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.order.second.BusinessSecondOrderShopList;
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.PaySuccessAdapter;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.ShopModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.SearchFoodsAdapter;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;

/**
 * <p>
 * 描述：支付成功页-店铺信息展示
 * </p>
 *
 */

public class PaySuccessShopListItemBinder extends QuickItemBinder<ShopModel> {

    /**
     * Holds the same value for every card; it is shown as the number before "%off" in the delivery
     * line.
     */
    private long feePercent;

    private PaySuccessAdapter.OnClickListener onClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_shop_view;
    }

    @Override
    public void convert(BaseViewHolder helper, ShopModel shopModel) {
        // Falls back to the default shop image when the logo fails to load.
        ImageLoader.getIns().with(getContext()).load(shopModel.getShopBean().getShopLogo()).error(
                R.drawable.ic_shop_defauld_image).into((ImageView) helper.getView(R.id.iv_shop_logo));
        helper.setText(R.id.tv_shop_name, shopModel.getShopBean().getShopName());
        helper.setText(R.id.tv_send, getContext().getString(R.string.begin_send) + shopModel.getShopBean().getStartSendMoneyStr());
        String delivery = getContext().getString(R.string.delivery);
        String str = delivery + feePercent + "%off";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Colouring starts right after the delivery text, so with feePercent 15 only "15%off" is
        // red.
        style.setSpan(new ForegroundColorSpan(Color.RED), delivery.length(), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_send_price, style);
        helper.setText(R.id.tv_delivery_time, getContext().getString(R.string.pay_send_time, String.valueOf(shopModel.getShopBean().getPredictDeliveryTime())));
        // The evaluation view is removed from the layout, not left blank, when its text is empty.
        helper.setGone(R.id.tv_evaluate, TextUtils.isEmpty(shopModel.getShopBean().getEvaluation()));
        helper.setText(R.id.tv_evaluate, shopModel.getShopBean().getEvaluation());
        setLabel(helper, shopModel);
        setProductList(helper, shopModel);
        processShopStatus(helper,shopModel.getShopBean());
    }

    /**
     * 店铺状态
     */
    private void processShopStatus(BaseViewHolder helper, ShopBean shopBean) {
        boolean isStopStatus = ToolText.isNotEmpty2(shopBean.getShopStatusTimeStr());
        // 暂停\营业
        ToolView.toggle(shopBean.getShopStatus() != 0 || isStopStatus, helper.getView(R.id.g_closed));
        TextView tvStatus = helper.getView(R.id.tv_shop_status);
        int statusValueRes = R.string.rest;
        int statusBgRes = R.color.c_a6000000;
        // The stop-time message outranks the reservation message, and the plain rest text on a
        // dark background is used when neither applies.
        if (isStopStatus) {
            statusValueRes = R.string.store_stop_status_tip;
            statusBgRes = R.color.c_f0840a;
        } else if (shopBean.getPreorderClosedSupport() == 1) {
            statusValueRes = R.string.accept_reservation;
            statusBgRes = R.color.c_4cbf5a;
        }
        tvStatus.setText(statusValueRes);
        tvStatus.setBackgroundColor(ContextCompat.getColor(getContext(), statusBgRes));
    }

    private void setProductList(BaseViewHolder helper, ShopModel shopModel) {
        // With no products the RecyclerView's adapter is cleared and the method returns early.
        if (ToolList.isNullOrEmpty(shopModel.getShopBean().getProductList())) {
            ((RecyclerView) helper.getView(R.id.rv_foods_recycle)).setAdapter(null);
            return;
        }
        RecyclerView productRecycle = helper.getView(R.id.rv_foods_recycle);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        productRecycle.setLayoutManager(manager);
        // A fresh adapter and layout manager are created on every bind, and the click lambda
        // captures this bind's shopModel; onClickListener must be set before a product is tapped.
        SearchFoodsAdapter searchFoodsAdapter = new SearchFoodsAdapter();
        productRecycle.setAdapter(searchFoodsAdapter);
        searchFoodsAdapter.setOnItemClickListener((adapter, view, position) -> onClickListener.productClick(shopModel, position));
        searchFoodsAdapter.setNewInstance(shopModel.getShopBean().getProductList());
    }


    private void setLabel(BaseViewHolder helper, ShopModel shopModel) {
        LineFrameLayout flLabelContainer = helper.getView(R.id.ll_item_search_store_label_container);
        // Labels are limited to one line and cleared first, since the container is reused when the
        // holder is recycled.
        flLabelContainer.setMaxLine(1);
        flLabelContainer.removeAllViews();
        if (ToolList.isNullOrEmpty(shopModel.getShopBean().getFullSubList())) {
           BusinessSecondOrderShopList.INSTANCE.addSecondOrderShopLabelItem(flLabelContainer, "");
            // With no promotions, a single empty label is added and the container is made
            // INVISIBLE rather than GONE, so the row keeps the space a label line would take.
            flLabelContainer.setVisibility(View.INVISIBLE);
        } else {
            flLabelContainer.setVisibility(View.VISIBLE);
            shopModel.getShopBean().getFullSubList().stream().forEach(fullSubBean -> BusinessSecondOrderShopList.INSTANCE.addSecondOrderShopLabelItem(flLabelContainer, fullSubBean.getFullSubName()));
        }
    }

    public void setFeePercent(long feePercent) {
        this.feePercent = feePercent;
    }

    public void setOnClickListener(PaySuccessAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
