package com.zalnonex.app.pandah4a.ui.sale.search.main.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 搜索业务类型
 */
@IntDef(value = {
		SearchBusinessType.TAKEOUT, SearchBusinessType.FRESH, SearchBusinessType.GROUP})
@Retention(RetentionPolicy.SOURCE)
public @interface SearchBusinessType {

	// 外卖
	int TAKEOUT = 1;
	// 超市
	int FRESH = 2;
	// 团购
	int GROUP = 3;
}
