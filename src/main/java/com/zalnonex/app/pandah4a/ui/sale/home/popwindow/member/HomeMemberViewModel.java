/*
 * Binds the fragment view model base to HomeMemberViewParams and adds no behavior of its own.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.entity.HomeMemberViewParams;

public class HomeMemberViewModel extends BaseFragmentViewModel<HomeMemberViewParams> {
}
