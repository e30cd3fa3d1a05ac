/*
 * Binds a layout whose root is itself a TextView, so no child lookup is needed. bind casts the
 * root and uses it both as the binding's root and as the tv_item_filter field. inflate creates the
 * view detached and can add it to a parent.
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

/**
 * A view binding for {@code R.layout.layout_item_take_self_filter} resources.
 */
@SuppressWarnings("unchecked")
public final class LayoutItemCalsaTecFilterBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final TextView rootView;

    /**
     * Referenced by the view with id {@code tv_item_filter}.
     */
    @NonNull
    public final TextView tvItemFilter;

    /**
     * Both arguments are the same object when called from bind.
     */
    private LayoutItemCalsaTecFilterBinding(@NonNull TextView rootView,
            @NonNull TextView tvItemFilter) {
        this.rootView = rootView;
        this.tvItemFilter = tvItemFilter;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemCalsaTecFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached TextView with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemCalsaTecFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so this returns the TextView itself. attachToParent true
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.layout_item_take_self_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemCalsaTecFilterBinding bind(@NonNull View rootView) {
        // A cast of null would succeed and leave both fields null, so null is rejected here with a
        // named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view doubles as tv_item_filter; a root that is not a TextView throws a
        // ClassCastException here.
        TextView tvItemFilter = (TextView) rootView;

        return new LayoutItemCalsaTecFilterBinding((TextView) rootView, tvItemFilter);
    }
}
