/*
 * Binds each red-packet offer to one row of the dialog list: a currency-formatted amount, a
 * threshold line, the shop name, and three images (shop logo and two product pictures). The use
 * button is registered as a child-click view, so its taps reach the item-child listener that the
 * dialog fragment installs. All image requests are started through the fragment held by the
 * adapter.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.HomeRedDialogFragment;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity.HomeAdRedBean;

import java.util.List;

import app.advert.PriceFormatter;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.provider.ComponentLocator;

public class HomeRedDialogAdapter extends BaseQuickAdapter<HomeAdRedBean, BaseViewHolder> {
    /**
     * Passed to forFragment for every image request in convert.
     */
    private HomeRedDialogFragment fragment;

    public HomeRedDialogAdapter(HomeRedDialogFragment fragment, @Nullable List<HomeAdRedBean> data) {
        // The list may be null, and BaseQuickAdapter receives it as the row data together with the
        // row layout.
        super(LayoutIds.item_recycler_home_red_dialog, data);
        this.fragment = fragment;
        // Without this registration, BaseQuickAdapter would not forward taps on the use button to
        // the fragment's child-click listener.
        addChildClickViewIds(ViewIds.btn_item_home_red_dialog_to_use);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, HomeAdRedBean adRedListBean) {
        // The amount passes through formatCents and is then combined with the currency into a
        // span, with 16 and 18 passed to buildSimplePriceSpan as they are.
        holder.setText(ViewIds.tv_item_home_red_dialog_value, PriceFormatter.buildSimplePriceSpan(
                adRedListBean.getCurrency(),
                PriceFormatter.formatCents(adRedListBean.getRedPacketPrice()),
                16,
                18));
        // The threshold price is formatted the same way and used as the format argument of the
        // have_threshold string resource.
        holder.setText(ViewIds.tv_item_home_red_dialog_threshold, getContext().
                getString(StringIds.have_threshold,
                        PriceFormatter.formatCents(adRedListBean.getThresholdPrice())));
        holder.setText(ViewIds.tv_item_home_red_dialog_shop_name, adRedListBean.getPopupShopName());
        // Each bind starts three fresh image loads, one into each ImageView of the row being
        // bound.
        ComponentLocator.getInstance().forFragment(fragment).load(adRedListBean.getShopLogo())
                .into((ImageView) holder.getView(ViewIds.iv_item_home_red_dialog_shop_icon));

        ComponentLocator.getInstance().forFragment(fragment).load(adRedListBean.getPopupFirstImg())
                .into((ImageView) holder.getView(ViewIds.iv_item_home_red_dialog_shop_product_one));

        ComponentLocator.getInstance().forFragment(fragment).load(adRedListBean.getPopupSecondImg())
                .into((ImageView) holder.getView(ViewIds.iv_item_home_red_dialog_shop_product_two));
    }
}
