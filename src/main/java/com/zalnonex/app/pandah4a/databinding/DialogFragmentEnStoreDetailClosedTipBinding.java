/*
 * Binds a layout rooted in a ConstraintLayout to three of the app's CustomSpaceTextView children.
 * inflate inflates LayoutIds.dialog_fragment_en_store_detail_closed_tip, optionally adds it to a
 * parent, and passes it to bind. bind finds tv_back, tv_tip and tv_view in that order. It then
 * either returns the binding or throws an exception naming the first id that was absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentEnStoreDetailClosedTipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All three fields share the CustomSpaceTextView type, so each view found must be of that
     * class or a subclass.
     */
    @NonNull
    public final CustomSpaceTextView tvBack;

    @NonNull
    public final CustomSpaceTextView tvTip;

    @NonNull
    public final CustomSpaceTextView tvView;

    /**
     * Only bind calls this, after confirming all three children exist.
     */
    private DialogFragmentEnStoreDetailClosedTipBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomSpaceTextView tvBack,
            @NonNull CustomSpaceTextView tvTip,
            @NonNull CustomSpaceTextView tvView) {
        this.rootView = rootView;
        this.tvBack = tvBack;
        this.tvTip = tvTip;
        this.tvView = tvView;
    }

    @NonNull
    public static DialogFragmentEnStoreDetailClosedTipBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // tv_back is searched first, so if several ids are missing, the error names tv_back.
            id = ViewIds.tv_back;
            CustomSpaceTextView tvBack = ViewBindings.findChildViewById(view, id);
            if (tvBack != null) {
                id = ViewIds.tv_tip;
                CustomSpaceTextView tvTip = ViewBindings.findChildViewById(view, id);
                if (tvTip != null) {
                    id = ViewIds.tv_view;
                    CustomSpaceTextView tvView = ViewBindings.findChildViewById(view, id);
                    if (tvView != null) {
                        // Reaching this line means all three lookups succeeded; only the root cast
                        // to ConstraintLayout can still fail.
                        return new DialogFragmentEnStoreDetailClosedTipBinding((ConstraintLayout) view, tvBack, tvTip,
                                tvView);
                    }
                }
            }
        }
        // Example: if tv_back and tv_tip are found but tv_view is not, id equals ViewIds.tv_view
        // here and the message reports its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogFragmentEnStoreDetailClosedTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, so attaching it is controlled only by attachToParent.
        View root = inflater.inflate(LayoutIds.dialog_fragment_en_store_detail_closed_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call, typed as ConstraintLayout.
        return rootView;
    }

}
