/*
 * Holds typed references to the activity_card_list views: a RecyclerView, a ToolbarExt and two
 * TextViews under a ConstraintLayout root. Both inflate overloads funnel into bind, which looks up
 * each child by id and either returns a fully filled binding or throws, so no field is ever null.
 * Nothing is cached, and each call builds a new object.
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

public final class ActivityCardListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCard;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvMyCard;

    @NonNull
    public final TextView tvPaySafe;

    private ActivityCardListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCard,
            @NonNull ToolbarExt toolbarExtMainView,
            @NonNull TextView tvMyCard,
            @NonNull TextView tvPaySafe) {
        this.rootView = rootView;
        this.rvCard = rvCard;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvMyCard = tvMyCard;
        this.tvPaySafe = tvPaySafe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent and
        // must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the parent only supplies layout params. Attaching
        // happens through the explicit addView, which throws NullPointerException if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.rv_card;
            RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
            if (rvCard == null) {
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

            id = R.id.tv_pay_safe;
            TextView tvPaySafe = ViewBindings.findChildViewById(rootView, id);
            if (tvPaySafe == null) {
                break missingId;
            }

            return new ActivityCardListBinding((ConstraintLayout) rootView, rvCard,
                    toolbarExtMainView, tvMyCard, tvPaySafe);
        }
        // Only the break paths get here, with id holding the first missing view in lookup order,
        // e.g. id/tv_pay_safe when the other three exist. getResourceName renders it as text for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
