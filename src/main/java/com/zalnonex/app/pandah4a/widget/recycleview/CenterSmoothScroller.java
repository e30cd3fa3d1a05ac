package com.zalnonex.app.pandah4a.widget.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 描述：平滑滚动到目标项并使其在列表中居中。
 */
public class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
