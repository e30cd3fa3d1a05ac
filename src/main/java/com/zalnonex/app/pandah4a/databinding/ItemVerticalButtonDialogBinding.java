/*
 * Binds a layout that is a single TextView root: bind casts the root and stores it both as the
 * root and as tvText, with no child lookups. inflate creates the view and passes it to bind.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.R;

public final class ItemVerticalButtonDialogBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private ItemVerticalButtonDialogBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerticalButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The view is inflated unattached so the text view itself is returned; addView runs only
        // on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vertical_button_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerticalButtonDialogBinding bind(@NonNull View rootView) {
        // Needed because a null root would pass the casts below; the annotation alone does not
        // stop it at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The text view is the root, so tvText and getRoot return the same object; a root of
        // another class throws ClassCastException here.
        TextView tvText = (TextView) rootView;

        return new ItemVerticalButtonDialogBinding((TextView) rootView, tvText);
    }
}
