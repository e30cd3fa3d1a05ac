/*
 * Binds one recommended-shop card: logo, name, minimum order, a red discount suffix, delivery
 * time, evaluation, promotion labels, a horizontal product strip and an open/closed badge. convert
 * fills the plain fields, then calls bindLabels, bindFoods and bindShopStatus in turn. Each of
 * these resets its own views, so recycled holders show no stale data. discount and listener are
 * set from outside and shared by every card. Tapping a product reports the shop and the product's
 * position to the listener.
 */
package paysuccess;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.order.second.OrderLabelHelper;
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.PaySuccessAdapter;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.ShopModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.SearchFoodsAdapter;
import com.zalnonex.app.pandah4a.widget.LineFrameLayout;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.provider.ComponentLocator;

import org.jetbrains.annotations.NotNull;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

public class ShopBinder extends QuickItemBinder<ShopModel> {

    private PaySuccessAdapter.ShopClickListener listener;
    /**
     * Percentage shared by every card. Set it with setDiscount before binding, because changing it
     * triggers no redraw.
     */
    private long discount;

    @Override
    public int getLayoutId() {

        return LayoutIds.item_recycler_shop_view;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ShopModel item) {
        ComponentLocator.getInstance().forContext(getContext())
                .load(item.getShopBean().getShopLogo())
                .placeholder(DrawableIds.ic_shop_defauld_image)
                .into(helper.getView(ViewIds.iv_shop_logo));

        helper.setText(ViewIds.tv_shop_name, item.getShopBean().getShopName());
        helper.setText(ViewIds.tv_send, getContext().getString(StringIds.begin_send)
                + item.getShopBean().getStartSendMoneyStr());
        // The red span starts right after the delivery label. With a label "Delivery " (9 chars)
        // and discount 15, str is "Delivery 15%off" and chars 9 to 15 turn red.
        // EXCLUSIVE_INCLUSIVE extends the colour to any text appended at the end.
        String str = getContext().getString(StringIds.delivery) + discount + "%off";
        Spannable spanString = new SpannableStringBuilder(str);
        spanString.setSpan(new ForegroundColorSpan(Color.RED),
                getContext().getString(StringIds.delivery).length(), str.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(ViewIds.tv_send_price, spanString);
        helper.setText(ViewIds.tv_delivery_time, getContext().getString(StringIds.pay_send_time,
                String.valueOf(item.getShopBean().getPredictDeliveryTime())));
        // The evaluation view is gone when the text is null or empty.
        helper.setGone(ViewIds.tv_evaluate, TextUtils.isEmpty(item.getShopBean().getEvaluation()));
        helper.setText(ViewIds.tv_evaluate, item.getShopBean().getEvaluation());

        bindLabels(helper, item);

        bindFoods(helper, item);

        bindShopStatus(helper, item.getShopBean());
    }

    /**
     * Receives the inner adapter's callback. Only the shop model and the product's position in
     * that shop's list reach the listener, so setListener must have been called before any product
     * is tapped.
     */
    private void onFoodClick(ShopModel item, BaseQuickAdapter adapter,
                             View view, int position) {
        listener.onShopClick(item, position);
    }

    private void bindShopStatus(@NotNull BaseViewHolder helper, ShopBean item) {
        boolean showStatus = StringUtils.hasContent(item.getShopStatusTimeStr());
        // The closed overlay shows when shopStatus is non-zero or a stop-time text exists; with
        // status 0 and no text it is hidden.
        ViewUtils.setViewsVisibleIf(item.getShopStatus() != 0 || showStatus, helper.getView(ViewIds.g_closed));

        TextView tvShopStatus = helper.getView(ViewIds.tv_shop_status);
        int msgResId = StringIds.rest;
        int bacResId = ResourceIds.c_a6000000;

        // Badge priority: a stop-time text wins over preorder support. With neither, the rest text
        // on c_a6000000 stays. The badge text is set even while the overlay is hidden.
        if (showStatus) {
            msgResId = StringIds.store_stop_status_tip;
            bacResId = ResourceIds.c_f0840a;
        } else if (item.getPreorderClosedSupport() == 1) {
            msgResId = StringIds.accept_reservation;
            bacResId = ResourceIds.c_4cbf5a;
        }

        tvShopStatus.setText(msgResId);
        tvShopStatus.setBackgroundColor(ContextCompat.getColor(getContext(), bacResId));
    }

    private void bindLabels(@NonNull BaseViewHolder helper, ShopModel item) {
        LineFrameLayout llLabel = helper.getView(ViewIds.ll_item_search_store_label_container);
        llLabel.setMaxLine(1);
        llLabel.removeAllViews();

        // With no promotions, one empty label is still added and the container is set INVISIBLE,
        // which keeps its layout space, unlike GONE.
        if (CollectionUtils.isEmpty(item.getShopBean().getFullSubList())) {
            OrderLabelHelper.INSTANCE.addLabel(llLabel, "");
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            item.getShopBean().getFullSubList().stream().forEach(bean -> {
                OrderLabelHelper.INSTANCE.addLabel(llLabel, bean.getFullSubName());
            });
        }
    }

    private void bindFoods(@NonNull BaseViewHolder helper, ShopModel item) {
        RecyclerView foodsList = helper.getView(ViewIds.rv_foods_recycle);
        if (CollectionUtils.isEmpty(item.getShopBean().getProductList())) {
            // Clearing the adapter stops a recycled holder from showing the previous shop's
            // products.
            foodsList.setAdapter(null);
            return;
        }
        // A new layout manager and adapter are made on every bind, and the click lambda captures
        // this item, so taps always report the shop currently bound.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        foodsList.setLayoutManager(manager);
        BaseQuickAdapter adapter = new SearchFoodsAdapter();
        foodsList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                onFoodClick(item, adapter1, view, position));
        adapter.setNewInstance(item.getShopBean().getProductList());
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public void setListener(PaySuccessAdapter.ShopClickListener listener) {
        this.listener = listener;
    }
}
