/*
 * Integer constants tagging kinds of filter group; three kinds cover distance, sort and category.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.constant;

/**
 * 筛选分组类型
 *
 */
public @interface FilterGroupType {
    /**
     * 常规
     */
    int NORMAL_TYPE = 1;
    int TOP_TAR_TYPE = 2;
    /**
     * 距离
     */
    int TAKE_SELF_TYPE_DISTANCE = 3;
    /**
     * 排序
     */
    int TAKE_SELF_TYPE_SORT = 4;
    /**
     * 品类
     */
    int TAKE_SELF_TYPE_CATEGORY = -1;
}
