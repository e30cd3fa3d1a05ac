package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds references to the views of activity_easi_card_detail that this screen uses. Every public
 * field is non-null after construction, because bind throws instead of building an instance when
 * any of these views is missing. Callers can use the fields without null checks.
 */
public final class ActivityAlvoTroDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final Group lockedHiddenGroup;

    @NonNull
    public final Group lockedShowGroup;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final Layer rechargeLayer;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final RecyclerView recordRecyclerView;

    @NonNull
    public final SmartRefreshLayout recordRefreshLayout;

    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView balanceValueText;

    @NonNull
    public final TextView cardInfoText;

    @NonNull
    public final TextView cardLockedText;

    @NonNull
    public final TextView cardNumText;

    @NonNull
    public final TextView paymentCodeText;

    @NonNull
    public final TextView rechargeText;

    @NonNull
    public final TextView recordTitleText;

    @NonNull
    public final TextView scanCodeText;

    @NonNull
    public final View paymentCodeView;

    @NonNull
    public final View scanCodeView;

    @NonNull
    public final View topIconMaskView;

    /**
     * Only reached from bind, after every lookup has returned a view. Arguments must follow the
     * field order one to one. Swapping two parameters of the same type, such as two TextViews,
     * still compiles but binds the wrong view.
     */
    private ActivityAlvoTroDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Group contentGroup, @NonNull Group lockedHiddenGroup,
            @NonNull Group lockedShowGroup, @NonNull ImageView topIcon,
            @NonNull Layer rechargeLayer, @NonNull NestedScrollView contentScrollView,
            @NonNull RecyclerView recordRecyclerView,
            @NonNull SmartRefreshLayout recordRefreshLayout, @NonNull ToolbarExt toolbar,
            @NonNull TextView balanceText, @NonNull TextView balanceValueText,
            @NonNull TextView cardInfoText, @NonNull TextView cardLockedText,
            @NonNull TextView cardNumText, @NonNull TextView paymentCodeText,
            @NonNull TextView rechargeText, @NonNull TextView recordTitleText,
            @NonNull TextView scanCodeText, @NonNull View paymentCodeView,
            @NonNull View scanCodeView, @NonNull View topIconMaskView) {
        this.rootLayout = rootLayout;
        this.contentGroup = contentGroup;
        this.lockedHiddenGroup = lockedHiddenGroup;
        this.lockedShowGroup = lockedShowGroup;
        this.topIcon = topIcon;
        this.rechargeLayer = rechargeLayer;
        this.contentScrollView = contentScrollView;
        this.recordRecyclerView = recordRecyclerView;
        this.recordRefreshLayout = recordRefreshLayout;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
        this.balanceValueText = balanceValueText;
        this.cardInfoText = cardInfoText;
        this.cardLockedText = cardLockedText;
        this.cardNumText = cardNumText;
        this.paymentCodeText = paymentCodeText;
        this.rechargeText = rechargeText;
        this.recordTitleText = recordTitleText;
        this.scanCodeText = scanCodeText;
        this.paymentCodeView = paymentCodeView;
        this.scanCodeView = scanCodeView;
        this.topIconMaskView = topIconMaskView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAlvoTroDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it. Attachment is held
        // back with false so the returned view is always the layout's own root, not the parent.
        View rootView = inflater.inflate(LayoutIds.activity_easi_card_detail, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityAlvoTroDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found. Lookups run in field order, so if several views are missing only the earliest is
        // reported.
        int id;
        // Any failed lookup breaks out of this block to the error below. Only a complete set of
        // views reaches the return.
        missingId: {
            id = ViewIds.g_content;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = ViewIds.g_locked_hidden;
            Group lockedHiddenGroup = ViewBindings.findChildViewById(rootView, id);
            if (lockedHiddenGroup == null) {
                break missingId;
            }

            id = ViewIds.g_locked_show;
            Group lockedShowGroup = ViewBindings.findChildViewById(rootView, id);
            if (lockedShowGroup == null) {
                break missingId;
            }

            id = ViewIds.iv_top_icon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = ViewIds.layer_recharge;
            Layer rechargeLayer = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLayer == null) {
                break missingId;
            }

            id = ViewIds.nsv_content;
            NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = ViewIds.rv_record;
            RecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recordRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.srl_record;
            SmartRefreshLayout recordRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordRefreshLayout == null) {
                break missingId;
            }

            // The toolbar uses the ID toolbar_ext_main_view, the same ID the open and recharge
            // bindings use.
            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_balance;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = ViewIds.tv_balance_value;
            TextView balanceValueText = ViewBindings.findChildViewById(rootView, id);
            if (balanceValueText == null) {
                break missingId;
            }

            id = ViewIds.tv_card_info;
            TextView cardInfoText = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoText == null) {
                break missingId;
            }

            id = ViewIds.tv_card_locked;
            TextView cardLockedText = ViewBindings.findChildViewById(rootView, id);
            if (cardLockedText == null) {
                break missingId;
            }

            id = ViewIds.tv_card_num;
            TextView cardNumText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumText == null) {
                break missingId;
            }

            id = ViewIds.tv_payment_code;
            TextView paymentCodeText = ViewBindings.findChildViewById(rootView, id);
            if (paymentCodeText == null) {
                break missingId;
            }

            id = ViewIds.tv_recharge;
            TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeText == null) {
                break missingId;
            }

            id = ViewIds.tv_record_title;
            TextView recordTitleText = ViewBindings.findChildViewById(rootView, id);
            if (recordTitleText == null) {
                break missingId;
            }

            id = ViewIds.tv_scan_code;
            TextView scanCodeText = ViewBindings.findChildViewById(rootView, id);
            if (scanCodeText == null) {
                break missingId;
            }

            id = ViewIds.v_payment_code;
            View paymentCodeView = ViewBindings.findChildViewById(rootView, id);
            if (paymentCodeView == null) {
                break missingId;
            }

            id = ViewIds.v_scan_code;
            View scanCodeView = ViewBindings.findChildViewById(rootView, id);
            if (scanCodeView == null) {
                break missingId;
            }

            id = ViewIds.v_top_icon_mask;
            View topIconMaskView = ViewBindings.findChildViewById(rootView, id);
            if (topIconMaskView == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A layout whose root is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // message.
            return new ActivityAlvoTroDetailBinding((ConstraintLayout) rootView, contentGroup, lockedHiddenGroup, lockedShowGroup, topIcon, rechargeLayer, contentScrollView, recordRecyclerView, recordRefreshLayout, toolbar, balanceText, balanceValueText, cardInfoText, cardLockedText, cardNumText, paymentCodeText, rechargeText, recordTitleText, scanCodeText, paymentCodeView, scanCodeView, topIconMaskView);
        }
        // Turns the numeric ID into its full resource name. For example, a missing tv_card_num
        // gives a message ending in id/tv_card_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
