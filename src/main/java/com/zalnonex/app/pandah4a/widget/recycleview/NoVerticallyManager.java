package com.zalnonex.app.pandah4a.widget.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A linear layout manager that never scrolls vertically, so a list nested in a vertical list
 * leaves vertical drags to its parent.
 */
public class NoVerticallyManager extends LinearLayoutManager {

    public NoVerticallyManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
