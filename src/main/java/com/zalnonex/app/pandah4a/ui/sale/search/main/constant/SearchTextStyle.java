package com.zalnonex.app.pandah4a.ui.sale.search.main.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 搜索词文字样式
 */
@IntDef(value = {
		SearchTextStyle.NORMAL, SearchTextStyle.HOT})
@Retention(RetentionPolicy.SOURCE)
public @interface SearchTextStyle {

	/**
	 * 普通样式
	 */
	int NORMAL = 1;
	/**
	 * 热门样式
	 */
	int HOT = 2;

}
