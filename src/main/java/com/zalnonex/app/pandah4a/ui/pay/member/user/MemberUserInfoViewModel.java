/*
 * View model for the member user info view, bound to MemberUserInfoViewParams; it adds nothing and
 * passes the SavedStateHandle to its base class.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.user;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.ui.pay.member.user.entity.MemberUserInfoViewParams;

public class MemberUserInfoViewModel extends BaseActivityViewModel<MemberUserInfoViewParams> {

    public MemberUserInfoViewModel(SavedStateHandle handle) {
        super(handle);
    }

}
