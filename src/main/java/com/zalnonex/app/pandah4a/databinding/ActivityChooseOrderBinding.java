/*
 * Wraps the activity_choose_order layout, a ConstraintLayout root with a RecyclerView, a
 * ToolbarExt and a TextView, in final fields. inflate builds the tree and defers to bind, which
 * can also wrap a tree inflated elsewhere. Either way, bind checks all three ids, and a binding
 * exists only if they are all present.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

public final class ActivityChooseOrderBinding implements ViewBinding {
    /**
     * Private, with getRoot as its only accessor. bind fills it by casting the passed view, so a
     * root that is not a ConstraintLayout throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvOrderList;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvExplain;

    private ActivityChooseOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvOrderList,
            @NonNull ToolbarExt toolbarExtMainView,
            @NonNull TextView tvExplain) {
        this.rootView = rootView;
        this.rvOrderList = rvOrderList;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvExplain = tvExplain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater never attaches; addView below does that
        // instead. This requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_choose_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.rv_order_list;
            RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderList == null) {
                break missingId;
            }

            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            return new ActivityChooseOrderBinding((ConstraintLayout) rootView, rvOrderList,
                    toolbarExtMainView, tvExplain);
        }
        // Only a break reaches this line. If rv_order_list is missing, the first lookup breaks and
        // the message ends in id/rv_order_list, since getResourceName yields package:type/entry
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
