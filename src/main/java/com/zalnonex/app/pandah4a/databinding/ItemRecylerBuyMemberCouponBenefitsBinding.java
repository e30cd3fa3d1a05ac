/*
 * Gives typed access to the views of the coupon-benefits list item. inflate builds the view tree
 * from the layout resource and hands its root to bind, which finds a Compose host and two text
 * views by ID and keeps them in final fields. Callers either inflate a new item or bind an already
 * inflated one, then read the public fields and getRoot.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecylerBuyMemberCouponBenefitsBinding implements ViewBinding {

    /**
     * Root of the item, returned by getRoot; bind casts the passed view to ConstraintLayout, so a
     * root of any other class throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView cvBenefitContent;

    @NonNull
    public final TextView tvBenefitSerial;

    @NonNull
    public final AppCompatTextView tvBenefitTitle;

    private ItemRecylerBuyMemberCouponBenefitsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ComposeView cvBenefitContent, @NonNull TextView tvBenefitSerial,
        @NonNull AppCompatTextView tvBenefitTitle) {
        this.rootView = rootView;
        this.cvBenefitContent = cvBenefitContent;
        this.tvBenefitSerial = tvBenefitSerial;
        this.tvBenefitTitle = tvBenefitTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecylerBuyMemberCouponBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecylerBuyMemberCouponBenefitsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params from the
        // parent while still returning the item root rather than the parent; the addView below
        // attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recyler_buy_member_coupon_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecylerBuyMemberCouponBenefitsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path; id always
        // holds the ID tried last, so the message names the first missing view in lookup order.
        missingId: {
            id = R.id.cv_benefit_content;
            ComposeView cvBenefitContent = ViewBindings.findChildViewById(rootView, id);
            if (cvBenefitContent == null) {
                break missingId;
            }

            id = R.id.tv_benefit_serial;
            TextView tvBenefitSerial = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitSerial == null) {
                break missingId;
            }

            id = R.id.tv_benefit_title;
            AppCompatTextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitTitle == null) {
                break missingId;
            }

            return new ItemRecylerBuyMemberCouponBenefitsBinding((ConstraintLayout) rootView, cvBenefitContent,
                tvBenefitSerial, tvBenefitTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
