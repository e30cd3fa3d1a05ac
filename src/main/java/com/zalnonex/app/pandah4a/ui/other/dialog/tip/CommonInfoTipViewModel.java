/*
 * Holds no logic of its own; it only binds the tip dialog's view params type to the base fragment
 * view model.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.tip;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.other.dialog.tip.entity.CommonInfoTipViewParams;

public class CommonInfoTipViewModel extends BaseFragmentViewModel<CommonInfoTipViewParams> {

    public CommonInfoTipViewModel() {
    }

}
