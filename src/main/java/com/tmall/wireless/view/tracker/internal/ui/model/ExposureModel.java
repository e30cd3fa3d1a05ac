/*
 * Holds one view's exposure record: its tag, begin and end times, trigger and source codes, and
 * two maps of extra parameters. The clone method copies the fields shallowly, then gives the clone
 * its own copies of both maps. Adding or removing entries on one record's maps therefore doesn't
 * touch the other, but the map values themselves stay shared.
 */
package com.tmall.wireless.view.tracker.internal.ui.model;

import com.ixrotix.panda.android.lib.tool.LogUtils;

import java.util.HashMap;

public class ExposureModel implements Cloneable {
    public String viewTag;
    public long beginTime = 0;
    public long endTime = 0;
    public HashMap<String, Object> segment;
    public HashMap<String, Object> commonParams;
    public int exposureTrigger;

    /**
     * 此次曝光的统计数据来源
     */
    public int exposureSource;

    @Override
    public Object clone() {
        // Stays null if super.clone fails, so callers can get null back after the error is logged.
        ExposureModel clone = null;
        try {
            clone = (ExposureModel) super.clone();
            if (clone != null) {
                if (segment != null) {
                    clone.segment = (HashMap<String, Object>) segment.clone();
                }

                if (commonParams != null) {
                    clone.commonParams = (HashMap<String, Object>) commonParams.clone();
                }
            }
        } catch (Exception e) {
            LogUtils.logE(e.getMessage());
        }

        return clone;
    }

    @Override
    public String toString() {
        return "ExposureModel{" +
                "viewTag='" + viewTag + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", segment=" + segment +
                ", commonParams=" + commonParams +
                '}';
    }
}
