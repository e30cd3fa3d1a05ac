/*
 * Binds the item_recycler_order_history_skeleton layout, whose ConstraintLayout root holds eleven
 * children. Each child is exposed only as a plain View, because the fields use no more specific
 * type. inflate builds the tree and passes it to bind. bind finds each child by ID in a fixed
 * order and either returns a fully filled instance or throws for the first ID it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerOrderHistorySkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every child field is typed View, so callers get only general View operations such as
     * visibility, size or background, with no cast needed. Any widget class the layout uses under
     * these IDs is accepted.
     */
    @NonNull
    public final View vOrderBtn;

    @NonNull
    public final View vOrderNum;

    @NonNull
    public final View vOrderPrice;

    @NonNull
    public final View vOrderStatus;

    @NonNull
    public final View vProductOne;

    @NonNull
    public final View vProductTwo;

    @NonNull
    public final View vShopIcon;

    @NonNull
    public final View vShopName;

    @NonNull
    public final View vShopTagsOne;

    @NonNull
    public final View vShopTagsThree;

    @NonNull
    public final View vShopTagsTwo;

    /**
     * The parameters are all of type View and follow the field order, with vShopTagsThree before
     * vShopTagsTwo. Swapping two of them in the call in bind would still compile but would point
     * fields at the wrong views.
     */
    private ItemRecyclerOrderHistorySkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View vOrderBtn,
            @NonNull View vOrderNum, @NonNull View vOrderPrice, @NonNull View vOrderStatus,
            @NonNull View vProductOne, @NonNull View vProductTwo, @NonNull View vShopIcon, @NonNull View vShopName,
            @NonNull View vShopTagsOne, @NonNull View vShopTagsThree, @NonNull View vShopTagsTwo) {
        this.rootView = rootView;
        this.vOrderBtn = vOrderBtn;
        this.vOrderNum = vOrderNum;
        this.vOrderPrice = vOrderPrice;
        this.vOrderStatus = vOrderStatus;
        this.vProductOne = vProductOne;
        this.vProductTwo = vProductTwo;
        this.vShopIcon = vShopIcon;
        this.vShopName = vShopName;
        this.vShopTagsOne = vShopTagsOne;
        this.vShopTagsThree = vShopTagsThree;
        this.vShopTagsTwo = vShopTagsTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout object that bind received, the top of the tree the
        // eleven fields point into.
        return rootView;
    }

    @NonNull
    public static ItemRecyclerOrderHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout parameters and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerOrderHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view; attaching happens only in the addView
        // call below, when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycler_order_history_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerOrderHistorySkeletonBinding bind(@NonNull View rootView) {
        int id = R.id.v_order_btn;
        // The labeled block lets any failed lookup jump straight to the throw below. Each step
        // stores its resource ID in id before searching, so id always names the view that was not
        // found.
        missingId: {
            View vOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (vOrderBtn == null) {
                break missingId;
            }

            id = R.id.v_order_num;
            View vOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (vOrderNum == null) {
                break missingId;
            }

            id = R.id.v_order_price;
            View vOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (vOrderPrice == null) {
                break missingId;
            }

            id = R.id.v_order_status;
            View vOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (vOrderStatus == null) {
                break missingId;
            }

            id = R.id.v_product_one;
            View vProductOne = ViewBindings.findChildViewById(rootView, id);
            if (vProductOne == null) {
                break missingId;
            }

            id = R.id.v_product_two;
            View vProductTwo = ViewBindings.findChildViewById(rootView, id);
            if (vProductTwo == null) {
                break missingId;
            }

            id = R.id.v_shop_icon;
            View vShopIcon = ViewBindings.findChildViewById(rootView, id);
            if (vShopIcon == null) {
                break missingId;
            }

            id = R.id.v_shop_name;
            View vShopName = ViewBindings.findChildViewById(rootView, id);
            if (vShopName == null) {
                break missingId;
            }

            id = R.id.v_shop_tags_one;
            View vShopTagsOne = ViewBindings.findChildViewById(rootView, id);
            if (vShopTagsOne == null) {
                break missingId;
            }

            // IDs are checked in alphabetical field order, so v_shop_tags_three is checked before
            // v_shop_tags_two. If both are missing, the message names v_shop_tags_three.
            id = R.id.v_shop_tags_three;
            View vShopTagsThree = ViewBindings.findChildViewById(rootView, id);
            if (vShopTagsThree == null) {
                break missingId;
            }

            id = R.id.v_shop_tags_two;
            View vShopTagsTwo = ViewBindings.findChildViewById(rootView, id);
            if (vShopTagsTwo == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast still throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemRecyclerOrderHistorySkeletonBinding((ConstraintLayout) rootView, vOrderBtn, vOrderNum,
                    vOrderPrice, vOrderStatus, vProductOne, vProductTwo, vShopIcon, vShopName, vShopTagsOne,
                    vShopTagsThree, vShopTagsTwo);
        }
        // Reached only through a break, because the block's last statement returns. The message
        // shows the resource name of the first ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
