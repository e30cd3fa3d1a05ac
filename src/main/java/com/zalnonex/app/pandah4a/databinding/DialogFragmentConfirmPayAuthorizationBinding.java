/*
 * Binds a layout whose root is a LinearLayout to two TextViews found by id. inflate creates the
 * view from LayoutIds.dialog_fragment_confirm_pay_authorization and passes it to bind. bind either
 * returns the binding or throws an exception naming the first missing id.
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

public final class DialogFragmentConfirmPayAuthorizationBinding implements ViewBinding {

    /**
     * Typed LinearLayout, so bind's cast requires the view passed in to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAuthorizeSuccess;

    @NonNull
    public final TextView tvUnauthorized;

    private DialogFragmentConfirmPayAuthorizationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAuthorizeSuccess, @NonNull TextView tvUnauthorized) {
        this.rootView = rootView;
        this.tvAuthorizeSuccess = tvAuthorizeSuccess;
        this.tvUnauthorized = tvUnauthorized;
    }

    @NonNull
    public static DialogFragmentConfirmPayAuthorizationBinding bind(@NonNull View view) {
        // Keeps the id last searched, so that the failure path can report which lookup returned
        // null.
        int id;
        missingId:
        {
            // tv_authorize_success is searched first; if it is absent, tv_unauthorized is never
            // looked up.
            id = ViewIds.tv_authorize_success;
            TextView tvAuthorizeSuccess = ViewBindings.findChildViewById(view, id);
            if (tvAuthorizeSuccess != null) {
                id = ViewIds.tv_unauthorized;
                TextView tvUnauthorized = ViewBindings.findChildViewById(view, id);
                if (tvUnauthorized != null) {
                    // Both lookups succeeded; the root cast to LinearLayout is the only check
                    // left.
                    return new DialogFragmentConfirmPayAuthorizationBinding((LinearLayout) view, tvAuthorizeSuccess,
                            tvUnauthorized);
                }
            }
        }
        // Example: if tv_authorize_success exists but tv_unauthorized does not, id is
        // ViewIds.tv_unauthorized here and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogFragmentConfirmPayAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached; the next lines add it to parent only when asked, and
        // parent must be non-null in that case.
        View root = inflater.inflate(LayoutIds.dialog_fragment_confirm_pay_authorization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
