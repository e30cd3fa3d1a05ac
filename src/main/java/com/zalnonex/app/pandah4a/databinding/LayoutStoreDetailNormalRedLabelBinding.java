/*
 * Binds layout_store_detail_normal_red_label, a ConstraintLayout with an ImageView and two
 * TextViews, into final fields. inflate delegates to bind, which checks iv_split, tv_received and
 * tv_value in that order. It builds the object only when all three exist, and otherwise throws a
 * NullPointerException naming the first id not found.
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

public final class LayoutStoreDetailNormalRedLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias of rootView, taken from the cast root in bind rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout clStoreRedLabelContainer;

    @NonNull
    public final ImageView ivSplit;

    @NonNull
    public final TextView tvReceived;

    @NonNull
    public final TextView tvValue;

    private LayoutStoreDetailNormalRedLabelBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ConstraintLayout clStoreRedLabelContainer,
                                                   @NonNull ImageView ivSplit, @NonNull TextView tvReceived, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.clStoreRedLabelContainer = clStoreRedLabelContainer;
        this.ivSplit = ivSplit;
        this.tvReceived = tvReceived;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreDetailNormalRedLabelBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreDetailNormalRedLabelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attachment is done by addView below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_store_detail_normal_red_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreDetailNormalRedLabelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast happens first, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked.
            ConstraintLayout clStoreRedLabelContainer = (ConstraintLayout) rootView;

            id = R.id.iv_split;
            // findChildViewById looks only below the root, so the root's own id never matches
            // here.
            ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
            if (ivSplit == null) {
                break missingId;
            }

            id = R.id.tv_received;
            TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvReceived == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new LayoutStoreDetailNormalRedLabelBinding((ConstraintLayout) rootView,
                    clStoreRedLabelContainer, ivSplit, tvReceived, tvValue);
        }
        // id still holds the id that failed. For example, with iv_split present and tv_received
        // absent, the message carries the full name of R.id.tv_received from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
