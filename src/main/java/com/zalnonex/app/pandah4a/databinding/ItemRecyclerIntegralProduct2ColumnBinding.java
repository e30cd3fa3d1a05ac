/*
 * Binds the two-column integral product row. It looks up the same four child ids as the one-column
 * row, under its own layout. inflate builds the tree, and bind resolves the exchange button, the
 * image, the points text and the name text, then keeps them with the RelativeLayout root. The
 * constructor is private, so bind is the only way to build an instance, and each instance has
 * every child set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerIntegralProduct2ColumnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnExchange;

    @NonNull
    public final ImageView ivIntegralProduct;

    @NonNull
    public final TextView tvIntegralNeed;

    @NonNull
    public final TextView tvIntegralProductName;

    private ItemRecyclerIntegralProduct2ColumnBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnExchange, @NonNull ImageView ivIntegralProduct,
            @NonNull TextView tvIntegralNeed, @NonNull TextView tvIntegralProductName) {
        this.rootView = rootView;
        this.btnExchange = btnExchange;
        this.ivIntegralProduct = ivIntegralProduct;
        this.tvIntegralNeed = tvIntegralNeed;
        this.tvIntegralProductName = tvIntegralProductName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerIntegralProduct2ColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerIntegralProduct2ColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater size the root from the parent
        // without adding it. Adding happens only below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_recycler_integral_product_2_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerIntegralProduct2ColumnBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A break out of this block therefore carries
        // the id of the first view that was not found.
        missingId:
        {
            id = R.id.btn_exchange;
            Button btnExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.iv_integral_product;
            ImageView ivIntegralProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivIntegralProduct == null) {
                break missingId;
            }

            id = R.id.tv_integral_need;
            TextView tvIntegralNeed = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralNeed == null) {
                break missingId;
            }

            id = R.id.tv_integral_product_name;
            TextView tvIntegralProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralProductName == null) {
                break missingId;
            }

            // All four views were found. The root must be a RelativeLayout, or the cast throws
            // ClassCastException.
            return new ItemRecyclerIntegralProduct2ColumnBinding((RelativeLayout) rootView, btnExchange,
                    ivIntegralProduct, tvIntegralNeed, tvIntegralProductName);
        }
        // Example: a layout lacking tv_integral_need stops at the third lookup, so the message
        // holds the resource name of R.id.tv_integral_need, and the later name lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
