package com.zalnonex.app.pandah4a.ui.other.prompt.normal;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;

/**
 * The prompt dialogs' view model: typed to PromptDialogViewParams, it adds nothing to the base.
 */
public class PromptDialogViewModel extends BaseFragmentViewModel<PromptDialogViewParams> {
}
