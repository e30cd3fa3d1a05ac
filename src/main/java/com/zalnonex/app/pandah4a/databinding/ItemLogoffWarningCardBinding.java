/*
 * Implements ViewBinding with only a LinearLayout root returned by getRoot, and declares no child
 * views, constructor or factory methods.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLogoffWarningCardBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
