/*
 * Binds the views of one goods row in a list layout to typed public fields, so a holder can fill
 * in name, price, ranking, label, mask and cart-count views without repeated lookups. Creation
 * always runs through bind, either directly on an existing row view or through inflate, which
 * builds the layout first. bind looks up every required child in a fixed order and stops at the
 * first absent one, throwing with that view's resource name. The binding itself holds only final
 * references and keeps no other state, so one instance can be reused for the life of the row view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

public final class ItemRecyclerFreshCategoryGoodsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final Barrier barrierPrice;

    @NonNull
    public final ConstraintLayout clGoodsPrice;

    @NonNull
    public final ConstraintLayout clGoodsRanking;

    @NonNull
    public final MaxLineFlexboxLayout flGoodsLabel;

    @NonNull
    public final GoodsCountControllerView gccvCartCount;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivGoodsPropertyLabel;

    @NonNull
    public final ImageView ivGoodsRanking;

    @NonNull
    public final ImageView ivGoodsRankingMore;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsOriginalPrice;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsRanking;

    @NonNull
    public final TextView tvNewbiePriceTag;

    @NonNull
    public final TextView tvRestocking;

    @NonNull
    public final View vMask;

    /**
     * Declared as a plain View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View vsBottom;

    /**
     * Private, so instances come only from bind, which passes a non-null reference for every
     * field.
     */
    private ItemRecyclerFreshCategoryGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBottom, @NonNull Barrier barrierPrice,
            @NonNull ConstraintLayout clGoodsPrice, @NonNull ConstraintLayout clGoodsRanking,
            @NonNull MaxLineFlexboxLayout flGoodsLabel,
            @NonNull GoodsCountControllerView gccvCartCount, @NonNull ImageView ivGoods,
            @NonNull ImageView ivGoodsPropertyLabel, @NonNull ImageView ivGoodsRanking,
            @NonNull ImageView ivGoodsRankingMore, @NonNull TextView tvGoodsDesc,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOriginalPrice,
            @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsRanking,
            @NonNull TextView tvNewbiePriceTag, @NonNull TextView tvRestocking, @NonNull View vMask,
            @NonNull View vsBottom) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.barrierPrice = barrierPrice;
        this.clGoodsPrice = clGoodsPrice;
        this.clGoodsRanking = clGoodsRanking;
        this.flGoodsLabel = flGoodsLabel;
        this.gccvCartCount = gccvCartCount;
        this.ivGoods = ivGoods;
        this.ivGoodsPropertyLabel = ivGoodsPropertyLabel;
        this.ivGoodsRanking = ivGoodsRanking;
        this.ivGoodsRankingMore = ivGoodsRankingMore;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsRanking = tvGoodsRanking;
        this.tvNewbiePriceTag = tvNewbiePriceTag;
        this.tvRestocking = tvRestocking;
        this.vMask = vMask;
        this.vsBottom = vsBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout_ attributes are not turned into LayoutParams here;
     * the container the row is later added to supplies them.
     */
    @NonNull
    public static ItemRecyclerFreshCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemRecyclerFreshCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout_ attributes be resolved against it, while
        // attachToParent false makes inflate return the root itself rather than the parent, which
        // is what bind needs.
        View root = inflater.inflate(R.layout.item_recycler_fresh_category_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path to a binding goes through bind, so an inflated layout lacking a required
        // child fails here and not later in a holder.
        return bind(root);
    }

    /**
     * Each lookup assigns id first, so when a lookup returns null and the block is left, id still
     * names the view that was missing. Lookups run in declaration order and the first miss wins:
     * if tv_goods_price is absent, the thirteen earlier lookups succeed, id holds
     * R.id.tv_goods_price at the break, the message names it, and the remaining four IDs are never
     * checked.
     */
    @NonNull
    public static ItemRecyclerFreshCategoryGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labelled block by break is the only way to reach the throw below; a
        // complete set of views returns from inside it.
        missingId: {
            id = R.id.barrier_bottom;
            // The result type is inferred from the variable, so a view found under this ID but of
            // another class fails with ClassCastException rather than the missing-view error. The
            // search covers the root's children, not the root itself.
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.barrier_price;
            Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
            if (barrierPrice == null) {
                break missingId;
            }

            id = R.id.cl_goods_price;
            ConstraintLayout clGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsPrice == null) {
                break missingId;
            }

            id = R.id.cl_goods_ranking;
            ConstraintLayout clGoodsRanking = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsRanking == null) {
                break missingId;
            }

            id = R.id.fl_goods_label;
            MaxLineFlexboxLayout flGoodsLabel = ViewBindings.findChildViewById(rootView, id);
            if (flGoodsLabel == null) {
                break missingId;
            }

            id = R.id.gccv_cart_count;
            GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (gccvCartCount == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_goods_property_label;
            ImageView ivGoodsPropertyLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPropertyLabel == null) {
                break missingId;
            }

            id = R.id.iv_goods_ranking;
            ImageView ivGoodsRanking = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsRanking == null) {
                break missingId;
            }

            id = R.id.iv_goods_ranking_more;
            ImageView ivGoodsRankingMore = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsRankingMore == null) {
                break missingId;
            }

            id = R.id.tv_goods_desc;
            TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_original_price;
            TextView tvGoodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_ranking;
            TextView tvGoodsRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsRanking == null) {
                break missingId;
            }

            id = R.id.tv_newbie_price_tag;
            TextView tvNewbiePriceTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNewbiePriceTag == null) {
                break missingId;
            }

            id = R.id.tv_restocking;
            TextView tvRestocking = ViewBindings.findChildViewById(rootView, id);
            if (tvRestocking == null) {
                break missingId;
            }

            id = R.id.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            id = R.id.vs_bottom;
            View vsBottom = ViewBindings.findChildViewById(rootView, id);
            if (vsBottom == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root class makes this cast
            // throw after all lookups have passed.
            return new ItemRecyclerFreshCategoryGoodsBinding((ConstraintLayout) rootView,
                    barrierBottom, barrierPrice, clGoodsPrice, clGoodsRanking, flGoodsLabel,
                    gccvCartCount, ivGoods, ivGoodsPropertyLabel, ivGoodsRanking, ivGoodsRankingMore,
                    tvGoodsDesc, tvGoodsName, tvGoodsOriginalPrice, tvGoodsPrice, tvGoodsRanking,
                    tvNewbiePriceTag, tvRestocking, vMask, vsBottom);
        }
        // Converts the numeric ID left from the failed lookup into its package-qualified resource
        // name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
