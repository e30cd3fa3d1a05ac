/*
 * Binds the item_recycler_brand_zone_product_list layout, whose root view is itself a
 * ScrollConfilictRecyclerView, so root and recyclerView point to the same object. inflate creates
 * the view from LayoutIds and hands it to bind, which casts the view and wraps it. Callers then
 * reach the list through recyclerView and the row container through getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.widget.ScrollConfilictRecyclerView;

import app.resources3.LayoutIds;

public final class ItemRecyclerBrandZoneProductListBinding implements ViewBinding {
    @NonNull
    public final ScrollConfilictRecyclerView recyclerView;
    @NonNull
    private final ScrollConfilictRecyclerView root;

    /**
     * When called from bind, both arguments are the same instance, so the two fields always alias
     * each other.
     */
    private ItemRecyclerBrandZoneProductListBinding(@NonNull ScrollConfilictRecyclerView rootView, @NonNull ScrollConfilictRecyclerView recyclerView2) {
        this.root = rootView;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public ScrollConfilictRecyclerView getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemRecyclerBrandZoneProductListBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message "rootView". A non-null view
        // that is not a ScrollConfilictRecyclerView fails with ClassCastException instead.
        if (rootView != null) {
            ScrollConfilictRecyclerView recyclerView2 = (ScrollConfilictRecyclerView) rootView;
            return new ItemRecyclerBrandZoneProductListBinding((ScrollConfilictRecyclerView) rootView, recyclerView2);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemRecyclerBrandZoneProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params. The view is attached by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root2 = inflater.inflate(LayoutIds.item_recycler_brand_zone_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
