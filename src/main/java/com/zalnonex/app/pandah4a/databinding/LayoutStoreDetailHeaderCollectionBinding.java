/*
 * Binds the store header collection layout to typed fields: a tag icon, a title, a subtitle and
 * two LinearLayout containers. The inflate overloads create the view unattached, optionally add it
 * to parent, and then call bind. bind resolves all five children by id and throws on the first one
 * missing. Unlike bindings where contentLayout is the root itself, here it is a separate child
 * found through ll_content.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutStoreDetailHeaderCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView collectedTagIcon;

    /**
     * Looked up by the id ll_content, so this is a child container distinct from rootLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView collectionTitleText;

    @NonNull
    public final LinearLayout processLayout;

    /**
     * The view with id tv_subtitle must be an AppCompatTextView or a subclass of it. Any other
     * class fails with ClassCastException during the lookup in bind.
     */
    @NonNull
    public final AppCompatTextView tvSubtitle;

    private LayoutStoreDetailHeaderCollectionBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ImageView collectedTagIcon, @NonNull LinearLayout contentLayout,
        @NonNull TextView collectionTitleText, @NonNull LinearLayout processLayout,
        @NonNull AppCompatTextView tvSubtitle) {
        this.rootLayout = rootLayout;
        this.collectedTagIcon = collectedTagIcon;
        this.contentLayout = contentLayout;
        this.collectionTitleText = collectionTitleText;
        this.processLayout = processLayout;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutStoreDetailHeaderCollectionBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the result is a detached view with no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreDetailHeaderCollectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done separately below. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root=inflater.inflate(LayoutIds.layout_store_detail_header_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreDetailHeaderCollectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_collected_tag, ll_content, ll_process, tv_collection_title, tv_subtitle.
        // The first null breaks out with id still holding that view's id, and later views are not
        // checked.
        missingId: {
            id= ViewIds.iv_collected_tag;
            ImageView collectedTagIcon=ViewBindings.findChildViewById(rootView, id);
            if (collectedTagIcon == null) {
                break missingId;
            }

            id= ViewIds.ll_content;
            LinearLayout contentLayout=ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id= ViewIds.ll_process;
            LinearLayout processLayout=ViewBindings.findChildViewById(rootView, id);
            if (processLayout == null) {
                break missingId;
            }

            id= ViewIds.tv_collection_title;
            TextView collectionTitleText=ViewBindings.findChildViewById(rootView, id);
            if (collectionTitleText == null) {
                break missingId;
            }

            id= ViewIds.tv_subtitle;
            AppCompatTextView tvSubtitle=ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, so a root of another type is
            // detected after every child lookup has succeeded.
            return new LayoutStoreDetailHeaderCollectionBinding((ConstraintLayout)rootView, collectedTagIcon, contentLayout, collectionTitleText, processLayout, tvSubtitle);
        }
        // The exception message carries the resource name of the one id that failed, built from
        // the id left by the last lookup.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
