/*
 * Satisfies ViewBinding by returning its ConstraintLayout field as the root; it holds no
 * references to any child views.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutStoreDetailMiddleSkeletonRevisionBinding implements ViewBinding{

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
