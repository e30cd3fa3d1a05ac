// Stand-in for ViewTracker (no published artifact): TrackerFrameLayout, the layer put around a page's content view
// (its first child) so that taps and exposures on the page can be watched.
package com.tmall.wireless.view.tracker.internal.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrackerFrameLayout extends FrameLayout {

    public TrackerFrameLayout(@NonNull Context context) {
        super(context);
    }

    public TrackerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
