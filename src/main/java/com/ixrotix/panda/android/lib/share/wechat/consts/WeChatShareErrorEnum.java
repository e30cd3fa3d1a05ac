/*
 * Share failure cases, each pairing a user-facing message that carries a bracketed numeric code
 * with a Chinese log message, both returned through the IShareError getters.
 */
package com.ixrotix.panda.android.lib.share.wechat.consts;

import com.ixrotix.panda.android.lib.share.base.entity.IShareError;

/**
 * 功能描述: 微信分享出错情况枚举
 */

public enum WeChatShareErrorEnum implements IShareError {

    NO_WECHAT_APP("Share Fail! [211]", "没有安装微信"),

    // 必要参数为空！！
    REQUIRED_PARAM_LACK("Share Fail! [212]", "必要参数为空"),

    // 缩略图太大
    THUMB_TOO_LARGE("Share Fail! [213]", "缩略图太大"),

    // 小程序必要参数缺失
    MINI_PROGRAM_PARAM_REQUIRED("Share Fail! [214]", "小程序必要参数缺失"),
    /**
     * The lone semicolon ends the constant list, so new cases can be added above it, each ending
     * in a comma.
     */
    ;

    private String showMessage;
    private String logMessage;

    WeChatShareErrorEnum(String showMessage, String logMessage) {
        this.showMessage = showMessage;
        this.logMessage = logMessage;
    }

    @Override
    public String getShowMessage() {
        return showMessage;
    }

    @Override
    public String getLogMessage() {
        return logMessage;
    }
}
