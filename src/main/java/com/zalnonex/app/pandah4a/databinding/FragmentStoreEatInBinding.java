/*
 * Binds the fragment_store_eat_in layout, whose root is a CardView holding one RecyclerView, to
 * typed fields. inflate creates the tree, and bind casts the root and finds
 * rv_store_detail_eat_in. If that view is absent, bind throws a NullPointerException naming the
 * id.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentStoreEatInBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, because bind passes the root in for both.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentStoreEatInBinding(
        @NonNull CardView rootView,
        @NonNull CardView cardView,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreEatInBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.fragment_store_eat_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreEatInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreEatInBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with a
        // ClassCastException even when the RecyclerView exists.
        CardView cardView = (CardView) rootView;

        int id;
        missingId: {
            id = ViewIds.rv_store_detail_eat_in;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentStoreEatInBinding((CardView) rootView, cardView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
