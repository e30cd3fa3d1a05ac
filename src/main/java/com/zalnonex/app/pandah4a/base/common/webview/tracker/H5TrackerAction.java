package com.zalnonex.app.pandah4a.base.common.webview.tracker;

import androidx.annotation.StringDef;

/**
 * H5埋点动作
 *
 */
@StringDef({H5TrackerAction.ACTION_PUSH, H5TrackerAction.ACTION_REPLACE, H5TrackerAction.ACTION_BACK, H5TrackerAction.ACTION_INIT})
public @interface H5TrackerAction {

    /**
     * push
     */
    public static final String ACTION_PUSH = "push";
    /**
     * replace
     */
    public static final String ACTION_REPLACE = "replace";

    /**
     * back
     */
    public static final String ACTION_BACK = "back";
    /**
     * init
     */
    public static final String ACTION_INIT = "init";

}
