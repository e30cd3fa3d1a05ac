package com.zalnonex.app.pandah4a.module.cart.data.local.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.manager.CartManager;
import com.zalnonex.app.pandah4a.ui.order.create.business.ShopVirtualOrderParamsManager;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.StoreDetailViewParams;

/**
 * The bag of the store page now showing: which store it is, and its checkout.
 */
public final class CylaRaManager {

    private static final CylaRaManager INSTANCE = new CylaRaManager();

    @Nullable
    private StoreDetailViewParams storeParams;

    private CylaRaManager() {
    }

    public static CylaRaManager getInstance() {
        return INSTANCE;
    }

    /**
     * The store page now showing: its bag is the one the page fills, and checkout builds its
     * order from this store (shop, entry type, order sn of a re-order).
     */
    public void setStoreParams(@NonNull StoreDetailViewParams storeParams) {
        this.storeParams = storeParams;
        CartManager.getInstance().selectShop(storeParams.getStoreId());
        BaseStoreViewParams orderStore = new BaseStoreViewParams();
        orderStore.setStoreId(storeParams.getStoreId());
        orderStore.setType(storeParams.getType());
        orderStore.setOrderSn(storeParams.getOrderSn());
        ShopVirtualOrderParamsManager.getInstance().initVirtualOrderParams(orderStore);
    }

    @Nullable
    public StoreDetailViewParams getStoreParams() {
        return storeParams;
    }

    /**
     * Opens the order page for the current bag.
     */
    public void toSettlement(@NonNull IBaseView<?> baseView) {
        ShopVirtualOrderParamsManager.getInstance().jumpToVirtualOrderPage(baseView, path -> {
        });
    }
}
