/*
 * Binds the activity_en_address_contact layout and exposes sixteen child views as final fields:
 * two EditTexts, four ImageViews, six CustomSpaceTextViews and four plain Views. inflate creates
 * the tree and passes its root to bind. bind resolves each id in turn, and the private constructor
 * is reached only after all sixteen are found, so callers can use every field without null checks.
 * A missing view aborts binding with an exception that names only the first absent id, not all of
 * them.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityEnAddressContactBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; bind fills it by casting the root view to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNameErrorTip;

    @NonNull
    public final ImageView ivPhoneErrorTip;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final CustomSpaceTextView tvNameLabel;

    @NonNull
    public final CustomSpaceTextView tvPhoneCode;

    @NonNull
    public final CustomSpaceTextView tvPhoneLabel;

    @NonNull
    public final CustomSpaceTextView tvSave;

    @NonNull
    public final CustomSpaceTextView tvSex;

    @NonNull
    public final CustomSpaceTextView tvTitle;

    @NonNull
    public final View vLineOne;

    @NonNull
    public final View vLineTwo;

    @NonNull
    public final View vStatusBar;

    @NonNull
    public final View vTitleBg;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores the references and does no lookups.
     */
    private ActivityEnAddressContactBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivBack,
            @NonNull ImageView ivNameErrorTip, @NonNull ImageView ivPhoneErrorTip,
            @NonNull ImageView ivTop, @NonNull CustomSpaceTextView tvNameLabel,
            @NonNull CustomSpaceTextView tvPhoneCode, @NonNull CustomSpaceTextView tvPhoneLabel,
            @NonNull CustomSpaceTextView tvSave, @NonNull CustomSpaceTextView tvSex,
            @NonNull CustomSpaceTextView tvTitle, @NonNull View vLineOne, @NonNull View vLineTwo,
            @NonNull View vStatusBar, @NonNull View vTitleBg) {
        this.rootLayout = rootLayout;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivNameErrorTip = ivNameErrorTip;
        this.ivPhoneErrorTip = ivPhoneErrorTip;
        this.ivTop = ivTop;
        this.tvNameLabel = tvNameLabel;
        this.tvPhoneCode = tvPhoneCode;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvSave = tvSave;
        this.tvSex = tvSex;
        this.tvTitle = tvTitle;
        this.vLineOne = vLineOne;
        this.vLineTwo = vLineTwo;
        this.vStatusBar = vStatusBar;
        this.vTitleBg = vTitleBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityEnAddressContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // attaching; the explicit addView then attaches, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_en_address_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate adds no checks of its own. A layout missing a view makes bind throw here,
        // possibly after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityEnAddressContactBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error below. Because id is
        // set before each lookup, it always holds the id that failed. For example, if iv_top is
        // absent, the five lookups before it succeed and id stays iv_top when the break happens.
        missingId: {
            // Lookups run in alphabetical order of the field names; when several views are
            // missing, only the first in this order is reported.
            id = ViewIds.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = ViewIds.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = ViewIds.iv_name_error_tip;
            ImageView ivNameErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (ivNameErrorTip == null) {
                break missingId;
            }
            id = ViewIds.iv_phone_error_tip;
            ImageView ivPhoneErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneErrorTip == null) {
                break missingId;
            }
            id = ViewIds.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = ViewIds.tv_name_label;
            // The result is assigned to a CustomSpaceTextView variable, so a view with this id of
            // a different class throws ClassCastException at this assignment rather than producing
            // the missing-view error.
            CustomSpaceTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }
            id = ViewIds.tv_phone_code;
            CustomSpaceTextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCode == null) {
                break missingId;
            }
            id = ViewIds.tv_phone_label;
            CustomSpaceTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneLabel == null) {
                break missingId;
            }
            id = ViewIds.tv_save;
            CustomSpaceTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = ViewIds.tv_sex;
            CustomSpaceTextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }
            id = ViewIds.tv_title;
            CustomSpaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = ViewIds.v_line_one;
            View vLineOne = ViewBindings.findChildViewById(rootView, id);
            if (vLineOne == null) {
                break missingId;
            }
            id = ViewIds.v_line_two;
            View vLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (vLineTwo == null) {
                break missingId;
            }
            id = ViewIds.v_status_bar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }
            id = ViewIds.v_title_bg;
            View vTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (vTitleBg == null) {
                break missingId;
            }

            // Reached only with all sixteen views found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ActivityEnAddressContactBinding((ConstraintLayout) rootView, etName, etPhone,
                ivBack, ivNameErrorTip, ivPhoneErrorTip, ivTop, tvNameLabel, tvPhoneCode,
                tvPhoneLabel, tvSave, tvSex, tvTitle, vLineOne, vLineTwo, vStatusBar, vTitleBg);
        }
        // The int id is resolved to its full resource name so the message identifies the missing
        // view, ending in id/iv_top for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
