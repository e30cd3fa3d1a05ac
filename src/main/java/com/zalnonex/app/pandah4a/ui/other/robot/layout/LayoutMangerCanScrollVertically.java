/*
 * Lays items out like LinearLayoutManager but reports that it cannot scroll vertically, so a
 * RecyclerView using it ignores vertical scroll gestures.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * @Description 不能上下滑动的布局
 **/
public class LayoutMangerCanScrollVertically extends LinearLayoutManager {
    public LayoutMangerCanScrollVertically(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LayoutMangerCanScrollVertically(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // Returns false for any orientation, so a vertical list stays still while horizontal
        // scrolling is left to the parent class.
        return false;
    }
}
