/*
 * A view binding whose root is a single TextView; getRoot returns the private root field as it
 * stands.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutFooterBalancePaymentProtocolRuleBinding implements ViewBinding {
    @NonNull
    private TextView root;

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }
}
