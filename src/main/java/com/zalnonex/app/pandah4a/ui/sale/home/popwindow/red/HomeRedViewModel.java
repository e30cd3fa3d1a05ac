package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity.HomeRedViewParams;

/**
 * Holds no state of its own; HomeRedDialogFragment names it in getViewModelClass.
 */
public class HomeRedViewModel extends BaseFragmentViewModel<HomeRedViewParams> {
}
