/*
 * String keys for flags and switches whose values mix camelCase, upper snake case and lower snake
 * case, so each must be used exactly as written.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface ItemKeyConst {
    /**
     * 临时提示是否弱展示
     */
    String WEAK_SHOW_TEMPORARY_TIP = "weakShowTemporaryTip";

    /**
     * 用户未注册
     */
    String USER_UN_REG = "USER_UN_REG";

    String ALLOW_ENTER_TIP = "ALLOW_ENTER_TIP";

    String TAKE_SELF_TAB_SWITCH = "TAKE_SLEF_TAB_SWITCH";

    String INVOICE_SWITCH = "INVOICE_SWITCH";


    /**
     * 多语言相关
     */
    String LANGUAGE_SWITCH_LOCAL = "language_switch_local";


}
