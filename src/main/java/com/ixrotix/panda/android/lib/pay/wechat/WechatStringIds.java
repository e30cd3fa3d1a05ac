/*
 * Holds two mutable int constants naming WeChat string resources.
 */
package com.ixrotix.panda.android.lib.pay.wechat;

/**
 * 资源 id 类
 */
public final class WechatStringIds {
    public static int pay_wechat_app_id_is_null = 2132020038;
    public static int pay_wechat_not_installed = 2132020039;
}
