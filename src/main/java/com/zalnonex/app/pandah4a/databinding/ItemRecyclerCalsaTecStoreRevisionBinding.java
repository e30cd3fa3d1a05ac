/*
 * Binds a store-list item layout, whose root is a CardView, to typed references for its child
 * views. inflate builds the view from a layout resource and hands it to bind. bind finds each
 * child by ID and builds the object, which exposes those children as public final fields and
 * returns the card from getRoot. Every field is set once in the private constructor, so instances
 * come only from bind or inflate.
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

public final class ItemRecyclerCalsaTecStoreRevisionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * The card is private and reached through getRoot, unlike the child views, which are public
     * fields.
     */
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final ImageView labelDownImage;

    @NonNull
    public final LineFrameLayout storeLabelContainer;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView storeTimeText;

    private ItemRecyclerCalsaTecStoreRevisionBinding(
            @NonNull CardView rootCard,
            @NonNull ConstraintLayout layoutRoot,
            @NonNull ImageView labelDownImage,
            @NonNull LineFrameLayout storeLabelContainer,
            @NonNull TextView distanceText,
            @NonNull TextView storeTimeText
    ) {
        this.rootCard = rootCard;
        this.layoutRoot = layoutRoot;
        this.labelDownImage = labelDownImage;
        this.storeLabelContainer = storeLabelContainer;
        this.distanceText = distanceText;
        this.storeTimeText = storeTimeText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ItemRecyclerCalsaTecStoreRevisionBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call while id still
        // holds the ID that failed.
        missingId:
        {
            // The lookup order decides which view is reported when several are absent. If both
            // cl_root and tv_distance are missing, cl_root is the one named.
            id = ViewIds.cl_root;
            ConstraintLayout layoutRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = ViewIds.iv_item_recommend_store_label_down;
            ImageView labelDownImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (labelDownImage == null) {
                break missingId;
            }

            id = ViewIds.ll_item_recommend_store_label_container;
            LineFrameLayout storeLabelContainer = (LineFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (storeLabelContainer == null) {
                break missingId;
            }

            id = ViewIds.tv_distance;
            TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = ViewIds.tv_store_time;
            TextView storeTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storeTimeText == null) {
                break missingId;
            }

            // The cast assumes the passed root is a CardView; any other view type throws
            // ClassCastException here.
            return new ItemRecyclerCalsaTecStoreRevisionBinding((CardView) rootView, layoutRoot, labelDownImage,
                    storeLabelContainer, distanceText, storeTimeText);
        }
        // This line is reached only through a break, so id is always the failing lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRecyclerCalsaTecStoreRevisionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attach set to false lets parent supply layout params without adding the
        // view, and addView then attaches it only on request. When attachToParent is true, parent
        // is dereferenced, so it must be non-null.
        View root = inflater.inflate(LayoutIds.item_recycler_take_self_store_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups search within the inflated root itself, so attaching it first does not change
        // which views are found.
        return bind(root);
    }
}
