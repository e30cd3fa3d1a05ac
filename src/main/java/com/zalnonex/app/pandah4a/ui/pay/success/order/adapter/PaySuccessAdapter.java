/*
 * Multi-type list adapter for the pay-success page. The constructor maps each item model class to
 * a binder that renders items of that class, and it registers the child view ids whose taps reach
 * the adapter's child-click listener. The title and shop binders are kept in fields so the setters
 * can pass settings to them after construction.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopItemBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessSharePacketModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTaskModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessTitleModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.ShopModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.VoucherTitleModel;

import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import paysuccess.OrderTitleBinder;
import paysuccess.ShopBinder;
import paysuccess.ShopListTitleBinder;
import paysuccess.SharePacketBinder;
import paysuccess.TaskBinder;
import paysuccess.VoucherShopBinder;
import paysuccess.VoucherTitleBinder;

public class PaySuccessAdapter extends BaseBinderAdapter {

    /**
     * Kept as fields, unlike the other binders, because setShopId, setShopClickListener,
     * setPacketId and setTitlePosition forward to them.
     */
    private final OrderTitleBinder titleBinder;
    private final ShopBinder shopBinder;

    public PaySuccessAdapter(IBaseView<?> view) {
        titleBinder = new OrderTitleBinder();
        shopBinder = new ShopBinder();

        // Items are matched to binders by their exact model class. VoucherShopItemBean is
        // registered directly as a bean, not wrapped in a model.
        addItemBinder(PaySuccessTitleModel.class, titleBinder);
        // The share packet binder is the only one that receives the host view.
        addItemBinder(PaySuccessSharePacketModel.class, new SharePacketBinder(view));
        addItemBinder(PaySuccessModel.class, new ShopListTitleBinder());
        addItemBinder(ShopModel.class, shopBinder);
        addItemBinder(VoucherTitleModel.class, new VoucherTitleBinder());
        addItemBinder(VoucherShopItemBean.class, new VoucherShopBinder());
        addItemBinder(PaySuccessTaskModel.class, new TaskBinder());
        // Taps on these views inside list items are delivered as child clicks. Views with other
        // ids produce no child-click callback.
        addChildClickViewIds(
                ViewIds.tv_order_detail,
                ViewIds.iv_packet_invite,
                ViewIds.iv_packet_share,
                ViewIds.btn_task_action,
                ViewIds.iv_packet_community,
                ViewIds.iv_advert
        );
    }

    /**
     * Passes the value to the shop binder's setDiscount, whatever the method and parameter names
     * suggest.
     */
    public void setShopId(long packetId) {
        shopBinder.setDiscount(packetId);
    }

    public void setShopClickListener(ShopClickListener listener) {
        shopBinder.setListener(listener);
    }

    /**
     * Passes the value to the title binder's setCountdown.
     */
    public void setPacketId(long packetId) {
        titleBinder.setCountdown(packetId);
    }

    /**
     * The position is used as the title binder's title type.
     */
    public void setTitlePosition(int position) {
        titleBinder.setTitleType(position);
    }

    /**
     * Set through setShopClickListener, which hands it to the shop binder. isBuff is passed on as
     * the binder supplies it.
     */
    public interface ShopClickListener {
        /**
         * 点击店铺
         *
         * @param model  店铺 model
         */
        void onShopClick(ShopModel model, int isBuff);
    }

    public interface OnClickListener {
        /**
         * 点击店铺里的商品
         *
         * @param model    店铺 model
         * @param position 商品在店铺商品列表里的位置
         */
        void productClick(ShopModel model, int position);
    }

}
