/*
 * Inflates or wraps the view tree of layout dialog_buy_member_success and keeps typed references
 * to its required views in public final fields. Both inflate overloads build the tree and hand it
 * to bind. bind looks up each child by id and calls the private constructor only when every lookup
 * succeeded; otherwise it throws an exception naming the first view it could not find. The root
 * itself is reused as clBuyMemberSuccess, so that field and getRoot return the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalnonex.app.pandah4a.R;

@SuppressWarnings("all")
public final class DialogBuyMemberSuccessBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind passes the same root for this and for
     * clBuyMemberSuccess.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBuyMemberSuccess;

    @NonNull
    public final ImageView ivBgBottom;

    @NonNull
    public final ImageView ivBgTop;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivVipLogo;

    @NonNull
    public final TextView tvOpenVipPriceHint;

    @NonNull
    public final TextView tvOpenVipSaveHint;

    @NonNull
    public final TextView tvOpenVipSavePrice;

    @NonNull
    public final TextView tvViewMemberDetails;

    @NonNull
    public final ViewPager2 vpMemberBenefit;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field of a built
     * instance is ever null.
     */
    private DialogBuyMemberSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBuyMemberSuccess, @NonNull ImageView ivBgBottom,
            @NonNull ImageView ivBgTop, @NonNull ImageView ivClose, @NonNull ImageView ivVipLogo,
            @NonNull TextView tvOpenVipPriceHint, @NonNull TextView tvOpenVipSaveHint,
            @NonNull TextView tvOpenVipSavePrice, @NonNull TextView tvViewMemberDetails,
            @NonNull ViewPager2 vpMemberBenefit) {
        this.rootView = rootView;
        this.clBuyMemberSuccess = clBuyMemberSuccess;
        this.ivBgBottom = ivBgBottom;
        this.ivBgTop = ivBgTop;
        this.ivClose = ivClose;
        this.ivVipLogo = ivVipLogo;
        this.tvOpenVipPriceHint = tvOpenVipPriceHint;
        this.tvOpenVipSaveHint = tvOpenVipSaveHint;
        this.tvOpenVipSavePrice = tvOpenVipSavePrice;
        this.tvViewMemberDetails = tvViewMemberDetails;
        this.vpMemberBenefit = vpMemberBenefit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot to a container
     * itself.
     */
    @NonNull
    public static DialogBuyMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are built for it, but attachment is
        // always false here and is done by addView below. attachToParent true with a null parent
        // therefore fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_buy_member_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs before bind, so if a lookup fails the already added view stays in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogBuyMemberSuccessBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a failed lookup breaks out with id still set to
        // that view, and the code after the block reports it.
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException ahead of any missing-id check.
            ConstraintLayout clBuyMemberSuccess = (ConstraintLayout) rootView;

            // Lookups run in a fixed order and stop at the first miss. If iv_bg_bottom is found
            // but iv_bg_top is not, id ends as R.id.iv_bg_top and the later views are never
            // searched.
            id = R.id.iv_bg_bottom;
            ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBgBottom == null) {
                break missingId;
            }

            id = R.id.iv_bg_top;
            ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBgTop == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_vip_logo;
            ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivVipLogo == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_price_hint;
            TextView tvOpenVipPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipPriceHint == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_save_hint;
            TextView tvOpenVipSaveHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipSaveHint == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_save_price;
            TextView tvOpenVipSavePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipSavePrice == null) {
                break missingId;
            }

            id = R.id.tv_view_member_details;
            TextView tvViewMemberDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMemberDetails == null) {
                break missingId;
            }

            id = R.id.vp_member_benefit;
            ViewPager2 vpMemberBenefit = ViewBindings.findChildViewById(rootView, id);
            if (vpMemberBenefit == null) {
                break missingId;
            }

            return new DialogBuyMemberSuccessBinding((ConstraintLayout) rootView, clBuyMemberSuccess, ivBgBottom,
                    ivBgTop, ivClose, ivVipLogo, tvOpenVipPriceHint, tvOpenVipSaveHint, tvOpenVipSavePrice,
                    tvViewMemberDetails, vpMemberBenefit);
        }
        // getResourceName turns the integer id into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
