/*
 * Binds an item row with a ConstraintLayout root and two text views, a title and a value. inflate
 * creates the row unattached, optionally adds it to a parent, and gives the root to bind. bind
 * finds the title and then the value by id, and throws a NullPointerException naming the first one
 * missing.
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

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for {@code R.layout.layout_item_voucher_service_info_content} resources.
 */
@SuppressWarnings("unchecked")
public final class LayoutItemVoucherServiceInfoContentBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Referenced by the view with id
     * {@code tv_item_voucher_service_info_content_title}.
     */
    @NonNull
    public final TextView tvItemVoucherServiceInfoContentTitle;

    /**
     * Referenced by the view with id
     * {@code tv_item_voucher_service_info_content_value}.
     */
    @NonNull
    public final TextView tvItemVoucherServiceInfoContentValue;

    /**
     * Only bind constructs this, after both text views are found, so neither field is null.
     */
    private LayoutItemVoucherServiceInfoContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvItemVoucherServiceInfoContentTitle,
            @NonNull TextView tvItemVoucherServiceInfoContentValue) {
        this.rootView = rootView;
        this.tvItemVoucherServiceInfoContentTitle = tvItemVoucherServiceInfoContentTitle;
        this.tvItemVoucherServiceInfoContentValue = tvItemVoucherServiceInfoContentValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemVoucherServiceInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller positions the returned root.
        return inflate(inflater, null, false);
    }

    /**
     * The binding always wraps the newly inflated root, not parent.
     */
    @NonNull
    public static LayoutItemVoucherServiceInfoContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row's own root; a non-null parent
        // only supplies its layout params here.
        View root = inflater.inflate(R.layout.layout_item_voucher_service_info_content, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this row's ConstraintLayout root, already holding both text views.
     */
    @NonNull
    public static LayoutItemVoucherServiceInfoContentBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup keeps the failing id available after a break. If the title
        // is found but the value is not, id is R.id.tv_item_voucher_service_info_content_value.
        missingId: {
            id = R.id.tv_item_voucher_service_info_content_title;
            TextView tvItemVoucherServiceInfoContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVoucherServiceInfoContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_voucher_service_info_content_value;
            TextView tvItemVoucherServiceInfoContentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVoucherServiceInfoContentValue == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutItemVoucherServiceInfoContentBinding((ConstraintLayout) rootView,
                    tvItemVoucherServiceInfoContentTitle, tvItemVoucherServiceInfoContentValue);
        }
        // The failing id's resource name is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
