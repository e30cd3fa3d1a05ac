/*
 * Exposes a NestedScrollView root through getRoot() to satisfy ViewBinding; the class declares no
 * child view fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentStoreMerchantBinding implements ViewBinding {
    @NonNull
    private NestedScrollView rootView;


    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

}
