/*
 * Binds the city selection layout, rooted at a ConstraintLayout, to its RecyclerView and toolbar.
 * inflate creates the tree, adds it to a parent only when asked, and binds the new root. bind on
 * its own suits a tree that was inflated elsewhere.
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

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActvitiyCitySelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCitySelect;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    private ActvitiyCitySelectBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView rvCitySelect, @NonNull ToolbarExt toolbarExtMainView) {
        this.rootView = rootView;
        this.rvCitySelect = rvCitySelect;
        this.toolbarExtMainView = toolbarExtMainView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActvitiyCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActvitiyCitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout resource is actvitiy_city_select. Inflating with attachToRoot false returns
        // this layout's root, which is what bind must receive.
        View root = inflater.inflate(R.layout.actvitiy_city_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActvitiyCitySelectBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The list is looked up before the toolbar, so if both are absent, the exception names
            // rv_city_select.
            id = R.id.rv_city_select;
            RecyclerView rvCitySelect = ViewBindings.findChildViewById(rootView, id);
            if (rvCitySelect == null) {
                break missingId;
            }

            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            // Cast only after both lookups succeed; a root that is not a ConstraintLayout fails
            // here with a ClassCastException.
            return new ActvitiyCitySelectBinding((ConstraintLayout) rootView, rvCitySelect, toolbarExtMainView);
        }
        // getResourceName turns the stored id into its full name, so the message shows a readable
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
