/*
 * View binding for R.layout.item_recycler_group_store_brand, which keeps only the brand TextView.
 * inflate() builds the layout and passes its root to bind(). bind() looks up tv_brand and throws
 * NullPointerException with that ID's resource name when the view is absent.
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

import com.hungrypanda.waimai.R;

public final class ItemRecyclerGroupStoreBrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvBrand;

    private ItemRecyclerGroupStoreBrandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBrand) {
        this.rootView = rootView;
        this.tvBrand = tvBrand;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerGroupStoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached, so parent only supplies layout params; attaching to
        // parent happens only on request.
        View root = inflater.inflate(R.layout.item_recycler_group_store_brand, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerGroupStoreBrandBinding bind(@NonNull View rootView) {

        int id = R.id.tv_brand;
        TextView tvBrand = ViewBindings.findChildViewById(rootView, R.id.tv_brand);
        if (tvBrand != null) {
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemRecyclerGroupStoreBrandBinding((ConstraintLayout) rootView, tvBrand);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
