/*
 * Implements ViewBinding with a single FrameLayout root returned by getRoot; no child views,
 * constructor or inflate and bind methods are declared.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFreshStoreFlashSaleBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
