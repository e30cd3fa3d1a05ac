/*
 * Exposes a FrameLayout root through getRoot() to satisfy ViewBinding; the class declares no child
 * view fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerGroupStoreVoucherBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
