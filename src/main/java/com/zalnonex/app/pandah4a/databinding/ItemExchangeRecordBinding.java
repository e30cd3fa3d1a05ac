/*
 * Binds the exchange record row: an image, four text views and a divider view under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks the six
 * children up in a fixed order and stops at the first one missing. The holder is immutable and is
 * created only once all six are found, so callers can use any field without null checks.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemExchangeRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExchangeRecord;

    @NonNull
    public final TextView tvExchangeRecordCount;

    @NonNull
    public final TextView tvExchangeRecordPrice;

    @NonNull
    public final TextView tvExchangeRecordTime;

    @NonNull
    public final TextView tvExchangeRecordTitle;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vExchangeRecordDivide;

    /**
     * Private so only bind constructs it, after each of the six lookups has returned non-null.
     */
    private ItemExchangeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExchangeRecord,
            @NonNull TextView tvExchangeRecordCount, @NonNull TextView tvExchangeRecordPrice,
            @NonNull TextView tvExchangeRecordTime, @NonNull TextView tvExchangeRecordTitle,
            @NonNull View vExchangeRecordDivide) {
        this.rootView = rootView;
        this.ivExchangeRecord = ivExchangeRecord;
        this.tvExchangeRecordCount = tvExchangeRecordCount;
        this.tvExchangeRecordPrice = tvExchangeRecordPrice;
        this.tvExchangeRecordTime = tvExchangeRecordTime;
        this.tvExchangeRecordTitle = tvExchangeRecordTitle;
        this.vExchangeRecordDivide = vExchangeRecordDivide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, while false keeps the inflater from attaching the
        // view; attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which missing view is reported: the first null in this sequence
        // ends the block, and the rest are skipped.
        missingId: {
            id = R.id.iv_exchange_record;
            ImageView ivExchangeRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivExchangeRecord == null) {
                break missingId;
            }

            id = R.id.tv_exchange_record_count;
            TextView tvExchangeRecordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRecordCount == null) {
                break missingId;
            }

            id = R.id.tv_exchange_record_price;
            TextView tvExchangeRecordPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRecordPrice == null) {
                break missingId;
            }

            id = R.id.tv_exchange_record_time;
            TextView tvExchangeRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRecordTime == null) {
                break missingId;
            }

            id = R.id.tv_exchange_record_title;
            TextView tvExchangeRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRecordTitle == null) {
                break missingId;
            }

            // Last lookup: if only the divider is missing, the five earlier views were all found,
            // but the call still throws and names v_exchange_record_divide.
            id = R.id.v_exchange_record_divide;
            View vExchangeRecordDivide = ViewBindings.findChildViewById(rootView, id);
            if (vExchangeRecordDivide == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemExchangeRecordBinding((ConstraintLayout) rootView, ivExchangeRecord, tvExchangeRecordCount,
                    tvExchangeRecordPrice, tvExchangeRecordTime, tvExchangeRecordTitle, vExchangeRecordDivide);
        }
        // id holds the ID of the lookup that failed, so the message reports exactly one missing
        // view even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
