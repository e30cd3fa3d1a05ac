/*
 * Defines the integer codes that the red-packet screens share: packet types, availability
 * statuses, use-button actions, scope overflow states, label and text display styles, member
 * styles, valid-time type, store coupon receive state, crowd and benefit targeting, and a delete
 * response code. Callers compare raw values from packet data against these constants instead of
 * writing literals.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.consts;

/**
 * Interface fields are implicitly public static final, and these compile-time constants are
 * inlined into the classes that read them, so changing a value only takes effect once those
 * classes are recompiled.
 */
public interface RedConst {
    /**
     * 红包类型
     */
    int RED_TYPE_NORMAL = 1;
    /**
     * The same numbers are reused across groups (1 is also the to-use action, the unswelled scope,
     * the newcomer label and the all-crowd code), so a bare int only means something next to the
     * field it was read from.
     */
    int RED_TYPE_NEW_USER = 2;
    int RED_TYPE_INVITE = 3;
    int RED_TYPE_STORE = 4;

    /**
     * 分享红包
     */
    int RED_TYPE_SHARE = 5;

    /**
     * 单品红包
     */
    int RED_TYPE_ONE = 6;

    /**
     * 会员红包
     */
    int RED_TYPE_STORE_MEMBER = 7;

    /**
     * 通用会员
     */
    int RED_TYPE_CASH_MEMBER = 8;

    /**
     * 通用红包
     */
    int RED_TYPE_COMMON = 9;

    /**
     * 店送券
     */
    int RED_TYPE_STORE_SHIPPING = 10;

    /**
     * 平台免配送费券
     */
    int RED_TYPE_PLATFORM_SHIPPING = 11;

    /**
     * 无门槛折扣券
     */
    int RED_TYPE_DISCOUNT = 12;

    /**
     * 以下是PF类
     */
    int RED_TYPE_PF_NORMAL = 101;

    /**
     * The PF types start at 101, which keeps them apart from the ordinary type codes 1 to 12
     * above, so one type field can hold either family without clashing.
     */
    int RED_TYPE_PF_CATEGORY = 104;
    int RED_TYPE_PF_PRODUCT = 105;

    /**
     * 可用 *
     */
    int RED_STATUS_AVAILABLE = 0;

    /**
     * 到店自取
     */
    int RED_STATUS_SELF_COLLECTION = 5;

    /**
     * 未到使用时间
     */
    int RED_STATUS_UNUSED_TIME = 10;

    /**
     * 已到期
     */
    int RED_STATUS_EXPIRED = 50;

    /**
     * 立即使用
     */
    int USE_TYPE_TO_USE = 1;

    /**
     * 去查看爆品或红包
     */
    int USE_TYPE_TO_LOOK = 2;

    /**
     * 范围显示类型
     * 1:未溢出
     */
    int RED_SCOPE_TYPE_UN_SWELL = 1;

    /**
     * 2:已溢出
     */
    int RED_SCOPE_TYPE_SWELLED = 2;

    /**
     * 红色展示类型
     * 1：".""满减"新客首单可用购物测红包闪购可用类型
     */
    int RED_SHOW_LABEL_NEWCOMER = 1;

    /**
     * 2：联盟"满减折扣红包"购物车结算类型
     */
    int RED_SHOW_LABEL_UNION = 2;

    /**
     * 3：爆品"折扣红包"购物车结算类型
     */
    int RED_SHOW_LABEL_DIVINE = 3;

    /**
     * 4：省钱卡立省红包
     */
    int RED_SHOW_LABEL_SAVE_MONEY = 4;

    /**
     * 爆品红包展示类型
     * 3：爆品满减红包文字展示类型
     */
    int RED_STORE_DIVINE_SHOW_FULL_REDUCTION = 3;

    /**
     * 4：爆品折扣红包文字展示类型
     */
    int RED_STORE_DIVINE_SHOW_DISCOUNT = 4;

    /**
     * 联盟红包展示类型
     * 1：联盟满减红包文字展示类型
     */
    int RED_STORE_UNION_SHOW_FULL_REDUCTION = 1;

    /**
     * 2：联盟折扣红包文字展示类型
     */
    int RED_STORE_UNION_SHOW_DISCOUNT = 2;

    /**
     * 显示类型
     * 2：省钱卡
     */
    int SHOW_TYPE_MEMBER = 2;

    /**
     * 3：省钱卡+购买省钱卡
     */
    int SHOW_TYPE_BUY_MEMBER = 3;

    /**
     * 会员红包风格
     * 1：会员红包黄色高亮样式
     */
    int RED_MEMBER_STYLE_YELLOW_HIGHLIGHT = 1;

    /**
     * 有效时间类型
     * 2：日期
     */
    int VALID_TIME_TYPE_DATE = 2;

    /**
     * 店铺红包状态：	0 - 未领取
     */
    int RED_STORE_COUPON_STATUS_UN_RECEIVE = 0;

    /**
     * 1 - 已领取
     */
    int RED_STORE_COUPON_STATUS_RECEIVED = 1;

    /**
     * 2 - 退出
     */
    int RED_STORE_COUPON_STATUS_OUT = 2;

    /** 店铺券人群类型 **/
    /** 1、全员 **/
    int RED_STORE_COUPON_CROWD_ALL = 1;
    /** 2、平台新客 **/
    int RED_STORE_COUPON_CROWD_PLATFORM_NEW = 2;
    /** 3、门店新客 **/
    int RED_STORE_COUPON_CROWD_STORE_NEW = 3;

    /** 店铺券定向点击类型**/
    /** 2 - 省钱卡 **/
    int RED_STORE_COUPON_BENEFIT_TYPE_MEMBER = 2;
    /** 3 - 门店会员 **/
    int RED_STORE_COUPON_BENEFIT_TYPE_STORE_MEMBER = 3;
    /** 1 - 普通类型 **/
    int RED_STORE_COUPON_BENEFIT_TYPE_NORMAL = 1;

    /**
     *  删除红包回调码
     */
    int RESPONSE_RESULT_CODE_DELETE_RED = 160018;
}
