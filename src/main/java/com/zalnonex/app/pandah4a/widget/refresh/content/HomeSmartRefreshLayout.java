package com.zalnonex.app.pandah4a.widget.refresh.content;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The home list's refresh layout, with the second floor: in second-floor mode the header
 * (HomeSecondFloorRefreshHeader) opens the floor when released past its trigger, the list holds
 * at the floor's refresh height while refreshing, and finishTwoLevel() closes the floor again.
 * In normal mode it is a plain SmartRefreshLayout.
 */
public class HomeSmartRefreshLayout extends SmartRefreshLayout {

    private boolean homeSecondFloor;

    /**
     * Where the list holds while refreshing in second-floor mode (px).
     */
    private int floorRefreshHeight;

    private int homeBottomNavTabHeight;

    private int floorHeaderHeight;

    private int customRefreshHeight;

    /**
     * The header height of normal mode, kept while second-floor mode changes it (-1: not changed).
     */
    private int normalHeaderHeight = -1;

    public HomeSmartRefreshLayout(Context context) {
        super(context);
    }

    public HomeSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isHomeSecondFloor() {
        return homeSecondFloor;
    }

    /**
     * Second-floor mode on or off; off gives back the header height normal mode had.
     */
    public void setHomeSecondFloor(boolean secondFloor) {
        homeSecondFloor = secondFloor;
        if (secondFloor) {
            applyFloorRefreshHeight();
        } else if (normalHeaderHeight >= 0) {
            setHeaderHeightPx(normalHeaderHeight);
            normalHeaderHeight = -1;
        }
    }

    public int getFloorRefreshHeight() {
        return floorRefreshHeight;
    }

    public void setFloorRefreshHeight(int height) {
        floorRefreshHeight = height;
        applyFloorRefreshHeight();
    }

    private void applyFloorRefreshHeight() {
        if (homeSecondFloor && floorRefreshHeight > 0) {
            if (normalHeaderHeight < 0) {
                normalHeaderHeight = mHeaderHeight;
            }
            setHeaderHeightPx(floorRefreshHeight);
        }
    }

    public int getHomeBottomNavTabHeight() {
        return homeBottomNavTabHeight;
    }

    public void setHomeBottomNavTabHeight(int height) {
        homeBottomNavTabHeight = height;
    }

    public int getFloorHeaderHeight() {
        return floorHeaderHeight;
    }

    public void setFloorHeaderHeight(int height) {
        floorHeaderHeight = height;
    }

    /**
     * The drag offset from which a release refreshes in second-floor mode (below the floor trigger).
     */
    public int getCustomRefreshHeight() {
        return customRefreshHeight;
    }

    public void setCustomRefreshHeight(int height) {
        customRefreshHeight = height;
    }

    /**
     * Closes the open second floor: the list goes back up and the state passes TwoLevelFinish.
     */
    public void finishTwoLevel() {
        if (mKernel != null) {
            mKernel.finishTwoLevel();
        }
    }
}
