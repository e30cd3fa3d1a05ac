package com.zalnonex.app.pandah4a.ui.other.dialog.input;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.other.dialog.input.entity.CanInputViewParams;

/**
 * Adds nothing to the base view model beyond typing it to CanInputViewParams.
 */
public class CanInputViewModel extends BaseFragmentViewModel<CanInputViewParams> {
}
