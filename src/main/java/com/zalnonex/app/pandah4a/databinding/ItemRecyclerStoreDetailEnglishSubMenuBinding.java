/*
 * Wraps a FrameLayout root as a ViewBinding; getRoot hands back the rootView field, with no child
 * view fields or factory methods.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerStoreDetailEnglishSubMenuBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
