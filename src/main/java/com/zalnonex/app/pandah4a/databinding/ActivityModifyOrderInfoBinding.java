/*
 * Exposes a LinearLayout root through getRoot() to satisfy ViewBinding; the class declares no
 * child view fields.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyOrderInfoBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
