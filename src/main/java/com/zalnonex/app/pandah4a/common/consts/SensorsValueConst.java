/*
 * Holds fixed property values for analytics events, mostly Chinese display labels plus a few int
 * codes, grouped by feature under short comments. Interface fields are implicitly public static
 * final compile-time constants, so callers inline them and must be recompiled after a value
 * changes.
 */
package com.zalnonex.app.pandah4a.common.consts;

/**
 * 神策统计的事件，常量值
 */
public interface SensorsValueConst {

    // 搜索全局通用
    String VALUE_TAB_SEARCH_RESULT = "美食外卖";
    String VALUE_MODULE_SEARCH_RESULT = "搜索结果列表";
    String VALUE_MODULE_SEARCH_RECOMMEND_RESULT = "搜索结果页推荐模块";
    String VALUE_KEY_WORD_TYPE_EDIT = "手动输入词";
    String VALUE_KEY_WORD_TYPE_HISTORY = "历史搜索";
    String VALUE_KEY_WORD_TYPE_HOT = "热搜榜单";
    String VALUE_KEY_WORD_TYPE_RECOMMEND = "运营推荐词";
    String VALUE_KEY_WORD_TYPE_OTHER_USER = "大家都在搜";
    String VALUE_KEY_WORD_TYPE_RECOMMEND_STORE = "联想推荐商家";
    String VALUE_KEY_WORD_TYPE_LINK = "关联搜索词";
    String VALUE_MODULE_SIMILAR_GOODS = "相似商品";
    /**
     * Local and server search are told apart by 1 and 2, and no zero value is defined.
     */
    int VALUE_SEARCH_TYPE_LOCAL = 1;
    int VALUE_SEARCH_TYPE_SERVER = 2;

    /**
     * These two are camelCase identifiers rather than Chinese labels, and the scene values below
     * are strings, not ints.
     */
    String VALUE_RESOURCE_AREA_TOP_BANNER = "topBannerList";
    String VALUE_RESOURCE_AREA_VIEW_AREA = "viewAreaList";
    String VALUE_SCENE_1 = "1";
    String VALUE_SCENE_2 = "2";
    String VALUE_SCENE_3 = "3";

    String VALUE_ASO_GO_EVALUATE = "去评分";
    String VALUE_ASO_CANCEL = "取消";


    String VALUE_CLICK_EXCHANGE_RED = "兑换红包";
    String VALUE_CLICK_MY_COLLECTION = "我的收藏";
    String VALUE_SHARE_TYPE_INVITE = "推荐有奖";
    String VALUE_INVITE_BANNER = "推荐有奖banner";
    String VALUE_INVITE_ICON = "推荐有奖icon";
    String VALUE_SHARE_CHANNELS_WE_CHAT_MOMENTS = "微信朋友圈";
    String VALUE_SHARE_CHANNELS_WE_CHAT_FRIENDS = "微信好友";

    //评价点击
    String VALUE_AS0_SCENE_TYPE_BALANCE = "充值礼品卡";
    String VALUE_AS0_SCENE_TYPE_BUY_MEMBER = "购买会员";
    String VALUE_AS0_SCENE_TYPE_GOODS_REVIEWS = "订单好评";
    String VALUE_AS0_SCENE_TYPE_ORDER = "订单完成";

    //外送方式
    String VALUE_DELIVERY_TYPE_PANDA = "panda_delivery";
    String VALUE_DELIVERY_TYPE_MERCHANT = "merchant_delivery";
    /**
     * 生物认证登录
     */
    int VALUE_BIO_LOGIN_STATUS_CANCEL = 1;
    /**
     * Login outcomes run from 1 to 4, with no zero code.
     */
    int VALUE_BIO_LOGIN_STATUS_API_SUCCESS = 2;
    int VALUE_BIO_LOGIN_STATUS_AUTH_ERROR = 3;
    int VALUE_BIO_LOGIN_STATUS_API_ERROR = 4;
    /**
     * 开启切换生物和用户登录
     */
    int VALUE_BIO_APP_SWITCH_STATUS_ENABLE = 1;
    /**
     * Here 0 means next time while 1 enables, unlike the 1-based login codes above.
     */
    int VALUE_BIO_APP_SWITCH_STATUS_NEXT_TIME = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;

}
