/*
 * Empty view model bound to LongDistanceNoticeViewParams, which the notice dialog names through
 * getViewModelClass and which adds nothing to its base class.
 */
package com.zalnonex.app.pandah4a.widget.dialog.longdistance;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.widget.dialog.longdistance.entity.LongDistanceNoticeViewParams;

public class LongDistanceNoticeViewModel extends BaseFragmentViewModel<LongDistanceNoticeViewParams> {


}
