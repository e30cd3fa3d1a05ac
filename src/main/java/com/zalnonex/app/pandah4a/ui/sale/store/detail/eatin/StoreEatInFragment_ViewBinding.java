/*
 * Connects StoreEatInFragment to its layout with ButterKnife. The constructor finds the
 * RecyclerView by id under the root view and stores it in the fragment's rvContent field. unbind
 * clears that field and drops the fragment reference, so it can run once per binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class StoreEatInFragment_ViewBinding implements Unbinder {
    private StoreEatInFragment fragment;

    @UiThread
    public StoreEatInFragment_ViewBinding(StoreEatInFragment fragment, View root) {
        this.fragment = fragment;
        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not a
        // RecyclerView.
        fragment.rvContent = Utils.findRequiredViewAsType(root, R.id.rv_store_detail_eat_in, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreEatInFragment binder = this.fragment;
        // The fragment reference is nulled on the first unbind, so a second call fails here.
        if (binder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            binder.rvContent = null;
        }
    }
}
