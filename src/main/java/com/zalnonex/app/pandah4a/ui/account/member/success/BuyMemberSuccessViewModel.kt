/*
 * Binds BuyMemberSuccessViewParams to BaseFragmentViewModel and declares no members, so all
 * behavior comes from the base class.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.member.success.entity.BuyMemberSuccessViewParams

class BuyMemberSuccessViewModel :
    BaseFragmentViewModel<BuyMemberSuccessViewParams>()
