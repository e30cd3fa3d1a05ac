package com.zalnonex.app.pandah4a.ui.pay.paysuccess.dialog;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.dialog.entity.SpellLuckViewParams;

/**
 * 拼手气弹框viewmodel
 *
 */
public class SpellLuckViewModel extends BaseFragmentViewModel<SpellLuckViewParams> {
}
