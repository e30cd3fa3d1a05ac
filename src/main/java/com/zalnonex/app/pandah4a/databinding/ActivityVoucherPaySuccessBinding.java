/*
 * Gives typed access to the fifteen required views of the voucher pay success layout, whose root
 * is a NestedScrollView. Callers either inflate the layout, optionally adding it to a parent, or
 * bind a view tree already inflated elsewhere; both paths end in bind. bind looks up each view in
 * a fixed order and throws at the first one it cannot find, naming the id, so an instance always
 * has every field set.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ActivityVoucherPaySuccessBinding implements ViewBinding {

    /**
     * Typed as NestedScrollView because bind casts the given root to that class, which lets
     * getRoot return it without a further cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout flCqrclCode;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCustomService;

    @NonNull
    public final ImageView ivShopLogo;

    @NonNull
    public final ImageView ivVoucherPaySuccess;

    /**
     * Layer is a ConstraintLayout helper; this field and lQrCode hold the Layer views themselves,
     * not the views they group.
     */
    @NonNull
    public final Layer lPersonInfo;

    @NonNull
    public final Layer lQrCode;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTitleCenter;

    @NonNull
    public final TextView tvVoucherPayGoStore;

    @NonNull
    public final TextView tvVoucherPayLookDetail;

    @NonNull
    public final TextView tvVoucherPaySuccess;

    /**
     * A plain View field: the lookup only needs the id to match, so any view class in the layout
     * satisfies it.
     */
    @NonNull
    public final View vBackground;

    @NonNull
    public final View vVoucherSuccessStatusBar;

    /**
     * Private; instances come only from bind, after all lookups have succeeded.
     */
    private ActivityVoucherPaySuccessBinding(@NonNull NestedScrollView rootView,
                                             @NonNull FrameLayout flCqrclCode, @NonNull ImageView ivClose,
                                             @NonNull ImageView ivCustomService, @NonNull ImageView ivShopLogo,
                                             @NonNull ImageView ivVoucherPaySuccess, @NonNull Layer lPersonInfo,
                                             @NonNull Layer lQrCode, @NonNull TextView tvShopName,
                                             @NonNull TextView tvTitleCenter, @NonNull TextView tvVoucherPayGoStore,
                                             @NonNull TextView tvVoucherPayLookDetail,
                                             @NonNull TextView tvVoucherPaySuccess, @NonNull View vBackground,
                                             @NonNull View vVoucherSuccessStatusBar) {
        this.rootView = rootView;
        this.flCqrclCode = flCqrclCode;
        this.ivClose = ivClose;
        this.ivCustomService = ivCustomService;
        this.ivShopLogo = ivShopLogo;
        this.ivVoucherPaySuccess = ivVoucherPaySuccess;
        this.lPersonInfo = lPersonInfo;
        this.lQrCode = lQrCode;
        this.tvShopName = tvShopName;
        this.tvTitleCenter = tvTitleCenter;
        this.tvVoucherPayGoStore = tvVoucherPayGoStore;
        this.tvVoucherPayLookDetail = tvVoucherPayLookDetail;
        this.tvVoucherPaySuccess = tvVoucherPaySuccess;
        this.vBackground = vBackground;
        this.vVoucherSuccessStatusBar = vVoucherSuccessStatusBar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when there is no parent: the layout is inflated with no parent to
     * supply layout params and is not attached anywhere.
     */
    @NonNull
    public static ActivityVoucherPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static ActivityVoucherPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. parent, if given, only supplies layout params,
        // and attaching is done by hand below, so the inflated root itself is what gets returned
        // and bound.
        View root = inflater.inflate(R.layout.activity_voucher_pay_success, parent, false);
        if (attachToParent) {
            // Adding after inflation attaches the view just as the inflater would, but keeps root
            // pointing at the inflated view rather than at parent.
            parent.addView(root);
        }
        // Binds the inflated root, not parent, so the lookups stay within this layout's own tree.
        return bind(root);
    }

    /**
     * Accepts a view from any source, but it must be a NestedScrollView, or the cast at the end
     * fails after every lookup has already succeeded.
     */
    @NonNull
    public static ActivityVoucherPaySuccessBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error path knows which id failed.
        int id;
        missingId:
        {
            // The first lookup. Missing views are reported in this order, so if both fl_cqrcl_code
            // and iv_close are absent, only fl_cqrcl_code is named.
            id = R.id.fl_cqrcl_code;
            FrameLayout flCqrclCode = ViewBindings.findChildViewById(rootView, id);
            if (flCqrclCode == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_custom_service;
            ImageView ivCustomService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomService == null) {
                break missingId;
            }

            id = R.id.iv_shop_logo;
            ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivShopLogo == null) {
                break missingId;
            }

            id = R.id.iv_voucher_pay_success;
            ImageView ivVoucherPaySuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivVoucherPaySuccess == null) {
                break missingId;
            }

            id = R.id.l_person_info;
            Layer lPersonInfo = ViewBindings.findChildViewById(rootView, id);
            if (lPersonInfo == null) {
                break missingId;
            }

            id = R.id.l_qr_code;
            Layer lQrCode = ViewBindings.findChildViewById(rootView, id);
            if (lQrCode == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_title_center;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = R.id.tv_voucher_pay_go_store;
            TextView tvVoucherPayGoStore = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherPayGoStore == null) {
                break missingId;
            }

            id = R.id.tv_voucher_pay_look_detail;
            TextView tvVoucherPayLookDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherPayLookDetail == null) {
                break missingId;
            }

            id = R.id.tv_voucher_pay_success;
            TextView tvVoucherPaySuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherPaySuccess == null) {
                break missingId;
            }

            id = R.id.v_background;
            View vBackground = ViewBindings.findChildViewById(rootView, id);
            if (vBackground == null) {
                break missingId;
            }

            id = R.id.v_voucher_success_status_bar;
            View vVoucherSuccessStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vVoucherSuccessStatusBar == null) {
                break missingId;
            }

            // The cast happens only here, after all fifteen lookups; the remaining arguments
            // follow the constructor's parameter order.
            return new ActivityVoucherPaySuccessBinding((NestedScrollView) rootView, flCqrclCode, ivClose,
                    ivCustomService, ivShopLogo, ivVoucherPaySuccess, lPersonInfo, lQrCode, tvShopName, tvTitleCenter,
                    tvVoucherPayGoStore, tvVoucherPayLookDetail, tvVoucherPaySuccess, vBackground,
                    vVoucherSuccessStatusBar);
        }
        // For example, if v_background is missing, id holds R.id.v_background at the break, and
        // the message ends with the resource name for id/v_background.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
