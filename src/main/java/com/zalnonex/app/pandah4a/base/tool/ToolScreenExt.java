/*
 * Reads the platform navigation bar height and reports, on each window insets pass, whether the
 * bottom system inset equals that height.
 */
package com.zalnonex.app.pandah4a.base.tool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.util.function.Consumer;

public interface ToolScreenExt {

	/**
	 * 获取导航栏的高度
	 *
	 * @param context 上下文
	 * @return 导航栏的高度
	 */
	static int getNavigationBarHeight(Context context) {
		Resources resources = context.getResources();
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		// If the dimen is absent, getIdentifier returns 0 and getDimensionPixelSize throws
		// Resources.NotFoundException.
		return resources.getDimensionPixelSize(resourceId);
	}

	/**
	 * 检查是否有导航栏，消费者监听
	 *
	 * @param activity            页面对象
	 * @param doThings4Exist 导航栏存在时候逻辑
	 */
	static void checkNavigationBarExist(Activity activity, Consumer<Boolean> doThings4Exist) {
		if (activity == null) {
			return;
		}
		final int height = ToolScreenExt.getNavigationBarHeight(activity);
		// This replaces any listener already set on the decor view, and the consumer runs on every
		// insets dispatch, not once.
		activity.getWindow().getDecorView().setOnApplyWindowInsetsListener((v, windowInsets) -> {
			boolean isShowing = false;
			if (windowInsets != null) {
				int b = windowInsets.getSystemWindowInsetBottom();
				isShowing = b == height;
			}
			doThings4Exist.accept(isShowing);
			return windowInsets;
		});
	}


}
