/*
 * Binds a layout whose root is a ConstraintLayout to ten views: a ConstraintLayout container, two
 * ImageViews, a ToolbarExt, four TextViews and two plain Views. inflate inflates without
 * attaching, adds the root to parent only when asked, then passes it to bind. bind resolves each
 * id in a fixed order and builds the object only if all are found. The first missing id ends
 * binding with a NullPointerException that names it.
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

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Instances come only from bind, so every public field refers to a view that existed when binding
 * ran.
 */
public final class ActivityPayQrCodeBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a ConstraintLayout; every other view is a descendant found below
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clQr;

    @NonNull
    public final ImageView ivBarCode;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvQrChina;

    @NonNull
    public final TextView tvQrCodeHint;

    @NonNull
    public final TextView tvQrInternational;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vScan;

    /**
     * Receives the root and then the ten views in lookup order. It does no checking of its own.
     */
    private ActivityPayQrCodeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clQr,
        @NonNull ImageView ivBarCode,
        @NonNull ImageView ivQrCode,
        @NonNull ToolbarExt toolbarExtMainView,
        @NonNull TextView tvQrChina,
        @NonNull TextView tvQrCodeHint,
        @NonNull TextView tvQrInternational,
        @NonNull TextView tvRefresh,
        @NonNull View vLine,
        @NonNull View vScan) {
        // Final fields keep the binding fixed to this one tree.
        this.rootView = rootView;
        this.clQr = clQr;
        this.ivBarCode = ivBarCode;
        this.ivQrCode = ivQrCode;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvQrChina = tvQrChina;
        this.tvQrCodeHint = tvQrCodeHint;
        this.tvQrInternational = tvQrInternational;
        this.tvRefresh = tvRefresh;
        this.vLine = vLine;
        this.vScan = vScan;
    }

    /**
     * The covariant return gives callers the ConstraintLayout directly while still meeting the
     * ViewBinding contract.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value as the layout's own root, which bind needs.
        // parent only supplies layout parameters.
        View root = inflater.inflate(LayoutIds.activity_pay_qr_code, parent, false);
        // When true, parent must be non-null, because addView is called on it. The root is added
        // before bind runs, so a binding failure still leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayQrCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Each lookup that returns null breaks straight to the throw with id unchanged. For
        // example, if only v_scan is absent, nine lookups pass and the tenth reports v_scan.
        missingId: {
            id = ViewIds.cl_qr;
            ConstraintLayout clQr = ViewBindings.findChildViewById(rootView, id);
            if (clQr == null) {
                break missingId;
            }

            id = ViewIds.iv_bar_code;
            // Both image lookups are typed as ImageView, so a view of another class with these ids
            // fails with ClassCastException on assignment.
            ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
            if (ivBarCode == null) {
                break missingId;
            }

            id = ViewIds.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_qr_china;
            TextView tvQrChina = ViewBindings.findChildViewById(rootView, id);
            if (tvQrChina == null) {
                break missingId;
            }

            id = ViewIds.tv_qr_code_hint;
            TextView tvQrCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQrCodeHint == null) {
                break missingId;
            }

            id = ViewIds.tv_qr_international;
            TextView tvQrInternational = ViewBindings.findChildViewById(rootView, id);
            if (tvQrInternational == null) {
                break missingId;
            }

            id = ViewIds.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = ViewIds.v_line;
            // Plain View entries are still required, and a layout without v_line fails binding the
            // same way as one missing an image.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = ViewIds.v_scan;
            View vScan = ViewBindings.findChildViewById(rootView, id);
            if (vScan == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new ActivityPayQrCodeBinding((ConstraintLayout) rootView, clQr, ivBarCode,
                ivQrCode, toolbarExtMainView, tvQrChina, tvQrCodeHint, tvQrInternational, tvRefresh,
                vLine, vScan);
        }
        // Converts the failing integer id to its package:id/entry name so the message shows the
        // name used in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull result: a caller either gets a complete binding or an
        // exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
