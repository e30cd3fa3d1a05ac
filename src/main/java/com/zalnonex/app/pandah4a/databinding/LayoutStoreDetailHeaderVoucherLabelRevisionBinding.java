/*
 * Implements the AndroidX ViewBinding contract by handing out a stored ConstraintLayout as the
 * binding's root.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStoreDetailHeaderVoucherLabelRevisionBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout root;

    /**
     * Returns the root field directly, with no inflation or lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
