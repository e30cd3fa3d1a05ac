/*
 * Binds one invoice list row: a ConstraintLayout root with five TextViews for order number, price,
 * shop name, status and time, plus two plain views. inflate creates the tree, and bind resolves
 * each child by id, returning a binding only when all seven are present. Callers write row data
 * through the final fields and use getRoot to hand the row to a parent or list. The constructor is
 * private, so a binding never exists with a null child.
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

public final class ItemRecyclerInvoiceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemInvoiceOrderSn;

    @NonNull
    public final TextView tvItemInvoicePrice;

    @NonNull
    public final TextView tvItemInvoiceShopName;

    @NonNull
    public final TextView tvItemInvoiceStatus;

    @NonNull
    public final TextView tvItemInvoiceTime;

    /**
     * Both view fields are plain View, so any view type with the matching id is accepted and only
     * generic View methods apply.
     */
    @NonNull
    public final View vItemInvoiceLine;

    @NonNull
    public final View vItemInvoiceSelStatus;

    private ItemRecyclerInvoiceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvItemInvoiceOrderSn, @NonNull TextView tvItemInvoicePrice,
            @NonNull TextView tvItemInvoiceShopName, @NonNull TextView tvItemInvoiceStatus,
            @NonNull TextView tvItemInvoiceTime, @NonNull View vItemInvoiceLine,
            @NonNull View vItemInvoiceSelStatus) {
        this.rootView = rootView;
        this.tvItemInvoiceOrderSn = tvItemInvoiceOrderSn;
        this.tvItemInvoicePrice = tvItemInvoicePrice;
        this.tvItemInvoiceShopName = tvItemInvoiceShopName;
        this.tvItemInvoiceStatus = tvItemInvoiceStatus;
        this.tvItemInvoiceTime = tvItemInvoiceTime;
        this.vItemInvoiceLine = vItemInvoiceLine;
        this.vItemInvoiceSelStatus = vItemInvoiceSelStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so a given parent only shapes the root's layout params. addView
        // attaches afterwards and requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_invoice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerInvoiceListBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so when a lookup returns null, the break leaves
        // id on exactly that view. Lookups after the failing one are skipped.
        missingId:
        {
            id = R.id.tv_item_invoice_order_sn;
            TextView tvItemInvoiceOrderSn = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInvoiceOrderSn == null) {
                break missingId;
            }

            id = R.id.tv_item_invoice_price;
            TextView tvItemInvoicePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInvoicePrice == null) {
                break missingId;
            }

            id = R.id.tv_item_invoice_shop_name;
            TextView tvItemInvoiceShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInvoiceShopName == null) {
                break missingId;
            }

            id = R.id.tv_item_invoice_status;
            TextView tvItemInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.tv_item_invoice_time;
            TextView tvItemInvoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInvoiceTime == null) {
                break missingId;
            }

            id = R.id.v_item_invoice_line;
            View vItemInvoiceLine = ViewBindings.findChildViewById(rootView, id);
            if (vItemInvoiceLine == null) {
                break missingId;
            }

            // The last of the seven lookups. Passing it means every required child exists under
            // the root.
            id = R.id.v_item_invoice_sel_status;
            View vItemInvoiceSelStatus = ViewBindings.findChildViewById(rootView, id);
            if (vItemInvoiceSelStatus == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException, even
            // though every child was found.
            return new ItemRecyclerInvoiceListBinding((ConstraintLayout) rootView, tvItemInvoiceOrderSn,
                    tvItemInvoicePrice, tvItemInvoiceShopName, tvItemInvoiceStatus, tvItemInvoiceTime,
                    vItemInvoiceLine, vItemInvoiceSelStatus);
        }
        // Example: if tv_item_invoice_time is missing, the fifth check breaks out with id equal to
        // R.id.tv_item_invoice_time, and getResourceName turns it into the full name shown in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
