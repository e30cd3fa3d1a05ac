/*
 * Binds the views of item_recycler_advertise_store_goods into typed fields. inflate creates the
 * layout and passes its root to bind, and bind may also be called directly with an inflated root.
 * The root itself doubles as clAdvertiseStoreGoods. The five children are looked up by id in
 * order, and the first missing one ends the binding with an exception.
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
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemRecyclerAdvertiseStoreGoodsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root to it instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout clAdvertiseStoreGoods;

    @NonNull
    public final ImageView ivAdvertiseStoreGoods;

    @NonNull
    public final TextView tvAdvertiseStoreGoodsName;

    @NonNull
    public final TextView tvAdvertiseStoreGoodsPrice;

    /**
     * The lookup result is cast to InvalidationTextView on assignment. A view with this id but of
     * another class therefore fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final InvalidationTextView tvAdvertiseStoreGoodsStrokePrice;

    @NonNull
    public final TextView tvNewUserPrice;

    private ItemRecyclerAdvertiseStoreGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAdvertiseStoreGoods, @NonNull ImageView ivAdvertiseStoreGoods, @NonNull TextView tvAdvertiseStoreGoodsName, @NonNull TextView tvAdvertiseStoreGoodsPrice, @NonNull InvalidationTextView tvAdvertiseStoreGoodsStrokePrice, @NonNull TextView tvNewUserPrice) {
        this.rootView = rootView;
        this.clAdvertiseStoreGoods = clAdvertiseStoreGoods;
        this.ivAdvertiseStoreGoods = ivAdvertiseStoreGoods;
        this.tvAdvertiseStoreGoodsName = tvAdvertiseStoreGoodsName;
        this.tvAdvertiseStoreGoodsPrice = tvAdvertiseStoreGoodsPrice;
        this.tvAdvertiseStoreGoodsStrokePrice = tvAdvertiseStoreGoodsStrokePrice;
        this.tvNewUserPrice = tvNewUserPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerAdvertiseStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerAdvertiseStoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root, not the parent. addView below
        // attaches it only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_recycler_advertise_store_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerAdvertiseStoreGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any id is assigned, so a root that is not a ConstraintLayout
            // throws ClassCastException at once instead of reaching the missing-view message.
            ConstraintLayout clAdvertiseStoreGoods = (ConstraintLayout) rootView;

            // Each id is stored before its lookup, so the failure path can report which view was
            // absent.
            id = R.id.iv_advertise_store_goods;
            ImageView ivAdvertiseStoreGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvertiseStoreGoods == null) {
                break missingId;
            }

            id = R.id.tv_advertise_store_goods_name;
            TextView tvAdvertiseStoreGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertiseStoreGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_advertise_store_goods_price;
            TextView tvAdvertiseStoreGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertiseStoreGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_advertise_store_goods_stroke_price;
            InvalidationTextView tvAdvertiseStoreGoodsStrokePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertiseStoreGoodsStrokePrice == null) {
                break missingId;
            }

            id = R.id.tv_new_user_price;
            TextView tvNewUserPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserPrice == null) {
                break missingId;
            }

            return new ItemRecyclerAdvertiseStoreGoodsBinding((ConstraintLayout) rootView, clAdvertiseStoreGoods,
                    ivAdvertiseStoreGoods, tvAdvertiseStoreGoodsName, tvAdvertiseStoreGoodsPrice,
                    tvAdvertiseStoreGoodsStrokePrice, tvNewUserPrice);
        }
        // Example: with the image and name present but tv_advertise_store_goods_price absent, id
        // holds that price id and the message ends with ":id/tv_advertise_store_goods_price". The
        // remaining lookups are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
