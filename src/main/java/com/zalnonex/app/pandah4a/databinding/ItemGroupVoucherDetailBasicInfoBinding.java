/*
 * Binds the basic info block of the group voucher detail: a line view and six text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks each child up in
 * declaration order and either returns a complete holder or throws, naming the first absent ID.
 * Fields are final and assigned once in the private constructor, so a binding always refers to the
 * view tree it was built from.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemGroupVoucherDetailBasicInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvItemVoucherDetailInfoGoodsPrice;

    @NonNull
    public final TextView tvItemVoucherDetailInfoRebate;

    @NonNull
    public final TextView tvItemVoucherDetailInfoSalePrice;

    @NonNull
    public final TextView tvItemVoucherDetailInfoService;

    @NonNull
    public final TextView tvItemVoucherDetailInfoServiceTip;

    @NonNull
    public final TextView tvPercapitaconsumption;

    /**
     * Private so every instance comes from bind, which passes only views it has already found.
     */
    private ItemGroupVoucherDetailBasicInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull TextView tvItemVoucherDetailInfoGoodsPrice, @NonNull TextView tvItemVoucherDetailInfoRebate,
            @NonNull TextView tvItemVoucherDetailInfoSalePrice, @NonNull TextView tvItemVoucherDetailInfoService,
            @NonNull TextView tvItemVoucherDetailInfoServiceTip, @NonNull TextView tvPercapitaconsumption) {
        this.rootView = rootView;
        this.line = line;
        this.tvItemVoucherDetailInfoGoodsPrice = tvItemVoucherDetailInfoGoodsPrice;
        this.tvItemVoucherDetailInfoRebate = tvItemVoucherDetailInfoRebate;
        this.tvItemVoucherDetailInfoSalePrice = tvItemVoucherDetailInfoSalePrice;
        this.tvItemVoucherDetailInfoService = tvItemVoucherDetailInfoService;
        this.tvItemVoucherDetailInfoServiceTip = tvItemVoucherDetailInfoServiceTip;
        this.tvPercapitaconsumption = tvPercapitaconsumption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupVoucherDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupVoucherDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from it without adding
        // the view; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_group_voucher_detail_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupVoucherDetailBasicInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so a break leaves id on the view that
        // failed.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_item_voucher_detail_info_goods_price;
            TextView tvItemVoucherDetailInfoGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVoucherDetailInfoGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_voucher_detail_info_rebate;
            TextView tvItemVoucherDetailInfoRebate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVoucherDetailInfoRebate == null) {
                break missingId;
            }

            id = R.id.tv_item_voucher_detail_info_sale_price;
            TextView tvItemVoucherDetailInfoSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVoucherDetailInfoSalePrice == null) {
                break missingId;
            }

            id = R.id.tv_item_voucher_detail_info_service;
            TextView tvItemVoucherDetailInfoService = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVoucherDetailInfoService == null) {
                break missingId;
            }

            id = R.id.tv_item_voucher_detail_info_service_tip;
            TextView tvItemVoucherDetailInfoServiceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVoucherDetailInfoServiceTip == null) {
                break missingId;
            }

            // If tv_item_voucher_detail_info_service_tip was found but this lookup returns null,
            // id is R.id.tv_percapitaconsumption and the message names it.
            id = R.id.tv_percapitaconsumption;
            TextView tvPercapitaconsumption = ViewBindings.findChildViewById(rootView, id);
            if (tvPercapitaconsumption == null) {
                break missingId;
            }

            // The seven children are passed in the same order as the constructor parameters, and
            // the cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new ItemGroupVoucherDetailBasicInfoBinding((ConstraintLayout) rootView, line,
                    tvItemVoucherDetailInfoGoodsPrice, tvItemVoucherDetailInfoRebate, tvItemVoucherDetailInfoSalePrice,
                    tvItemVoucherDetailInfoService, tvItemVoucherDetailInfoServiceTip, tvPercapitaconsumption);
        }
        // Reached only through a break, never after the return above; getResourceName throws
        // Resources.NotFoundException if the id is not known to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
