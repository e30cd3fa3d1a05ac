/*
 * Looks up the member-benefits screen's app bar and toolbar inside the given root view and assigns
 * them to the activity's fields. Both are required lookups, so a missing view or one of the wrong
 * type fails during construction. unbind later nulls those fields again.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.hungrypanda.waimai.R;

public class MemberBenefitsActivity_ViewBinding implements Unbinder {
    private MemberBenefitsActivity target;

    @UiThread
    public MemberBenefitsActivity_ViewBinding(MemberBenefitsActivity target, View source) {
        this.target = target;

        target.ablHeader = Utils.findRequiredViewAsType(source, R.id.abl_member_benefit_header, "field 'ablHeader'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_member_benefit, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second unbind call finds null
        // and throws instead of clearing twice.
        MemberBenefitsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ablHeader = null;
        target.toolbar = null;
    }
}
