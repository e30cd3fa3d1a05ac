/*
 * Gives typed access to the views of the kernel-benefits list item. inflate creates the layout
 * from its resource and passes the root to bind, which resolves a ComposeView and two text views
 * by ID and stores them with the root. When bind is called directly, the view it receives must
 * already be inflated from this layout.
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

public final class ItemRecylerBuyMemberKernelBenefitsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView cvBenefitContent;

    @NonNull
    public final TextView tvBenefitSerial;

    @NonNull
    public final AppCompatTextView tvBenefitTitle;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ItemRecylerBuyMemberKernelBenefitsBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemRecylerBuyMemberKernelBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecylerBuyMemberKernelBenefitsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recyler_buy_member_kernel_benefits, parent, false);
        // With attachToParent true the caller must supply a parent, because addView is called on
        // it directly; with false, parent only supplies layout params and may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecylerBuyMemberKernelBenefitsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss: if cv_benefit_content is
            // found but tv_benefit_serial is not, id still holds tv_benefit_serial when the block
            // is left.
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

            return new ItemRecylerBuyMemberKernelBenefitsBinding((ConstraintLayout) rootView, cvBenefitContent,
                tvBenefitSerial, tvBenefitTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so in that
        // example the message ends in id/tv_benefit_serial.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
