package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.SpellLuckViewParams;

/**
 * 拼手气弹框viewmodel: holds no state of its own and only types the dialog's view model.
 */
public class SpellLuckViewModel extends BaseFragmentViewModel<SpellLuckViewParams> {
}
