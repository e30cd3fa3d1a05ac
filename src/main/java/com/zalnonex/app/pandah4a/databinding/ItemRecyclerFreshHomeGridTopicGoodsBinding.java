/*
 * Binds a topic goods cell made of an image, a price container and two price texts under a
 * ConstraintLayout root. inflate creates the cell and routes it through bind, which resolves the
 * four children in a fixed order and throws on the first one missing. The returned object only
 * holds final references, so filling in the image and prices is left to the caller.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerFreshHomeGridTopicGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTopicGoods;

    @NonNull
    public final LinearLayout llGoodsPrice;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvStrikeThroughPrice;

    /**
     * Private; bind is the only caller, and it passes each child only after checking it is
     * non-null.
     */
    private ItemRecyclerFreshHomeGridTopicGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTopicGoods, @NonNull LinearLayout llGoodsPrice,
            @NonNull TextView tvGoodsPrice, @NonNull TextView tvStrikeThroughPrice) {
        this.rootView = rootView;
        this.ivTopicGoods = ivTopicGoods;
        this.llGoodsPrice = llGoodsPrice;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are not turned into LayoutParams until the
     * cell is added to a container.
     */
    @NonNull
    public static ItemRecyclerFreshHomeGridTopicGoodsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView, since no null check guards that
     * call.
     */
    @NonNull
    public static ItemRecyclerFreshHomeGridTopicGoodsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout_ attributes resolve; false keeps the return value as
        // the cell root that bind must search.
        View root = inflater.inflate(R.layout.item_recycler_fresh_home_grid_topic_goods, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerFreshHomeGridTopicGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order fixes which ID is reported: if ll_goods_price and tv_strike_through_price
        // are both absent, the first check passes, the second breaks with id set to
        // ll_goods_price, and the strike-through ID is never tried.
        missingId: {
            id = R.id.iv_topic_goods;
            ImageView ivTopicGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicGoods == null) {
                break missingId;
            }

            id = R.id.ll_goods_price;
            // The generic lookup casts to the variable's type, so a view with this ID that is not
            // a LinearLayout throws ClassCastException instead of reaching the null check.
            LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_strike_through_price;
            TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStrikeThroughPrice == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast then requires a
            // ConstraintLayout.
            return new ItemRecyclerFreshHomeGridTopicGoodsBinding((ConstraintLayout) rootView,
                    ivTopicGoods, llGoodsPrice, tvGoodsPrice, tvStrikeThroughPrice);
        }
        // The message carries the resource name of the first ID that failed, not a list of every
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
