/*
 * Binds the fifteen child views of the layout LayoutIds.activity_easi_card_open, plus its root, to
 * final fields. inflate builds the tree and hands it to bind. bind resolves each ID in turn and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID. The checkbox cbTerms and the text tvTerms are separate fields with
 * separate IDs, so each must exist on its own.
 */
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
 * Because the only constructor is private and bind calls it after every check, each public field
 * is non-null for the whole life of an instance.
 */
public final class ActivityAlvoTroOpenBinding implements ViewBinding {
    /**
     * Private so the root is exposed only through getRoot. It is typed ConstraintLayout to match
     * the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed CheckBox. bind assigns whatever view carries cb_terms to this type, so a different
     * widget class there fails with ClassCastException.
     */
    @NonNull
    public final CheckBox cbTerms;

    @NonNull
    public final ImageView ivCashBack;

    @NonNull
    public final ImageView ivPayment;

    @NonNull
    public final ImageView ivTopIcon;

    @NonNull
    public final ImageView ivUniversal;

    /**
     * Found through toolbar_ext_main_view; the field name does not follow the ID.
     */
    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final TextView tvBenefitExplain;

    @NonNull
    public final TextView tvBenefitIntro;

    @NonNull
    public final TextView tvBenefitTip;

    @NonNull
    public final TextView tvBenefitTitle;

    @NonNull
    public final TextView tvCashBack;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvUniversal;

    /**
     * Only bind calls this, after every lookup has succeeded. It stores the references without any
     * checks of its own.
     */
    private ActivityAlvoTroOpenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox cbTerms, @NonNull ImageView ivCashBack,
            @NonNull ImageView ivPayment, @NonNull ImageView ivTopIcon,
            @NonNull ImageView ivUniversal, @NonNull ToolbarExt toolbar,
            @NonNull TextView tvBenefitExplain, @NonNull TextView tvBenefitIntro,
            @NonNull TextView tvBenefitTip, @NonNull TextView tvBenefitTitle,
            @NonNull TextView tvCashBack, @NonNull TextView tvOpen,
            @NonNull TextView tvPayment, @NonNull TextView tvTerms,
            @NonNull TextView tvUniversal) {
        this.rootLayout = rootLayout;
        this.cbTerms = cbTerms;
        this.ivCashBack = ivCashBack;
        this.ivPayment = ivPayment;
        this.ivTopIcon = ivTopIcon;
        this.ivUniversal = ivUniversal;
        this.toolbar = toolbar;
        this.tvBenefitExplain = tvBenefitExplain;
        this.tvBenefitIntro = tvBenefitIntro;
        this.tvBenefitTip = tvBenefitTip;
        this.tvBenefitTitle = tvBenefitTitle;
        this.tvCashBack = tvCashBack;
        this.tvOpen = tvOpen;
        this.tvPayment = tvPayment;
        this.tvTerms = tvTerms;
        this.tvUniversal = tvUniversal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The layout is inflated against parent without attaching, so parent only supplies layout
     * params, then added by hand when requested. A true flag therefore needs a non-null parent.
     * bind then validates the tree.
     */
    @NonNull
    public static ActivityAlvoTroOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.activity_easi_card_open, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityAlvoTroOpenBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block and updated before each lookup, so the error path knows
        // which ID failed.
        int id;
        missingId: {
            // cb_terms is checked first. If it and any later ID are both missing, cb_terms is the
            // one reported.
            id = ViewIds.cb_terms;
            // Searches the descendants of rootView. A null result means no view with this ID
            // exists under the root.
            CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
            if (cbTerms == null) {
                break missingId;
            }

            id = ViewIds.iv_cash_back;
            ImageView ivCashBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCashBack == null) {
                break missingId;
            }

            id = ViewIds.iv_payment;
            ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivPayment == null) {
                break missingId;
            }

            id = ViewIds.iv_top_icon;
            ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTopIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_universal;
            ImageView ivUniversal = ViewBindings.findChildViewById(rootView, id);
            if (ivUniversal == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_benefit_explain;
            TextView tvBenefitExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitExplain == null) {
                break missingId;
            }

            id = ViewIds.tv_benefit_intro;
            TextView tvBenefitIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitIntro == null) {
                break missingId;
            }

            id = ViewIds.tv_benefit_tip;
            TextView tvBenefitTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitTip == null) {
                break missingId;
            }

            id = ViewIds.tv_benefit_title;
            TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_cash_back;
            TextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
            if (tvCashBack == null) {
                break missingId;
            }

            id = ViewIds.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = ViewIds.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = ViewIds.tv_terms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }

            id = ViewIds.tv_universal;
            TextView tvUniversal = ViewBindings.findChildViewById(rootView, id);
            if (tvUniversal == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new ActivityAlvoTroOpenBinding((ConstraintLayout) rootView, cbTerms, ivCashBack, ivPayment, ivTopIcon, ivUniversal, toolbar, tvBenefitExplain, tvBenefitIntro, tvBenefitTip, tvBenefitTitle, tvCashBack, tvOpen, tvPayment, tvTerms, tvUniversal);
        }
        // Converts the failing numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind and passed on unchanged by inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
