/*
 * Binds a layout whose only view is its root CustomSpaceTextView, so bind needs no child lookups:
 * it casts the root and stores it both as the root and as tvRemarkLabelValue. inflate creates the
 * view and passes it to bind.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class ItemRemarkLabelBinding implements ViewBinding {

    @NonNull
    private final CustomSpaceTextView rootView;

    @NonNull
    public final CustomSpaceTextView tvRemarkLabelValue;

    private ItemRemarkLabelBinding(@NonNull CustomSpaceTextView rootView,
        @NonNull CustomSpaceTextView tvRemarkLabelValue) {
        this.rootView = rootView;
        this.tvRemarkLabelValue = tvRemarkLabelValue;
    }

    @NonNull
    @Override
    public CustomSpaceTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRemarkLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemarkLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The view is inflated unattached so the label itself is returned; addView attaches it
        // only when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_remark_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemarkLabelBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, and a null would pass the casts below, so
        // this explicit check is what rejects it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The label view is the root itself, so both fields refer to one object; a root of another
        // class throws ClassCastException here.
        CustomSpaceTextView tvRemarkLabelValue = (CustomSpaceTextView) rootView;

        return new ItemRemarkLabelBinding((CustomSpaceTextView) rootView, tvRemarkLabelValue);
    }
}
