/*
 * Binds the one-column integral product row. The inflate overloads build the layout, and bind
 * looks up the exchange button, the image and two texts under the root, then stores them with the
 * RelativeLayout root in final fields. Callers fill the row through these fields, and getRoot
 * returns the view to place in a list or parent. The constructor is private, so instances come
 * only from bind, and every instance therefore holds all four child views.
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

public final class ItemRecyclerIntegralProduct1ColumnBinding implements ViewBinding {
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

    private ItemRecyclerIntegralProduct1ColumnBinding(@NonNull RelativeLayout rootView,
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
    public static ItemRecyclerIntegralProduct1ColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerIntegralProduct1ColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attaching, so a non-null parent only supplies layout
        // params. The addView below does the attaching and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_integral_product_1_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerIntegralProduct1ColumnBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. id always
        // holds the id looked up last, so the message names the first missing view in lookup
        // order.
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

            // Reaching this line means all four lookups succeeded. The root must be a
            // RelativeLayout, or the cast throws ClassCastException.
            return new ItemRecyclerIntegralProduct1ColumnBinding((RelativeLayout) rootView, btnExchange,
                    ivIntegralProduct, tvIntegralNeed, tvIntegralProductName);
        }
        // Example: if iv_integral_product is absent, the break leaves id equal to
        // R.id.iv_integral_product, and getResourceName turns it into the full resource name used
        // in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
