/*
 * Binds a layout whose root is itself a CheckOutDeliveryTabLayout and exposes that root through
 * both getRoot() and tabLayout. There are no children looked up by id, so bind only checks the
 * root for null and casts it.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.ui.order.checkout.widget.CheckOutDeliveryTabLayout;

import app.resources3.LayoutIds;

public final class LayoutCheckOutItemDeliveryTabBinding implements ViewBinding {
    @NonNull
    private final CheckOutDeliveryTabLayout rootView;

    @NonNull
    public final CheckOutDeliveryTabLayout tabLayout;

    private LayoutCheckOutItemDeliveryTabBinding(
            @NonNull CheckOutDeliveryTabLayout rootView,
            @NonNull CheckOutDeliveryTabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public CheckOutDeliveryTabLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutItemDeliveryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_check_out_item_delivery_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutItemDeliveryTabBinding bind(@NonNull View rootView) {
        // Casting null would succeed without error, so this explicit check stops bind from
        // building a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException.
        CheckOutDeliveryTabLayout tabLayout = (CheckOutDeliveryTabLayout) rootView;

        // Both constructor arguments are the same object, so tabLayout and getRoot() always match.
        return new LayoutCheckOutItemDeliveryTabBinding((CheckOutDeliveryTabLayout) rootView, tabLayout);
    }
}
