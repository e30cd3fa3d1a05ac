/*
 * Binds the two text views of item_recycler_bbd_goods to fields, either after inflating the layout
 * or from an existing root passed to bind. If either view is absent, it fails at once with an
 * exception.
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

public final class ItemRecyclerBbdGoodsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBbdHint;

    @NonNull
    public final TextView tvGoodsName;

    private ItemRecyclerBbdGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBbdHint, @NonNull TextView tvGoodsName) {
        this.rootView = rootView;
        this.tvBbdHint = tvBbdHint;
        this.tvGoodsName = tvGoodsName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerBbdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. Attaching is done afterwards by addView, so bind gets the
     * inflated root, and a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ItemRecyclerBbdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycler_bbd_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerBbdGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tv_bbd_hint is checked first, so if both views are absent only it is named in the
            // exception.
            id = R.id.tv_bbd_hint;
            TextView tvBbdHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBbdHint == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new ItemRecyclerBbdGoodsBinding((ConstraintLayout) rootView, tvBbdHint, tvGoodsName);
        }
        // getResourceName converts the int id held at the break into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
