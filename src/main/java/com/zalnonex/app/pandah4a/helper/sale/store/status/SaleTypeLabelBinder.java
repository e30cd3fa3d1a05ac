package com.zalnonex.app.pandah4a.helper.sale.store.status;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hungrypanda.waimai.R;

/**
 * The closed-store overlay of a store row.
 */
public final class SaleTypeLabelBinder {

    private SaleTypeLabelBinder() {
    }

    /**
     * A store whose shopStatus is not 0 is closed: the overlay and its tip show, reading "accepts
     * reservations" on the theme-green background when preorderClosedSupport is 1, "resting"
     * otherwise. An open store hides both.
     */
    public static void bindStoreStatus(@NonNull View closeBg, @NonNull TextView closeTip, int shopStatus,
                                       int preorderClosedSupport) {
        boolean closed = shopStatus != 0;
        closeBg.setVisibility(closed ? View.VISIBLE : View.GONE);
        closeTip.setVisibility(closed ? View.VISIBLE : View.GONE);
        if (!closed) {
            return;
        }
        boolean preorder = preorderClosedSupport == 1;
        closeTip.setText(preorder ? R.string.accept_reservation : R.string.rest);
        closeBg.setBackgroundResource(preorder ? R.drawable.bg_search_store_status_e600b277
                : R.drawable.bg_search_store_status_theme);
    }
}
