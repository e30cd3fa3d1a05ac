/*
 * Binds one invoice history row: a ConstraintLayout root holding seven TextViews and a separator
 * view. The inflate overloads create the layout and pass the root to bind, which finds every child
 * by id and returns a binding whose final fields give direct access to them. If any child is
 * missing, bind throws instead of returning a partial binding, so the fields are always non-null.
 * getRoot returns the row view for a list adapter or a parent to host.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerInvoiceHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvOrderDetail;

    @NonNull
    public final TextView tvOrderSn;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as plain View, so only generic View operations are available through this field.
     */
    @NonNull
    public final View vLine;

    private ItemRecyclerInvoiceHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvOpenTime, @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderSn,
            @NonNull TextView tvPrice, @NonNull TextView tvReset, @NonNull TextView tvShopName,
            @NonNull TextView tvStatus, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvOpenTime = tvOpenTime;
        this.tvOrderDetail = tvOrderDetail;
        this.tvOrderSn = tvOrderSn;
        this.tvPrice = tvPrice;
        this.tvReset = tvReset;
        this.tvShopName = tvShopName;
        this.tvStatus = tvStatus;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params, because attach is false. addView
        // attaches afterwards and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_invoice_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerInvoiceHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: open time, order detail, order number, price, reset, shop
        // name, status, line. The first null breaks out with id still naming that view, and the
        // views after it are never searched.
        missingId:
        {
            id = R.id.tv_open_time;
            TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_order_detail;
            TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetail == null) {
                break missingId;
            }

            id = R.id.tv_order_sn;
            TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSn == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The last lookup. Because vLine is typed as View, any view with this id passes.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Only reached when all eight views were found. The root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new ItemRecyclerInvoiceHistoryBinding((ConstraintLayout) rootView, tvOpenTime,
                    tvOrderDetail, tvOrderSn, tvPrice, tvReset, tvShopName, tvStatus, vLine);
        }
        // Example: with tv_price absent, the loop of checks stops at the fourth lookup, so id is
        // R.id.tv_price and the exception message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
