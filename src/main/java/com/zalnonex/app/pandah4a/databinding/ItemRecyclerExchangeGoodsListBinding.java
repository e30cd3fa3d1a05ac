/*
 * Exposes a ComposeView as the binding root through ViewBinding and holds no other views.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerExchangeGoodsListBinding implements ViewBinding {
    @NonNull
    private ComposeView root;

    /**
     * Returns the ComposeView root field directly.
     */
    @Override
    @NonNull
    public ComposeView getRoot() {
        return this.root;
    }
}
