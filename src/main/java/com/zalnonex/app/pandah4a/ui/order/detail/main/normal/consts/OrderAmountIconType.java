/*
 * Names the discount-tag styles of an order amount line as int codes 0 to 7 and maps each code to
 * a drawable through getTypeIconRes.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.consts;

import androidx.annotation.DrawableRes;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;

/**
 * @desc 订单中优惠标签展示样式
 */

public interface OrderAmountIconType {
    /**
     * 0 不展示
     */
    int TYPE_ICON_HIDE = 0;
    /**
     * 1 支付立减
     */
    int TYPE_PAY_DISCOUNT = 1;
    /**
     * 2 全品满减
     */
    int TYPE_ICON_FULL_DISCOUNT = 2;

    /**
     * 3 首次下单优惠
     */
    int TYPE_ICON_FIRST_DISCOUNT = 3;

    /**
     * 4 新店优惠
     */
    int TYPE_ICON_STORE_FIRST_DISCOUNT = 4;

    /**
     * 5 自取优惠
     */
    int TYPE_ICON_STORE_PICKUP_DISCOUNT = 5;

    /**
     * 6 红包优惠
     */
    int TYPE_ICON_RED_PACKET = 6;
    /**
     * 7 优惠券优惠
     */
    int TYPE_ICON_VOUCHER = 7;


    /**
     * Returns the tag drawable for a type, or 0 when none applies. With the app in Chinese, type 6
     * gives ic_order_red_pocket, while TYPE_ICON_HIDE or an unknown code such as 8 falls to
     * default and gives 0.
     */
    static int getTypeIconRes(int type) {
        @DrawableRes int resId = 0;
        // The language check runs before the switch, so in every non-Chinese language all types,
        // including the valid ones, return 0.
        if (!LanguageManager.getInstance().isAppChineseLanguage()) {
            return resId;
        }
        switch (type) {
            case TYPE_PAY_DISCOUNT:
                resId = R.drawable.ic_order_pay_discount_flag;
                break;
            case TYPE_ICON_FULL_DISCOUNT:
                resId = R.drawable.ic_order_amount_delete_icon;
                break;
            case TYPE_ICON_FIRST_DISCOUNT:
                resId = R.drawable.ic_tag_first;
                break;
            case TYPE_ICON_STORE_FIRST_DISCOUNT:
                resId = R.drawable.ic_tag_new;
                break;
            case TYPE_ICON_STORE_PICKUP_DISCOUNT:
                resId = R.drawable.ic_tag_pickup;
                break;
            case TYPE_ICON_RED_PACKET:
                resId = R.drawable.ic_order_red_pocket;
                break;
            case TYPE_ICON_VOUCHER:
                resId = R.drawable.ic_order_tag_discount;
                break;
            default:
                break;
        }
        return resId;
    }
}
