/*
 * Binds a LinearLayout-rooted layout to three TextView fields. inflate creates the tree and
 * delegates to bind, which finds tv_cancel, tv_enable and tv_no_password_title in that order. bind
 * constructs the binding only when all three exist, and otherwise throws an exception naming the
 * first one missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentEnableNoPasswordPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogFragmentEnableNoPasswordPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvEnable, @NonNull TextView tvNoPasswordTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvEnable = tvEnable;
        this.tvNoPasswordTitle = tvNoPasswordTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentEnableNoPasswordPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the optional attach below is the only one. attachToParent true
        // with a null parent fails there.
        View rootView = inflater.inflate( LayoutIds.dialog_fragment_enable_no_password_pay, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogFragmentEnableNoPasswordPayBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the code after the block can name the view that was
        // absent.
        int id;
        missingId: {
            id = ViewIds.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_enable;
            TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvEnable == null) {
                break missingId;
            }

            id = ViewIds.tv_no_password_title;
            TextView tvNoPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPasswordTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException, and only after all three children are found.
            return new DialogFragmentEnableNoPasswordPayBinding((LinearLayout) rootView, tvCancel, tvEnable, tvNoPasswordTitle);
        }
        // getResourceName turns the stored id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEnable;

    @NonNull
    public final TextView tvNoPasswordTitle;
}
