/*
 * Implements ViewBinding with a getRoot that returns the private ConstraintLayout field rootView;
 * this type binds no child views.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityForgetPwdVerifyPhoneBinding implements ViewBinding {
    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private ConstraintLayout rootView;

}
