/*
 * Wraps the activity_bank_manager layout. inflate builds the view tree and passes it to bind,
 * which finds the RecyclerView, ToolbarExt and TextView children by id and stores them in final
 * fields, so callers need no lookups of their own. bind can also be called on its own for a tree
 * inflated elsewhere. Both routes run the same checks and keep nothing beyond the view references.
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

public final class ActivityBankManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBankList;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvMyCard;

    private ActivityBankManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvBankList,
            @NonNull ToolbarExt toolbarExtMainView,
            @NonNull TextView tvMyCard) {
        this.rootView = rootView;
        this.rvBankList = rvBankList;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvMyCard = tvMyCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only so the root receives layout params that fit it.
        // Attaching is left to addView below, so parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_bank_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankManagerBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.rv_bank_list;
            RecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
            if (rvBankList == null) {
                break missingId;
            }

            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = R.id.tv_my_card;
            TextView tvMyCard = ViewBindings.findChildViewById(rootView, id);
            if (tvMyCard == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivityBankManagerBinding((ConstraintLayout) rootView, rvBankList,
                    toolbarExtMainView, tvMyCard);
        }
        // Only a break reaches here. getResourceName turns id into its package:type/entry text, so
        // if only tv_my_card is absent the message ends in id/tv_my_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
