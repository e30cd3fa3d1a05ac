/*
 * Connects the views of the voucher order detail layout to typed fields, so callers can use them
 * without looking up ids themselves. The layout is inflated straight into a parent the caller
 * supplies, and that parent then serves as the root that bind searches. bind fetches each of the
 * fourteen required views in a fixed order. At the first one that is absent, it stops and throws
 * an exception naming that id, and it builds an instance only when every view was found. Every
 * field is final and set once, so a binding reflects the view tree as it was at bind time.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVoucherOrderDetailBinding implements ViewBinding {

    /**
     * Held as a plain View rather than a specific layout type, because through inflate it is the
     * caller's parent, whose type this class does not fix.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout ablVoucherOrderDetailTitle;

    @NonNull
    public final Button btnVoucherOrderDetailBuy;

    @NonNull
    public final CoordinatorLayout clVoucher;

    @NonNull
    public final ConstraintLayout clVoucherOrderDetailTop;

    @NonNull
    public final CollapsingToolbarLayout ctlVoucherOrderDetailTitle;

    @NonNull
    public final ConstraintLayout flVoucherOrderDetailBottom;

    @NonNull
    public final ImageView ivTipsFlag;

    @NonNull
    public final RecyclerView rvVoucherOrderDetailContent;

    @NonNull
    public final SmartRefreshLayout srlVoucherOrderDetail;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvCouponCountOrUnusedCount;

    @NonNull
    public final TextView tvCouponPriceOrCount;

    @NonNull
    public final TextView tvVoucherOrderDetailStatus;

    @NonNull
    public final TextView tvVoucherOrderDetailStatusTip;

    /**
     * Private, so bind is the only way to get an instance. bind calls it only after every lookup
     * returned a view, which is what makes all the non-null fields hold.
     */
    private ActivityVoucherOrderDetailBinding(@NonNull View rootView,
                                              @NonNull AppBarLayout ablVoucherOrderDetailTitle, @NonNull Button btnVoucherOrderDetailBuy,
                                              @NonNull CoordinatorLayout clVoucher, @NonNull ConstraintLayout clVoucherOrderDetailTop,
                                              @NonNull CollapsingToolbarLayout ctlVoucherOrderDetailTitle,
                                              @NonNull ConstraintLayout flVoucherOrderDetailBottom, @NonNull ImageView ivTipsFlag,
                                              @NonNull RecyclerView rvVoucherOrderDetailContent,
                                              @NonNull SmartRefreshLayout srlVoucherOrderDetail,
                                              @NonNull ToolbarExt toolbarExtMainView,
                                              @NonNull TextView tvCouponCountOrUnusedCount,
                                              @NonNull TextView tvCouponPriceOrCount,
                                              @NonNull TextView tvVoucherOrderDetailStatus,
                                              @NonNull TextView tvVoucherOrderDetailStatusTip) {
        this.rootView = rootView;
        this.ablVoucherOrderDetailTitle = ablVoucherOrderDetailTitle;
        this.btnVoucherOrderDetailBuy = btnVoucherOrderDetailBuy;
        this.clVoucher = clVoucher;
        this.clVoucherOrderDetailTop = clVoucherOrderDetailTop;
        this.ctlVoucherOrderDetailTitle = ctlVoucherOrderDetailTitle;
        this.flVoucherOrderDetailBottom = flVoucherOrderDetailBottom;
        this.ivTipsFlag = ivTipsFlag;
        this.rvVoucherOrderDetailContent = rvVoucherOrderDetailContent;
        this.srlVoucherOrderDetail = srlVoucherOrderDetail;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvCouponCountOrUnusedCount = tvCouponCountOrUnusedCount;
        this.tvCouponPriceOrCount = tvCouponPriceOrCount;
        this.tvVoucherOrderDetailStatus = tvVoucherOrderDetailStatus;
        this.tvVoucherOrderDetailStatusTip = tvVoucherOrderDetailStatusTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view that bind searched: the parent given to inflate, or whatever view was
        // passed to bind directly.
        return rootView;
    }

    /**
     * Unlike the other inflate methods in these bindings, this one has no attach flag and no
     * one-argument form: the parent is required and always receives the inflated views.
     */
    @NonNull
    public static ActivityVoucherOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null coming from Java callers, so this check fails
        // at once with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
        // parent. The returned view is not kept, because the binding is built from parent instead.
        inflater.inflate(R.layout.activity_voucher_order_detail, parent);
        // Because parent is the search root, the lookups cover every view under parent, not only
        // the ones this layout added.
        return bind(parent);
    }

    @NonNull
    public static ActivityVoucherOrderDetailBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // The labeled block works as a forward jump: any break leaves it and lands on the error
        // path below, while full success returns from inside it.
        missingId:
        {
            // Lookups run in declaration order, so when several views are absent, only the first
            // in this sequence is reported; that is the app bar if it is among them.
            id = R.id.abl_voucher_order_detail_title;
            AppBarLayout ablVoucherOrderDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (ablVoucherOrderDetailTitle == null) {
                break missingId;
            }

            id = R.id.btn_voucher_order_detail_buy;
            Button btnVoucherOrderDetailBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnVoucherOrderDetailBuy == null) {
                break missingId;
            }

            id = R.id.cl_voucher;
            CoordinatorLayout clVoucher = ViewBindings.findChildViewById(rootView, id);
            if (clVoucher == null) {
                break missingId;
            }

            id = R.id.cl_voucher_order_detail_top;
            ConstraintLayout clVoucherOrderDetailTop = ViewBindings.findChildViewById(rootView, id);
            if (clVoucherOrderDetailTop == null) {
                break missingId;
            }

            id = R.id.ctl_voucher_order_detail_title;
            CollapsingToolbarLayout ctlVoucherOrderDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctlVoucherOrderDetailTitle == null) {
                break missingId;
            }

            id = R.id.fl_voucher_order_detail_bottom;
            ConstraintLayout flVoucherOrderDetailBottom = ViewBindings.findChildViewById(rootView, id);
            if (flVoucherOrderDetailBottom == null) {
                break missingId;
            }

            id = R.id.iv_tips_flag;
            ImageView ivTipsFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsFlag == null) {
                break missingId;
            }

            id = R.id.rv_voucher_order_detail_content;
            RecyclerView rvVoucherOrderDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (rvVoucherOrderDetailContent == null) {
                break missingId;
            }

            id = R.id.srl_voucher_order_detail;
            SmartRefreshLayout srlVoucherOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (srlVoucherOrderDetail == null) {
                break missingId;
            }

            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = R.id.tv_coupon_count_or_unused_count;
            TextView tvCouponCountOrUnusedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCountOrUnusedCount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price_or_count;
            TextView tvCouponPriceOrCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPriceOrCount == null) {
                break missingId;
            }

            id = R.id.tv_voucher_order_detail_status;
            TextView tvVoucherOrderDetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherOrderDetailStatus == null) {
                break missingId;
            }

            id = R.id.tv_voucher_order_detail_status_tip;
            TextView tvVoucherOrderDetailStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherOrderDetailStatusTip == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the arguments go to the
            // constructor in the same order as its parameters.
            return new ActivityVoucherOrderDetailBinding(rootView, ablVoucherOrderDetailTitle,
                    btnVoucherOrderDetailBuy, clVoucher, clVoucherOrderDetailTop, ctlVoucherOrderDetailTitle,
                    flVoucherOrderDetailBottom, ivTipsFlag, rvVoucherOrderDetailContent, srlVoucherOrderDetail,
                    toolbarExtMainView, tvCouponCountOrUnusedCount, tvCouponPriceOrCount, tvVoucherOrderDetailStatus,
                    tvVoucherOrderDetailStatusTip);
        }
        // Turns the numeric id into its full resource name. For example, if the buy button were
        // absent, id would still hold R.id.btn_voucher_order_detail_buy and the name would end in
        // id/btn_voucher_order_detail_buy.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, the same type as the parent check in inflate, so both
        // kinds of failure reach callers the same way.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
