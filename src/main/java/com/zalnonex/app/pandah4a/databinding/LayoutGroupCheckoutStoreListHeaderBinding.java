/*
 * Holds typed references into layout_group_checkout_store_list_header, whose ConstraintLayout root
 * is exposed both through getRoot and as clHeader, along with an arrow image, three
 * CustomSpaceTextView labels and a background view. The inflate overloads create the layout,
 * attach it if asked, and hand it to bind. bind casts the root and then finds the five children,
 * throwing with the first id it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGroupCheckoutStoreListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; it is taken from the root itself, not looked up by id.
     */
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final CustomSpaceTextView tvContent;

    @NonNull
    public final CustomSpaceTextView tvLabel;

    @NonNull
    public final CustomSpaceTextView tvTip;

    @NonNull
    public final View vBg;

    private LayoutGroupCheckoutStoreListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeader, @NonNull ImageView ivArrow,
            @NonNull CustomSpaceTextView tvContent, @NonNull CustomSpaceTextView tvLabel,
            @NonNull CustomSpaceTextView tvTip, @NonNull View vBg) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.ivArrow = ivArrow;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvTip = tvTip;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupCheckoutStoreListHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates a detached header with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupCheckoutStoreListHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach=false plus a manual addView keeps root as the header itself rather than parent;
        // attachToParent=true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_group_checkout_store_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupCheckoutStoreListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as clHeader, so it needs no lookup or id; a root that is not a
            // ConstraintLayout throws ClassCastException here, before any child is checked.
            ConstraintLayout clHeader = (ConstraintLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_content;
            CustomSpaceTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_label;
            CustomSpaceTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            CustomSpaceTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // v_bg is typed as a plain View, so any view class with that id satisfies it.
            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point; the root is cast once more for the root
            // field, so the same object fills two slots.
            return new LayoutGroupCheckoutStoreListHeaderBinding((ConstraintLayout) rootView,
                    clHeader, ivArrow, tvContent, tvLabel, tvTip, vBg);
        }
        // Reached only through a break, so id always holds the child id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
