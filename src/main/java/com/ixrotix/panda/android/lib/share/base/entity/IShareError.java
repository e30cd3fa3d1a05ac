package com.ixrotix.panda.android.lib.share.base.entity;

/**
 * 描述：分享失败的原因：给用户看的提示和写日志的说明（见 CommonShareErrorEnum、WeChatShareErrorEnum）。
 */
public interface IShareError {

    String getShowMessage();

    String getLogMessage();
}
