package com.zalnonex.app.pandah4a.common.consts;

/**
 * 统一管理实验群组
 */
public interface ExperimentalGroupConst {

    /**
     * [DaDa 实验]首页顶部展示刚搜索过的一条
     */
    String DADA_SEARCHED_JUST_NOW = "45";

    /**
     * [DaDa 实验]新用户专属主题分区
     */
    String DADA_SHOW_NEW_CUSTOMER_TOPIC = "55";

}
