/*
 * Exposes a FrameLayout root through ViewBinding and keeps no child view references.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerEnHomeNewcomerRedUrgeBinding implements ViewBinding {
    @NonNull
    private FrameLayout root;

    /**
     * Returns the stored FrameLayout root as it is.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
