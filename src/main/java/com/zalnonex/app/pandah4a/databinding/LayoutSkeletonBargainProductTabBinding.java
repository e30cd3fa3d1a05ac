package com.zalnonex.app.pandah4a.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root LinearLayout; no child views are bound here.
 */
public final class LayoutSkeletonBargainProductTabBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
