/*
 * Binds the refund progress layout to typed fields: icons, label and time texts, two more image
 * views, and a barrier. The constructor is private, so an instance comes only from inflate or
 * bind. inflate creates the view unattached, optionally adds it to parent, and passes it to bind.
 * bind looks up all twelve children in a fixed order and throws on the first one it cannot find,
 * so no partly bound instance is ever returned.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutRefundProcessViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled from the id iv_line_apply_pass; field names do not match their ids, so check bind
     * before renaming an id in the layout.
     */
    @NonNull
    public final ImageView applyPassIcon;

    @NonNull
    public final ImageView applyRefundIcon;

    @NonNull
    public final TextView applyRefundText;

    @NonNull
    public final TextView applyRefundTimeText;

    /**
     * Filled from the id iv_line_pass_finish, not from an id that follows the field name.
     */
    @NonNull
    public final ImageView passFinishLineIcon;

    @NonNull
    public final ImageView refundPassIcon;

    @NonNull
    public final TextView refundPassText;

    @NonNull
    public final TextView refundPassTimeText;

    @NonNull
    public final ImageView refundSuccessIcon;

    @NonNull
    public final TextView refundSuccessText;

    @NonNull
    public final TextView refundSuccessTimeText;

    /**
     * A ConstraintLayout Barrier is a View with an id, so bind finds it and requires it like any
     * other child.
     */
    @NonNull
    public final Barrier statusBarrier;

    /**
     * Parameters follow field order, which differs from the lookup order in bind. The call there
     * passes them by position, so reordering either side means checking the other.
     */
    private LayoutRefundProcessViewBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ImageView applyPassIcon, @NonNull ImageView applyRefundIcon,
        @NonNull TextView applyRefundText, @NonNull TextView applyRefundTimeText,
        @NonNull ImageView passFinishLineIcon, @NonNull ImageView refundPassIcon,
        @NonNull TextView refundPassText, @NonNull TextView refundPassTimeText,
        @NonNull ImageView refundSuccessIcon, @NonNull TextView refundSuccessText,
        @NonNull TextView refundSuccessTimeText, @NonNull Barrier statusBarrier) {
        this.rootLayout = rootLayout;
        this.applyPassIcon = applyPassIcon;
        this.applyRefundIcon = applyRefundIcon;
        this.applyRefundText = applyRefundText;
        this.applyRefundTimeText = applyRefundTimeText;
        this.passFinishLineIcon = passFinishLineIcon;
        this.refundPassIcon = refundPassIcon;
        this.refundPassText = refundPassText;
        this.refundPassTimeText = refundPassTimeText;
        this.refundSuccessIcon = refundSuccessIcon;
        this.refundSuccessText = refundSuccessText;
        this.refundSuccessTimeText = refundSuccessTimeText;
        this.statusBarrier = statusBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutRefundProcessViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent's layout params still apply. When attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root=inflater.inflate(LayoutIds.layout_refund_process_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefundProcessViewBinding bind(@NonNull View rootView) {
        // Example: if iv_line_pass_finish is absent, the first three lookups succeed, id is then
        // set to iv_line_pass_finish, the null check breaks out, and the exception names that id.
        int id;
        missingId: {
            // Lookups run barrier first, then the image views, then the texts. Only the first
            // missing view is reported: with both iv_refund_pass and tv_refund_pass absent, the
            // error names iv_refund_pass.
            id= ViewIds.barrier_refund_status;
            Barrier statusBarrier=ViewBindings.findChildViewById(rootView, id);
            if (statusBarrier == null) {
                break missingId;
            }

            id= ViewIds.iv_apply_refund;
            // findChildViewById is generic, so the result takes the variable's type. A view with
            // this id but another class fails with ClassCastException here, not at the null check.
            ImageView applyRefundIcon=ViewBindings.findChildViewById(rootView, id);
            if (applyRefundIcon == null) {
                break missingId;
            }

            id= ViewIds.iv_line_apply_pass;
            ImageView applyPassIcon=ViewBindings.findChildViewById(rootView, id);
            if (applyPassIcon == null) {
                break missingId;
            }

            id= ViewIds.iv_line_pass_finish;
            ImageView passFinishLineIcon=ViewBindings.findChildViewById(rootView, id);
            if (passFinishLineIcon == null) {
                break missingId;
            }

            id= ViewIds.iv_refund_pass;
            ImageView refundPassIcon=ViewBindings.findChildViewById(rootView, id);
            if (refundPassIcon == null) {
                break missingId;
            }

            id= ViewIds.iv_refund_success;
            ImageView refundSuccessIcon=ViewBindings.findChildViewById(rootView, id);
            if (refundSuccessIcon == null) {
                break missingId;
            }

            id= ViewIds.tv_apply_refund;
            TextView applyRefundText=ViewBindings.findChildViewById(rootView, id);
            if (applyRefundText == null) {
                break missingId;
            }

            id= ViewIds.tv_apply_refund_time;
            TextView applyRefundTimeText=ViewBindings.findChildViewById(rootView, id);
            if (applyRefundTimeText == null) {
                break missingId;
            }

            id= ViewIds.tv_refund_pass;
            TextView refundPassText=ViewBindings.findChildViewById(rootView, id);
            if (refundPassText == null) {
                break missingId;
            }

            id= ViewIds.tv_refund_pass_time;
            TextView refundPassTimeText=ViewBindings.findChildViewById(rootView, id);
            if (refundPassTimeText == null) {
                break missingId;
            }

            id= ViewIds.tv_refund_success;
            TextView refundSuccessText=ViewBindings.findChildViewById(rootView, id);
            if (refundSuccessText == null) {
                break missingId;
            }

            id= ViewIds.tv_refund_success_time;
            TextView refundSuccessTimeText=ViewBindings.findChildViewById(rootView, id);
            if (refundSuccessTimeText == null) {
                break missingId;
            }

            // rootView is cast only here, after every child has been found, so a root of the wrong
            // type fails with ClassCastException only at this point.
            return new LayoutRefundProcessViewBinding((ConstraintLayout)rootView, applyPassIcon, applyRefundIcon, applyRefundText, applyRefundTimeText, passFinishLineIcon, refundPassIcon, refundPassText, refundPassTimeText, refundSuccessIcon, refundSuccessText, refundSuccessTimeText, statusBarrier);
        }
        // getResourceName gives the package:type/entry form, so the message shows the readable id
        // name rather than the integer.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
