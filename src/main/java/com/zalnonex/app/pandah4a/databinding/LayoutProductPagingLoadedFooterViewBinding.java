/*
 * Binds the paging footer layout, a Lottie loading animation plus a status text, to typed fields.
 * Both inflate overloads inflate the layout unattached, optionally add it to parent, and then hand
 * it to bind. bind resolves each required child by id and either builds the binding or throws,
 * naming the first id it could not find. The root view doubles as contentLayout, so those two
 * fields hold the same ConstraintLayout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutProductPagingLoadedFooterViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Same object as the root: bind fills it by casting rootView, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final TextView statusText;

    private LayoutProductPagingLoadedFooterViewBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView loadingView,
        @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutProductPagingLoadedFooterViewBinding inflate(
        @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout_ attributes are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductPagingLoadedFooterViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent's layout params while leaving
        // attachment to the next step. If attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        View root=inflater.inflate(LayoutIds.layout_product_paging_loaded_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductPagingLoadedFooterViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out of this block leaves
        // it naming the missing view for the message below.
        missingId: {
            // Casting first means a root that is not a ConstraintLayout throws ClassCastException
            // before any child lookup runs.
            ConstraintLayout contentLayout=(ConstraintLayout)rootView;
            id= ViewIds.iv_bottom_loading;
            LottieAnimationView loadingView=ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id= ViewIds.tv_bottom_status;
            TextView statusText=ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new LayoutProductPagingLoadedFooterViewBinding((ConstraintLayout)rootView, contentLayout, loadingView, statusText);
        }
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
