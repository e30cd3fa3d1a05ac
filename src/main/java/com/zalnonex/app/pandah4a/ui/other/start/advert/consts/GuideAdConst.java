/*
 * Integer codes for launch and guide advertisements: the enable state, the display-limit type, the
 * scene where an ad opens, who placed the ad, and how it is opened.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert.consts;

public interface GuideAdConst {

	/**
	 * 可用状态
	 */
	int ENABLE_USE = 1;
	/**
	 * 不可用状态
	 */
	int ENABLE_UN_USE = 2;

	/**
	 * 不限制
	 */
	int LIMIT_TYPE_UN_LIMIT = 0;
	/**
	 * 周期限制
	 */
	int LIMIT_TYPE_CYCLE = 1;

	/**
	 * 入口广告
	 */
	int AD_OPEN_SCENE_ENTRANCE = 1;
	/**
	 * 落地页广告
	 */
	int AD_OPEN_SCENE_LANDING_PAGE = 2;


	/**
	 * 平台方广告
	 */
	int AD_TYPE_SALE = 0;
	/**
	 * 推广方广告
	 */
	int AD_TYPE_promote = 1;

	/**
	 * 打开方式-系统浏览器
	 */
	int AD_OPEN_TYPE_SYSTEM_BROWSER = 2;
}
