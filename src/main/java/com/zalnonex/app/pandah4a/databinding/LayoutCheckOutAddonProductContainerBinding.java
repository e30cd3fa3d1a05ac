/*
 * Gives typed access to the two views of the layout_check_out_addon_product_container layout: a
 * RecyclerView and a title TextView under a ConstraintLayout root. inflate builds the tree and
 * defers to bind. bind checks the RecyclerView first and then the title, and throws with the
 * resource name of the first missing ID if either is absent.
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

public final class LayoutCheckOutAddonProductContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvAddonProduct;

    @NonNull
    public final TextView tvAddonProductTitle;

    private LayoutCheckOutAddonProductContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvAddonProduct, @NonNull TextView tvAddonProductTitle) {
        this.rootView = rootView;
        this.rvAddonProduct = rvAddonProduct;
        this.tvAddonProductTitle = tvAddonProductTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutAddonProductContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckOutAddonProductContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given here but attachment is refused, so the root takes layout params suited
        // to parent while the add stays under this method's control. A true flag with a null
        // parent throws on addView.
        View root = inflater.inflate(R.layout.layout_check_out_addon_product_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutAddonProductContainerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If rv_addon_product is absent, the title is never looked up, so the message names
        // rv_addon_product even when both views are missing.
        missingId: {
            id = R.id.rv_addon_product;
            RecyclerView rvAddonProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvAddonProduct == null) {
                break missingId;
            }

            id = R.id.tv_addon_product_title;
            TextView tvAddonProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddonProductTitle == null) {
                break missingId;
            }

            // The RecyclerView is handed over as found. No adapter or layout manager is set here,
            // so callers must supply both before it can show rows.
            return new LayoutCheckOutAddonProductContainerBinding((ConstraintLayout) rootView,
                    rvAddonProduct, tvAddonProductTitle);
        }
        // id still holds the ID whose lookup failed. Its resource name is appended to the fixed
        // message and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
