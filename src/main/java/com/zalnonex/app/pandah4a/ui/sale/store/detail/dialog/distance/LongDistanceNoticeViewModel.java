package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.entity.LongDistanceNoticeViewParams;

/**
 * The store page's long-distance notice dialogs' view model: it only carries their view params.
 */
public class LongDistanceNoticeViewModel extends BaseFragmentViewModel<LongDistanceNoticeViewParams> {

}
