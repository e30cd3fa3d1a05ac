/*
 * Binds the fragment_voucher_detail layout: the buy button, bottom bar, floating tab, loading
 * view, detail list, three text views and the fixed-and-move container. inflate with only an
 * inflater delegates to inflateInto with no parent and no attach, while inflateInto inflates
 * detached, optionally adds the root to parent, then calls bind. bind checks nine ids in order and
 * throws a NullPointerException with the first missing id's resource name. Several fields take
 * different names from their ids, such as btnBuy for btn_voucher_detail_buy and fixedAndMoveLayout
 * for vfam_layout.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.view.VoucherDetailRecyclerView;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.view.VoucherFixedAndMoveLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class FragmentVoucherDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final FrameLayout floatTab;

    @NonNull
    public final View loadingLayout;

    @NonNull
    public final VoucherDetailRecyclerView rvVoucherDetail;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final VoucherFixedAndMoveLayout fixedAndMoveLayout;

    private FragmentVoucherDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnBuy, @NonNull ConstraintLayout bottomLayout,
            @NonNull FrameLayout floatTab, @NonNull View loadingLayout,
            @NonNull VoucherDetailRecyclerView rvVoucherDetail, @NonNull TextView tvTotal,
            @NonNull TextView tvOriginPrice, @NonNull TextView tvSalePrice,
            @NonNull VoucherFixedAndMoveLayout fixedAndMoveLayout) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.bottomLayout = bottomLayout;
        this.floatTab = floatTab;
        this.loadingLayout = loadingLayout;
        this.rvVoucherDetail = rvVoucherDetail;
        this.tvTotal = tvTotal;
        this.tvOriginPrice = tvOriginPrice;
        this.tvSalePrice = tvSalePrice;
        this.fixedAndMoveLayout = fixedAndMoveLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and without layout params
        // generated from any parent.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static FragmentVoucherDetailBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int resId = LayoutIds.fragment_voucher_detail;
        View root = inflater.inflate(resId, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes right before its lookup, so after a break id names the missing
        // view; a missing tv_total, for example, leaves id at ViewIds.tv_total after the five
        // earlier checks passed.
        missingId: {
            id = ViewIds.btn_voucher_detail_buy;
            Button btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) break missingId;
            id = ViewIds.cl_voucher_detail_bottom;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) break missingId;
            id = ViewIds.float_tab;
            FrameLayout floatTab = ViewBindings.findChildViewById(rootView, id);
            if (floatTab == null) break missingId;
            id = ViewIds.layout_loading;
            // layout_loading is kept as a plain View, not wrapped in a nested binding, so none of
            // its children are looked up or checked here.
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            id = ViewIds.rv_voucher_detail;
            VoucherDetailRecyclerView rvVoucherDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvVoucherDetail == null) break missingId;
            id = ViewIds.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) break missingId;
            id = ViewIds.tv_voucher_detail_origin_price;
            TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) break missingId;
            id = ViewIds.tv_voucher_detail_sale_price;
            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSalePrice == null) break missingId;
            id = ViewIds.vfam_layout;
            VoucherFixedAndMoveLayout fixedAndMoveLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixedAndMoveLayout == null) break missingId;

            // Reached only after all nine lookups succeed; the cast needs the layout root to be a
            // ConstraintLayout.
            return new FragmentVoucherDetailBinding((ConstraintLayout) rootView, btnBuy,
                    bottomLayout, floatTab, loadingLayout, rvVoucherDetail, tvTotal, tvOriginPrice,
                    tvSalePrice, fixedAndMoveLayout);
        }
        // The resource name makes the message readable where the raw integer id would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
