/*
 * View model for the time-choosing dialog, typed on its params; it adds nothing to its base.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.entity.BottomChooseViewParams;

public class BottomChooseViewModel extends BaseViewModel<BottomChooseViewParams> {

}
