/*
 * Binds the item_recycler_binder_my_red_list_normal layout: one coupon row of the "my coupons"
 * list. The ConstraintLayout root holds the views NormalMyRedPacketBinder and
 * InvalidMyRedPacketBinder fill, each exposed as a public final field of its widget type. bind
 * looks up each ID in turn and names the first one that is missing.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerBinderMyRedListNormalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ComposeView cvPrice;
    @NonNull
    public final FlexboxLayout flInfoTipsFirstLine;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final ImageView ivRedPacketStatus;
    @NonNull
    public final ImageView ivStoreIcon;
    @NonNull
    public final ImageView ivSwellBtn;
    @NonNull
    public final LinearLayout llRule;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvInfoTipsFirstLine;
    @NonNull
    public final TextView tvRedPacketName;
    @NonNull
    public final TextView tvRedThreshold;
    @NonNull
    public final TextView tvRedTime;
    @NonNull
    public final TextView tvSwellTip;
    @NonNull
    public final TextView tvSwelledTip;
    @NonNull
    public final View vInvalidBg;

    /*
     * The same views under the names the older row layout gave them (red.binder's
     * NormalMyRedPacketBinder reads these): name, time range, the "swelled" scope tag, the first
     * rule line, the extra-rule container, the rule expand area and the swell arrow.
     */
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vScopeTag;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final LinearLayout llRuleContainer;
    @NonNull
    public final View vRuleExpand;
    @NonNull
    public final ImageView ivSwellArrow;

    private ItemRecyclerBinderMyRedListNormalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView cvPrice,
            @NonNull FlexboxLayout flInfoTipsFirstLine,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivLabel,
            @NonNull ImageView ivRedPacketStatus,
            @NonNull ImageView ivStoreIcon,
            @NonNull ImageView ivSwellBtn,
            @NonNull LinearLayout llRule,
            @NonNull TextView tvAction,
            @NonNull TextView tvInfoTipsFirstLine,
            @NonNull TextView tvRedPacketName,
            @NonNull TextView tvRedThreshold,
            @NonNull TextView tvRedTime,
            @NonNull TextView tvSwellTip,
            @NonNull TextView tvSwelledTip,
            @NonNull View vInvalidBg) {
        this.rootView = rootView;
        this.cvPrice = cvPrice;
        this.flInfoTipsFirstLine = flInfoTipsFirstLine;
        this.ivArrow = ivArrow;
        this.ivLabel = ivLabel;
        this.ivRedPacketStatus = ivRedPacketStatus;
        this.ivStoreIcon = ivStoreIcon;
        this.ivSwellBtn = ivSwellBtn;
        this.llRule = llRule;
        this.tvAction = tvAction;
        this.tvInfoTipsFirstLine = tvInfoTipsFirstLine;
        this.tvRedPacketName = tvRedPacketName;
        this.tvRedThreshold = tvRedThreshold;
        this.tvRedTime = tvRedTime;
        this.tvSwellTip = tvSwellTip;
        this.tvSwelledTip = tvSwelledTip;
        this.vInvalidBg = vInvalidBg;
        this.tvName = tvRedPacketName;
        this.tvTime = tvRedTime;
        this.vScopeTag = tvSwelledTip;
        this.tvRule = tvInfoTipsFirstLine;
        this.llRuleContainer = llRule;
        this.vRuleExpand = flInfoTipsFirstLine;
        this.ivSwellArrow = ivSwellBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerBinderMyRedListNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerBinderMyRedListNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recycler_binder_my_red_list_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerBinderMyRedListNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cv_price;
            ComposeView cvPrice = ViewBindings.findChildViewById(rootView, id);
            if (cvPrice == null) {
                break missingId;
            }

            id = R.id.fl_info_tips_first_line;
            FlexboxLayout flInfoTipsFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (flInfoTipsFirstLine == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_label;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.iv_red_packet_status;
            ImageView ivRedPacketStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPacketStatus == null) {
                break missingId;
            }

            id = R.id.iv_store_icon;
            ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreIcon == null) {
                break missingId;
            }

            id = R.id.iv_swell_btn;
            ImageView ivSwellBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivSwellBtn == null) {
                break missingId;
            }

            id = R.id.ll_rule;
            LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_info_tips_first_line;
            TextView tvInfoTipsFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTipsFirstLine == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_name;
            TextView tvRedPacketName = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacketName == null) {
                break missingId;
            }

            id = R.id.tv_red_threshold;
            TextView tvRedThreshold = ViewBindings.findChildViewById(rootView, id);
            if (tvRedThreshold == null) {
                break missingId;
            }

            id = R.id.tv_red_time;
            TextView tvRedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRedTime == null) {
                break missingId;
            }

            id = R.id.tv_swell_tip;
            TextView tvSwellTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSwellTip == null) {
                break missingId;
            }

            id = R.id.tv_swelled_tip;
            TextView tvSwelledTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSwelledTip == null) {
                break missingId;
            }

            id = R.id.v_invalid_bg;
            View vInvalidBg = ViewBindings.findChildViewById(rootView, id);
            if (vInvalidBg == null) {
                break missingId;
            }

            return new ItemRecyclerBinderMyRedListNormalBinding((ConstraintLayout) rootView, cvPrice, flInfoTipsFirstLine, ivArrow, ivLabel, ivRedPacketStatus, ivStoreIcon, ivSwellBtn, llRule, tvAction, tvInfoTipsFirstLine, tvRedPacketName, tvRedThreshold, tvRedTime, tvSwellTip, tvSwelledTip, vInvalidBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
