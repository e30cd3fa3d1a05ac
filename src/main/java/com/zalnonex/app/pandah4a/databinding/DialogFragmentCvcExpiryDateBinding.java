/*
 * Inflates or wraps the view tree of layout dialog_fragment_cvc_expiry_date and keeps typed
 * references to its four required children. inflate creates the tree and passes it to bind. bind
 * checks every child in a fixed order before building an instance, or throws naming the first one
 * absent.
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

@SuppressWarnings("all")
public final class DialogFragmentCvcExpiryDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSure;

    /**
     * Reached only from bind after all four lookups succeeded, so every field is non-null for the
     * life of the instance.
     */
    private DialogFragmentCvcExpiryDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
            @NonNull TextView tvDesc, @NonNull TextView tvLabel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCvcExpiryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCvcExpiryDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater. attachToParent true therefore
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_cvc_expiry_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCvcExpiryDateBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break from the block leaves it naming the missing
        // view. For example, with tv_label absent, id stays R.id.tv_label and tv_sure is never
        // searched.
        int id;
        missingId:
        {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups pass, so a missing child is reported
            // before a wrong root type could raise ClassCastException.
            return new DialogFragmentCvcExpiryDateBinding((ConstraintLayout) rootView, ivLogo, tvDesc, tvLabel, tvSure);
        }
        // The resource name, not the raw integer, goes into the message to make the failure
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
