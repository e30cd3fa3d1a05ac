/*
 * Binds a ConstraintLayout-rooted layout to a Button, an EditText, an ImageView and a TextView.
 * inflate builds the view tree and passes it to bind, which checks btn_submit, et_input, iv_close
 * and tv_title in that order. It builds the binding only when all four are present, and the first
 * one absent is named in a NullPointerException.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentEnterCvcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so a binding only exists after bind has found all four views. It stores them
     * unchanged.
     */
    private DialogFragmentEnterCvcBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit, @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentEnterCvcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters without attaching. Attachment is done by hand
        // below and needs a non-null parent.
        View rootView = inflater.inflate( LayoutIds.dialog_fragment_enter_cvc, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogFragmentEnterCvcBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so on a break it still names the failed one. For
        // example, a missing et_input leaves id at ViewIds.et_input and stops before iv_close is
        // checked.
        int id;
        missingId: {
            id = ViewIds.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = ViewIds.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException
            // here rather than the missing-view exception.
            return new DialogFragmentEnterCvcBinding((ConstraintLayout) rootView, btnSubmit, etInput, ivClose, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTitle;
}
