/*
 * Binds the vip card row inflated from item_recycler_store_shop_car_head_vip_card: three image
 * views (card, add, reduce) and three text views (description, name, count) under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks the six children up in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. It then casts
 * the root to ConstraintLayout.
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

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ItemRecyclerStoreShopCarHeadVipCardBinding implements ViewBinding {

    /**
     * Set only from bind's cast; a layout whose top element is not a ConstraintLayout fails there
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView vipCard;

    @NonNull
    public final ImageView vipCardAdd;

    @NonNull
    public final ImageView vipCardReduce;

    @NonNull
    public final TextView vipCardDesc;

    @NonNull
    public final TextView vipCardName;

    @NonNull
    public final TextView vipCardNum;

    private ItemRecyclerStoreShopCarHeadVipCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vipCard,
            @NonNull ImageView vipCardAdd, @NonNull ImageView vipCardReduce, @NonNull TextView vipCardDesc,
            @NonNull TextView vipCardName, @NonNull TextView vipCardNum) {
        this.rootView = rootView;
        this.vipCard = vipCard;
        this.vipCardAdd = vipCardAdd;
        this.vipCardReduce = vipCardReduce;
        this.vipCardDesc = vipCardDesc;
        this.vipCardName = vipCardName;
        this.vipCardNum = vipCardNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and attachToParent false, so the returned view stays detached and gets no
     * layout params from a parent.
     */
    @NonNull
    public static ItemRecyclerStoreShopCarHeadVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only supplies layout params, then attaches the
     * view itself when asked. attachToParent true with a null parent fails in addView with
     * NullPointerException.
     */
    @NonNull
    public static ItemRecyclerStoreShopCarHeadVipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_recycler_store_shop_car_head_vip_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if iv_vip_card and iv_vip_card_add exist but iv_vip_card_reduce does not, id
     * holds ViewIds.iv_vip_card_reduce at the break. The message names that id, and the three text
     * view ids are never looked up.
     */
    @NonNull
    public static ItemRecyclerStoreShopCarHeadVipCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.iv_vip_card;
            // The generic result is cast to ImageView on assignment, so a view of another class
            // under this id throws ClassCastException instead of breaking out.
            ImageView vipCard = ViewBindings.findChildViewById(rootView, id);
            if (vipCard == null) {
                break missingId;
            }

            id = ViewIds.iv_vip_card_add;
            ImageView vipCardAdd = ViewBindings.findChildViewById(rootView, id);
            if (vipCardAdd == null) {
                break missingId;
            }

            id = ViewIds.iv_vip_card_reduce;
            ImageView vipCardReduce = ViewBindings.findChildViewById(rootView, id);
            if (vipCardReduce == null) {
                break missingId;
            }

            id = ViewIds.tv_vip_card_desc;
            TextView vipCardDesc = ViewBindings.findChildViewById(rootView, id);
            if (vipCardDesc == null) {
                break missingId;
            }

            id = ViewIds.tv_vip_card_name;
            TextView vipCardName = ViewBindings.findChildViewById(rootView, id);
            if (vipCardName == null) {
                break missingId;
            }

            id = ViewIds.tv_vip_card_num;
            TextView vipCardNum = ViewBindings.findChildViewById(rootView, id);
            if (vipCardNum == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root cast is the last check, so a
            // missing child is reported before a wrong root type.
            return new ItemRecyclerStoreShopCarHeadVipCardBinding((ConstraintLayout) rootView, vipCard, vipCardAdd,
                    vipCardReduce, vipCardDesc, vipCardName, vipCardNum);
        }
        // getResourceName converts the integer id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
