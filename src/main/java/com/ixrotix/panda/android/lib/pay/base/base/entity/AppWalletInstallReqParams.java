/*
 * Groups three per-wallet request objects into one bean with plain getters and setters. A field
 * that was never set returns null, so callers must check each one before reading from it.
 */
package com.ixrotix.panda.android.lib.pay.base.base.entity;

import com.zalnonex.app.pandah4a.ui.order.create.main.entity.GoogleWalletInstallReqParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.WechatWalletInstallReqParams;

public class AppWalletInstallReqParams {
    /**
     * Setters store the caller's object itself, so changes the caller makes to it afterwards show
     * through this getter.
     */
    private AliWalletInstallReqParams aliWalletInstallReq;
    private GoogleWalletInstallReqParams googleWalletInstallReq;
    private WechatWalletInstallReqParams wechatWalletInstallReq;

    public AliWalletInstallReqParams getAliWalletInstallReq() {
        return aliWalletInstallReq;
    }

    public void setAliWalletInstallReq(AliWalletInstallReqParams aliWalletInstallReq) {
        this.aliWalletInstallReq = aliWalletInstallReq;
    }

    public GoogleWalletInstallReqParams getGoogleWalletInstallReq() {
        return googleWalletInstallReq;
    }

    public void setGoogleWalletInstallReq(GoogleWalletInstallReqParams googleWalletInstallReq) {
        this.googleWalletInstallReq = googleWalletInstallReq;
    }

    public WechatWalletInstallReqParams getWechatWalletInstallReq() {
        return wechatWalletInstallReq;
    }

    public void setWechatWalletInstallReq(WechatWalletInstallReqParams wechatWalletInstallReq) {
        this.wechatWalletInstallReq = wechatWalletInstallReq;
    }
}
