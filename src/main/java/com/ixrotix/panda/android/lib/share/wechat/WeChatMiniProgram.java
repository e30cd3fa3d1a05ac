/*
 * Shares to WeChat as a mini program: share() first lets the parent assign a transaction, then
 * sets platform before passing itself to WeChatShareHelper.
 */
package com.ixrotix.panda.android.lib.share.wechat;

import android.content.Context;

public class WeChatMiniProgram extends WeChatShareBuilder {

    public static final int PLATFORM_WECHAT_MINI_PROGRAM = 4;

    public WeChatMiniProgram(Context context, String wxAppID) {
        super(context, wxAppID);
    }

    @Override
    public void share() {
        super.share();
        platform = PLATFORM_WECHAT_MINI_PROGRAM;
        new WeChatShareHelper().executeShare(this);
    }
}
