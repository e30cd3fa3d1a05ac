/*
 * Binds layout_goods_num_change_revision, which has the same eight controls as the plain quantity
 * layout but types the SKU chooser and SKU count text as CustomSpaceTextView. inflate adds the
 * layout's views into the given parent and then calls bind on that parent, so the parent becomes
 * the root and must hold those children. bind walks the ids in declaration order and returns a
 * holder only when every one of them is present.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGoodsNumChangeRevisionBinding implements ViewBinding {
    /**
     * Holds whatever view bind was given; through inflate, that is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivGoodsAdd;

    @NonNull
    public final LottieAnimationView lavChooseSku;

    @NonNull
    public final LottieAnimationView lavGoodsAdd;

    @NonNull
    public final LottieAnimationView lavGoodsReduce;

    @NonNull
    public final CustomSpaceTextView tvChooseSku;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final ImageView tvReduce;

    @NonNull
    public final CustomSpaceTextView tvSkuNum;

    private LayoutGoodsNumChangeRevisionBinding(@NonNull View rootView,
            @NonNull ImageView ivGoodsAdd, @NonNull LottieAnimationView lavChooseSku,
            @NonNull LottieAnimationView lavGoodsAdd, @NonNull LottieAnimationView lavGoodsReduce,
            @NonNull CustomSpaceTextView tvChooseSku, @NonNull TextView tvGoodsNum,
            @NonNull ImageView tvReduce, @NonNull CustomSpaceTextView tvSkuNum) {
        this.rootView = rootView;
        this.ivGoodsAdd = ivGoodsAdd;
        this.lavChooseSku = lavChooseSku;
        this.lavGoodsAdd = lavGoodsAdd;
        this.lavGoodsReduce = lavGoodsReduce;
        this.tvChooseSku = tvChooseSku;
        this.tvGoodsNum = tvGoodsNum;
        this.tvReduce = tvReduce;
        this.tvSkuNum = tvSkuNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoodsNumChangeRevisionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check gives a clear exception for a null parent, which this layout needs
        // because it has no container of its own for its views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated content to parent; bind is then run on parent, because the return
        // value is not used.
        inflater.inflate(R.layout.layout_goods_num_change_revision, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGoodsNumChangeRevisionBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the block with id set to the id being sought, which the
        // message below reports; the views are checked in the order written.
        missingId: {
            id = R.id.iv_goods_add;
            ImageView ivGoodsAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsAdd == null) {
                break missingId;
            }

            id = R.id.lav_choose_sku;
            LottieAnimationView lavChooseSku = ViewBindings.findChildViewById(rootView, id);
            if (lavChooseSku == null) {
                break missingId;
            }

            id = R.id.lav_goods_add;
            LottieAnimationView lavGoodsAdd = ViewBindings.findChildViewById(rootView, id);
            if (lavGoodsAdd == null) {
                break missingId;
            }

            id = R.id.lav_goods_reduce;
            LottieAnimationView lavGoodsReduce = ViewBindings.findChildViewById(rootView, id);
            if (lavGoodsReduce == null) {
                break missingId;
            }

            id = R.id.tv_choose_sku;
            // findChildViewById is generic, so the cast to CustomSpaceTextView happens at this
            // assignment; a tv_choose_sku of another class throws ClassCastException here instead
            // of returning null.
            CustomSpaceTextView tvChooseSku = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseSku == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_reduce;
            ImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvReduce == null) {
                break missingId;
            }

            id = R.id.tv_sku_num;
            CustomSpaceTextView tvSkuNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuNum == null) {
                break missingId;
            }

            return new LayoutGoodsNumChangeRevisionBinding(rootView, ivGoodsAdd, lavChooseSku,
                    lavGoodsAdd, lavGoodsReduce, tvChooseSku, tvGoodsNum, tvReduce, tvSkuNum);
        }
        // Only the first missing id is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
