/*
 * Holds typed references to the views of one item_recycler_open_vip_price layout, so callers read
 * fields instead of repeating lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind finds seven child views by ID in a fixed order and builds the instance through the
 * private constructor. All fields are final and set once, so a binding always describes exactly
 * the view tree it was built from.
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

/**
 * A view binding for the layout {@code item_recycler_open_vip_price.xml}
 *
 * @see ItemRecyclerOpenVipPriceBinding#bind
 * @see ItemRecyclerOpenVipPriceBinding#inflate
 * @see ItemRecyclerOpenVipPriceBinding#inflate
 */

public final class ItemRecyclerOpenVipPriceBinding implements ViewBinding {
    /**
     * Root of the layout and the object getRoot returns; bind gets it by casting the View it was
     * given.
     */
    private final ConstraintLayout rootView;


    /**
     * No public view field is ever null after construction, because bind throws before reaching
     * the constructor if any lookup fails.
     */
    public final ImageView ivOpenVipDiscountFlag;


    public final TextView tvOpenVipDiscountFlag;


    public final TextView tvOpenVipOrgPrice;


    public final TextView tvVipDesc;


    public final TextView tvVipPayPrice;


    public final TextView tvVipPayPriceName;


    public final TextView tvVipType;

    /**
     * Private, so bind is the only way to create an instance, which keeps the non-null guarantee
     * of every field.
     */
    private ItemRecyclerOpenVipPriceBinding(ConstraintLayout rootView,
                                            ImageView ivOpenVipDiscountFlag,
                                            TextView tvOpenVipDiscountFlag,
                                            TextView tvOpenVipOrgPrice,
                                            TextView tvVipDesc,
                                            TextView tvVipPayPrice,
                                            TextView tvVipPayPriceName,
                                            TextView tvVipType) {
        this.rootView = rootView;

        this.ivOpenVipDiscountFlag = ivOpenVipDiscountFlag;

        this.tvOpenVipDiscountFlag = tvOpenVipDiscountFlag;

        this.tvOpenVipOrgPrice = tvOpenVipOrgPrice;

        this.tvVipDesc = tvVipDesc;

        this.tvVipPayPrice = tvVipPayPrice;

        this.tvVipPayPriceName = tvVipPayPriceName;

        this.tvVipType = tvVipType;
    }


    /**
     * Returns the stored root without inflating again; this is the view a caller attaches to a
     * list cell or container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemRecyclerOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not built against any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemRecyclerOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use it for layout parameters while
        // leaving the adding to the next step; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_recycler_open_vip_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Throws NullPointerException naming the first missing ID, and ClassCastException if rootView
     * is not a ConstraintLayout.
     */
    @NonNull
    public static ItemRecyclerOpenVipPriceBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup returned null.
        int id;

        missingId:
        {
            id = R.id.iv_open_vip_discount_flag;
            ImageView ivOpenVipDiscountFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenVipDiscountFlag == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_discount_flag;
            TextView tvOpenVipDiscountFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipDiscountFlag == null) {
                break missingId;
            }

            // Lookups run top to bottom. For example, if the two earlier lookups succeed and this
            // one returns null, the break leaves id equal to R.id.tv_open_vip_org_price, and the
            // exception names that resource.
            id = R.id.tv_open_vip_org_price;
            TextView tvOpenVipOrgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipOrgPrice == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDesc == null) {
                break missingId;
            }

            id = R.id.tv_vip_pay_price;
            TextView tvVipPayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_vip_pay_price_name;
            TextView tvVipPayPriceName = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPayPriceName == null) {
                break missingId;
            }

            id = R.id.tv_vip_type;
            TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
            if (tvVipType == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new ItemRecyclerOpenVipPriceBinding((ConstraintLayout) rootView, ivOpenVipDiscountFlag, tvOpenVipDiscountFlag, tvOpenVipOrgPrice, tvVipDesc, tvVipPayPrice, tvVipPayPriceName, tvVipType);
        }
        // getResourceName returns the package:type/entry form; it throws
        // Resources.NotFoundException instead if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
