/*
 * Collects the views of one inflated layout into 34 public final fields so callers can reach them
 * without id lookups. inflate builds the tree from the layout resource, optionally attaches it,
 * and passes the root to bind. bind resolves 33 children by id in a fixed order and hands them,
 * plus the root cast to NestedScrollView, to the private constructor. The root is therefore held
 * twice, as rootView behind getRoot and as the public scrollRoot field. Any missing child ends
 * bind with an exception naming that child, so a returned binding has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentEnStoreMerchantBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Takes the root first and then the 34 views in field order. bind passes the same scrollRoot
     * reference both as the first argument and as the scrollRoot parameter. Being private,
     * instances only come from bind, after every lookup has succeeded.
     */
    private DialogFragmentEnStoreMerchantBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBusiness, @NonNull ConstraintLayout clDelivery, @NonNull ConstraintLayout clEval, @NonNull ConstraintLayout clMerchantContent, @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clSpecial, @NonNull ConstraintLayout clWineCode, @NonNull FrameLayout flMapContainer, @NonNull ImageView ivAddressCopy, @NonNull ImageView ivAddressIcon, @NonNull ImageView ivArrow, @NonNull ImageView ivBusinessIcon, @NonNull ImageView ivClose, @NonNull ImageView ivDeliveryIcon, @NonNull ImageView ivEvalIcon, @NonNull ImageView ivPhoneIcon, @NonNull ImageView ivSpecialIcon, @NonNull ImageView ivWineCode, @NonNull LinearLayout llOpenWeekContainer, @NonNull NestedScrollView scrollRoot, @NonNull CustomSpaceTextView tvAddress, @NonNull CustomSpaceTextView tvBusiness, @NonNull CustomSpaceTextView tvDelivery, @NonNull CustomSpaceTextView tvDeliveryTip, @NonNull CustomSpaceTextView tvEval, @NonNull CustomSpaceTextView tvName, @NonNull CustomSpaceTextView tvPhone, @NonNull CustomSpaceTextView tvSpecial, @NonNull CustomSpaceTextView tvSpecialTip, @NonNull CustomSpaceTextView tvWineCode, @NonNull CustomSpaceTextView tvWineCodeTip, @NonNull View vSpace, @NonNull View vStoreMap) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.clBusiness = clBusiness;
        this.clDelivery = clDelivery;
        this.clEval = clEval;
        this.clMerchantContent = clMerchantContent;
        this.clPhone = clPhone;
        this.clSpecial = clSpecial;
        this.clWineCode = clWineCode;
        this.flMapContainer = flMapContainer;
        this.ivAddressCopy = ivAddressCopy;
        this.ivAddressIcon = ivAddressIcon;
        this.ivArrow = ivArrow;
        this.ivBusinessIcon = ivBusinessIcon;
        this.ivClose = ivClose;
        this.ivDeliveryIcon = ivDeliveryIcon;
        this.ivEvalIcon = ivEvalIcon;
        this.ivPhoneIcon = ivPhoneIcon;
        this.ivSpecialIcon = ivSpecialIcon;
        this.ivWineCode = ivWineCode;
        this.llOpenWeekContainer = llOpenWeekContainer;
        this.scrollRoot = scrollRoot;
        this.tvAddress = tvAddress;
        this.tvBusiness = tvBusiness;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryTip = tvDeliveryTip;
        this.tvEval = tvEval;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSpecial = tvSpecial;
        this.tvSpecialTip = tvSpecialTip;
        this.tvWineCode = tvWineCode;
        this.tvWineCodeTip = tvWineCodeTip;
        this.vSpace = vSpace;
        this.vStoreMap = vStoreMap;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView root, the same object as scrollRoot.
        return rootView;
    }

    @NonNull
    public static DialogFragmentEnStoreMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given so its layout parameters apply to the new root, but attachToRoot is
        // false. The optional attach happens on the next line instead, which throws when
        // attachToParent is true and parent is null.
        View rootView = inflater.inflate( LayoutIds.dialog_fragment_en_store_merchant, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind performs all the checks, so an inflated layout missing a required child fails here
        // rather than at first use of a field.
        return bind(rootView);
    }

    @NonNull
    public static DialogFragmentEnStoreMerchantBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the id that was not
        // found. The code after the block turns it back into a name.
        int id;
        // Breaking out of this labelled block skips the constructor call and falls through to the
        // exception. The only normal exit is the return at the end of the block.
        missingId: {
            id = ViewIds.cl_address;
            // Lookups run in field order and the first failed check stops the rest. If both
            // cl_address and tv_name were absent, only cl_address would be reported.
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = ViewIds.cl_business;
            ConstraintLayout clBusiness = ViewBindings.findChildViewById(rootView, id);
            if (clBusiness == null) {
                break missingId;
            }

            id = ViewIds.cl_delivery;
            ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
            if (clDelivery == null) {
                break missingId;
            }

            id = ViewIds.cl_eval;
            ConstraintLayout clEval = ViewBindings.findChildViewById(rootView, id);
            if (clEval == null) {
                break missingId;
            }

            id = ViewIds.cl_merchant_content;
            ConstraintLayout clMerchantContent = ViewBindings.findChildViewById(rootView, id);
            if (clMerchantContent == null) {
                break missingId;
            }

            id = ViewIds.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = ViewIds.cl_special;
            ConstraintLayout clSpecial = ViewBindings.findChildViewById(rootView, id);
            if (clSpecial == null) {
                break missingId;
            }

            id = ViewIds.cl_wine_code;
            ConstraintLayout clWineCode = ViewBindings.findChildViewById(rootView, id);
            if (clWineCode == null) {
                break missingId;
            }

            id = ViewIds.fl_map_container;
            // findChildViewById is generic in its return type, so the assignment fixes the
            // expected class. A view of another type under this id fails with ClassCastException
            // instead of the missing-view message.
            FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (flMapContainer == null) {
                break missingId;
            }

            id = ViewIds.iv_address_copy;
            ImageView ivAddressCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressCopy == null) {
                break missingId;
            }

            id = ViewIds.iv_address_icon;
            ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = ViewIds.iv_business_icon;
            ImageView ivBusinessIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.iv_delivery_icon;
            ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_eval_icon;
            ImageView ivEvalIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEvalIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_phone_icon;
            ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_special_icon;
            ImageView ivSpecialIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_wine_code;
            ImageView ivWineCode = ViewBindings.findChildViewById(rootView, id);
            if (ivWineCode == null) {
                break missingId;
            }

            id = ViewIds.ll_open_week_container;
            LinearLayout llOpenWeekContainer = ViewBindings.findChildViewById(rootView, id);
            if (llOpenWeekContainer == null) {
                break missingId;
            }

            // scrollRoot is not looked up, because it is the root itself, cast here. The cast sits
            // between the LinearLayout check and the text view checks, so a root that is not a
            // NestedScrollView throws ClassCastException only after the first twenty lookups pass.
            NestedScrollView scrollRoot = (NestedScrollView) rootView;

            id = ViewIds.tv_address;
            CustomSpaceTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = ViewIds.tv_business;
            CustomSpaceTextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvBusiness == null) {
                break missingId;
            }

            id = ViewIds.tv_delivery;
            CustomSpaceTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = ViewIds.tv_delivery_tip;
            CustomSpaceTextView tvDeliveryTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTip == null) {
                break missingId;
            }

            id = ViewIds.tv_eval;
            CustomSpaceTextView tvEval = ViewBindings.findChildViewById(rootView, id);
            if (tvEval == null) {
                break missingId;
            }

            id = ViewIds.tv_name;
            CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tv_phone;
            CustomSpaceTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = ViewIds.tv_special;
            CustomSpaceTextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecial == null) {
                break missingId;
            }

            id = ViewIds.tv_special_tip;
            CustomSpaceTextView tvSpecialTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialTip == null) {
                break missingId;
            }

            id = ViewIds.tv_wine_code;
            CustomSpaceTextView tvWineCode = ViewBindings.findChildViewById(rootView, id);
            if (tvWineCode == null) {
                break missingId;
            }

            id = ViewIds.tv_wine_code_tip;
            CustomSpaceTextView tvWineCodeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWineCodeTip == null) {
                break missingId;
            }

            id = ViewIds.v_space;
            View vSpace = ViewBindings.findChildViewById(rootView, id);
            if (vSpace == null) {
                break missingId;
            }

            id = ViewIds.v_store_map;
            View vStoreMap = ViewBindings.findChildViewById(rootView, id);
            if (vStoreMap == null) {
                break missingId;
            }

            // Reached only when all 33 lookups returned a view.
            return new DialogFragmentEnStoreMerchantBinding(scrollRoot, clAddress, clBusiness, clDelivery, clEval, clMerchantContent, clPhone, clSpecial, clWineCode, flMapContainer, ivAddressCopy, ivAddressIcon, ivArrow, ivBusinessIcon, ivClose, ivDeliveryIcon, ivEvalIcon, ivPhoneIcon, ivSpecialIcon, ivWineCode, llOpenWeekContainer, scrollRoot, tvAddress, tvBusiness, tvDelivery, tvDeliveryTip, tvEval, tvName, tvPhone, tvSpecial, tvSpecialTip, tvWineCode, tvWineCodeTip, vSpace, vStoreMap);
        }
        // getResourceName gives the package, type and entry of the id, so the message names the
        // view as declared in the layout resources. It throws Resources.NotFoundException instead
        // if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a return, so callers never receive a binding with some fields
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * clAddress through clWineCode are the eight ConstraintLayout children, filled from the first
     * eight lookups in bind and never reassigned.
     */
    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clBusiness;

    @NonNull
    public final ConstraintLayout clDelivery;

    @NonNull
    public final ConstraintLayout clEval;

    @NonNull
    public final ConstraintLayout clMerchantContent;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clSpecial;

    @NonNull
    public final ConstraintLayout clWineCode;

    /**
     * Filled from the ninth lookup, fl_map_container, the only FrameLayout in this binding.
     */
    @NonNull
    public final FrameLayout flMapContainer;

    /**
     * The ten ImageView fields from ivAddressCopy to ivWineCode map one to one to the iv_ ids bind
     * checks, in the same order.
     */
    @NonNull
    public final ImageView ivAddressCopy;

    @NonNull
    public final ImageView ivAddressIcon;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBusinessIcon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDeliveryIcon;

    @NonNull
    public final ImageView ivEvalIcon;

    @NonNull
    public final ImageView ivPhoneIcon;

    @NonNull
    public final ImageView ivSpecialIcon;

    @NonNull
    public final ImageView ivWineCode;

    /**
     * The one LinearLayout. bind checks it last before casting the root.
     */
    @NonNull
    public final LinearLayout llOpenWeekContainer;

    /**
     * Same object as rootView and getRoot. It needs no lookup, so it can never be the view named
     * in the missing-view exception.
     */
    @NonNull
    public final NestedScrollView scrollRoot;

    /**
     * The eleven CustomSpaceTextView fields from tvAddress to tvWineCodeTip come from the tv_
     * lookups after the root cast. Each id matches its field name in snake case.
     */
    @NonNull
    public final CustomSpaceTextView tvAddress;

    @NonNull
    public final CustomSpaceTextView tvBusiness;

    @NonNull
    public final CustomSpaceTextView tvDelivery;

    @NonNull
    public final CustomSpaceTextView tvDeliveryTip;

    @NonNull
    public final CustomSpaceTextView tvEval;

    @NonNull
    public final CustomSpaceTextView tvName;

    @NonNull
    public final CustomSpaceTextView tvPhone;

    @NonNull
    public final CustomSpaceTextView tvSpecial;

    @NonNull
    public final CustomSpaceTextView tvSpecialTip;

    @NonNull
    public final CustomSpaceTextView tvWineCode;

    @NonNull
    public final CustomSpaceTextView tvWineCodeTip;

    /**
     * vSpace and vStoreMap are typed as plain View, so any view class with these ids satisfies
     * bind. They are the last two lookups.
     */
    @NonNull
    public final View vSpace;

    @NonNull
    public final View vStoreMap;
}
