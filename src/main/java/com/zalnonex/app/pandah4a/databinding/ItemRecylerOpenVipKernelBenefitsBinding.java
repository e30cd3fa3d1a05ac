/*
 * Exposes a MemberBenefitsItemContainerView root through ViewBinding; getRoot hands back the
 * rootView field, and no child views or factory methods exist.
 */
package com.zalnonex.app.pandah4a.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnonex.app.pandah4a.widget.member.MemberBenefitsItemContainerView;

public final class ItemRecylerOpenVipKernelBenefitsBinding implements ViewBinding {

    @NonNull
    private MemberBenefitsItemContainerView rootView;

    @Override
    @NonNull
    public MemberBenefitsItemContainerView getRoot() {
        return rootView;
    }

}
