/*
 * Wraps layout_fresh_main_tab, whose root is itself a TextView, so the holder carries that single
 * view twice: once as the root and once as text1. Both inflate overloads end in bind, which does
 * no id lookup at all.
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

public final class LayoutBeldeNiaTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private LayoutBeldeNiaTabBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBeldeNiaTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBeldeNiaTabBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fresh_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBeldeNiaTabBinding bind(@NonNull View rootView) {
        // A null rootView is rejected here with an exception naming the argument, rather than
        // failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 is the very same object as the root; no child is searched for, and a root that is
        // not a TextView throws ClassCastException on this cast.
        TextView text1 = (TextView) rootView;

        return new LayoutBeldeNiaTabBinding((TextView) rootView, text1);
    }
}
