/*
 * Exposes a ConstraintLayout root through ViewBinding; without child fields or factory methods,
 * getRoot simply returns the rootLayout field.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStoreDetailHeaderDiscountVoucherLabelBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
