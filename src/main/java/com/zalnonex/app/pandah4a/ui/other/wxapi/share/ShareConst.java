/*
 * Four int codes, 1 to 4, that name the share channel a response refers to.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi.share;

public interface ShareConst {
    /**
     * 微信好友分享类型.
     */
    int RESPONSE_WX_FRIEND = 1;
    /**
     * 微信朋友圈分享类型.
     */
    int RESPONSE_WX_FRIEND_CIRCLE = 2;
    /**
     * 复制链接.
     */
    int RESPONSE_SHARE_COPY_LINK = 3;
    /**
     * 更多分享.
     */
    int RESPONSE_SHARE_MORE = 4;

}
