package com.zalnonex.app.pandah4a.ui.fresh.goods.details.consts;

/**
 * 提供商品信息的数据来源
 */
public interface GoodsSourceTypeConst {

    /**
     * 促销商品专题活动
     */
    int SPECIAL_TOPIC = 1;
}
