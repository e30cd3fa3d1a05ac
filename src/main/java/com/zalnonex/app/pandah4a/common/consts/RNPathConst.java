/*
 * Route path strings, four of which end in the query requireLogin=1.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface RNPathConst {

    /**
     * 礼品卡
     */
    String PATH_GIFT_CARD = "giftCard?requireLogin=1";
    /**
     * 超时赔付
     */
    String PATH_OVERTIME_COMPENSATION = "overtimeCompensation?requireLogin=1";

    /**
     * 小红书笔记
     */
    String PATH_RED_BOOK_NOTE = "redBookNote";

    /**
     * 返现账户
     */
    String PATH_CASH_BACK_ACCOUNT = "cashbackAccount?requireLogin=1";
    String PATH_EXCHANGED_RED    = "exchangeRedPacket?requireLogin=1";
    /**
     * A substring test for this value finds the four login-gated paths but not PATH_RED_BOOK_NOTE.
     */
    String LOGIN_MARK    = "requireLogin=1";
}
