/*
 * Exposes the root LinearLayout of a skeleton layout through getRoot, returning whatever the
 * rootView field holds.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCategoryLandingEnglishSkeletonBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
