/*
 * Holds typed references to the views of the group checkout container layout, whose root is a
 * MotionLayout. Callers either call inflate, which builds the view tree and then calls bind, or
 * pass an already inflated root straight to bind. bind looks up every required child by id and
 * builds the binding only if all of them are found. Otherwise it throws, naming the first id that
 * is missing, so a half-filled binding is never returned.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityGroupCheckoutContainerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, which getRoot returns typed as MotionLayout rather than plain
     * View.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final ConstraintLayout clCheckoutContent;

    @NonNull
    public final FrameLayout flGroupCheckoutContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    /**
     * This is the same object as rootView, because bind casts the root itself and passes it for
     * both constructor arguments; no child lookup is made for it.
     */
    @NonNull
    public final MotionLayout mlCheckoutContainer;

    @NonNull
    public final TextView tvGroupCheckoutTitle;

    @NonNull
    public final View vCheckoutMask;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument;
     * the constructor just stores them and checks nothing.
     */
    private ActivityGroupCheckoutContainerBinding(@NonNull MotionLayout rootView,
            @NonNull ConstraintLayout clCheckoutContent, @NonNull FrameLayout flGroupCheckoutContainer,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull MotionLayout motionLayout2,
            @NonNull TextView tvGroupCheckoutTitle, @NonNull View vCheckoutMask) {
        this.rootView = rootView;
        this.clCheckoutContent = clCheckoutContent;
        this.flGroupCheckoutContainer = flGroupCheckoutContainer;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.mlCheckoutContainer = motionLayout2;
        this.tvGroupCheckoutTitle = tvGroupCheckoutTitle;
        this.vCheckoutMask = vCheckoutMask;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupCheckoutContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds.cl_checkout_content;
        // Each lookup is nested inside the previous one's success, so the chain stops at the first
        // missing view and later views are never looked up. For example, if iv_back is absent,
        // cl_checkout_content and fl_group_checkout_container are found, id is left at
        // ViewIds.iv_back, and that name goes into the exception.
        ConstraintLayout clCheckoutContentView = ViewBindings.findChildViewById(rootView, id);
        if (clCheckoutContentView != null) {
            id = ViewIds.fl_group_checkout_container;
            FrameLayout flGroupCheckoutContainerView = ViewBindings.findChildViewById(rootView, id);
            if (flGroupCheckoutContainerView != null) {
                id = ViewIds.iv_back;
                ImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
                if (ivBackView != null) {
                    id = ViewIds.iv_close;
                    ImageView ivCloseView = ViewBindings.findChildViewById(rootView, id);
                    if (ivCloseView != null) {
                        // The root is cast, not looked up, so a rootView that is not a
                        // MotionLayout fails here with ClassCastException instead of the
                        // missing-view NullPointerException.
                        MotionLayout motionLayout2 = (MotionLayout) rootView;
                        id = ViewIds.tv_group_checkout_title;
                        TextView tvGroupCheckoutTitleView = ViewBindings.findChildViewById(rootView, id);
                        if (tvGroupCheckoutTitleView != null) {
                            id = ViewIds.v_checkout_mask;
                            View vCheckoutMaskView = ViewBindings.findChildViewById(rootView, id);
                            if (vCheckoutMaskView != null) {
                                return new ActivityGroupCheckoutContainerBinding((MotionLayout) rootView, clCheckoutContentView, flGroupCheckoutContainerView, ivBackView, ivCloseView, motionLayout2, tvGroupCheckoutTitleView, vCheckoutMaskView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // full package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGroupCheckoutContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root, which is what
        // bind needs, while a non-null parent still supplies layout params; attaching is done by
        // hand below.
        View root = inflater.inflate(LayoutIds.activity_group_checkout_container, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
