/*
 * Binds the fragment's rvShopCar field to the rv_shop_car RecyclerView inside the given root view,
 * and nulls it again on unbind.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class StoreShopCarFragment_ViewBinding implements Unbinder {
    private StoreShopCarFragment fragment;

    @UiThread
    public StoreShopCarFragment_ViewBinding(StoreShopCarFragment fragment, View source) {
        this.fragment = fragment;

        fragment.rvShopCar = Utils.findRequiredViewAsType(source, R.id.rv_shop_car, "field 'rvShopCar'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreShopCarFragment fragment = this.fragment;
        if (fragment == null) {
            // A second unbind throws here, because the first call clears the fragment reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.rvShopCar = null;
    }
}
