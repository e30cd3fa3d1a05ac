/*
 * Binds the flash-sale goods item layout, whose root is a ConstraintLayout. inflate creates the
 * view detached, optionally adds it to the parent, and then calls bind. bind looks up eight
 * required children in a fixed order and returns a holder only when all of them exist. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id. Because
 * inflate always routes through bind, every binding, however it was made, has all its fields set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutFreshHomeFlashSaleGoodsBinding implements ViewBinding {
    /**
     * The inflated or passed-in view, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final GoodsCountControllerView cartCountView;
    /**
     * A Guideline is a ConstraintLayout helper that other views in the layout constrain against.
     * It is kept here so callers can move it at run time.
     */
    @NonNull
    public final Guideline flashSalePriceGuideline;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final ImageView goodsPropertyLabel;
    @NonNull
    public final AppCompatTextView discountMark;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView salePrice;
    @NonNull
    public final TextView strikeThroughPrice;

    /**
     * Private and called only from bind after every lookup has succeeded, so no field is ever
     * null.
     */
    private LayoutFreshHomeFlashSaleGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull GoodsCountControllerView cartCountView, @NonNull Guideline flashSalePriceGuideline,
            @NonNull ImageView goodsImage, @NonNull ImageView goodsPropertyLabel,
            @NonNull AppCompatTextView discountMark, @NonNull TextView goodsName, @NonNull TextView salePrice,
            @NonNull TextView strikeThroughPrice) {
        this.root = rootView;
        this.cartCountView = cartCountView;
        this.flashSalePriceGuideline = flashSalePriceGuideline;
        this.goodsImage = goodsImage;
        this.goodsPropertyLabel = goodsPropertyLabel;
        this.discountMark = discountMark;
        this.goodsName = goodsName;
        this.salePrice = salePrice;
        this.strikeThroughPrice = strikeThroughPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, addView throws NullPointerException.
     */
    @NonNull
    public static LayoutFreshHomeFlashSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without attaching. That leaves the caller to decide about attaching through the flag.
        View root = inflater.inflate(LayoutIds.layout_fresh_home_flash_sale_goods, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true. A caller that passes false, such as a list
            // adapter, must add the view itself.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are nested in a fixed order, so the constructor runs only after all eight
     * succeed. The first null falls out of the labeled block to the exception.
     */
    @NonNull
    public static LayoutFreshHomeFlashSaleGoodsBinding bind(@NonNull View rootView) {
        // Holds the id of whichever lookup ran last. For example, if iv_goods is absent, id stays
        // ViewIds.iv_goods and that name is reported.
        int id;
        missingId:
        {
            // This order fixes what gets reported when several views are missing: gccv_cart_count
            // is checked first and tv_strike_through_price last.
            id = ViewIds.gccv_cart_count;
            GoodsCountControllerView cartCountView = ViewBindings.findChildViewById(rootView, id);
            if (cartCountView != null) {
                id = ViewIds.guideline_flash_sale_price;
                Guideline flashSalePriceGuideline = ViewBindings.findChildViewById(rootView, id);
                if (flashSalePriceGuideline != null) {
                    id = ViewIds.iv_goods;
                    ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
                    if (goodsImage != null) {
                        id = ViewIds.iv_goods_property_label;
                        ImageView goodsPropertyLabel = ViewBindings.findChildViewById(rootView, id);
                        if (goodsPropertyLabel != null) {
                            id = ViewIds.tv_discount_mark;
                            AppCompatTextView discountMark = ViewBindings.findChildViewById(rootView, id);
                            if (discountMark != null) {
                                id = ViewIds.tv_goods_name;
                                TextView goodsName = ViewBindings.findChildViewById(rootView, id);
                                if (goodsName != null) {
                                    id = ViewIds.tv_sale_price;
                                    TextView salePrice = ViewBindings.findChildViewById(rootView, id);
                                    if (salePrice != null) {
                                        id = ViewIds.tv_strike_through_price;
                                        TextView strikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (strikeThroughPrice != null) {
                                            // The cast throws ClassCastException if the root is
                                            // not a ConstraintLayout, even after all children were
                                            // found.
                                            return new LayoutFreshHomeFlashSaleGoodsBinding((ConstraintLayout) rootView,
                                                    cartCountView, flashSalePriceGuideline, goodsImage,
                                                    goodsPropertyLabel, discountMark, goodsName, salePrice,
                                                    strikeThroughPrice);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/entry" form of the failing id. It throws
        // Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
