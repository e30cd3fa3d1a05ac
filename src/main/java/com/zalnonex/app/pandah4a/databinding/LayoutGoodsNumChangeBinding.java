/*
 * Gives typed access to the quantity controls of layout_goods_num_change: add and reduce images,
 * three Lottie animation views, and text views for the SKU chooser, the goods count and the SKU
 * count. The layout's views are inflated straight into a caller-supplied parent, and bind then
 * searches that parent, so the parent itself becomes the root. bind resolves all eight ids in a
 * fixed order and fails on the first one that is absent.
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

public final class LayoutGoodsNumChangeBinding implements ViewBinding {
    /**
     * When the holder comes from inflate, this is the caller's parent, not a view created from the
     * layout.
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
    public final TextView tvChooseSku;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final ImageView tvReduce;

    @NonNull
    public final TextView tvSkuNum;

    private LayoutGoodsNumChangeBinding(@NonNull View rootView, @NonNull ImageView ivGoodsAdd,
            @NonNull LottieAnimationView lavChooseSku, @NonNull LottieAnimationView lavGoodsAdd,
            @NonNull LottieAnimationView lavGoodsReduce, @NonNull TextView tvChooseSku,
            @NonNull TextView tvGoodsNum, @NonNull ImageView tvReduce, @NonNull TextView tvSkuNum) {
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
    public static LayoutGoodsNumChangeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the layout's views are placed directly into it; a null parent
        // is rejected here with a named exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the new views to parent; its
        // return value is ignored because bind works on parent.
        inflater.inflate(R.layout.layout_goods_num_change, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGoodsNumChangeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so on a miss the break leaves id naming the
        // view that was not found, and later ids are not checked.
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
            TextView tvChooseSku = ViewBindings.findChildViewById(rootView, id);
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
            TextView tvSkuNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuNum == null) {
                break missingId;
            }

            // rootView is stored as a plain View, so no cast is needed and any view type can serve
            // as the root.
            return new LayoutGoodsNumChangeBinding(rootView, ivGoodsAdd, lavChooseSku, lavGoodsAdd,
                    lavGoodsReduce, tvChooseSku, tvGoodsNum, tvReduce, tvSkuNum);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
