/*
 * Wraps an already-inflated cart quantity layout whose root is a ConstraintLayout, resolving seven
 * child views by ID once in bind and exposing them as final fields. bind looks the children up in
 * a fixed order and stops at the first one absent, throwing with that child's resource name. Only
 * when all seven are found does it call the private constructor. getRoot hands back the same root
 * that bind received.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutCartNumViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNumberView;

    /**
     * A ConstraintLayout Group, so visibility set on it is applied to every view it references.
     */
    @NonNull
    public final Group grpCartNum;

    @NonNull
    public final ImageView ivNumAdd;

    @NonNull
    public final ImageView ivNumReduce;

    @NonNull
    public final TextView tvAddedNum;

    @NonNull
    public final TextView tvFirstAddCart;

    @NonNull
    public final TextView tvGoodsNum;

    private LayoutCartNumViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clNumberView, @NonNull Group grpCartNum,
            @NonNull ImageView ivNumAdd, @NonNull ImageView ivNumReduce,
            @NonNull TextView tvAddedNum, @NonNull TextView tvFirstAddCart,
            @NonNull TextView tvGoodsNum) {
        this.rootView = rootView;
        this.clNumberView = clNumberView;
        this.grpCartNum = grpCartNum;
        this.ivNumAdd = ivNumAdd;
        this.ivNumReduce = ivNumReduce;
        this.tvAddedNum = tvAddedNum;
        this.tvFirstAddCart = tvFirstAddCart;
        this.tvGoodsNum = tvGoodsNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if rootView is not a ConstraintLayout or a found child has a
     * different view class than its field.
     */
    @NonNull
    public static LayoutCartNumViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last ID tried when a break
        // jumps to the throw below.
        int id;
        missingId: {
            id = ViewIds.cl_number_view;
            ConstraintLayout clNumberView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // A null lookup breaks out of the block and skips every later lookup, so only the
            // first missing child is reported.
            if (clNumberView == null) {
                break missingId;
            }

            id = ViewIds.grp_cart_num;
            Group grpCartNum = (Group) ViewBindings.findChildViewById(rootView, id);
            if (grpCartNum == null) {
                break missingId;
            }

            id = ViewIds.iv_num_add;
            ImageView ivNumAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNumAdd == null) {
                break missingId;
            }

            id = ViewIds.iv_num_reduce;
            ImageView ivNumReduce = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNumReduce == null) {
                break missingId;
            }

            id = ViewIds.tv_added_num;
            TextView tvAddedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddedNum == null) {
                break missingId;
            }

            id = ViewIds.tv_first_add_cart;
            TextView tvFirstAddCart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFirstAddCart == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_num;
            TextView tvGoodsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            return new LayoutCartNumViewBinding((ConstraintLayout) rootView, clNumberView, grpCartNum,
                    ivNumAdd, ivNumReduce, tvAddedNum, tvFirstAddCart, tvGoodsNum);
        }
        // Example: if iv_num_add is absent, id still equals ViewIds.iv_num_add here and the
        // message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
