package com.zalnonex.app.pandah4a.ui.order.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;

/**
 * The self-pickup times of a shop: the opening windows and the step between two offered times (in
 * minutes). The window times are "HH:mm" strings, parsed by the time picker.
 */
public class UserPackTime extends BaseModel {

    private List<UserTime> list;
    private int spaceTime;

    public List<UserTime> getList() {
        return list;
    }

    public void setList(List<UserTime> list) {
        this.list = list;
    }

    public int getSpaceTime() {
        return spaceTime;
    }

    public void setSpaceTime(int spaceTime) {
        this.spaceTime = spaceTime;
    }

    /**
     * One pickup window.
     */
    public static class UserTime extends BaseModel {
        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
