/*
 * Binds the layout_check_out_number_protection_tableware_remark_revision layout, holding twelve
 * views below a ConstraintLayout root: a CheckBox, a nested ConstraintLayout, a Group, a Layer, an
 * ImageView, five TextViews and two spacer Views. inflate creates the tree, optionally adds it to
 * a parent, and hands the root to bind. bind resolves every child by ID in field order and returns
 * a binding only when all are present. The first ID that cannot be found is named in the exception
 * thrown.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * Built only through bind, since the constructor is private; each field keeps the exact view found
 * at bind time.
 */
public final class LayoutCheckOutNumberProtectionTablewareRemarkRevisionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only a reference is kept; the checked state lives in the CheckBox itself and is read or
     * changed by callers.
     */
    @NonNull
    public final CheckBox cbNumberProtection;

    @NonNull
    public final ConstraintLayout clNumberProtection;

    /**
     * The Group controls the visibility of the views it references, and the Layer applies
     * transforms to its referenced views. Each is found and required like any other child.
     */
    @NonNull
    public final Group groupTablewareRemark;

    @NonNull
    public final ImageView ivNumberProtection;

    @NonNull
    public final Layer layerTableWare;

    @NonNull
    public final TextView tvNumberProtectionCheckTip;

    @NonNull
    public final TextView tvNumberProtectionLabel;

    @NonNull
    public final TextView tvNumberProtectionTip;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTableWare;

    /**
     * vSpace and vSpaceTableWare are typed as plain View, so callers get only View methods on them
     * without a cast.
     */
    @NonNull
    public final View vSpace;

    @NonNull
    public final View vSpaceTableWare;

    /**
     * The order of arguments must match the fields. Same-typed neighbours, such as the five
     * TextViews, would compile if swapped but end up in the wrong fields.
     */
    private LayoutCheckOutNumberProtectionTablewareRemarkRevisionBinding(
            @NonNull ConstraintLayout rootView, @NonNull CheckBox cbNumberProtection,
            @NonNull ConstraintLayout clNumberProtection, @NonNull Group groupTablewareRemark,
            @NonNull ImageView ivNumberProtection, @NonNull Layer layerTableWare,
            @NonNull TextView tvNumberProtectionCheckTip,
            @NonNull TextView tvNumberProtectionLabel, @NonNull TextView tvNumberProtectionTip,
            @NonNull TextView tvRemark, @NonNull TextView tvTableWare, @NonNull View vSpace,
            @NonNull View vSpaceTableWare) {
        this.rootView = rootView;
        this.cbNumberProtection = cbNumberProtection;
        this.clNumberProtection = clNumberProtection;
        this.groupTablewareRemark = groupTablewareRemark;
        this.ivNumberProtection = ivNumberProtection;
        this.layerTableWare = layerTableWare;
        this.tvNumberProtectionCheckTip = tvNumberProtectionCheckTip;
        this.tvNumberProtectionLabel = tvNumberProtectionLabel;
        this.tvNumberProtectionTip = tvNumberProtectionTip;
        this.tvRemark = tvRemark;
        this.tvTableWare = tvTableWare;
        this.vSpace = vSpace;
        this.vSpaceTableWare = vSpaceTableWare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutNumberProtectionTablewareRemarkRevisionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attach: the root's own layout attributes are not applied, and placing
        // it is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckOutNumberProtectionTablewareRemarkRevisionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. Passing parent lets the root receive fitting
        // layout params, and the add happens below only when asked for.
        View root = inflater.inflate(R.layout.layout_check_out_number_protection_tableware_remark_revision, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after being added, so a missing view throws while the root is already
        // in parent.
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutNumberProtectionTablewareRemarkRevisionBinding bind(
            @NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was missing. Only
        // the first gap is reported: if tv_remark and v_space are both absent, the message names
        // tv_remark, because it is checked earlier.
        missingId: {
            id = R.id.cb_number_protection;
            CheckBox cbNumberProtection = ViewBindings.findChildViewById(rootView, id);
            if (cbNumberProtection == null) {
                break missingId;
            }

            id = R.id.cl_number_protection;
            ConstraintLayout clNumberProtection = ViewBindings.findChildViewById(rootView, id);
            if (clNumberProtection == null) {
                break missingId;
            }

            id = R.id.group_tableware_remark;
            Group groupTablewareRemark = ViewBindings.findChildViewById(rootView, id);
            if (groupTablewareRemark == null) {
                break missingId;
            }

            id = R.id.iv_number_protection;
            ImageView ivNumberProtection = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberProtection == null) {
                break missingId;
            }

            id = R.id.layer_table_ware;
            // The generic lookup is cast to Layer at this assignment, so a view of another class
            // under layer_table_ware throws ClassCastException rather than taking the missing-ID
            // path.
            Layer layerTableWare = ViewBindings.findChildViewById(rootView, id);
            if (layerTableWare == null) {
                break missingId;
            }

            id = R.id.tv_number_protection_check_tip;
            TextView tvNumberProtectionCheckTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberProtectionCheckTip == null) {
                break missingId;
            }

            id = R.id.tv_number_protection_label;
            TextView tvNumberProtectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberProtectionLabel == null) {
                break missingId;
            }

            id = R.id.tv_number_protection_tip;
            TextView tvNumberProtectionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberProtectionTip == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_table_ware;
            TextView tvTableWare = ViewBindings.findChildViewById(rootView, id);
            if (tvTableWare == null) {
                break missingId;
            }

            id = R.id.v_space;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            id = R.id.v_space_table_ware;
            View vSpaceTableWare = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceTableWare == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The root cast comes last and throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new LayoutCheckOutNumberProtectionTablewareRemarkRevisionBinding(
                    (ConstraintLayout) rootView, cbNumberProtection, clNumberProtection,
                    groupTablewareRemark, ivNumberProtection, layerTableWare,
                    tvNumberProtectionCheckTip, tvNumberProtectionLabel, tvNumberProtectionTip,
                    tvRemark, tvTableWare, vSpace, vSpaceTableWare);
        }
        // The failed ID is turned back into its package:type/entry resource name and appended to
        // the fixed message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
