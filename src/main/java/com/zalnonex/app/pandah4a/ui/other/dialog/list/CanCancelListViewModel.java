package com.zalnonex.app.pandah4a.ui.other.dialog.list;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListViewParams;

/**
 * Adds nothing to the base view model beyond typing it to CanCancelListViewParams.
 */
public class CanCancelListViewModel extends BaseFragmentViewModel<CanCancelListViewParams> {
}
