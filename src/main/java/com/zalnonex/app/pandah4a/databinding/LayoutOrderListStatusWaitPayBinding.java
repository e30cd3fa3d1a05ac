/*
 * Binds the wait-for-payment status layout, which shows a payment tips text in place of the
 * description and subtitle texts used by the other status bindings. inflate expands the resource,
 * attaches it to a parent on request, and passes it to bind. bind resolves four descendant views
 * and wraps them with the root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutOrderListStatusWaitPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Text view found under ID tv_wait_pay_tips; it is the only text field this binding exposes.
     */
    @NonNull
    public final CustomSpaceTextView waitPayTipsText;

    private LayoutOrderListStatusWaitPayBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundLayout,
            @NonNull ImageView locationIcon,
            @NonNull ImageView statusIcon,
            @NonNull CustomSpaceTextView waitPayTipsText
            ) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.locationIcon = locationIcon;
        this.statusIcon = statusIcon;
        this.waitPayTipsText = waitPayTipsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderListStatusWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderListStatusWaitPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. The parent only supplies layout params,
        // and addView adds the root afterwards when requested.
        View root = inflater.inflate(LayoutIds.layout_order_list_status_wait_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderListStatusWaitPayBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in order, and each one leaves the block on null with id left at the
        // failing ID. For example, for a layout without tv_wait_pay_tips, the three earlier views
        // are found and the error names tv_wait_pay_tips.
        missingId: {
            id = ViewIds.iv_bg;
            ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = ViewIds.iv_location;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_status;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_wait_pay_tips;
            CustomSpaceTextView waitPayTipsText = ViewBindings.findChildViewById(rootView, id);
            if (waitPayTipsText == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. The root must itself be a
            // ConstraintLayout, or this cast throws.
            return new LayoutOrderListStatusWaitPayBinding((ConstraintLayout) rootView, backgroundLayout,
                    locationIcon, statusIcon, waitPayTipsText
                    );
        }
        // Resource name of the first missing ID, used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
