/*
 * A title bar that starts with its right area hidden, and whose left area finishes the hosting
 * screen when it is clicked. Callers can put their own view on the right. That hides any earlier
 * right-side children, clears the right container's click listener, then shows the area. Title
 * color is set from a color resource id and title size in sp.
 */
package com.hyphenate.easeui.hungrypanda.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PandaChatTitleView extends EaseTitleBar {


    public PandaChatTitleView(Context context) {
        this(context, null);
    }

    public PandaChatTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PandaChatTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the parent constructor, so rightLayout and the left layout already exist; all
        // three constructors end up here.
        initDefaultConfig(context);
    }

    private void initDefaultConfig(Context context) {
        setRightLayoutVisibility(GONE);
        setLeftLayoutClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can be finished; with any other context a click only
                // records the tracking event.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void addCustomViewToRight(View view) {
        TrackInstrument.trackViewOnClick(this.getClass(), view);
        // Earlier children stay in rightLayout but are hidden, so after repeated calls only the
        // newest added view shows.
        hideRightOtherView();
        rightLayout.addView(view);
        setRightLayoutVisibility(VISIBLE);
    }

    public void setTitleTextColor(int colorId) {
        // colorId is a color resource id resolved through ContextCompat, not a raw ARGB value.
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setTitleTextSize(float sizeSp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    private void hideRightOtherView() {
        // Drops any listener set on the container itself so taps on the new view's area don't fire
        // an older click handler.
        rightLayout.setOnClickListener(null);
        int childCount = rightLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = rightLayout.getChildAt(i);
            childAt.setVisibility(GONE);
        }
    }
}
