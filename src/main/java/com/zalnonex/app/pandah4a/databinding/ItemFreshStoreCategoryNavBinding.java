/*
 * Implements ViewBinding with only a FrameLayout root returned by getRoot, and declares no child
 * views, constructor or factory methods.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFreshStoreCategoryNavBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
