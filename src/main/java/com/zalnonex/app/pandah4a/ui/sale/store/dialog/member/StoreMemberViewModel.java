/*
 * View model for the member dialog; it declares nothing and inherits everything from
 * BaseFragmentViewModel, typed to StoreMemberViewParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.dialog.member;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberViewParams;

public class StoreMemberViewModel extends BaseFragmentViewModel<StoreMemberViewParams> {
}
