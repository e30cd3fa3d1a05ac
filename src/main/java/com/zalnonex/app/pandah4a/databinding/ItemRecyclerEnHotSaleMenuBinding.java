/*
 * Holds a RecyclerView as the binding root and exposes it through ViewBinding; no child views are
 * kept.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerEnHotSaleMenuBinding implements ViewBinding {
    @NonNull
    private RecyclerView root;

    /**
     * Returns the RecyclerView root field directly.
     */
    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.root;
    }
}
