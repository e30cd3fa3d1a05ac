/*
 * Wraps an item_recycler_order_detail_help layout, exposing an ImageView, a TextView and a plain
 * View as typed fields. inflate loads the layout and delegates to bind. bind finds the three
 * children by ID and throws on the first one missing. A finished binding always refers to views
 * from a single inflated tree.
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

/**
 * A view binding for the layout {@code item_recycler_order_detail_help.xml}
 *
 * @see ItemRecyclerOrderDetailHelpBinding#bind
 * @see ItemRecyclerOrderDetailHelpBinding#inflate
 * @see ItemRecyclerOrderDetailHelpBinding#inflate
 */

public final class ItemRecyclerOrderDetailHelpBinding implements ViewBinding {
    /**
     * Root ConstraintLayout; getRoot returns it, and bind obtains it by casting its argument.
     */
    private final ConstraintLayout rootView;


    public final ImageView ivRight;


    public final TextView tvHelp;


    /**
     * Typed only as View, so any view class under this ID is accepted without a cast failure.
     */
    public final View vLine;

    /**
     * Private; bind calls it only after all three views are found.
     */
    private ItemRecyclerOrderDetailHelpBinding(ConstraintLayout rootView,
                                               ImageView ivRight,
                                               TextView tvHelp,
                                               View vLine) {
        this.rootView = rootView;

        this.ivRight = ivRight;

        this.tvHelp = tvHelp;

        this.vLine = vLine;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemRecyclerOrderDetailHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and its layout parameters are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemRecyclerOrderDetailHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; addView runs separately, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_order_detail_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ItemRecyclerOrderDetailHelpBinding bind(@NonNull View rootView) {

        // Declared before the block so the ID of a failed lookup is still available afterwards.
        int id;

        missingId:
        {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            // For example, if ivRight and tvHelp are found but this lookup returns null, id stays
            // R.id.v_line and the exception names that resource.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ItemRecyclerOrderDetailHelpBinding((ConstraintLayout) rootView, ivRight, tvHelp, vLine);
        }
        // The thrown message carries the full package:type/entry name of the first ID that could
        // not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
