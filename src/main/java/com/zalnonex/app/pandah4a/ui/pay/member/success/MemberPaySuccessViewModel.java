/*
 * View model for the member payment success view, bound to MemberPaySuccessViewParams; it adds
 * nothing and passes the SavedStateHandle to its base class.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.success;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.pay.member.success.entity.MemberPaySuccessViewParams;

public class MemberPaySuccessViewModel extends BaseActivityViewModel<MemberPaySuccessViewParams> {

    public MemberPaySuccessViewModel(SavedStateHandle handle) {
        super(handle);
    }
}
