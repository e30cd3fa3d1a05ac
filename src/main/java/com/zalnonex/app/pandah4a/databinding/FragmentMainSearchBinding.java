/*
 * Wraps a layout whose ConstraintLayout root holds one required child, a RecyclerView with ID
 * rv_hot_and_history. inflate creates the tree, and bind checks for that child before building the
 * binding, throwing with the ID's resource name if it is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentMainSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvHotAndHistory;

    private FragmentMainSearchBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView rvHotAndHistory) {
        this.rootView = rootView;
        this.rvHotAndHistory = rvHotAndHistory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching, so bind receives the inflated root rather than parent.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_main_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup there are two failure cases. If rv_hot_and_history is absent, bind
     * throws a NullPointerException naming it; if the root is not a ConstraintLayout, the cast
     * throws ClassCastException.
     */
    @NonNull
    public static FragmentMainSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.rv_hot_and_history;
            RecyclerView rvHotAndHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHotAndHistory == null) {
                break missingId;
            }

            return new FragmentMainSearchBinding((ConstraintLayout) rootView, rvHotAndHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
