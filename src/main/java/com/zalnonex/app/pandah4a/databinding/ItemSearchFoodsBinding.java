/*
 * Gives typed access to the search-result food item: a ConstraintLayout root, a CardView, an
 * ImageView and three text views. inflate creates the layout and passes its root to bind, which
 * takes the container from the root itself and finds the other views by ID, throwing if any is
 * absent. Callers fill the returned fields and attach getRoot to the list.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

public final class ItemSearchFoodsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind stores the root in both fields.
     */
    @NonNull
    public final ConstraintLayout clItemSearchFoodsContainer;

    @NonNull
    public final CardView cvItemSearchFoodsIcon;

    @NonNull
    public final ImageView ivItemSearchFoodsIcon;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvItemSearchFoodsName;

    /**
     * 价格
     */
    @NonNull
    public final TextView tvItemSearchFoodsPrice;

    /**
     * A second price view, separate from tvItemSearchFoodsPrice and of class InvalidationTextView;
     * bind requires both to be present.
     */
    @NonNull
    public final InvalidationTextView tvSearchFoodsPrice;

    private ItemSearchFoodsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clItemSearchFoodsContainer, @NonNull CardView cvItemSearchFoodsIcon,
        @NonNull ImageView ivItemSearchFoodsIcon, @NonNull TextView tvItemSearchFoodsName,
        @NonNull TextView tvItemSearchFoodsPrice, @NonNull InvalidationTextView tvSearchFoodsPrice) {
        this.rootView = rootView;
        this.clItemSearchFoodsContainer = clItemSearchFoodsContainer;
        this.cvItemSearchFoodsIcon = cvItemSearchFoodsIcon;
        this.ivItemSearchFoodsIcon = ivItemSearchFoodsIcon;
        this.tvItemSearchFoodsName = tvItemSearchFoodsName;
        this.tvItemSearchFoodsPrice = tvItemSearchFoodsPrice;
        this.tvSearchFoodsPrice = tvSearchFoodsPrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchFoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Not attached during inflation, so the returned view is the item root that bind expects;
        // it is attached afterwards if requested, and a parent is then required.
        View root = inflater.inflate(R.layout.item_search_foods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchFoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root itself, taken by cast rather than by lookup, since
            // findChildViewById only searches below the view it is given. id is first set after
            // this line; that is fine because nothing before it can leave the block.
            ConstraintLayout clItemSearchFoodsContainer = (ConstraintLayout) rootView;

            id = R.id.cv_item_search_foods_icon;
            // findChildViewById searches every subtree under the root, so the icon views are found
            // wherever they sit below it.
            CardView cvItemSearchFoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvItemSearchFoodsIcon == null) {
                break missingId;
            }

            id = R.id.iv_item_search_foods_icon;
            ImageView ivItemSearchFoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemSearchFoodsIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_search_foods_name;
            TextView tvItemSearchFoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSearchFoodsName == null) {
                break missingId;
            }

            id = R.id.tv_item_search_foods_price;
            TextView tvItemSearchFoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSearchFoodsPrice == null) {
                break missingId;
            }

            // Must resolve to an InvalidationTextView; a plain TextView under this ID throws
            // ClassCastException rather than taking the missing-ID path.
            id = R.id.tv_search_foods_price;
            InvalidationTextView tvSearchFoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchFoodsPrice == null) {
                break missingId;
            }

            // rootView appears twice on purpose, as the root and as the container field.
            return new ItemSearchFoodsBinding((ConstraintLayout) rootView, clItemSearchFoodsContainer,
                cvItemSearchFoodsIcon, ivItemSearchFoodsIcon, tvItemSearchFoodsName, tvItemSearchFoodsPrice,
                tvSearchFoodsPrice);
        }
        // Reached only through a break, when id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
