/*
 * A LinearLayoutManager that reports it cannot scroll vertically, so a RecyclerView using it does
 * not scroll its items vertically.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutMangerCanScrollVertically extends LinearLayoutManager {


    public LayoutMangerCanScrollVertically(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LayoutMangerCanScrollVertically(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // RecyclerView checks this before acting on vertical drags and flings, so returning false
        // turns them off.
        return false;
    }
}
