/*
 * Binds the layout_check_out_number_protection_tableware_remark layout, exposing twelve views
 * under a ConstraintLayout root: a CheckBox, a nested ConstraintLayout, a Group, a Layer, an
 * ImageView, five TextViews and two spacer Views. Both inflate paths end in bind. bind resolves
 * every child by ID in declaration order and returns a binding only if all are found; otherwise it
 * throws with the first missing ID. Lookups search the whole tree below the root's children, so
 * views nested inside clNumberProtection can be found too.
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

public final class LayoutCheckOutNumberProtectionTablewareRemarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding only holds the CheckBox; reading or changing its checked state, and listening
     * for changes, is left to the caller.
     */
    @NonNull
    public final CheckBox cbNumberProtection;

    @NonNull
    public final ConstraintLayout clNumberProtection;

    /**
     * Group and Layer are ConstraintLayout helpers. A Group's visibility is applied to every view
     * it references, and a Layer applies its transforms to its referenced views. Both are still
     * found by ID like ordinary children.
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
     * vSpace and vSpaceTableWare are plain Views, so only View methods are reachable on them
     * without a cast.
     */
    @NonNull
    public final View vSpace;

    @NonNull
    public final View vSpaceTableWare;

    /**
     * Thirteen arguments must match field order. Five are TextViews and two are plain Views, so
     * swapping any same-typed pair would compile and silently bind the wrong widget. The call in
     * bind passes them in matching order.
     */
    private LayoutCheckOutNumberProtectionTablewareRemarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbNumberProtection, @NonNull ConstraintLayout clNumberProtection,
            @NonNull Group groupTablewareRemark, @NonNull ImageView ivNumberProtection,
            @NonNull Layer layerTableWare, @NonNull TextView tvNumberProtectionCheckTip,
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
    public static LayoutCheckOutNumberProtectionTablewareRemarkBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckOutNumberProtectionTablewareRemarkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the inflater never attaches, and the flag below
        // decides whether the root is added.
        View root = inflater.inflate(R.layout.layout_check_out_number_protection_tableware_remark, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutNumberProtectionTablewareRemarkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so it always names the step that was running when
        // the block is left. For example, if cb_number_protection is found but
        // cl_number_protection is not, the block exits with id equal to R.id.cl_number_protection,
        // and nothing after it is searched.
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
            // The result is cast to Layer at this assignment, so a view of another class under
            // layer_table_ware throws ClassCastException here instead of reaching the missing-ID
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

            // All twelve views were found. The root is cast last, so a root that is not a
            // ConstraintLayout fails with ClassCastException only after every lookup succeeded.
            return new LayoutCheckOutNumberProtectionTablewareRemarkBinding((ConstraintLayout) rootView,
                    cbNumberProtection, clNumberProtection, groupTablewareRemark,ivNumberProtection, layerTableWare,
                    tvNumberProtectionCheckTip, tvNumberProtectionLabel, tvNumberProtectionTip,
                    tvRemark, tvTableWare, vSpace, vSpaceTableWare);
        }
        // Reached only by a break. getResourceName gives the package:type/entry name of the failed
        // ID, which becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
