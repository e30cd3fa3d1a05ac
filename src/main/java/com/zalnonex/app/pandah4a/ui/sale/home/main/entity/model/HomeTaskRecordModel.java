/*
 * A plain in-memory holder, not parcelable, for the serial numbers of tasks completed today and
 * the time of the last query. Both are set and read only through the accessors, with no checks.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import java.util.List;

public class HomeTaskRecordModel {

    /**
     * 今日已完成任务序号列表
     */
    private List<String> completedTaskSnList;

    /**
     * 上次查询时间
     */
    private long closedTime;

    public List<String> getCompletedTaskSnList() {
        return completedTaskSnList;
    }

    public void setCompletedTaskSnList(List<String> completedTaskSnList) {
        this.completedTaskSnList = completedTaskSnList;
    }

    public long getClosedTime() {
        return closedTime;
    }

    public void setClosedTime(long closedTime) {
        this.closedTime = closedTime;
    }
}
