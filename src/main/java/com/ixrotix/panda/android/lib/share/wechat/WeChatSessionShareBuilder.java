/*
 * Shares to a WeChat session: share() lets the parent assign a transaction, sets platform to 2 for
 * result reports, then passes itself to WeChatShareHelper.
 */
package com.ixrotix.panda.android.lib.share.wechat;

import android.app.Application;

public class WeChatSessionShareBuilder extends WeChatShareBuilder {

    public static final int PLATFORM_WECHAT_SESSION = 2;

    public WeChatSessionShareBuilder(Application context, String wxAppID) {
        super(context, wxAppID);
    }

    @Override
    public void share() {
        super.share();
        platform = PLATFORM_WECHAT_SESSION;
        new WeChatShareHelper().executeShare(this);
    }
}
