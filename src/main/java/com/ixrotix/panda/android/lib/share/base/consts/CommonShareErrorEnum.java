/*
 * Catalogue of share failures, each pairing a short user-facing message with a bracketed code and
 * a Chinese detail for logs; ShareException carries one of these through the IShareError
 * interface.
 */
package com.ixrotix.panda.android.lib.share.base.consts;

import com.ixrotix.panda.android.lib.share.base.entity.IShareError;

/**
 * 分享错误处理
 */
public enum CommonShareErrorEnum implements IShareError {

    /**
     * Codes 101 to 105 match the ShareTypeConst value of the type whose content is empty, e.g.
     * TEXT_IS_EMPTY [101] for SHARE_TEXT 101; codes from 110 up cover image, app and parameter
     * faults.
     */
    SHARE_TYPE_NOT_SUPPORT("Share Fail! [100]", "分享类型当前平台不支持"), // 分享类型不支持
    TEXT_IS_EMPTY("Share Fail! [101]", "分享的文本为空"),                   // 分享的文本为空
    IMAGE_IS_EMPTY("Share Fail! [102]", "分享的图片为空"),                  // 分享的图片为空
    MUSIC_IS_EMPTY("Share Fail! [103]", "分享的音乐为空"),                  // 分享的音乐为空
    VIDEO_IS_EMPTY("Share Fail! [104]", "分享的视频为空"),                  // 分享的视频为空
    WEBPAGE_IS_EMPTY("Share Fail! [105]", "分享的网页为空"),                // 分享的网页为空
    IMAGE_LINK_IS_ERROR("Share Fail! [110]", "图片链接错误"),               // 图片链接异常
    BITMAP_TRANSFORM_ERROR("Share Fail! [111]", "bitmap转换错误"),          // bitmap转换错误
    BITMAP_SAVE_ERROR("Share Fail! [112]", "图片保存本地失败"),             // 图片保存本地失败
    NO_APPS_TO_SHARE("Share Fail! [113]", "没有可供分享的应用"),            // 没有可供分享的应用
    SHARING_NOT_SUPPORT("Share Fail! [114]", "不支持分享"),                 // 不支持分享
    SHARE_PARAMS_ERROR("Share Fail! [115]", "分享参数异常"),                 // 分享参数异常

    ;

    private String showMessage;
    private String logMessage;

    CommonShareErrorEnum(String showMessage, String logMessage) {
        this.showMessage = showMessage;
        this.logMessage = logMessage;
    }

    @Override
    public String getShowMessage() {
        return this.showMessage;
    }

    @Override
    public String getLogMessage() {
        return this.logMessage;
    }

}
