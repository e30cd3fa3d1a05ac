package com.zalnonex.app.pandah4a.ui.dialog;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment;

/**
 * Empty abstract base; all shared dialog behaviour comes from BaseDialogFragment.
 */
public abstract class NormalDialog extends BaseDialogFragment {

}
