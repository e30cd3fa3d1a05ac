/*
 * Binds one king-area grid item: a ConstraintLayout root holding an icon and two texts. inflate
 * builds the layout, and bind resolves the children and returns a binding with final fields. The
 * clKingAreaItem field is the root itself, not a separate child, so it and getRoot return the same
 * view. bind throws if any child is missing, so every field of a returned binding is non-null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerKingAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clKingAreaItem;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTip;

    private ItemRecyclerKingAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clKingAreaItem, @NonNull ImageView ivIcon,
            @NonNull TextView tvName, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.clKingAreaItem = clKingAreaItem;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerKingAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerKingAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. The addView below attaches the root
        // and needs that parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_king_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerKingAreaBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Taken from the root without a lookup. Because this cast runs first, a root that is
            // not a ConstraintLayout fails with ClassCastException before the missing-view path
            // can run.
            ConstraintLayout clKingAreaItem = (ConstraintLayout) rootView;

            // The id is set before each search, so a break reports the first view not found, in
            // the order icon, name, tip.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new ItemRecyclerKingAreaBinding((ConstraintLayout) rootView, clKingAreaItem,
                    ivIcon, tvName, tvTip);
        }
        // Example: with tv_name absent, the second check breaks out, id still equals R.id.tv_name,
        // and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
