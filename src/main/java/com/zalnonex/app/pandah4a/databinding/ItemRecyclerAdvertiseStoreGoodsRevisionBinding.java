/*
 * Binds the item_recycler_advertise_store_goods_revision views to typed fields, with the root
 * exposed both through getRoot and as clProductFormAdvertiseProduct. The inflate methods build the
 * layout and delegate to bind. bind looks up five required children by id in a fixed order and
 * throws on the first missing one, so a returned binding always has every field set.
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

public final class ItemRecyclerAdvertiseStoreGoodsRevisionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView; no lookup is made for it.
     */
    @NonNull
    public final ConstraintLayout clProductFormAdvertiseProduct;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as InvalidationTextView, so the view under tv_org_price must be of that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final InvalidationTextView tvOrgPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final View vBorder;

    private ItemRecyclerAdvertiseStoreGoodsRevisionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProductFormAdvertiseProduct, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull InvalidationTextView tvOrgPrice, @NonNull TextView tvPrice, @NonNull View vBorder) {
        this.rootView = rootView;
        this.clProductFormAdvertiseProduct = clProductFormAdvertiseProduct;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvOrgPrice = tvOrgPrice;
        this.tvPrice = tvPrice;
        this.vBorder = vBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerAdvertiseStoreGoodsRevisionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerAdvertiseStoreGoodsRevisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added with addView
        // instead, so bind receives the layout root, and a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_advertise_store_goods_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerAdvertiseStoreGoodsRevisionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before the first id assignment, so a root of another type throws
            // ClassCastException immediately.
            ConstraintLayout clProductFormAdvertiseProduct = (ConstraintLayout) rootView;

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_org_price;
            InvalidationTextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.v_border;
            View vBorder = ViewBindings.findChildViewById(rootView, id);
            if (vBorder == null) {
                break missingId;
            }

            return new ItemRecyclerAdvertiseStoreGoodsRevisionBinding((ConstraintLayout) rootView,
                    clProductFormAdvertiseProduct, ivIcon, tvName, tvOrgPrice, tvPrice, vBorder);
        }
        // Reached only through a break, when id holds the last id tried. For example, if the icon,
        // name and original price were found but tv_price was not, id is R.id.tv_price and the
        // message ends with ":id/tv_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
