package layout;

import android.view.ViewGroup;

public class LayoutMarginHelper {
    /**
     * Sets the top and bottom margins of the given {@link ViewGroup.MarginLayoutParams} object to 0.
     */
    public static void clearVerticalMargins(ViewGroup.MarginLayoutParams layoutParams) {
        // Null params are ignored, and left and right margins stay unchanged.
        if (layoutParams != null) {
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        }
    }
}
