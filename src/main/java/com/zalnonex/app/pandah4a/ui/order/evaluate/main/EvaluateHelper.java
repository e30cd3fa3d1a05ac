/*
 * Maps a star rating to a text level and picks a default review text from the good or bad lists,
 * treating any score of 2 or less as bad.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main;

import android.content.Context;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.tool.ToolList;

import java.util.List;

public class EvaluateHelper {

	/**
	 * 差评分数上限（含）
	 */
	private static final int BAD_EVALUATION_DIVIDE = 2;

	public String markTransformState(Context context, float mark) {
		// The float is truncated before the switch, so 3.7 gives the ordinary level; any value
		// that truncates to something outside 1 to 4, such as 0.5 or 6, falls through to the great
		// level.
		switch ((int) mark) {
			case 1:
				return context.getString(R.string.evaluate_level_very_bad);
			case 2:
				return context.getString(R.string.evaluate_level_bad);
			case 3:
				return context.getString(R.string.evaluate_level_ordinary);
			case 4:
				return context.getString(R.string.evaluate_level_satisfied);
			case 5:
			default:
				return context.getString(R.string.evaluate_level_great);
		}
	}

	public String getDefaultEvaluationByLevel(float mark, List<String> goodEvaList, List<String> badEvaList) {
        // 得分不高于2默认差评，其余默认好评
        if (mark <= BAD_EVALUATION_DIVIDE) {
            return ToolList.getSize(badEvaList) > 0 ? badEvaList.get(0) : null;
        } else {
            return ToolList.getSize(goodEvaList) > 0 ? goodEvaList.get(0) : null;
        }
    }
}
