/*
 * Picks the enter or exit animation for bottom gravity; any other gravity returns -1.
 */
package pickerview;

import android.view.Gravity;

import app.resources3.AnimRes;

public class AnimUtils {
	public static int getAnimRes(int gravity, boolean flag) {
		if (gravity == Gravity.BOTTOM) {
			return flag ? AnimRes.dialog_enter : AnimRes.dialog_exit;
		}
		return -1;
	}
}
