/*
 * Feeds one RecyclerView with mixed rows by mapping each item class (share packet, payment result,
 * category, shop, voucher title, voucher shop) to the binder that draws it. Rows are dispatched by
 * their item's runtime class, so every item added must be one of these registered classes. The
 * setters forward settings to binder instances kept in fields, which affects rows bound after the
 * call.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.model.pay.entity.PaySuccessCategoryModel;
import com.zalnonex.app.pandah4a.model.pay.entity.PaySuccessModel;
import com.zalnonex.app.pandah4a.model.store.shop.CategoryModel;
import com.zalnonex.app.pandah4a.model.store.shop.ShopModel;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.adapter.binder.CategoryBinder;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.adapter.binder.PaySuccessBinder;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.adapter.binder.ShopBinder;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.adapter.binder.SharePacketBinder;
import paysuccess.VoucherShopBinder;
import paysuccess.VoucherTitleBinder;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.PaySuccessSharePacketBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.VoucherShopItemBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.VoucherTitleModel;
import com.hungrypanda.waimai.R;

/**
 * 支付成功页适配器
 */
public class PaySuccessAdapter extends BaseBinderAdapter {

    /**
     * These three are kept as fields, unlike the payment result and voucher binders, because the
     * setters below must reach them after registration.
     */
    private SharePacketBinder sharePacketBinder = new SharePacketBinder();
    private CategoryBinder categoryBinder = new CategoryBinder();
    private ShopBinder shopBinder = new ShopBinder();

    public PaySuccessAdapter() {
        addItemBinder(PaySuccessSharePacketBean.class, sharePacketBinder);
        addItemBinder(PaySuccessModel.class, new PaySuccessBinder());
        addItemBinder(PaySuccessCategoryModel.class, categoryBinder);
        addItemBinder(ShopModel.class, shopBinder);
        addItemBinder(VoucherTitleModel.class, new VoucherTitleBinder());
        addItemBinder(VoucherShopItemBean.class, new VoucherShopBinder());
        // Only taps on these three child ids are reported through the adapter's child-click
        // listener; other child views inside rows do not trigger it.
        addChildClickViewIds(R.id.btn_order_detail, R.id.image_pocket_invite, R.id.image_pocket_share);
    }

    public void setShopId(long shopId) {
        shopBinder.setShopId(shopId);
    }

    /**
     * Category rows and shop rows share one listener, which is why the interface carries a
     * callback for each.
     */
    public void setItemListener(OnItemClickListener listener) {
        categoryBinder.setItemListener(listener);
        shopBinder.setItemListener(listener);
    }

    public void setSharePacketPosition(int position){
        sharePacketBinder.setPosition(position);
    }

    public interface OnItemClickListener {
        void onCategoryClick(CategoryModel categoryModel);

        void onShopClick(ShopModel shopModel, int pos);

    }
}
