package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Holds references to the views of activity_easi_card_open. All public fields are non-null once
 * built, since bind throws when any lookup fails.
 */
public final class ActivityAlvoTroOpenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final ImageView cashBackIcon;

    @NonNull
    public final ImageView paymentIcon;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView universalIcon;

    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final TextView benefitExplainText;

    @NonNull
    public final TextView benefitIntroText;

    @NonNull
    public final TextView benefitTipText;

    @NonNull
    public final TextView benefitTitleText;

    @NonNull
    public final TextView cashBackText;

    @NonNull
    public final TextView openText;

    @NonNull
    public final TextView paymentText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView universalText;

    /**
     * Arguments must follow the field order. Several are ImageViews or TextViews, so a swap would
     * compile and bind the wrong view.
     */
    private ActivityAlvoTroOpenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox agreementCheckBox, @NonNull ImageView cashBackIcon,
            @NonNull ImageView paymentIcon, @NonNull ImageView topIcon,
            @NonNull ImageView universalIcon, @NonNull ToolbarExt toolbar,
            @NonNull TextView benefitExplainText, @NonNull TextView benefitIntroText,
            @NonNull TextView benefitTipText, @NonNull TextView benefitTitleText,
            @NonNull TextView cashBackText, @NonNull TextView openText,
            @NonNull TextView paymentText, @NonNull TextView termsText,
            @NonNull TextView universalText) {
        this.rootLayout = rootLayout;
        this.agreementCheckBox = agreementCheckBox;
        this.cashBackIcon = cashBackIcon;
        this.paymentIcon = paymentIcon;
        this.topIcon = topIcon;
        this.universalIcon = universalIcon;
        this.toolbar = toolbar;
        this.benefitExplainText = benefitExplainText;
        this.benefitIntroText = benefitIntroText;
        this.benefitTipText = benefitTipText;
        this.benefitTitleText = benefitTitleText;
        this.cashBackText = cashBackText;
        this.openText = openText;
        this.paymentText = paymentText;
        this.termsText = termsText;
        this.universalText = universalText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAlvoTroOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment is done separately below so the
        // return value is always the layout's root.
        View rootView = inflater.inflate(LayoutIds.activity_easi_card_open, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityAlvoTroOpenBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so the error below names the first view that is absent.
        int id;
        missingId: {
            // The agreement checkbox is found by cb_terms and the terms text by tv_terms. Renaming
            // either ID in the layout needs the matching constant here.
            id = ViewIds.cb_terms;
            CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }

            id = ViewIds.iv_cash_back;
            ImageView cashBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (cashBackIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_payment;
            ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_top_icon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_universal;
            ImageView universalIcon = ViewBindings.findChildViewById(rootView, id);
            if (universalIcon == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_benefit_explain;
            TextView benefitExplainText = ViewBindings.findChildViewById(rootView, id);
            if (benefitExplainText == null) {
                break missingId;
            }

            id = ViewIds.tv_benefit_intro;
            TextView benefitIntroText = ViewBindings.findChildViewById(rootView, id);
            if (benefitIntroText == null) {
                break missingId;
            }

            id = ViewIds.tv_benefit_tip;
            TextView benefitTipText = ViewBindings.findChildViewById(rootView, id);
            if (benefitTipText == null) {
                break missingId;
            }

            id = ViewIds.tv_benefit_title;
            TextView benefitTitleText = ViewBindings.findChildViewById(rootView, id);
            if (benefitTitleText == null) {
                break missingId;
            }

            id = ViewIds.tv_cash_back;
            TextView cashBackText = ViewBindings.findChildViewById(rootView, id);
            if (cashBackText == null) {
                break missingId;
            }

            id = ViewIds.tv_open;
            TextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            id = ViewIds.tv_payment;
            TextView paymentText = ViewBindings.findChildViewById(rootView, id);
            if (paymentText == null) {
                break missingId;
            }

            id = ViewIds.tv_terms;
            TextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = ViewIds.tv_universal;
            TextView universalText = ViewBindings.findChildViewById(rootView, id);
            if (universalText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivityAlvoTroOpenBinding((ConstraintLayout) rootView, agreementCheckBox, cashBackIcon, paymentIcon, topIcon, universalIcon, toolbar, benefitExplainText, benefitIntroText, benefitTipText, benefitTitleText, cashBackText, openText, paymentText, termsText, universalText);
        }
        // The message carries the resource name rather than the raw number, such as one ending in
        // id/tv_open.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
