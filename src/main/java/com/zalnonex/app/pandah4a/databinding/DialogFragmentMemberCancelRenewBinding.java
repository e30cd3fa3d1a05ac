/*
 * Inflates or wraps the view tree of layout dialog_fragment_member_cancel_renew and keeps typed
 * references to its required children, including a ConstraintLayout guideline. inflate creates the
 * tree and passes it to bind. bind verifies each child by id in a fixed order and builds the
 * instance only when all are present, or throws naming the first absent one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

@SuppressWarnings("all")
public final class DialogFragmentMemberCancelRenewBinding implements ViewBinding {
    /**
     * Private and available only through getRoot; set from the same root that bind looked up the
     * children under.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a ConstraintLayout positioning helper that is not drawn. It is bound as a
     * required view, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind constructs this, after every lookup succeeded, so each field is non-null.
     */
    private DialogFragmentMemberCancelRenewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline5, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guideline5 = guideline5;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static DialogFragmentMemberCancelRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentMemberCancelRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout parameters; attachment is done by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_member_cancel_renew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root view that contains all required ids beneath it, whether or not inflate
     * produced it.
     */
    @NonNull
    public static DialogFragmentMemberCancelRenewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups stop at the first miss. With guideline5 present but iv_close absent, id ends
            // as R.id.iv_close and the four text views are never searched.
            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only here, after all lookups pass, so missing
            // views are reported before a wrong root type.
            return new DialogFragmentMemberCancelRenewBinding((ConstraintLayout) rootView, guideline5, ivClose,
                    tvCancel, tvContent, tvSure, tvTitle);
        }
        // The resource name, of the form package:id/entry, replaces the integer id in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
