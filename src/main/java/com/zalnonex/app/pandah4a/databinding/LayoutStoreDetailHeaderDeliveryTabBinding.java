/*
 * Binds the delivery tab layout, whose only required child is a slider view, to typed fields.
 * inflate optionally attaches the new view to parent before bind looks up the slider. A missing
 * slider ends in an exception naming its id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutStoreDetailHeaderDeliveryTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View sliderView;

    private LayoutStoreDetailHeaderDeliveryTabBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull View sliderView) {
        this.rootLayout = rootLayout;
        this.sliderView = sliderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutStoreDetailHeaderDeliveryTabBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. If attachToParent is true, parent must be non-null,
        // or addView throws NullPointerException.
        View root=inflater.inflate(LayoutIds.layout_store_detail_header_delivery_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreDetailHeaderDeliveryTabBinding bind(@NonNull View rootView) {
        int id;
        // No break is needed here: a found slider returns from inside the block, and a null simply
        // falls out to the throw below, with id still v_slider.
        missingId: {
            id= ViewIds.v_slider;
            View sliderView=ViewBindings.findChildViewById(rootView, id);
            if (sliderView != null) {
                // The root is cast to ConstraintLayout only after the slider is found, so a wrong
                // root type surfaces as ClassCastException here.
                return new LayoutStoreDetailHeaderDeliveryTabBinding((ConstraintLayout)rootView, sliderView);
            }
        }
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
