/*
 * Binds an icon and two text views from a merge-rooted layout. inflate adds the layout's children
 * to a required parent, and bind looks them up inside that parent by id, throwing if any is
 * absent. The binding's root is the caller's parent, not a view created here.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for {@code R.layout.layout_home_topic_test} resources with merge root tag.
 */
@SuppressWarnings("unchecked")
public final class LayoutHomeTopicTestBinding implements ViewBinding {
    /**
     * The view returned from {@link #getRoot()}.
     */
    @NonNull
    private final View rootView;

    /**
     * Referenced by the view with id {@code iv_icon}.
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * Referenced by the view with id {@code tv_content}.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Referenced by the view with id {@code tv_title}.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances exist only after bind has found all three views.
     */
    private LayoutHomeTopicTestBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding rooted at parent, with the layout's children added directly into it.
     */
    @NonNull
    public static LayoutHomeTopicTestBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, since the annotation is not checked at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The merge children are attached directly to parent here, so bind can find them by
        // searching parent.
        inflater.inflate(R.layout.layout_home_topic_test, parent);
        return bind(parent);
    }

    /**
     * Requires rootView to already hold iv_icon, tv_content and tv_title; the lookups run in that
     * order and stop at the first miss.
     */
    @NonNull
    public static LayoutHomeTopicTestBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before every lookup, a break exits with id naming the view that was
        // missing. For instance, if only tv_title is absent, id is R.id.tv_title.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutHomeTopicTestBinding(rootView, ivIcon, tvContent, tvTitle);
        }
        // Builds the exception text from the resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
