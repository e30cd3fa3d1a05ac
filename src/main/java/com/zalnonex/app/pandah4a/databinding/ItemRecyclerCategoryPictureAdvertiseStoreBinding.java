/*
 * Provides a ConstraintLayout root through ViewBinding and has no fields for child views.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerCategoryPictureAdvertiseStoreBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout root;

    /**
     * getRoot simply returns the root field that this binding stores.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
