/*
 * Binds the store item layout's child views (content layout, discount frame, arrow, distance and
 * store time) to final fields of one object. inflate builds the view tree from
 * LayoutIds.item_recycler_take_self_store and hands it to bind. bind looks up each child by id in
 * a fixed order and fails on the first absent one. getRoot returns the CardView root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.LineFrameLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerCalsaTecStoreBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy. bind casts the view it receives to CardView, so the layout's
     * top element must be a CardView or bind throws ClassCastException.
     */
    @NonNull
    private final CardView rootView;


    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LineFrameLayout flDiscount;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView storeTime;

    private ItemRecyclerCalsaTecStoreBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout,
                                             @NonNull LineFrameLayout flDiscount, @NonNull ImageView arrow,
                                             @NonNull TextView distance, @NonNull TextView storeTime) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flDiscount = flDiscount;
        this.arrow = arrow;
        this.distance = distance;
        this.storeTime = storeTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so parent only supplies layout params, then adds the view
     * itself when attachToParent is true. In that case parent must be non-null, or addView fails
     * with NullPointerException.
     */
    @NonNull
    public static ItemRecyclerCalsaTecStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_recycler_take_self_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes its id into id before searching, so on break id names the view that failed.
     * For example, if cl_root and fl_discount are found but iv_arrow is not, the exception names
     * iv_arrow and later ids are never checked.
     */
    @NonNull
    public static ItemRecyclerCalsaTecStoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = ViewIds.cl_root;
            // findChildViewById is generic, so its result is cast to ConstraintLayout on
            // assignment. A view with this id but of another class throws ClassCastException here
            // instead of breaking out.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.fl_discount;
            LineFrameLayout flDiscount = ViewBindings.findChildViewById(rootView, id);
            if (flDiscount == null) {
                break missingId;
            }

            id = ViewIds.iv_arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = ViewIds.tv_distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = ViewIds.tv_store_time;
            TextView storeTime = ViewBindings.findChildViewById(rootView, id);
            if (storeTime == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            return new ItemRecyclerCalsaTecStoreBinding((CardView) rootView, contentLayout, flDiscount, arrow, distance, storeTime);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
