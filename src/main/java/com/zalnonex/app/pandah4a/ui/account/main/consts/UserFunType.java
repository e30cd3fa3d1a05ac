/*
 * Integer codes that name the account page's function entries, grouped as constants in an
 * annotation type; the values skip some numbers and are not declared in numeric order.
 */
package com.zalnonex.app.pandah4a.ui.account.main.consts;

public @interface UserFunType {
    // 客服中心
    int FUN_CUSTOMER_SERVICE = 3;
    int FUN_INTEGRAL_MALL = 6;
    int FUN_INVOICE = 7;
    int FUN_BACK_CARD = 8;
    int FUN_PARTNER_SHIP = 9;
    int FUN_LANGUAGE = 10;
    int FUN_NOT_PI = 5;
    // 优惠劵
    int FUN_COUPON = 12;
    // 广告推广
    int FUN_ADVERT = 13;
    // 商家入驻
    int FUN_MERCHANTS_ENTER = 14;
    // 分销员招募
    int FUN_DISTRIBUTOR_RECRUITMENT = 15;
    // 扫一扫
    int FUN_SCAN = 16;
    // 职位招聘
    int FUN_CAREER_RECRUITMENT = 17;
}
