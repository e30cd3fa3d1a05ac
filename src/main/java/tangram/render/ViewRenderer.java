/*
 * Contract mirroring a view's measure, layout and draw passes, with layout also taking a boolean
 * and bounds.
 */
package tangram.render;

import android.graphics.Canvas;

/**
 * 视图绘制
 */
public interface ViewRenderer {


    void draw(Canvas canvas);

    /**
     *  设置视图尺寸
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void layout(boolean result,int l, int t, int r, int b);

}
