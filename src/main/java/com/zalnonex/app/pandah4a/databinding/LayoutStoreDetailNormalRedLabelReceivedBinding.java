/*
 * Binds layout_store_detail_normal_red_label_received into typed fields: the root
 * ConstraintLayout, an ImageView and three TextViews, one more than
 * LayoutStoreDetailNormalRedLabelBinding has. Both inflate overloads route to bind. bind checks
 * iv_split, tv_received, tv_threshold and tv_value below the root in that order and constructs
 * only when all four are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutStoreDetailNormalRedLabelReceivedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, set from the cast root in bind instead of a lookup.
     */
    @NonNull
    public final ConstraintLayout clStoreRedLabelContainer;

    @NonNull
    public final ImageView ivSplit;

    @NonNull
    public final TextView tvReceived;

    /**
     * The view that sets this binding apart from the plain red label binding; bind requires it
     * like the rest.
     */
    @NonNull
    public final TextView tvThreshold;

    @NonNull
    public final TextView tvValue;

    private LayoutStoreDetailNormalRedLabelReceivedBinding(@NonNull ConstraintLayout rootView,
                                                           @NonNull ConstraintLayout clStoreRedLabelContainer,
                                                           @NonNull ImageView ivSplit, @NonNull TextView tvReceived, @NonNull TextView tvThreshold,
                                                           @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.clStoreRedLabelContainer = clStoreRedLabelContainer;
        this.ivSplit = ivSplit;
        this.tvReceived = tvReceived;
        this.tvThreshold = tvThreshold;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreDetailNormalRedLabelReceivedBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreDetailNormalRedLabelReceivedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even with a parent. The root is added below
        // only when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_store_detail_normal_red_label_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreDetailNormalRedLabelReceivedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a wrong root class throws ClassCastException
            // before a missing id can be reported.
            ConstraintLayout clStoreRedLabelContainer = (ConstraintLayout) rootView;

            id = R.id.iv_split;
            // Only descendants of the root are searched. With several views absent, the order
            // iv_split, tv_received, tv_threshold, tv_value decides which id is reported.
            ImageView ivSplit = ViewBindings.findChildViewById(rootView, id);
            if (ivSplit == null) {
                break missingId;
            }

            id = R.id.tv_received;
            TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvReceived == null) {
                break missingId;
            }

            id = R.id.tv_threshold;
            TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
            if (tvThreshold == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new LayoutStoreDetailNormalRedLabelReceivedBinding((ConstraintLayout) rootView,
                    clStoreRedLabelContainer, ivSplit, tvReceived, tvThreshold, tvValue);
        }
        // id holds the lookup that failed. For example, if tv_threshold is absent, getResourceName
        // expands R.id.tv_threshold to its full package:id/tv_threshold name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
