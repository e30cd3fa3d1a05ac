/*
 * Exposes a plain View root through getRoot() to satisfy ViewBinding; no child views are bound.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutHomeSpecialTaskBinding implements ViewBinding {
    @NonNull
    private View rootView;
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
