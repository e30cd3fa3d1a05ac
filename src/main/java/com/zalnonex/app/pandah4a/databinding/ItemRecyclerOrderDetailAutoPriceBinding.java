/*
 * Maps one item_recycler_order_detail_auto_price layout onto four typed fields: a RecyclerView,
 * two TextViews and an InvalidationTextView from this package. Either inflate overload loads the
 * layout and delegates to bind. bind finds each child by ID in order and throws on the first one
 * missing. The finished binding holds those views and the ConstraintLayout root, and never changes
 * them afterwards.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

/**
 * A view binding for the layout {@code item_recycler_order_detail_auto_price.xml}
 *
 * @see ItemRecyclerOrderDetailAutoPriceBinding#bind
 * @see ItemRecyclerOrderDetailAutoPriceBinding#inflate
 * @see ItemRecyclerOrderDetailAutoPriceBinding#inflate
 */

public final class ItemRecyclerOrderDetailAutoPriceBinding implements ViewBinding {
    /**
     * Root ConstraintLayout, exposed through getRoot and cast from the View given to bind.
     */
    private final ConstraintLayout rootView;


    /**
     * bind only locates this list; setting its adapter and layout manager is left to the caller.
     */
    public final RecyclerView rvMergeAmount;


    public final TextView tvAmountName;


    /**
     * Declared as the package's own widget class, so the view under this ID must be of that class.
     */
    public final InvalidationTextView tvOriginPrice;


    public final TextView tvPrice;

    /**
     * Private; reached only through bind once all four lookups are non-null.
     */
    private ItemRecyclerOrderDetailAutoPriceBinding(ConstraintLayout rootView,
                                                    RecyclerView rvMergeAmount,
                                                    TextView tvAmountName,
                                                    InvalidationTextView tvOriginPrice,
                                                    TextView tvPrice) {
        this.rootView = rootView;

        this.rvMergeAmount = rvMergeAmount;

        this.tvAmountName = tvAmountName;

        this.tvOriginPrice = tvOriginPrice;

        this.tvPrice = tvPrice;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call, without inflating again.
        return rootView;
    }


    @NonNull
    public static ItemRecyclerOrderDetailAutoPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves layout parameters unresolved against any container and the root
        // detached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemRecyclerOrderDetailAutoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here; attachToParent true needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.item_recycler_order_detail_auto_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ItemRecyclerOrderDetailAutoPriceBinding bind(@NonNull View rootView) {

        // Outlives the labeled block so the failing ID is still known after a break.
        int id;

        missingId:
        {
            id = R.id.rv_merge_amount;
            RecyclerView rvMergeAmount = ViewBindings.findChildViewById(rootView, id);
            if (rvMergeAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_name;
            TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountName == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            // The generic result is cast to InvalidationTextView on assignment, so a view of
            // another class under this ID throws ClassCastException instead of breaking out.
            InvalidationTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Argument order must match the constructor: list, name, original price, price.
            return new ItemRecyclerOrderDetailAutoPriceBinding((ConstraintLayout) rootView, rvMergeAmount, tvAmountName, tvOriginPrice, tvPrice);
        }
        // For example, a layout without tv_price leaves id at R.id.tv_price, and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
