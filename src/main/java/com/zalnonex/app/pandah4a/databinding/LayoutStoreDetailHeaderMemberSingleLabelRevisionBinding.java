/*
 * Implements AndroidX ViewBinding and gives callers the binding's root view, a ConstraintLayout
 * kept in one field.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStoreDetailHeaderMemberSingleLabelRevisionBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout root;

    /**
     * Returns the root field on every call, with no other work done.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
