/*
 * Implements ViewBinding holding just a ConstraintLayout root, returned by getRoot, with no child
 * view fields, constructor or inflate and bind methods.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutStoreDetailEnglishMiddleSkeletonBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
