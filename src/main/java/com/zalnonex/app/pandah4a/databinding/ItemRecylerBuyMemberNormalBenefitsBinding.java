/*
 * Gives typed access to the normal-benefits list item, whose ConstraintLayout root holds three
 * text views. inflate creates the layout and passes its root to bind, which finds each text view
 * by ID and returns a binding holding them all. A missing view stops binding with an exception
 * that names the first absent ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

public final class ItemRecylerBuyMemberNormalBenefitsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBenefitDesc;

    @NonNull
    public final TextView tvBenefitSerial;

    @NonNull
    public final AppCompatTextView tvBenefitTitle;

    /**
     * The arguments follow the field order, and bind passes them in that same order, so adding or
     * removing a view means changing both places together.
     */
    private ItemRecylerBuyMemberNormalBenefitsBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvBenefitDesc, @NonNull TextView tvBenefitSerial,
        @NonNull AppCompatTextView tvBenefitTitle) {
        this.rootView = rootView;
        this.tvBenefitDesc = tvBenefitDesc;
        this.tvBenefitSerial = tvBenefitSerial;
        this.tvBenefitTitle = tvBenefitTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecylerBuyMemberNormalBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecylerBuyMemberNormalBenefitsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the item root; attaching afterwards
        // keeps bind working on that root in both cases.
        View root = inflater.inflate(R.layout.item_recyler_buy_member_normal_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecylerBuyMemberNormalBenefitsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the other benefit items, this one holds a plain TextView at tv_benefit_desc;
            // a view of another class here throws ClassCastException instead of taking the
            // missing-ID path.
            id = R.id.tv_benefit_desc;
            TextView tvBenefitDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitDesc == null) {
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

            // Reached only when all three lookups returned non-null views.
            return new ItemRecylerBuyMemberNormalBenefitsBinding((ConstraintLayout) rootView, tvBenefitDesc,
                tvBenefitSerial, tvBenefitTitle);
        }
        // Runs only after a break, so id holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
